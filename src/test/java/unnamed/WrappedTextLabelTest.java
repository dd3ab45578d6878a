/*
 * Checks how the wrapped label splits its text into lines, and that its minimum and preferred
 * sizes are computed independently.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Dimension;
import java.awt.Font;

import org.junit.Test;

public class WrappedTextLabelTest
{
	private static final String TEXT = "PowerUpdate could not install the update of the product because "
		+ "the update server closed the connection before the whole file was downloaded.";

	@Test
	public void windowsLineEndsEndOneLineEach()
	{
		// A CRLF pair ends only one line, while two bare newlines leave an empty line between
		// them.
		assertArrayEquals(new String[] {"one", "two", "", "three"}, new WrappedTextLabel("one\r\ntwo\n\nthree").lines);
	}

	@Test
	public void minimumAndPreferredSizesKeepTheirOwnWidthFactors()
	{
		Dimension minimum = label().getMinimumSize();
		Dimension preferred = label().getPreferredSize();
		assertNotEquals(minimum, preferred);

		// A third label asked for both sizes in turn must match the separate results, so one size
		// computation leaves no state behind for the other.
		WrappedTextLabel label = label();
		assertEquals(minimum, label.getMinimumSize());
		assertEquals(preferred, label.getPreferredSize());
	}

	private static WrappedTextLabel label()
	{
		WrappedTextLabel label = new WrappedTextLabel(TEXT);
		label.setFont(new Font("Dialog", Font.PLAIN, 12));
		return label;
	}
}
