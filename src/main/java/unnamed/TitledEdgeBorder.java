/*
 * Wraps another border painter and draws a text title on it, using TitledBorder's six positions
 * and three justifications. getBorderInsets adds the title's height to the inner border's insets
 * on the top or bottom. paintBorder shrinks or shifts the area given to the inner border to match,
 * blanks a strip of component background behind the title and draws the text over it. A null
 * border, font or color falls back through getBorder, getFont, getTitleFont and getColor.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.TitledBorder;

public class TitledEdgeBorder extends AbstractEdgeBorder
{
    public BorderPainter border;
    public String text;
    public Color color;
    public int justification;
    public int titlePosition;
    public Font font;

    public TitledEdgeBorder(BorderPainter border, String text)
    {
        this(border, text, TitledBorder.LEFT, TitledBorder.TOP, null, null);
    }

    public TitledEdgeBorder(BorderPainter border, String text, int justification, int titlePosition, Font font, Color color)
    {
        this.text = text;
        this.border = border;
        this.font = font;
        this.color = color;
        setJustification(justification);
        setTitlePosition(titlePosition);
    }

    public void paintBorder(Component component, Graphics g, int x, int y, int w, int h)
    {
        // With no title, only the inner border is painted, at the full size.
        if (text == null || text.equals(""))
        {
            getBorder().paintBorder(component, g, x, y, w, h);
            return;
        }
        // The inner border gets an area inset by 2 pixels on every side, which the title position
        // below then moves or shortens.
        Rectangle rectangle = new Rectangle(x + 2, y + 2, w - 4, h - 4);
        Font savedFont = g.getFont();
        Color savedColor = g.getColor();
        // The font and color saved above are restored at the end, so the caller's Graphics state
        // is left as it was.
        g.setFont(getTitleFont(component));
        FontMetrics fm = g.getFontMetrics();
        int height = fm.getHeight();
        int descent = fm.getDescent();
        int ascent = fm.getAscent();
        Point point = new Point();
        int titleWidth = fm.stringWidth(text);
        Insets insets;
        if (getBorder() != null)
            insets = getBorder().getBorderInsets(component);
        else
            insets = new Insets(0, 0, 0, 0);
        switch (titlePosition)
        {
            case TitledBorder.DEFAULT_POSITION:
            case TitledBorder.TOP:
            // Moves the border's top edge down by about half the ascent so the title straddles it.
            // With ascent 10, topOffset is 10 / 2 + 2 - 2 = 5.
            int topOffset = Math.max(0, ascent / 2 + 2 - 2);
            rectangle.y += topOffset;
            rectangle.height -= topOffset;
            point.y = (rectangle.y - descent) + (insets.top + ascent + descent) / 2;
            break;

            case TitledBorder.ABOVE_TOP:
            // The whole title line, plus 2 more pixels, sits above the border.
            int aboveTopOffset = ascent + descent + (Math.max(2, 4) - 2);
            rectangle.y += aboveTopOffset;
            rectangle.height -= aboveTopOffset;
            point.y = rectangle.y - (descent + 2);
            break;

            case TitledBorder.BELOW_TOP:
            point.y = rectangle.y + insets.top + ascent + 2;
            break;

            case TitledBorder.ABOVE_BOTTOM:
            point.y = (rectangle.y + rectangle.height) - (insets.bottom + descent + 2);
            break;

            case TitledBorder.BOTTOM:
            // Only half a line is removed at the bottom, so the title straddles the lower edge.
            rectangle.height -= height / 2;
            point.y = (rectangle.y + rectangle.height) - descent + (ascent + descent - insets.bottom) / 2;
            break;

            case TitledBorder.BELOW_BOTTOM:
            rectangle.height -= height;
            point.y = rectangle.y + rectangle.height + ascent + 2;
            break;
        }
        getBorder().paintBorder(component, g, rectangle.x, rectangle.y, rectangle.width, rectangle.height);
        switch (justification)
        {
            case TitledBorder.DEFAULT_JUSTIFICATION:
            case TitledBorder.LEFT:
            point.x = rectangle.x + 5 + insets.left;
            break;

            case TitledBorder.CENTER:
            point.x = rectangle.x + (rectangle.width - titleWidth) / 2;
            break;

            case TitledBorder.RIGHT:
            point.x = (rectangle.x + rectangle.width) - (titleWidth + 5 + insets.right);
            break;
        }
        // Blanks the strip from the top of the text line down to the baseline, 2 pixels wider on
        // each side, so the border line under the title does not show through.
        g.setColor(component.getBackground());
        g.fillRect(point.x - 2, point.y - (height - descent), titleWidth + 4, height - descent);
        g.setColor(getColor());
        g.drawString(text, point.x, point.y);
        g.setFont(savedFont);
        g.setColor(savedColor);
    }

    public Insets getBorderInsets(Component component)
    {
        return getBorderInsets(component, new Insets(0, 0, 0, 0));
    }

    /**
     * Starts from the inner border's insets, raises each side to at least 4, then adds the title's
     * height on the side where it sits. With inner insets of 2, ascent 12 and descent 3 at TOP,
     * top becomes 4 + 15 = 19 and the other sides stay at 4.
     */
    public Insets getBorderInsets(Component component, Insets insets)
    {
        // Used as the title metrics when the component gives no FontMetrics.
        int descent = 0;
        int ascent = 16;
        BorderPainter border = getBorder();
        if (border != null)
            if (border instanceof AbstractEdgeBorder)
                insets = ((AbstractEdgeBorder)border).getBorderInsets(component, insets);
            else
                insets = border.getBorderInsets(component);
        else
        {
            insets.bottom = 0;
            insets.right = 0;
            insets.top = 0;
            insets.left = 0;
        }
        insets.left = Math.max(insets.left, 4);
        insets.right = Math.max(insets.right, 4);
        insets.top = Math.max(insets.top, 4);
        insets.bottom = Math.max(insets.bottom, 4);
        // Without a component or a title, only the minimum 4-pixel insets apply.
        if (component == null || text == null || text.equals(""))
            return insets;
        FontMetrics fm = component.getFontMetrics(getTitleFont(component));
        if (fm != null)
        {
            descent = fm.getDescent();
            ascent = fm.getAscent();
        }
        switch (titlePosition)
        {
            case TitledBorder.DEFAULT_POSITION:
            case TitledBorder.TOP:
            insets.top += ascent + descent;
            break;

            case TitledBorder.ABOVE_TOP:
            insets.top += ascent + descent + (Math.max(2, 4) - 2);
            break;

            case TitledBorder.BELOW_TOP:
            insets.top += ascent + descent + 2;
            break;

            case TitledBorder.ABOVE_BOTTOM:
            insets.bottom += ascent + descent + 2;
            break;

            case TitledBorder.BOTTOM:
            insets.bottom += ascent + descent;
            break;

            case TitledBorder.BELOW_BOTTOM:
            insets.bottom += ascent + 2;
            break;
        }
        return insets;
    }

    public BorderPainter getBorder()
    {
        BorderPainter border = this.border;
        if (border == null)
            border = new EmptyEdgeBorder(0, 0, 0, 0);
        return border;
    }

    /**
     * Font.getFont reads a system property of this name and returns null when it is unset. That
     * leaves getTitleFont to try the component's font and then a 12-point Dialog font.
     */
    public Font getFont()
    {
        Font font = this.font;
        if (font == null)
            font = Font.getFont("SansSerif");
        return font;
    }

    public Color getColor()
    {
        Color color = this.color;
        if (color == null)
            color = Color.black;
        return color;
    }

    /**
     * Accepts only TitledBorder's position constants and throws IllegalArgumentException for any
     * other value. The constructor calls it, so a bad value fails construction.
     */
    public void setTitlePosition(int titlePosition)
    {
        switch (titlePosition)
        {
            case TitledBorder.DEFAULT_POSITION:
            case TitledBorder.ABOVE_TOP:
            case TitledBorder.TOP:
            case TitledBorder.BELOW_TOP:
            case TitledBorder.ABOVE_BOTTOM:
            case TitledBorder.BOTTOM:
            case TitledBorder.BELOW_BOTTOM:
            this.titlePosition = titlePosition;
            return;
        }
        throw new IllegalArgumentException(titlePosition + " is not a valid title position.");
    }

    /**
     * Same check for the four justification constants.
     */
    public void setJustification(int justification)
    {
        switch (justification)
        {
            case TitledBorder.DEFAULT_JUSTIFICATION:
            case TitledBorder.LEFT:
            case TitledBorder.CENTER:
            case TitledBorder.RIGHT:
            this.justification = justification;
            return;
        }
        throw new IllegalArgumentException(justification + " is not a valid title justification.");
    }

    public Font getTitleFont(Component component)
    {
        Font font;
        if ((font = getFont()) != null)
            return font;
        if (component != null && (font = component.getFont()) != null)
            return font;
        return new Font("Dialog", Font.PLAIN, 12);
    }
}
