/*
 * End-to-end JUnit tests for the update client. Each test builds client, server and collector
 * folders in a temporary folder, serves the server and collector folders over HTTP with
 * StandInServer, and points the client's properties at that server. It then runs PowerUpdate.start
 * on a background thread in "awt" or "silent" mode. The AWT tests poll the open frames for labels
 * and buttons and press the navigator's buttons on the event thread. Afterwards the tests check
 * files in the client folder and the collector's reports.log. The run field links start to end, so
 * every start must be followed by end before the next start.
 */
package com.zerog.u2d.client;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import com.zerog.u2d.client.properties.UserProperties;
import com.zerog.u2d.client.reporting.Reporter;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;
import unnamed.ExitResponse;
import unnamed.ProxySettings;
import unnamed.UpdateController;

/**
 * Runs the client through PowerUpdate.start against the stand-in server
 */

public class PowerUpdateTest
{
	/**
	 * Gives each test fresh folders, which are deleted after it.
	 */
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	
	/**
	 * client is the product directory handed to the client; server is served by standIn; the
	 * collector folder is where collectorServer writes the reports.log that the tests read.
	 */
	private File client, server, collector;
	private StandInServer standIn, collectorServer;
	private String url;
	/**
	 * The thread running the client, set by start (or directly in one test) and joined by end.
	 */
	private Thread run;
	
	@Before
	public void setUp() throws Exception
	{
		client = temp.newFolder("client");
		server = temp.newFolder("server");
		collector = temp.newFolder("collector");
		// Redirects the home directory into the temporary folder, so the user properties file that
		// the proxy test saves there stays inside it.
		System.setProperty("user.home", temp.newFolder("home").getPath());
		// Port 0 lets the system pick a free port; getPort then returns the port actually bound.
		standIn = new StandInServer(server, 0);
		standIn.start();
		// The collector has to listen on the port of Reporter.collectorUrl, because that is where
		// the client posts its reports.
		collectorServer = new StandInServer(collector, Reporter.collectorUrl.getPort());
		collectorServer.start();
		url = "http://localhost:" + standIn.getPort() + "/";
		// Installed product DEMO at version 1.0, whose server URL is the local standIn.
		write(new File(client, "powerupdate.properties"), "powerupdate.product.code=DEMO\npowerupdate.product.name=Demo Product\n"
			+ "powerupdate.product.version=1.0\npowerupdate.server.url=" + url + "\n");
		// The product file on the server sends the client on to an update server under updates/ on
		// the same local server.
		write(new File(server, "DEMO.properties"), "powerupdate.update.server.url=" + url + "updates/\npowerupdate.contact.name=Example Software\n");
		new File(server, "updates").mkdir();
		// Default state: live version 2.0, whose update file demo-2.0.zip holds readme.txt.
		product("2.0", "demo-2.0.zip");
		zip(new File(server, "updates/demo-2.0.zip"));
	}
	
	@After
	public void tearDown() throws Exception
	{
		standIn.stop();
		collectorServer.stop();
		// Clears the proxy properties in case a test set them, so they don't carry over into later
		// tests.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		// Disposes of the windows left from this test so that find can't match them in the next
		// one.
		for (Frame frame : Frame.getFrames()) frame.dispose();
	}
	
	@Test
	public void wizardInstallsTheUpdateAndReportsIt() throws Exception
	{
		start("awt");
		press("Welcome to PowerUpdate!", "Next >");
		waitFor("Update Available");
		// The TextArea shows the update message written by product().
		assertEquals("Version 2.0 is out.", find(TextArea.class, "Version 2.0 is out.").getText());
		press("Update Available", "Next >");
		press("Update Complete", "Exit");
		end();
		
		// The zip was unpacked, the installed version was raised to 2.0, and the downloaded zip
		// was removed.
		assertEquals("new content\n", read(new File(client, "readme.txt")));
		assertTrue(read(new File(client, "powerupdate.properties")).contains("powerupdate.product.version=2.0"));
		assertFalse(new File(client, "demo-2.0.zip").exists());
		String reports = read(new File(collector, "reports.log"));
		assertTrue(reports.contains("TaskType=Check for Update"));
		// The trailing newline makes the match require a value of exactly Update.
		assertTrue(reports.contains("TaskType=Update\n"));
		assertFalse(reports.contains("Failure"));
	}
	
