/*
 * Sizes an undecorated window to the splash image plus a margin on every side, centers it on
 * screen and shows the image in one grid-bag cell inset by that margin. Painting then draws three
 * nested gray frames inside the margin. Load errors are printed, not thrown.
 */
package com.zerog.u2d.client.ui.wizard.awt;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

import unnamed.ImageComponent;
import unnamed.ResourceLoader;

/**
 *  A window used to display a splash screen image.
 */

public class SplashWindow extends Window
{
	public static Toolkit toolkit = Toolkit.getDefaultToolkit();
	/**
	 * One hidden frame is shared as the owner of every splash window.
	 */
	private static Frame ownerFrame = new Frame();
	private static int margin = 3;

	/**
	 *  Constructor.
	 */

	public SplashWindow() {
		super(ownerFrame);

		try {
			// create splash screen
			Image image = ResourceLoader.getImage(SplashWindow.class,"SplashImage");
			// A 200x100 image with margin 3 gives a 206x106 window.
			setSize(image.getWidth(this)+2*margin,image.getHeight(this)+2*margin);

			Dimension screenSize = toolkit.getScreenSize();
			Rectangle windowSize = getBounds();

			// On a 1024x768 screen that window lands at (409,331).
			setLocation(
				(screenSize.width-windowSize.width)/2,
				(screenSize.height-windowSize.height)/2);

			setLayout(new GridBagLayout());
			GridBagConstraints gbcImage = new GridBagConstraints();
			gbcImage.gridx = 0;
			gbcImage.gridy = 0;
			gbcImage.gridwidth = 1;
			gbcImage.gridheight = 1;
			gbcImage.fill = GridBagConstraints.NONE;
			gbcImage.anchor = GridBagConstraints.CENTER;
			gbcImage.insets = new Insets(margin,margin,margin,margin);

			ImageComponent splashImagePanel = new ImageComponent(image);
			add(splashImagePanel,gbcImage);
		}
		catch (Exception e) {
			System.err.println("ERROR: Unable to display splash window.");
			e.printStackTrace(System.err);
		}
	}

	/**
	 *  Paints this window.
	 */

	public void paint(Graphics g) {
		super.paint(g);

		// Subtracting one keeps each rectangle's right and bottom edge inside the window. The
		// three rings at offsets 0 to 2 fit within the 3-pixel margin.
		int width = getSize().width-1;
		int height = getSize().height-1;

		g.setColor(Color.lightGray.darker().darker());
		g.drawRect(1,1,width-2,height-2);

		g.setColor(Color.lightGray.darker().darker().darker().darker());
		g.drawRect(0,0,width,height);

		g.setColor(Color.lightGray.darker());
		g.drawRect(2,2,width-4,height-4);
	}

	/**
	 *  Shows this window, then pauses for a second.
	 */

	public void show() {
		super.show();
		// The pause blocks the calling thread. An interrupt ends it early without an error.
		try { Thread.sleep(1000); }
		catch (InterruptedException ie) {}
	}
}
