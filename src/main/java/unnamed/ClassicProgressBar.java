/*
 * Paints a determinate progress bar as horizontal bands of the foreground color and of brighter
 * and darker variants of it. Before drawing, paintBar refreshes two caches: six derived colors,
 * kept until the foreground changes, and row and column offsets, kept until the height changes.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;

/**
 * Draws a progress bar in the classic Macintosh style.
 *
 */

public class ClassicProgressBar extends ProgressBarBase
{
    /**
     * Row boundaries at tenths of the height; each adjacent pair bounds one painted band.
     */
    private final int edgeOffsets[] = new int[10];
    /**
     * The first four tenths again, used as horizontal insets and as edge widths.
     */
    private final int borderOffsets[] = new int[4];
    private int cachedHeight;
    private Color baseColor;
    private Color shade1, shade2, shade3;
    private Color tint1, tint2, tint3;

    /**
     * New colors are derived only when the foreground differs from the cached one. Each step
     * starts from the previous one, so shade3 is three darker() calls away from the base.
     */
    private void updateShades(Color newColor)
    {
	boolean dirty = false;
	if (baseColor == null)
	{
	    baseColor = newColor;
	    dirty = true;
	}
	if (!baseColor.equals(newColor))
	{
	    baseColor = newColor;
	    dirty = true;
	}
	if (dirty)
	{
	    shade1 = newColor.darker();
	    shade2 = shade1.darker();
	    shade3 = shade2.darker();
	    tint1 = newColor.brighter();
	    tint2 = tint1.brighter();
	    tint3 = tint2.brighter();
	}
    }

    /**
     * For height 20 the step is 2.0, which gives rows 0, 2, ..., 18 and columns 0, 2, 4, 6. The
     * cast truncates, so other heights can give bands of uneven thickness.
     */
    private void updateOffsets(int height)
    {
	if (cachedHeight != height)
	{
	    cachedHeight = height;
	    // both offset tables share the same step of a tenth of the height
	    double step = (double)height / edgeOffsets.length,
		offset = 0;
	    int i = 0;
	    while (i < edgeOffsets.length)
	    {
		edgeOffsets[i++] = (int)offset;
		offset += step;
	    }
	    offset = 0;
	    i = 0;
	    while (i < borderOffsets.length)
	    {
		borderOffsets[i++] = (int)offset;
		offset += step;
	    }
	}
    }

    public ClassicProgressBar()
    {
	setForeground(new Color(0x6363ce));
    }

    public int getPreferredHeight()
    {
	return 14;
    }

    public void paintBar(Graphics g, Color foregroundColor, int width, int height)
    {
	if (width < 5)
	{
	    super.paintBar(g, foregroundColor, width, height);
	    return;
	}
	// Bars under 5 pixels wide, disabled bars and indeterminate bars go to the base class before
	// the caches are touched.
	if (!isEnabled() || super.indeterminate)
	{
	    super.paintBar(g, foregroundColor, width, height);
	    return;
	}
	updateShades(foregroundColor);
	updateOffsets(height);

	// Bands run symmetrically inward: the plain foreground sits between offsets 1–2 and 7–8, tint1
	// and tint2 sit next inward, and tint3 sits between offsets 4 and 5. Then shade1 and shade2
	// draw the edges; they are painted last, so they cover any overlap.
	g.setColor(foregroundColor);
	g.fillRect(borderOffsets[1], edgeOffsets[7], width - borderOffsets[1] * 2 - (borderOffsets[2] - borderOffsets[1]), edgeOffsets[8] - edgeOffsets[7]);
	g.fillRect(borderOffsets[1], edgeOffsets[1], width - borderOffsets[1] * 2, edgeOffsets[2] - edgeOffsets[1]);
	g.setColor(tint1);
	g.fillRect(borderOffsets[1], edgeOffsets[6], width - borderOffsets[1] * 2 - (borderOffsets[2] - borderOffsets[1]), edgeOffsets[7] - edgeOffsets[6]);
	g.fillRect(borderOffsets[1], edgeOffsets[2], width - borderOffsets[1] * 2 - (borderOffsets[2] - borderOffsets[1]), edgeOffsets[3] - edgeOffsets[2]);
	g.setColor(tint2);
	g.fillRect(borderOffsets[1], edgeOffsets[5], width - borderOffsets[1] * 2 - (borderOffsets[2] - borderOffsets[1]), edgeOffsets[6] - edgeOffsets[5]);
	g.fillRect(borderOffsets[1], edgeOffsets[3], width - borderOffsets[1] * 2 - (borderOffsets[2] - borderOffsets[1]), edgeOffsets[4] - edgeOffsets[3]);
	g.fillRect(width - borderOffsets[3], edgeOffsets[4], borderOffsets[3] - borderOffsets[2], edgeOffsets[5] - edgeOffsets[4]);
	g.setColor(tint3);
	g.fillRect(borderOffsets[1], edgeOffsets[4], width - borderOffsets[1] * 2 - (borderOffsets[3] - borderOffsets[1]), edgeOffsets[5] - edgeOffsets[4]);
	g.setColor(shade1);
	g.fillRect(0, 0, width, edgeOffsets[1]);
	g.fillRect(width - borderOffsets[2], edgeOffsets[2], borderOffsets[2] - borderOffsets[1], edgeOffsets[9] - edgeOffsets[2]);
	g.fillRect(0, edgeOffsets[1], borderOffsets[2] - borderOffsets[1], height);
	g.fillRect(borderOffsets[1], edgeOffsets[8], width - borderOffsets[1] * 2 - (borderOffsets[2] - borderOffsets[1]), edgeOffsets[9] - edgeOffsets[8]);
	g.setColor(shade2);
	g.fillRect(width - borderOffsets[1], edgeOffsets[1], borderOffsets[1], height - edgeOffsets[1]);
	g.fillRect(borderOffsets[1], edgeOffsets[9], width - borderOffsets[1] * 2, height - edgeOffsets[9]);
    }
}