	@Test
	public void wizardSaysWhenTheProductIsUpToDate() throws Exception
	{
		// The live version equals the installed 1.0, so the wizard goes to the up-to-date page.
		product("1.0", "demo-2.0.zip");
		start("awt");
		press("Welcome to PowerUpdate!", "Next >");
		press("The Software is Already Up to Date", "Exit");
		end();
		assertFalse(new File(client, "readme.txt").exists());
	}
	
	@Test
	public void powerUpdateServerNotAnsweringOrAnswering404() throws Exception
	{
		// With the product file moved away, the first request fails. It is put back before Next so
		// that the retry reaches Update Available.
		new File(server, "DEMO.properties").renameTo(new File(server, "moved"));
		start("awt");
		press("Welcome to PowerUpdate!", "Next >");
		waitFor("The PowerUpdate server is down.");
		new File(server, "moved").renameTo(new File(server, "DEMO.properties"));
		press("Cannot connect to PowerUpdate server", "Next >");
		press("Update Available", "Exit");
		end();
		
		// Second run: the server no longer answers at all, which gives a different message on the
		// same error page.
		standIn.stop();
		start("awt");
		press("Welcome to PowerUpdate!", "Next >");
		waitFor("- Your proxy settings are incorrect.");
		press("Cannot connect to PowerUpdate server", "Exit");
		end();
	}
	
	@Test
	public void updateServerNotAnsweringOrAnswering404() throws Exception
	{
		// Without the update server's product file, the update server's request fails.
		new File(server, "updates/DEMO.properties").delete();
		start("awt");
		press("Welcome to PowerUpdate!", "Next >");
		waitFor("- The update server is no longer in service.");
		press("Cannot Connect to Update Server", "Exit");
		end();
		
		// The port returned by closedPort was bound and then released, so nothing should be
		// listening on it and the connection is refused.
		write(new File(server, "DEMO.properties"), "powerupdate.update.server.url=http://localhost:" + closedPort() + "/\n");
		start("awt");
		press("Welcome to PowerUpdate!", "Next >");
		waitFor("- The update server is unreachable.");
		press("Cannot Connect to Update Server", "Exit");
		end();
	}
	
	@Test
	public void silentClientStartsTheDownloadedUpdater() throws Exception
	{
		// In silent mode the downloaded updater.sh is made executable and started. The script
		// writes started.txt in the client folder.
		product("2.0", "updater.sh");
		write(new File(server, "updates/updater.sh"), "#!/bin/sh\necho started > started.txt\n");
		start("silent");
		end();
		File updater = new File(client, "updater.sh");
		assertTrue(updater.canExecute());
		// Polls up to 100 × 100 ms, about 10 s, for the script to run.
		for (int i = 0; i < 100 && !new File(client, "started.txt").exists(); i++) Thread.sleep(100);
		assertEquals("started\n", read(new File(client, "started.txt")));
	}
	
	@Test
	public void exitDuringASlowDownloadCancelsIt() throws Exception
	{
		// Declares 1 << 20 = 1,048,576 bytes and sends them as 1024 chunks of 1024 bytes, 50 ms
		// apart. That takes about 51 s, longer than end's 30 s join, so the download is still
		// under way when Exit is pressed.
		HttpServer slow = HttpServer.create(new InetSocketAddress(0), 0);
		slow.createContext("/", exchange ->
		{
			exchange.sendResponseHeaders(200, 1 << 20);
			try (OutputStream out = exchange.getResponseBody())
			{
				for (int i = 0; i < 1024; i++)
				{
					out.write(new byte[1024]);
					out.flush();
					Thread.sleep(50);
				}
			}
			catch (InterruptedException e) {}
		});
		slow.start();
		// The update file is given as a full URL on the slow server.
		product("2.0", "http://localhost:" + slow.getAddress().getPort() + "/slow.zip");
		start("awt");
		press("Welcome to PowerUpdate!", "Next >");
		press("Update Available", "Next >");
		press("Updating Files", "Exit");
		end();
		slow.stop(0);
		// After Exit, no partial file remains and the installed version is still 1.0.
		assertFalse(new File(client, "slow.zip").exists());
		assertTrue(read(new File(client, "powerupdate.properties")).contains("version=1.0"));
	}
	
