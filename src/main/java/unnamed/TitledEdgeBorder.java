package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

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
        this(border, text, 1, 2, null, null);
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
        if (text == null || text.equals(""))
        {
            getBorder().paintBorder(component, g, x, y, w, h);
            return;
        }
        Rectangle rectangle = new Rectangle(x + 2, y + 2, w - 4, h - 4);
        Font font = g.getFont();
        Color color = g.getColor();
        g.setFont(getTitleFont(component));
        FontMetrics fontmetrics = g.getFontMetrics();
        int height = fontmetrics.getHeight();
        int descent = fontmetrics.getDescent();
        int ascent = fontmetrics.getAscent();
        Point point = new Point();
        int width2 = fontmetrics.stringWidth(text);
        Insets insets;
        if (getBorder() != null)
            insets = getBorder().getBorderInsets(component);
        else
            insets = new Insets(0, 0, 0, 0);
        switch (titlePosition)
        {
            case 0:
            case 2:
            int width4 = Math.max(0, ascent / 2 + 2 - 2);
            rectangle.y += width4;
            rectangle.height -= width4;
            point.y = (rectangle.y - descent) + (insets.top + ascent + descent) / 2;
            break;

            case 1:
            int width = ascent + descent + (Math.max(2, 4) - 2);
            rectangle.y += width;
            rectangle.height -= width;
            point.y = rectangle.y - (descent + 2);
            break;

            case 3:
            point.y = rectangle.y + insets.top + ascent + 2;
            break;

            case 4:
            point.y = (rectangle.y + rectangle.height) - (insets.bottom + descent + 2);
            break;

            case 5:
            rectangle.height -= height / 2;
            point.y = (rectangle.y + rectangle.height) - descent + (ascent + descent - insets.bottom) / 2;
            break;

            case 6:
            rectangle.height -= height;
            point.y = rectangle.y + rectangle.height + ascent + 2;
            break;
        }
        getBorder().paintBorder(component, g, rectangle.x, rectangle.y, rectangle.width, rectangle.height);
        switch (justification)
        {
            case 0:
            case 1:
            point.x = rectangle.x + 5 + insets.left;
            break;

            case 2:
            point.x = rectangle.x + (rectangle.width - width2) / 2;
            break;

            case 3:
            point.x = (rectangle.x + rectangle.width) - (width2 + 5 + insets.right);
            break;
        }
        g.setColor(component.getBackground());
        g.fillRect(point.x - 2, point.y - (height - descent), width2 + 4, height - descent);
        g.setColor(getColor());
        g.drawString(text, point.x, point.y);
        g.setFont(font);
        g.setColor(color);
    }

    public Insets getBorderInsets(Component component)
    {
        return getBorderInsets(component, new Insets(0, 0, 0, 0));
    }

    public Insets getBorderInsets(Component component, Insets insets)
    {
        int paneDescent = 0;
        int paneAscent = 16;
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
        if (component == null || text == null || text.equals(""))
            return insets;
        FontMetrics fontmetrics = component.getFontMetrics(getTitleFont(component));
        if (fontmetrics != null)
        {
            paneDescent = fontmetrics.getDescent();
            paneAscent = fontmetrics.getAscent();
        }
        switch (titlePosition)
        {
            case 0:
            case 2:
            insets.top += paneAscent + paneDescent;
            break;

            case 1:
            insets.top += paneAscent + paneDescent + (Math.max(2, 4) - 2);
            break;

            case 3:
            insets.top += paneAscent + paneDescent + 2;
            break;

            case 4:
            insets.bottom += paneAscent + paneDescent + 2;
            break;

            case 5:
            insets.bottom += paneAscent + paneDescent;
            break;

            case 6:
            insets.bottom += paneAscent + 2;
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

    public void setTitlePosition(int titlePosition)
    {
        switch (titlePosition)
        {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            this.titlePosition = titlePosition;
            return;
        }
        throw new IllegalArgumentException(titlePosition + " is not a valid title position.");
    }

    public void setJustification(int justification)
    {
        switch (justification)
        {
            case 0:
            case 1:
            case 2:
            case 3:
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
        return new Font("Dialog", 0, 12);
    }
}
