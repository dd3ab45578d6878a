// Stand-in PowerUpdate server: one small HTTP server that plays the
// PowerUpdate server, the update server (static files from a directory,
// also when asked as an HTTP proxy) and the report collector (POSTs to
// .../collector are appended to <directory>/reports.log).
// Usage: java standin.StandInServer <directory> <port>
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {
	private final File directory;
	private final HttpServer server;
	private ExecutorService executor;

	public StandInServer(File directory, int port) throws IOException {
		this.directory = directory;
		server = HttpServer.create(new InetSocketAddress(port), 0);
		server.createContext("/", this::handle);
	}

	public static void main(String[] args) throws IOException {
		new StandInServer(new File(args[0]), Integer.parseInt(args[1])).start();
	}

	public void start() {
		executor = Executors.newFixedThreadPool(4);
		server.setExecutor(executor);
		server.start();
	}

	public void stop() {
		server.stop(0);
		executor.shutdownNow();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	private void handle(HttpExchange exchange) throws IOException {
		String method = exchange.getRequestMethod();
		// for proxy requests the URI is absolute; only its path matters
		String path = exchange.getRequestURI().getPath();
		String auth = exchange.getRequestHeaders().getFirst("Proxy-Authorization");
		System.out.println(method + " " + exchange.getRequestURI()
			+ (auth != null ? " Proxy-Authorization: " + auth : ""));
		try (exchange) {
			if (method.equals("POST") && path.endsWith("/collector")) {
				byte[] body = exchange.getRequestBody().readAllBytes();
				synchronized (this) {
					try (OutputStream out = new FileOutputStream(new File(directory, "reports.log"), true)) {
						out.write(body);
						out.write('\n');
					}
				}
				exchange.sendResponseHeaders(200, -1);
			} else if (method.equals("GET")) {
				File file = new File(directory, path);
				if (!file.isFile()) {
					exchange.sendResponseHeaders(404, -1);
					return;
				}
				byte[] bytes = Files.readAllBytes(file.toPath());
				// 0 would mean chunked; -1 sends Content-Length: 0
				exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
				exchange.getResponseBody().write(bytes);
			} else {
				exchange.sendResponseHeaders(405, -1);
			}
		}
	}
}
