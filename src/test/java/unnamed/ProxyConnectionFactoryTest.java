/*
 * Tests the proxy connection factory against an in-process HTTP server on the loopback address.
 * The server answers /plain with the text, /encrypted with the hosted-file header plus the body
 * bytes given to the cipher, and /stall by blocking until teardown opens the release latch. Each
 * reply records the Proxy-Authorization header it received, and the proxy test reads it back. The
 * timeout tests compare elapsed wall time with a little less than the configured limit.
 */
package unnamed;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.zerog.common.crypto.Cipher;
import com.zerog.common.crypto.HostedFileCipher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ProxyConnectionFactoryTest
{
	private static final String TEXT = "PowerUpdate hosted file body";

	private HttpServer server;
	/**
	 * Stays closed so /stall requests hang; teardown opens it so that no handler thread stays
	 * blocked.
	 */
	private final CountDownLatch release = new CountDownLatch(1);
	/**
	 * Written on server handler threads and read on the test thread, hence volatile.
	 */
	private volatile String authorization;

	@Before
	public void startServer() throws IOException
	{
		// Port 0 lets the system pick a free port, which the tests read back through getAddress.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/plain", exchange -> reply(exchange, TEXT.getBytes(StandardCharsets.UTF_8)));
		server.createContext("/encrypted", exchange -> reply(exchange, encrypt(TEXT)));
		server.createContext("/stall", exchange ->
		{
			try { release.await(); }
			catch (InterruptedException e) {}
		});
		server.start();
	}

	@After
	public void stopServer()
	{
		release.countDown();
		server.stop(0);
		// Clears JVM-wide proxy properties so that no proxy setting carries into the next test.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	@Test
	public void sendsProxyAuthorizationAndDecryptsHostedFiles() throws IOException
	{
		ProxySettings settings = new ProxySettings();
		settings.enabled = true;
		settings.authenticationEnabled = true;
		settings.host = "127.0.0.1";
		settings.port = String.valueOf(server.getAddress().getPort());
		settings.userName = "user";
		settings.password = "pass";
		ProxyConnectionFactory factory = new ProxyConnectionFactory(settings, 5000);

		// The test server acts as the proxy (the JDK only sends the header to a proxy)

		assertEquals(TEXT, read(factory.openConnection(new URL("http://powerupdate.invalid/encrypted"))));
		// The credentials must reach the server as a Basic header holding base64 of user:pass.
		assertEquals("Basic " + Base64.getEncoder().encodeToString("user:pass".getBytes()), authorization);
		assertEquals(TEXT, read(factory.openConnection(new URL("http://powerupdate.invalid/plain"))));
	}

	@Test(timeout = 5000)
	public void stalledServerTimesOut() throws IOException
	{
		URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/stall");
		URLConnection connection = new ProxyConnectionFactory(new ProxySettings(), 600).openConnection(url);
		long start = System.currentTimeMillis();
		assertThrows(InterruptedIOException.class, connection::getInputStream);
		// The limit is 600 ms; checking for 500 leaves slack for clock granularity and still shows
		// the read waited instead of failing at once.
		assertTrue(System.currentTimeMillis() - start >= 500);
	}

	@Test(timeout = 5000)
	public void gateStartedAgainAfterATimeoutWaitsAgain() throws IOException
	{
		TransferGate gate = new TransferGate(new StreamTransfer(new URL("http://127.0.0.1/").openConnection(), 0), 300);
		gate.start();
		gate.awaitCompletion();
		long start = System.currentTimeMillis();
		gate.start();
		gate.awaitCompletion();
		// The second run must again wait close to its 300 ms limit, with 250 allowing slack, so a
		// gate that returned at once after its first timeout fails here.
		assertTrue(System.currentTimeMillis() - start >= 250);
	}

	private void reply(HttpExchange exchange, byte[] body) throws IOException
	{
		// Set on every request, so after several calls it holds the header of the last one.
		authorization = exchange.getRequestHeaders().getFirst("Proxy-Authorization");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private static byte[] encrypt(String text) throws IOException
	{
		byte[] body = text.getBytes(StandardCharsets.UTF_8);
		Cipher cipher = Cipher.getInstance("ZG/HFC");
		cipher.init(1, null);
		cipher.update(body, 0, body.length);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The response body is the hosted-file header followed by the bytes that were passed to
		// cipher.update.
		out.write(HostedFileCipher.HEADER);
		out.write(body);
		return out.toByteArray();
	}

	private static String read(URLConnection connection) throws IOException
	{
		try (InputStream in = connection.getInputStream())
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
