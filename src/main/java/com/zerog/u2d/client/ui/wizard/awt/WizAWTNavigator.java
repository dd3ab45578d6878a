package com.zerog.u2d.client.ui.wizard.awt;

import com.zerog.u2d.client.ui.UI;

import edu.stanford.cs.ejalbert.BrowserLauncher;

import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import unnamed.BorderedGridBagPanel;
import unnamed.DismissEvent;
import unnamed.DismissListener;
import unnamed.ImageComponent;
import unnamed.ResizeEvent;
import unnamed.ResizeListener;
import unnamed.SelectionEvent;
import unnamed.SelectionListener;
import unnamed.UniformButton;
import unnamed.WizardEventSource;

/**
 *  The navigator view encapsulates the interface widgets and associated behavior for the buttons
 *  that navigate between views.
 */

public class WizAWTNavigator extends BorderedGridBagPanel implements WizardEventSource, ActionListener
{
	// labels for the buttons
	private static final String nextLabel = UI.getString(WizAWTNavigator.class,"NEXT_STR","Next >");
	private static final String backLabel = UI.getString(WizAWTNavigator.class,"BACK_STR","< Back");
	private static final String exitLabel = UI.getString(WizAWTNavigator.class,"EXIT_STR","Exit");

	// the buttons
	private Button nextButton,backButton,exitButton;

	// the listeners
	private Vector nextListeners,backListeners,exitListeners;

	// logo
	private ImageComponent logo;

	/**
	 *  Constructor.
	 */

	public WizAWTNavigator() {
		super();
		// Order matters: initButtons creates the buttons and logo that initLayout places and
		// initListeners wires. Running the later steps first would hit null fields.
		initButtons();
		initLayout();
		initListeners();
	}


	/**
	 *  Creates and initializes View buttons.
	 */

	private void initButtons() {
		String[] labels = new String[3];
		labels[0] = nextLabel;
		labels[1] = backLabel;
		labels[2] = exitLabel;

		// Every button gets the same three-label array along with its own label.
		nextButton = new UniformButton(nextLabel,labels);
		backButton = new UniformButton(backLabel,labels);
		exitButton = new UniformButton(exitLabel,labels);

		nextButton.setFont(UI.controlFont);
		backButton.setFont(UI.controlFont);
		exitButton.setFont(UI.controlFont);

		// construct logo panel that links to the product web page
		initLogo();
	}

	/**
	 *  Initializes logo.
	 */

	private void initLogo() {
		Image logoImage = UI.getImage(this,"PowerUpdateLogo");
		// The logo is optional. With no image it stays null, and both layout and listener setup
		// check for that.
		if (logoImage != null) {
			logo = new ImageComponent(logoImage);
		}
	}

	/**
	 *  Initializes grid bag layout.
	 */

	private void initLayout() {
		// add content panel
		BorderedGridBagPanel contentPanel = new BorderedGridBagPanel();
		// The 2-pixel top inset leaves room for the two separator lines drawn in paint.
		addComponentNoPadding(contentPanel,0,0,0,0,
			GridBagConstraints.BOTH,new Insets(2,0,0,0),
			GridBagConstraints.NORTHEAST,
			1.0D,1.0D);

		// add logo
		int x = 0;
		// x counts columns. With a logo the columns are logo 0, back 1, next 2, exit 3. Without
		// one they are back 0, next 1, exit 2.
		if (logo != null) {
			contentPanel.addComponentWithInsetValues(logo,x++,0,1,1,
				GridBagConstraints.NONE,
				11,0,0,0,
				GridBagConstraints.CENTER,
				0.0D,0.0D);
		}

		// add buttons
		contentPanel.addComponentWithInsetValuesAndPadding(backButton,x++,0,1,1,
			GridBagConstraints.NONE,
			11,0,0,0,
			GridBagConstraints.EAST,
			1.0D,0.0D,10,0);

		// Only the back button has horizontal weight and an east anchor, so it takes the spare
		// width and keeps the buttons grouped at the right. Next and exit follow with 5- and
		// 15-pixel left gaps.
		contentPanel.addComponentWithInsetValuesAndPadding(nextButton,x++,0,1,1,
			GridBagConstraints.NONE,
			11,5,0,0,
			GridBagConstraints.CENTER,
			0.0D,0.0D,10,0);
		contentPanel.addComponentWithInsetValuesAndPadding(exitButton,x++,0,1,1,
			GridBagConstraints.NONE,
			11,15,0,0,
			GridBagConstraints.CENTER,
			0.0D,0.0D,10,0);
	}

	/**
	 *  Initializes listeners.
	 */

