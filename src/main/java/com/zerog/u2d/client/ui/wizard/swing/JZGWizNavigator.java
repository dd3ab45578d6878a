/*
 * Provides the navigation bar of a Swing wizard: Quit, Back and Next buttons in one row under a
 * painted title with an etched rule. Button clicks become wizard events. Back notifies
 * ResizeListeners, Next notifies SelectionListeners and Quit notifies DismissListeners, each list
 * created on first registration. The title's width and ascent, measured once in the constructor,
 * are shared by paintComponent and by the mouse handler, which opens a web page when a click lands
 * on the title. Callers set enablement, wait cursors and focus through the setters.
 */
package com.zerog.u2d.client.ui.wizard.swing;

import com.zerog.u2d.client.ui.UI;

import edu.stanford.cs.ejalbert.BrowserLauncher;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;

import unnamed.ContainerView;
import unnamed.DismissEvent;
import unnamed.DismissListener;
import unnamed.NavigatorButton;
import unnamed.NavigatorPanel;
import unnamed.ResizeEvent;
import unnamed.ResizeListener;
import unnamed.SelectionEvent;
import unnamed.SelectionListener;
import unnamed.WizardEventSource;

public class JZGWizNavigator extends NavigatorPanel implements ContainerView,
		ActionListener, WizardEventSource {
	/**
	 * Pixel width and ascent of the title string in titleFont. Painting and the click test both
	 * depend on them, so changing titleFont after construction would leave them stale.
	 */
	public int textWidth, ascent;

	public Font titleFont = new Font("SansSerif", Font.PLAIN, 12);

	/**
	 * Resolved once when the class loads, with the English text as fallback.
	 */
	private static final String nextButtonLabel = UI.getString(
			JZGWizNavigator.class, "NEXT_STR", "Next >");

	private static final String backButtonLabel = UI.getString(
			JZGWizNavigator.class, "BACK_STR", "< Back");

	private static final String quitButtonLabel = UI.getString(
			JZGWizNavigator.class, "EXIT_STR", "Quit");

	private JButton nextButton, backButton, quitButton;

	private Vector nextListeners;

	private Vector backListeners;

	private Vector quitListeners;

	public JZGWizNavigator() {
		super();

		FontMetrics fontMetrics = Toolkit.getDefaultToolkit().getFontMetrics(
				titleFont);
		// Must measure the same string that paintComponent draws, or the click box and rule
		// position will not match the text.
		textWidth = fontMetrics.stringWidth("PowerUpdate by Example Software");
		ascent = fontMetrics.getAscent();
		// Buttons must exist before they are laid out and given listeners.
		createButtons();
		layoutButtons();
		addListeners();
	}

	private void createButtons() {
		// Each NavigatorButton receives all three labels along with its own.
		String[] labels = { nextButtonLabel, backButtonLabel, quitButtonLabel };
		nextButton = new NavigatorButton(nextButtonLabel, labels);
		backButton = new NavigatorButton(backButtonLabel, labels);
		quitButton = new NavigatorButton(quitButtonLabel, labels);

		nextButton.setFont(UI.controlFont);
		backButton.setFont(UI.controlFont);
		quitButton.setFont(UI.controlFont);
	}

	private void layoutButtons() {
		int row = 0;
		int column = 0;
		// column++ places Quit in column 0 anchored west, Back in column 1 and Next in column 2
		// with a 10-pixel left gap. Back's horizontal weight of 1.0 takes the spare width, and its
		// EAST anchor keeps it beside Next.
		addComponent(quitButton, column++, row, 1, 0, GridBagConstraints.NONE, new Insets(20, 0, 0,
				0), GridBagConstraints.WEST, 0.0, 0.0);
		addComponent(backButton, column++, row, 1, 0, GridBagConstraints.NONE, new Insets(20, 0, 0,
				0), GridBagConstraints.EAST, 1.0, 0.0);
		addComponent(nextButton, column, row, 1, 0, GridBagConstraints.NONE, new Insets(20, 10, 0, 0),
				GridBagConstraints.WEST, 0.0, 0.0);
	}

	private void addListeners() {
		nextButton.addActionListener(this);
		backButton.addActionListener(this);
		quitButton.addActionListener(this);

		// A click on the title text opens the product web site.
		addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				// The hit box is the title's width and ascent plus 2 pixels from the panel's
				// top-left corner. With textWidth 180 and ascent 12, a click at (100, 5) opens the
				// page and one at (190, 5) does not.
				if (e.getX() < textWidth + 2 && e.getY() < ascent + 2) {
					try {
						BrowserLauncher
								.openURL(UI.getString(
										JZGWizNavigator.class,
										"PowerUpdateURL",
										"http://www.vendor.example"));
					} catch (IOException ignored) {
						// A failure to open the browser is swallowed, so the click just has no
						// effect.
						return;
					}
				}
			}
		});
	}

	@Override
	public Container getContentPane() {
		// The panel is its own content pane.
		return this;
	}

	@Override
	public void setBackEnabled(boolean b) {
		backButton.setEnabled(b);
	}

	@Override
	public void setNextEnabled(boolean b) {
		nextButton.setEnabled(b);
	}

	@Override
	public void setExitEnabled(boolean b) {
		quitButton.setEnabled(b);
	}

	@Override
	public void setBackWaitCursor(boolean b) {
		backButton.setCursor(b ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)
				: Cursor.getDefaultCursor());
	}

	@Override
	public void setNextWaitCursor(boolean b) {
		nextButton.setCursor(b ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)
				: Cursor.getDefaultCursor());
	}

	@Override
	public void setExitWaitCursor(boolean b) {
		quitButton.setCursor(b ? Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)
				: Cursor.getDefaultCursor());
	}

	@Override
	public void setDefaultButton(int button) {
		// -1 moves focus off Quit to the next component. 0, 1 and 2 focus Back, Next and Quit, but
		// only if that button is enabled. Any other value throws IllegalArgumentException.
		switch (button) {
		case -1:
			quitButton.transferFocus();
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
			if (quitButton.isEnabled()) {
				quitButton.requestFocus();
			}
			break;

		default:
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void addNextListener(SelectionListener l) {
		if (nextListeners == null) {
			// Created on first use with capacity 1, growing by 1. Duplicates are not checked, so a
			// listener added twice is notified twice.
			nextListeners = new Vector(1, 1);
		}
		nextListeners.addElement(l);
	}

	@Override
	public void addBackListener(ResizeListener l) {
		if (backListeners == null) {
			backListeners = new Vector(1, 1);
		}
		backListeners.addElement(l);
	}

	@Override
	public void addExitListener(DismissListener l) {
		if (quitListeners == null) {
			quitListeners = new Vector(1, 1);
		}
		quitListeners.addElement(l);
	}

	private void fireBackEvent() {
		// No-op until a listener has been added.
		if ((backListeners == null) || (backListeners.size() <= 0)) {
			return;
		}
		ResizeEvent event = new ResizeEvent(this);
		// A single event instance is shared by all listeners, notified in registration order.
		for (Enumeration e = backListeners.elements(); e.hasMoreElements(); ) {
			((ResizeListener) e.nextElement()).backEventPerformed(event);
		}
	}

	private void fireNextEvent() {
		if ((nextListeners == null) || (nextListeners.size() <= 0)) {
			return;
		}
		SelectionEvent event = new SelectionEvent(this);
		for (Enumeration e = nextListeners.elements(); e.hasMoreElements(); ) {
			((SelectionListener) e.nextElement()).nextEventPerformed(event);
		}
	}

	private void fireQuitEvent() {
		if ((quitListeners == null) || (quitListeners.size() <= 0)) {
			return;
		}
		DismissEvent event = new DismissEvent(this);
		for (Enumeration e = quitListeners.elements(); e.hasMoreElements(); ) {
			((DismissListener) e.nextElement()).exitEventPerformed(event);
		}
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		Object source = event.getSource();

		// Each branch checks isEnabled, so a disabled button fires nothing even if an action event
		// for it reaches this method.
		if (source == backButton && backButton.isEnabled()) {
			fireBackEvent();
		} else if (source == nextButton && nextButton.isEnabled()) {
			fireNextEvent();
		} else if (source == quitButton && quitButton.isEnabled()) {
			fireQuitEvent();
		}

	}

	@Override
	public void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);

		// All colours derive from the background. The base is one step darker, dark is two steps
		// darker and light is the base brightened, which gives an engraved look.
		Color baseColor = getBackground().darker();
		Color darkColor = baseColor.darker();
		Color lightColor = baseColor.brighter();

		int w = getSize().width;

		graphics.setFont(titleFont);
		graphics.setColor(darkColor);
		// The string is drawn twice, dark at (0, ascent-1) and light one pixel right and down. The
		// baseline near ascent puts the text's top at y=0, matching the click box.
		graphics.drawString("PowerUpdate by Example Software", 0, ascent - 1);
		graphics.setColor(lightColor);
		graphics.drawString("PowerUpdate by Example Software", 1, ascent);

		graphics.setColor(darkColor);
		// A two-line rule runs from 5 pixels right of the text to the panel's right edge at half
		// the ascent; with ascent 12 the dark line sits at y=6 and the light one at y=7.
		graphics
				.drawLine(textWidth + 5, ascent / 2, w, ascent / 2);
		graphics.setColor(lightColor);
		graphics.drawLine(textWidth + 5, ascent / 2 + 1, w,
				ascent / 2 + 1);
	}
}
