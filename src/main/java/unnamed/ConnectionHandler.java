/*
 * Implemented by AbstractNotification, which posts its properties over the given connection.
 */
package unnamed;

import java.io.IOException;
import java.net.URLConnection;

public interface ConnectionHandler
{
	public void handle(URLConnection connection) throws IOException;
}
