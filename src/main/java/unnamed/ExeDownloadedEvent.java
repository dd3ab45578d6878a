/*
 * A TextEvent that adds nothing; it passes source and text through.
 */
package unnamed;

public class ExeDownloadedEvent extends TextEvent
{
	public ExeDownloadedEvent(Object source, String text)
	{
		super(source, text);
	}
}
