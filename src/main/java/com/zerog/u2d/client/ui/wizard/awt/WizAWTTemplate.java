package com.zerog.u2d.client.ui.wizard.awt;

import com.zerog.common.runtime.OS;
import com.zerog.u2d.client.ui.UI;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.SystemColor;

import unnamed.BorderedGridBagPanel;
import unnamed.ContainerView;
import unnamed.Exportable;
import unnamed.GridBagContainer;
import unnamed.ImageComponent;
import unnamed.WizardPage;

/**
 *  Generic view that keeps the view and its navigator together.
 */

public class WizAWTTemplate extends GridBagContainer implements Exportable
{
	/**
	 *  Graphical image.
	 */

	private ImageComponent logo;

	/**
	 *  Image panel.
	 */

	private BorderedGridBagPanel imagePanel;

	/**
	 *  View whose container is shown in the main area.
	 */

	private WizardPage page;

	/**
	 *  Content panel.
	 */

	private BorderedGridBagPanel contentPanel;

	/**
	 *  Navigator.
	 */

	private ContainerView navigator;

	/**
	 *  Panel added flag.
	 */

	private boolean panelAdded = false;

	/**
	 *  Constructor.
	 */

	public WizAWTTemplate(WizardPage page, ContainerView navigator) {
		super();

		// store page and navigator
		this.page = page;
		this.navigator = navigator;

		// initialize logo
		initImage();

		// initialize layout
		initLayout();
	}

	/**
	 *  Creates and initializes logo.
	 */

	private void initImage() {
		Image logoImage = UI.getImage(this,"PowerUpdateImage");
		if (logoImage != null) {
			// The logo is always given a fixed 120x240 size.
			logo = new ImageComponent(logoImage,new Dimension(120,240));

			// On Mac OS X the logo is wrapped in a bevelled panel whose 2-pixel insets match the
			// bevel's depth. Elsewhere imagePanel stays null, and initLayout tests the same
			// condition before using it.
			if (OS.MACOS_X.isCurrent()) {
				// draw a beveled border around the image
				imagePanel = new BorderedGridBagPanel() {
					public void paint(Graphics g) {
						super.paint(g);
						paintBevel(this,g);
					}
				};
				imagePanel.addComponentWithInsetValues(logo,
					0,0,0,0,
					GridBagConstraints.BOTH,
					2,2,2,2,
					GridBagConstraints.CENTER,
					1.0D,1.0D);
			}
		}
	}

	/**
	 *  Initializes grid bag layout.
	 */

	private void initLayout() {
		// get containers from the view and the navigator
		Container contentPane = page.getContainer();
		Container navigatorPane = navigator.getContentPane();

		// logo coordinates
		int logoX = 0;
		// logoX becomes 1 once a logo is placed, so the content starts in the column after it.
		int logoY = 0;

		// add logo
		if (logo != null) {
			if (OS.MACOS_X.isCurrent()) {
		addComponentWithInsetValues(imagePanel,
			logoX++,logoY,1,1,
			GridBagConstraints.VERTICAL,
			0,0,0,10,
			GridBagConstraints.NORTH,
			0.0D,1.0D);
			} else {
		addComponentWithInsetValues(logo,
			logoX++,logoY,1,1,
			GridBagConstraints.VERTICAL,
			0,0,0,10,
			GridBagConstraints.NORTH,
			0.0D,1.0D);
			}
		}

		// add content to content pane
		if (OS.MACOS_X.isCurrent()) {
			// The flag makes sure the bevelled content panel is created and added only once.
			if (!panelAdded) {
				panelAdded = true;
				contentPanel = new BorderedGridBagPanel() {
					public void paint(Graphics g) {
						super.paint(g);
						paintBevel(this,g);
					}
				};
				contentPanel.setBackground(Color.white);
				addComponentWithInsetValues(contentPanel,
					logoX,logoY,0,1,
					GridBagConstraints.BOTH,
					0,0,0,0,
					GridBagConstraints.CENTER,
					1.0D,1.0D);
			}

			// On Mac OS X the page's container sits inside the white bevelled panel. Elsewhere it
			// is added directly.
			contentPanel.addComponentWithInsetValues(contentPane,
				0,0,0,0,
				GridBagConstraints.BOTH,
				10,10,10,10,
				GridBagConstraints.CENTER,
				1.0D,1.0D);
		} else {
			addComponentWithInsetValues(contentPane,
				logoX,logoY,0,1,
				GridBagConstraints.BOTH,
				0,0,0,0,
				GridBagConstraints.CENTER,
				1.0D,1.0D);
		}

		// add navigator below the content
		addComponentWithInsetValues(navigatorPane,
			0,1,0,1,
			GridBagConstraints.HORIZONTAL,
			OS.MACOS_X.isCurrent() ? 5 : 10,0,0,0,
			GridBagConstraints.CENTER,
			1.0D,0.0D);

		// Only on Mac OS X is the page's container laid out and repainted at once.
		if (OS.MACOS_X.isCurrent()) {
			// validate container immediately

			contentPane.invalidate();
			contentPane.validate();
			contentPane.repaint();
		}
	}


	/**
	 *  Paints a sunken bevel around the given component.
	 */

	private void paintBevel(Component component, Graphics g) {
		// Dark top and left edges with light bottom and right edges give a sunken look. The outer
		// lines sit at size-1 and the inner lines at size-2, so the bevel is two pixels deep.
		Color darkColor = SystemColor.control.darker();
		Color darkerColor = SystemColor.control.darker().darker().darker().darker();
		Color baseColor = SystemColor.control;
		Color lightColor = SystemColor.control.brighter();

		// light lower-right edges
		g.setColor(lightColor);
		g.drawLine(component.getSize().width-1,0,component.getSize().width-1,component.getSize().height-1);
		g.drawLine(0,component.getSize().height-1,component.getSize().width-1,component.getSize().height-1);

		g.setColor(baseColor);
		g.drawLine(component.getSize().width-2,1,component.getSize().width-2,component.getSize().height-2);
		g.drawLine(1,component.getSize().height-2,component.getSize().width-2,component.getSize().height-2);

		// dark upper-left edges
		g.setColor(darkColor);
		g.drawLine(0,0,component.getSize().width-1,0);
		g.drawLine(0,0,0,component.getSize().height-1);

		g.setColor(darkerColor);
		g.drawLine(1,1,component.getSize().width-2,1);
		g.drawLine(1,1,1,component.getSize().height-2);
	}

	/**
	 *  Returns this template as a container.
	 */

	public Container getContainer() {
		return this;
	}
}
