package unnamed;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * Lightweight component that displays an image
 */

public class ImageComponent extends Component
{
	public ImageComponent(Image image)
	{
		this(image, null);
	}
	
	/**
	 * @param size the preferred size, or null to use the image's size
	 */
	
	public ImageComponent(Image image, Dimension size)
	{
		this.image = image;
		this.size = size;
	}
	
	public Dimension getPreferredSize()
	{
		if (size != null) return new Dimension(size);
		else return new Dimension(image.getWidth(this), image.getHeight(this));
	}
	
	public Dimension getMinimumSize()
	{
		return getPreferredSize();
	}
	
	public void paint(Graphics g)
	{
		g.drawImage(image, 0, 0, this);
	}
	
	private Image image;
	private Dimension size;
}
