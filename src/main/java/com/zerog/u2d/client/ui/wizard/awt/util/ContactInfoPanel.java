package com.zerog.u2d.client.ui.wizard.awt.util;

import com.zerog.u2d.client.ui.UI;

import java.awt.GridBagConstraints;
import java.awt.Label;

import unnamed.BorderedGridBagPanel;
import unnamed.ColoredBevelBorder;
import unnamed.Record;
import unnamed.TitledEdgeBorder;

/**
 *  A titled panel that shows the developer's contact information.
 */

public class ContactInfoPanel extends BorderedGridBagPanel {
	public ContactInfoPanel() {
		setBorder(new TitledEdgeBorder(new ColoredBevelBorder(),
			UI.getString(this, "titleLbl", "Contact Information")));
	}

	/**
	 *  Shows one label per non-empty line of the record.
	 *  @param record	the contact information, or null for none
	 */

	public void setContactInfo(Record record) {
		removeAll();
		if (record != null) {
			String[] lines = { record.name, record.email, record.phone, record.url };
			int y = 0;
			for (int i = 0; i < lines.length; i++) {
				if (lines[i] != null && lines[i].length() > 0) {
					Label label = new Label(lines[i]);
					label.setFont(UI.systemFont);
					addComponentWithInsetValues(label,
						0,y++,1,1,
						GridBagConstraints.HORIZONTAL,
						0,5,0,5,
						GridBagConstraints.WEST,
						1.0D,0.0D);
				}
			}
		}
	}
}
