/*
 * Receives a reporter's start, finish and message notifications, each as a ReporterLogEvent.
 */
package unnamed;

import java.util.EventListener;

public interface ReporterListener extends EventListener
{
	public void started(ReporterLogEvent event);
	public void finished(ReporterLogEvent event);
	public void message(ReporterLogEvent event);
}
