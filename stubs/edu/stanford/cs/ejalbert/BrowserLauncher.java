// Stand-in for the old third-party BrowserLauncher library
// (edu.stanford.cs.ejalbert.BrowserLauncher by Eric Albert), which no
// package registry serves. Only the member the client calls is provided.
package edu.stanford.cs.ejalbert;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

public class BrowserLauncher {
	public static void openURL(String url) throws IOException {
		if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
			Desktop.getDesktop().browse(URI.create(url));
		} else {
			new ProcessBuilder("xdg-open", url).inheritIO().start();
		}
	}
}
