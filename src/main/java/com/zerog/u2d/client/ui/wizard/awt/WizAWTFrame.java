package com.zerog.u2d.client.ui.wizard.awt;

import com.zerog.common.debug.DEBUG;
import com.zerog.common.runtime.Platform;
import com.zerog.common.runtime.VM;
import com.zerog.u2d.client.ui.UI;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import unnamed.GridBagFrame;
import unnamed.WindowUtil;
import unnamed.WizardFrame;

/**
 *  A frame that shows a single container.
 */

public class WizAWTFrame extends GridBagFrame implements WizardFrame {
	/**
	 *  The container.
	 */
	private Container container;

	/**
	 *  Constructor.
	 *  @param container	the container
	 */

	public WizAWTFrame(Container container) {
		this.container = container;

		// setup font, background and icon
		setFont(UI.systemFont);
		setBackground(UI.background);
		setIconImage(UI.getImage(this,"iconLarge"));
		if (Platform.IS_MACINTOSH) {
			setResizable(true);
		}

		// initialize layout
		initLayout();

		// on Windows with the Sun 1.1.3 VM, lay out again once shown
		if (Platform.WINDOWS.isCurrent() &&
		    VM.SUN_1_1_3.isCurrent()) {
			// Only on this platform and VM pair does the frame lay itself out again each time it
			// is shown.
			addComponentListener(
				new ComponentAdapter() {
					public void componentShown(ComponentEvent e) {
						invalidate();
						validate();
					}
				});
		}
	}

	/**
	 *  Initialize grid bag layout.
	 */

	private void initLayout() {
		// The single container fills the frame with a 10-pixel margin on all sides and takes all
		// extra space.
		addComponentWithInsetValues(container,
			0,0,1,1,
			GridBagConstraints.BOTH,
			10,10,10,10,
			GridBagConstraints.CENTER,
			1.0D,1.0D);
	}

	/**
	 *  Sets the visibility of this frame.
	 *  @param visible	true to show frame, false to hide frame
	 */

	public void setVisible(boolean visible) {
		// Packing, resizing and positioning happen only when showing. Hiding passes straight
		// through.
		if (visible) {
			// pack first to calculate component sizes
			pack();
			if (VM.Vendor.MICROSOFT.isCurrent()) {
				// On the Microsoft VM the frame is resized slightly
				// to get the layout manager to lay out the controls.
				DEBUG.log("WizAWTFrame.setVisible: Slightly resizing "+
					"frame on JView to lay out controls.");
				// The one-pixel shrink comes before the size cap, so the cap still bounds the
				// result.
				setSize(getSize().width-1,getSize().height-1);
			}

			// reduce size of frame if greater than 640x480
			Dimension size = getSize();
			// Each dimension is capped on its own: 800x400 becomes 640x400, and 600x700 becomes
			// 600x480.
			if (size.width > 640 || size.height > 480) {
				setSize(
					(size.width <= 640) ? size.width : 640,
					(size.height <= 480) ? size.height : 480);
			}

			// position window before showing it
			WindowUtil.positionWindow(this);
		}

		super.setVisible(visible);
	}

	/**
	 *  Shows or hides the wait cursor over this window.
	 *  @param busy		if true, the wait cursor is shown
	 */

	public void setWaitCursor(boolean busy) {
		setCursor(busy ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getDefaultCursor());
	}
}
