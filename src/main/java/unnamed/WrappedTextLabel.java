/*
 * Splits its text at line breaks, word-wraps each line to its width and paints the result, by
 * default through an off-screen image. Sizes come from a search for the width where the text's
 * width-to-height ratio reaches widthFactor, and are cached behind dirty flags. After a bounds or
 * font change it asks its parent to lay out again; during that layout, validateDepth makes size
 * queries report the height needed at the current width.
 */
package unnamed;

import com.zerog.common.runtime.Platform;

import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.StringTokenizer;

/**
 * A Component that displays text wrapped over multiple lines.
 *
 */

public class WrappedTextLabel extends Canvas implements
ComponentListener, WindowListener
{
    /**
     * Values of 0 or less are ignored as lower bounds. A positive preferredWidth also seeds the
     * width search.
     */
    private int preferredWidth = -1, preferredHeight = -1;
    /**
     * At -1, getPreferredSize sizes from preferredWidth instead of searching.
     */
    private double widthFactor = -1;
    public String lines[];
    private String text;
    private Insets padding = new Insets(0, 3, 0, 3);

    private boolean metricsDirty = true;
    private Dimension textSize;

    private boolean minimumDirty = true;
    private Dimension minimumSize;

    private boolean linesDirty = true;
    private String wrappedLines[];

    public int alignment = Label.LEFT;

    private boolean revalidatePending = false;
    /**
     * Non-zero while revalidateIfPending validates the parent. This blocks re-entry and switches
     * the size methods to measuring at the current width.
     */
    private int validateDepth = 0;

    public boolean doubleBuffered = true;
    private Image buffer;
    private Dimension bufferSize;
    
    private boolean emphasized = false;

    /**
     * Revalidates the layout, only if a revalidation is pending on this component.  A pending
     * validation indicates that changes have been made which will affect the layout of this
     * component.
     */

    private void revalidateIfPending()
    {
	// p.validate() can call back into the size methods and setBounds, so nested calls return at
	// once.
	if (!revalidatePending || validateDepth >= 1)
	    return;
	Component p = getParent();
	if (p == null)
	    return;
	validateDepth++;
	invalidate();
	p.validate();
	validateDepth--;
	// Cleared after validating, so the setBounds made by this layout, which sets the flag again,
	// does not start another round.
	revalidatePending = false;
    }

    public WrappedTextLabel(String text)
    {
	this(text, 2.5);
    }

    public WrappedTextLabel(String text, double widthFactor)
    {
	setWidthFactor(widthFactor);
	setText(text);
    }

    /**
     * Returns the size of the text display area <br>
     * (the size of this Component minus the padding).
     */

    private Dimension getInnerSize()
    {
	Dimension s = getSize();
	return new Dimension(s.width - getHorizontalPadding(),
			     s.height - getVerticalPadding());
    }

    private int getHorizontalPadding()
    {
	return padding.left + padding.right;
    }

    private int getVerticalPadding()
    {
	return padding.top + padding.bottom;
    }

    public Dimension getPreferredSize()
    {
	Dimension d;
	if (validateDepth > 0)
	{
	    // Keeps the assigned width and reports only the height the wrapped text needs there, so
	    // the parent resizes the label vertically.
	    d = new Dimension(
		getSize().width,
		measureWrappedHeight(lines, getInnerSize().width) +
		getVerticalPadding()
		);
	}
	else
	{
	    if (widthFactor != -1)
	    {
		d = computeSize(lines, widthFactor);
		d.width += getHorizontalPadding();
		d.height += getVerticalPadding();
	    }
	    else
	    {
		d = new Dimension(
		    preferredWidth,
		    measureWrappedHeight(lines, preferredWidth - getHorizontalPadding()) +
		    getVerticalPadding()
		    );
	    }
	    if (preferredWidth > 0 &&
		d.width < preferredWidth)
		d.width = preferredWidth;
	    if (preferredHeight > 0 &&
		d.height < preferredHeight)
		d.height = preferredHeight;
	}
	return d;
    }

    public Dimension getMinimumSize()
    {
	revalidateIfPending();
	Dimension d;
	if (validateDepth > 0)
	{
	    d = new Dimension(
		getSize().width,
		measureWrappedHeight(lines, getInnerSize().width) +
		getVerticalPadding()
		);
	}
	else
	{
	    d = getMinimumTextSize();
	    d.width += getHorizontalPadding();
	    d.height += getVerticalPadding();
	}
	if (preferredWidth > d.width)
	{
	    d.width = preferredWidth;
	    d.height = measureWrappedHeight(lines, preferredWidth - getHorizontalPadding());
	}
	if (d.height < preferredHeight)
	    d.height = preferredHeight;
	return d;
    }

    private Dimension getMinimumTextSize()
    {
	revalidateIfPending();
	if (minimumDirty)
	{
	    // A factor of 1.0 searches for a text block about as wide as it is tall.
	    minimumSize = computeBestSize(lines, getFontMetrics(getFont()), 1.0);
	    minimumDirty = false;
	}
	return new Dimension(minimumSize);
    }

    public synchronized int getPreferredWidth()
    {
	revalidateIfPending();
	return preferredWidth;
    }

    public synchronized void setWidthFactor(double widthFactor)
    {
	revalidateIfPending();
	metricsDirty = true;
	this.widthFactor = widthFactor;
    }

    public void setFont(Font newFont)
    {
	super.setFont(newFont);
	metricsDirty = true;
	linesDirty = true;
	minimumDirty = true;
	revalidatePending = true;
	revalidateIfPending();
    }

    public synchronized void setText(String newText)
    {
	revalidateIfPending();
	metricsDirty = true;
	linesDirty = true;
	minimumDirty = true;
	lines = splitLines(newText);
	text = newText;
    }

    private Dimension computeSize(String text[], double widthFactor)
    {
	revalidateIfPending();
	if (metricsDirty)
	{
	    textSize = computeBestSize(text, getFontMetrics(getFont()), widthFactor);
	    metricsDirty = false;
	}
	return new Dimension(textSize);
    }

    /**
     * Skips the default clear before painting, since paintText fills the whole area itself.
     */
    public void update(Graphics g)
    {
	paint(g);
    }

    public void paintText(Graphics g)
    {
	revalidateIfPending();
	attachWindow();
	g.setColor(getBackground());
	g.fillRect(0, 0, getSize().width, getSize().height);
	String text[] = getWrappedLines();
	g.setFont(getFont());
	g.setColor(getForeground());
	FontMetrics fm = getFontMetrics(getFont());
	// The first baseline is one font height below the top padding. LEFT uses padding.left for
	// every line, while CENTER and RIGHT place each line by the full component width.
	int x0 = padding.left, y = fm.getHeight() + padding.top;
	Dimension sz = getSize();
	for (int i = 0; i < text.length; i++)
	{
	    switch (alignment)
	    {
		case Label.LEFT:
		break;

		case Label.CENTER:
		x0 = (sz.width - fm.stringWidth(text[i])) / 2;
		break;

		case Label.RIGHT:
		x0 = (sz.width - fm.stringWidth(text[i]));
		break;
	    }
	    if (isEnabled())
	    {
		if (!emphasized)
		    g.drawString(text[i], x0, y);
		else
		{
		    g.setColor(getForeground().brighter().brighter());
		    g.drawString(text[i], x0, y);
		}
	    }
	    else
	    {
		// On Macintosh, disabled text is drawn once in a lighter color. Elsewhere a lighter copy
		// one pixel down and right sits under a darker one.
		if (Platform.MACINTOSH.isCurrent())
		{
		    g.setColor(getBackground().brighter().brighter());
		    g.drawString(text[i], x0, y);
		}
		else
		{
		    g.setColor(getBackground().brighter());
		    g.drawString(text[i], x0 + 1, y + 1);
		    g.setColor(getBackground().darker());
		    g.drawString(text[i], x0, y);
		}
	    }
	    y += fm.getHeight();
	}
    }

    public void setBounds(int x, int y, int width, int height)
    {
	// Marks the lines for rewrapping at the new width. The flag is set after super.setBounds, so
	// the next resize event or size query revalidates the parent for the new height.
	revalidateIfPending();
	linesDirty = true;
	super.setBounds(x, y, width, height);
	revalidatePending = true;
    }

    private Dimension computeBestSize(String text[], FontMetrics fm, double widthFactor)
    {
	// Searches from coarse to fine: each step size starts from the width the previous one found,
	// so the final 1-pixel pass ends just below where the ratio first reaches widthFactor.
	int widths[] = {300, 100, 25, 3, 1};
	Dimension size = new Dimension(0, 0);
	if (getPreferredWidth() > 0)
	    size.width = getPreferredWidth();
	for (int i = 0; i < widths.length; i++)
	    size = searchSize(text, fm, widthFactor, widths[i], size.width);
	return size;
    }

    /**
     * Grows the width by widthDelta until width over wrapped height reaches widthFactor, then
     * returns the last size before that. Starting from 0 with step 300, if the ratio first reaches
     * 2.5 at 900, it returns 600, and the 100 step continues from 600.
     */
    private static Dimension searchSize(String text[], FontMetrics fm, double widthFactor, int widthDelta, int startWidth)
    {
	int width = startWidth,
	    height = measureHeight(text.length, fm);
	int width0 = width, height0 = height;
    	boolean first = true;
	double ratio = 0.0;
	while (ratio < widthFactor)
	{
	    width0 = width;
	    height0 = height;
	    if (first)
		first = false;
	    else
		width += widthDelta;
	    height = measureWrappedHeight(text, fm, width);
	    ratio = (double)width / height;
	}
	return new Dimension(width0, height0);
    }

    private static int measureHeight(int n, FontMetrics fm)
    {
	// Each line takes one font height, and the whole block adds twice the maximum descent. Three
	// lines at height 15 with max descent 4 give 3 * 15 + 8 = 53.
	return n * fm.getHeight() + fm.getMaxDescent() * 2;
    }

    private static int measureWrappedHeight(String text[], FontMetrics fm, long width)
    {
	return measureHeight(
	    wrapLines(text, fm, width).length, fm
	    );
    }

    private int measureWrappedHeight(String text[], long width)
    {
	return measureWrappedHeight(text, getFontMetrics(getFont()), width);
    }

    private static String[] wrapLines(String text[], FontMetrics fm, long width)
    {
	ObjectVector vector = new ObjectVector(text.length);
	for (int i = 0; i < text.length; i++)
	    vector.appendAll(wrapText(text[i], fm, width));
	return (String[])vector.toTypedArray(String.class);
    }

    private String[] getWrappedLines()
    {
	if (linesDirty)
	{
	    wrappedLines =
		wrapLines(lines, getFontMetrics(getFont()), getInnerSize().width);
	    linesDirty = false;
	}
	return wrappedLines;
    }

    /**
     * Greedy word wrap on spaces and tabs: words are joined with single spaces while the line
     * fits, and a word wider than width alone still gets its own line. An empty line comes back as
     * one empty string, but a line of only spaces or tabs yields none.
     */
    private static String[] wrapText(String text, FontMetrics fm, long width)
    {
	if (text.length() == 0)
	    return new String[]{text};
	StringBuffer tline = new StringBuffer(text.length());
	String tok, prev;
	StringTokenizer tokens = new StringTokenizer(text, " \t");
	boolean first = true;
	ObjectVector vec = new ObjectVector();
	while (tokens.hasMoreElements())
	{
	    tok = (String)tokens.nextElement();
	    prev = tline.toString();
	    if (!first)
		tline.append(" ");
	    tline.append(tok);
	    if (fm.stringWidth(tline.toString()) > width)
	    {
		if (!first)
		    vec.addElement(prev);
		tline.setLength(0);
		tline.append(tok);
	    }
	    if (first)
		first = false;
	}
	if (tline.length() > 0)
	    vec.addElement(tline.toString());
	return (String[])vec.toTypedArray(String.class);
    }

    /**
     * Turns CRLF into LF and keeps the break characters as tokens. eol records that the last token
     * was text, so a break after text only ends that line, while a break after another break adds
     * an empty line: a, break, break, b gives a, an empty line, b.
     */
    private static String[] splitLines(String s)
    {
	ObjectVector vec = new ObjectVector();
	StringTokenizer tokens = new StringTokenizer(s.replace("\r\n", "\n"), "\n\r", true);
	String tok;
	boolean eol = false;
	while (tokens.hasMoreTokens())
	{
	    tok = tokens.nextToken();
	    if (tok.equals("\n") || tok.equals("\r"))
	    {
		if (!eol)
		    vec.addElement("");
		eol = false;
	    }
	    else
	    {
		vec.addElement(tok);
		eol = true;
	    }
	}
	return (String[])vec.toTypedArray(String.class);
    }

    public void addNotify()
    {
	addComponentListener(this);
	super.addNotify();
	attachWindow();
    }

    public void removeNotify()
    {
	removeComponentListener(this);
	super.removeNotify();
	detachWindow();
    }

    public void componentResized(ComponentEvent e)
    {
	revalidateIfPending();
    }
    
    public void componentMoved(ComponentEvent e)
    {
    }
    
    public void componentShown(ComponentEvent e)
    {
    }
    
    public void componentHidden(ComponentEvent e)
    {
    }
    
    public final void paint(Graphics g)
    {
	if (doubleBuffered)
	{
	    Dimension size = getSize();
	    if (buffer == null || !size.equals(bufferSize))
	    {
		bufferSize = size;
		buffer = createImage(size.width, size.height);
	    }
	    Graphics bufferGraphics = buffer.getGraphics();
	    paintText(bufferGraphics);
	    bufferGraphics.dispose();
	    g.drawImage(buffer, 0, 0, null);
	}
	else
	    paintText(g);
    }
    
    public void setEnabled(boolean enabled)
    {
	super.setEnabled(enabled);
	repaint();
    }
    
    private Window parentWindow;
    
    /**
     * Also called from paintText, so a window ancestor that appears after addNotify is still
     * hooked. parentWindow keeps it to one registration.
     */
    private void attachWindow()
    {
	if (parentWindow == null)
	{
	    Window w = ComponentAncestors.getWindowAncestor(this);
	    if (w != null)
	    {
		w.addWindowListener(this);
		parentWindow = w;
	    }
	}
    }
    
    private void detachWindow()
    {
	if (parentWindow != null)
	{
	    parentWindow.removeWindowListener(this);
	    parentWindow = null;
	}
    }
    
    public void windowOpened(WindowEvent e)
    {
    }
    
    public void windowClosing(WindowEvent e)
    {
    }
    
    public void windowClosed(WindowEvent e)
    {
	detachWindow();
    }
    
    public void windowIconified(WindowEvent e)
    {
    }
    
    public void windowDeiconified(WindowEvent e)
    {
    }
    
    public void windowActivated(WindowEvent e)
    {
    }
    
    public void windowDeactivated(WindowEvent e)
    {
    }
}
