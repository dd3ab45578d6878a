/*
 * Draws a two-pixel bevel in two colors and swaps which color goes outside for lowered and raised
 * borders. When a color is not given, it is taken from the component's background, made brighter
 * or darker, on each paint.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.BevelBorder;

public class ColoredBevelBorder extends AbstractEdgeBorder
{
    public int bevelType;
    public Color highlight;
    public Color shadow;

    public ColoredBevelBorder()
    {
        this(BevelBorder.LOWERED);
    }

    public ColoredBevelBorder(int bevelType)
    {
        this(bevelType, null, null);
    }

    public ColoredBevelBorder(int bevelType, Color highlight, Color shadow)
    {
        this.bevelType = bevelType;
        this.highlight = highlight;
        this.shadow = shadow;
    }

    public void paintBorder(Component component, Graphics g, int x, int y, int w, int h)
    {
        g.translate(x, y);
        // A lowered border puts the shadow on the outer rectangle and the highlight on the inner
        // lines. Any other bevelType is painted raised.
        g.setColor(bevelType == BevelBorder.LOWERED ? getShadow(component) : getHighlight(component));
        g.drawRect(0, 0, w - 2, h - 2);
        g.setColor(bevelType == BevelBorder.LOWERED ? getHighlight(component) : getShadow(component));
        // These lines draw the inner top and left edges and the outer bottom and right edges,
        // which matches the 2-pixel insets reported below.
        g.drawLine(1, h - 3, 1, 1);
        g.drawLine(1, 1, w - 3, 1);
        g.drawLine(0, h - 1, w - 1, h - 1);
        g.drawLine(w - 1, h - 1, w - 1, 0);
        // Undoes the first translate so later painting with this Graphics is not shifted.
        g.translate(-x, -y);
    }

    public Insets getBorderInsets(Component component)
    {
        return new Insets(2, 2, 2, 2);
    }

    public Insets getBorderInsets(Component component, Insets insets)
    {
        insets.bottom = 2;
        insets.right = 2;
        insets.top = 2;
        insets.left = 2;
        return insets;
    }

    public Color getHighlight(Component component)
    {
        return highlight != null ? highlight : component.getBackground().brighter();
    }

    public Color getShadow(Component component)
    {
        return shadow != null ? shadow : component.getBackground().darker();
    }
}