	private void initListeners() {
		nextButton.addActionListener(this);
		backButton.addActionListener(this);
		exitButton.addActionListener(this);

		if (logo != null) {
			logo.addMouseListener(
				new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						try {
							// A failed browser launch is ignored, so the click then does nothing.
							BrowserLauncher.openURL(UI.getString(WizAWTNavigator.class,"PowerUpdateURL","http://www.vendor.example"));
						} catch (IOException e2) {
						}
					}
				});
		}
	}

	/**
	 *  Returns the container contained in this view.
	 *  @return	the container
	 */

	public Container getContentPane() {
		// The navigator is its own content pane.
		return this;
	}

	/**
	 *  Enables or disables the back button.
	 */

	public void setBackEnabled(boolean enabled) {
		backButton.setEnabled(enabled);
	}

	/**
	 *  Enables or disables the next button.
	 */

	public void setNextEnabled(boolean enabled) {
		nextButton.setEnabled(enabled);
	}

	/**
	 *  Enables or disables the exit button.
	 */

	public void setExitEnabled(boolean enabled) {
		exitButton.setEnabled(enabled);
	}

	/**
	 *  Shows the wait cursor over the back button if true.
	 */

	public void setBackWaitCursor(boolean busy) {
		backButton.setCursor(busy ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getDefaultCursor());
	}

	/**
	 *  Shows the wait cursor over the next button if true.
	 */

	public void setNextWaitCursor(boolean busy) {
		nextButton.setCursor(busy ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getDefaultCursor());
	}

	/**
	 *  Shows the wait cursor over the exit button if true.
	 */

	public void setExitWaitCursor(boolean busy) {
		exitButton.setCursor(busy ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) : Cursor.getDefaultCursor());
	}

	/**
	 *  Moves the focus between the buttons.
	 *  -1 transfers the focus on from the exit button; 0, 1 and 2 give the focus
	 *  to the back, next or exit button if that button is enabled.
	 *
	 *  @param button	-1, 0, 1 or 2
	 */

	public void setDefaultButton(int button) {
		// -1 moves focus on from the exit button. 0, 1 and 2 focus a button only if it is enabled.
		// Any other value throws IllegalArgumentException.
		switch (button) {
			case -1:
				exitButton.transferFocus();
				break;
			case 0:
				if (backButton.isEnabled()) {
					backButton.requestFocus();
				}
				break;
			case 1:
				if (nextButton.isEnabled()) {
					nextButton.requestFocus();
				}
				break;
			case 2:
				if (exitButton.isEnabled()) {
					exitButton.requestFocus();
				}
				break;
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 *  Adds a listener that is notified when the next button is pressed.
	 *  @param l the next listener
	 */

	public void addNextListener(SelectionListener l) {
		// Listener lists are created on first add, so null means none are registered. Adding a
		// listener twice makes it notified twice, and there is no removal.
		if (nextListeners == null) {
			nextListeners = new Vector(1,1);
		}

		nextListeners.addElement(l);
	}

	/**
	 *  Adds a listener that is notified when the back button is pressed.
	 *  @param l the back listener
	 */

	public void addBackListener(ResizeListener l) {
		if (backListeners == null) {
			backListeners = new Vector(1,1);
		}

		backListeners.addElement(l);
	}

	/**
	 *  Adds a listener that is notified when the exit button is pressed.
	 *  @param l the exit listener
	 */

	public void addExitListener(DismissListener l) {
		if (exitListeners == null) {
			exitListeners = new Vector(1,1);
		}

		exitListeners.addElement(l);
	}

	/**
	 *  Fires back event to back component listeners.
	 */

	private void fireBackListeners() {
		// A single event object is shared by all listeners, which run in the order they were
		// added. An exception from one listener stops the rest.
		if (backListeners != null && backListeners.size() > 0) {
			ResizeEvent e = new ResizeEvent(this);
			for (Enumeration x = backListeners.elements(); x.hasMoreElements(); ) {
				ResizeListener l = (ResizeListener)x.nextElement();
				l.backEventPerformed(e);
			}
		}
	}

	/**
	 *  Fires selection event to next component listeners.
	 */

	private void fireNextListeners() {
		if (nextListeners != null && nextListeners.size() > 0) {
			SelectionEvent e = new SelectionEvent(this);
			for (Enumeration x = nextListeners.elements(); x.hasMoreElements(); ) {
				SelectionListener l = (SelectionListener)x.nextElement();
				l.nextEventPerformed(e);
			}
		}
	}

	/**
	 *  Fires exit event to exit component listeners.
	 */

	private void fireExitListeners() {
		if (exitListeners != null && exitListeners.size() > 0) {
			DismissEvent e = new DismissEvent(this);
			for (Enumeration x = exitListeners.elements(); x.hasMoreElements(); ) {
				DismissListener l = (DismissListener)x.nextElement();
				l.exitEventPerformed(e);
			}
		}
	}

	/**
	 *  Responds to events fired by the buttons.
	 */

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// Events from a disabled button are dropped even if they arrive.
		if (source == backButton && backButton.isEnabled()) {
			fireBackListeners();
		} else if (source == nextButton && nextButton.isEnabled()) {
			fireNextListeners();
		} else if (source == exitButton && exitButton.isEnabled()) {
			fireExitListeners();
		}
	}

	/**
	 *  Paints the panel without clearing the background first.
	 */

	public void update(Graphics g) {
		// The background is not cleared before painting.
		paint(g);
	}

	public void paint(Graphics g) {
		super.paint(g);

		// colors for the etched separator line at the top
		Color baseColor = UI.background;
		Color darkColor = baseColor.darker();
		Color lightColor = baseColor.brighter();

		// The separator is drawn after super.paint so the children cannot cover it. Rows 0 and 1
		// fall inside the content panel's 2-pixel top inset.
		g.setColor(darkColor);
		g.drawLine(0,0,getSize().width,0);
		g.setColor(lightColor);
		g.drawLine(0,1,getSize().width,1);
	}
}