	@Test
	public void proxySettingsAreUsedAndKept() throws Exception
	{
		// The .invalid host name can't be resolved, so these requests can only succeed through the
		// proxy, which is standIn.
		write(new File(client, "powerupdate.properties"), "powerupdate.product.code=DEMO\npowerupdate.product.name=Demo\n"
			+ "powerupdate.product.version=1.0\npowerupdate.server.url=http://powerupdate.invalid/\n");
		write(new File(server, "DEMO.properties"), "powerupdate.update.server.url=http://powerupdate.invalid/updates/\n");
		ProxySettings proxy = new ProxySettings();
		proxy.enabled = proxy.authenticationEnabled = true;
		proxy.host = "localhost";
		proxy.port = String.valueOf(standIn.getPort());
		proxy.userName = "user";
		proxy.password = "secret";
		// The file lives in the home directory that setUp redirected.
		File file = new File(System.getProperty("user.home"), "powerupdate.user.properties");
		UserProperties user = new UserProperties("DEMO");
		user.updateProxySettings(proxy);
		user.save(file);
		
		// Captures System.out so the proxied request line can be checked. The finally block
		// restores System.out even if the client throws.
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log, true));
		try
		{
			start("silent");
			end();
		}
		finally
		{
			System.setOut(out);
		}
		assertTrue(new File(client, "readme.txt").exists());
		// The download must have gone out as an absolute-URL GET through the proxy with a Basic
		// Proxy-Authorization header.
		assertTrue(log.toString().contains("GET http://powerupdate.invalid/updates/demo-2.0.zip Proxy-Authorization: Basic dXNlcjpzZWNyZXQ="));
		// Reloading from the file shows that the client kept the saved password and port.
		user = new UserProperties("DEMO");
		user.load(file);
		assertEquals("secret", user.getProxySettings().password);
		assertEquals(proxy.port, user.getProxySettings().port);
	}
	
	@Test
	public void failedUpdateShowsTheUpdateErrorPageAndNextRetriesIt() throws Exception
	{
		// A file that is not a zip makes the update fail. A valid zip is written before Next, so
		// the retry succeeds.
		write(new File(server, "updates/demo-2.0.zip"), "not a zip");
		start("awt");
		press("Welcome to PowerUpdate!", "Next >");
		press("Update Available", "Next >");
		waitFor("Update Error");
		zip(new File(server, "updates/demo-2.0.zip"));
		press("Update Error", "Next >");
		press("Update Complete", "Exit");
		end();
		assertTrue(new File(client, "readme.txt").exists());
	}
	
	@Test
	public void updateFileEntriesStayInTheProductDirectory() throws Exception
	{
		// The single entry's path climbs out of the client folder. The update must neither write
		// it into the temporary root nor raise the version.
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(server, "updates/demo-2.0.zip"))))
		{
			zip.putNextEntry(new ZipEntry("../outside.txt"));
		}
		start("silent");
		end();
		assertFalse(new File(temp.getRoot(), "outside.txt").exists());
		assertTrue(read(new File(client, "powerupdate.properties")).contains("version=1.0"));
	}
	
	@Test
	public void componentOfAnUpdateActionIsShownOnItsPage() throws Exception
	{
		// Drives an UpdateController directly with the AWT UI factory instead of
		// PowerUpdate.start. The ExitResponse ends its run so that end can join it.
		UpdateController controller = new UpdateController(client);
		new com.zerog.u2d.client.ui.awt.UIFactory().onTransition(controller, controller);
		run = new Thread(controller::run);
		run.start();
		waitFor("Welcome to PowerUpdate!");
		controller.showComponent(new Label("Panel of the action"));
		waitFor("Panel of the action");
		controller.dispatch(new ExitResponse(this, false));
		end();
	}
	
	/**
	 * Checked exceptions from the client are wrapped and end the thread. The test then fails in
	 * end or while waiting for a page.
	 */
	private void start(String mode)
	{
		run = new Thread(() ->
		{
			try { PowerUpdate.start(client, mode); }
			catch (Exception e) { throw new RuntimeException(e); }
		});
		run.start();
	}
	
	private void end() throws InterruptedException
	{
		// Waits up to 30 s; if the thread is still alive, the test fails.
		run.join(30000);
		assertFalse("the client is still running", run.isAlive());
	}
	
	/** Waits for the page with the title and presses one of the navigator's buttons */
	
	private void press(String title, String label) throws Exception
	{
		waitFor(title);
		Button button = find(Button.class, label);
		// Waits up to 200 × 50 ms, about 10 s, for the button to be enabled. After that it presses
		// the button whether or not it is enabled.
		for (int i = 0; i < 200 && !button.isEnabled(); i++) Thread.sleep(50);
		// invokeAndWait runs the dispatch on the event thread and returns only after the button's
		// listeners have handled the event.
		EventQueue.invokeAndWait(() -> button.dispatchEvent(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, label)));
	}
	
	private void waitFor(String text) throws Exception
	{
		// Page titles and messages are Labels; the matching component itself is not needed.
		find(Label.class, text);
	}
	
	private <T extends Component> T find(Class<T> type, String text) throws Exception
	{
		// 300 rounds of 50 ms give each page about 15 s to appear before the AssertionError.
		for (int i = 0; i < 300; i++)
		{
			for (Frame frame : Frame.getFrames())
			{
				T found = find(frame, type, text);
				if (found != null) return found;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("Not shown: " + text);
	}
	
	/**
	 * Depth-first search for a showing component of the type whose text is exactly the given text.
	 * The text comes from getText on a Label, getLabel on a Button, and getText otherwise (a
	 * TextArea).
	 */
	private static <T extends Component> T find(Container container, Class<T> type, String text)
	{
		for (Component c : container.getComponents())
		{
			if (type.isInstance(c) && c.isShowing() && text.equals(c instanceof Label ? ((Label) c).getText()
				: c instanceof Button ? ((Button) c).getLabel() : ((TextArea) c).getText())) return type.cast(c);
			if (c instanceof Container)
			{
				T found = find((Container) c, type, text);
				if (found != null) return found;
			}
		}
		return null;
	}
	
	/**
	 * Writes the update server's product file: live version, update message and update file name
	 * or URL.
	 */
	private void product(String version, String file) throws Exception
	{
		write(new File(server, "updates/DEMO.properties"), "powerupdate.live.version=" + version
			+ "\npowerupdate.update.message=Version 2.0 is out.\npowerupdate.update.file=" + file + "\n");
	}
	
	/**
	 * A valid update: one entry, readme.txt, containing "new content\n".
	 */
	private static void zip(File file) throws Exception
	{
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file)))
		{
			zip.putNextEntry(new ZipEntry("readme.txt"));
			zip.write("new content\n".getBytes());
		}
	}
	
	private static int closedPort() throws Exception
	{
		try (ServerSocket socket = new ServerSocket(0)) { return socket.getLocalPort(); }
	}
	
	/**
	 * write and read both use the platform's default charset, so the texts match each other.
	 */
	private static void write(File file, String text) throws Exception
	{
		Files.write(file.toPath(), text.getBytes());
	}
	
	private static String read(File file) throws Exception
	{
		return new String(Files.readAllBytes(file.toPath()));
	}
}
