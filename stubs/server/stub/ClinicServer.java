/*
 * Stand-in for the clinic's server, which can't be had here: a small HTTP server on the JDK's
 * HttpServer, listening where ApiConfig.BASE_URL points. Each endpoint the app calls answers its
 * reply from stubs/server/data.json; GetFAQDetail.php answers the questions of the category that
 * its form's cid names; GetAppointment.php keeps the five fields it receives and answers 1, or 0
 * when one is missing; the image files under upload/ are served from stubs/server/upload/.
 */
package stub;

import com.custom.ApiConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClinicServer implements HttpHandler {

	static final File ROOT = new File("stubs/server");
	static final String[] APPOINTMENT_FIELDS = {"name", "email", "subject", "contact", "message"};

	/** The appointment requests received, each with its five fields. */
	public static final List<Map<String, String>> appointments = new ArrayList<>();

	static HttpServer server;

	final String basePath;
	final JSONObject data;

	ClinicServer(String basePath, JSONObject data) {
		this.basePath = basePath;
		this.data = data;
	}

	/** Starts the server once; later calls leave it running. */
	public static synchronized void start() throws IOException, JSONException {
		if (server != null) return;
		URI base = URI.create(ApiConfig.BASE_URL);
		JSONObject data = new JSONObject(new String(Files.readAllBytes(new File(ROOT, "data.json").toPath()), StandardCharsets.UTF_8));
		server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
		server.createContext(base.getPath(), new ClinicServer(base.getPath(), data));
		server.start();
	}

	public static void main(String[] args) throws IOException, JSONException {
		start();
		System.out.println("Stub server listening at " + ApiConfig.BASE_URL);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			String endpoint = exchange.getRequestURI().getPath().substring(basePath.length());
			Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			File file = new File(ROOT, endpoint);
			if (endpoint.startsWith("upload/") && file.isFile()) {
				send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
			} else if (endpoint.equals("GetAppointment.php")) {
				send(exchange, 200, "text/plain", appointment(form).getBytes(StandardCharsets.UTF_8));
			} else if (endpoint.equals("GetFAQDetail.php")) {
				JSONArray questions = new JSONArray();
				JSONArray all = data.getJSONObject(endpoint).getJSONArray("faq");
				for (int i = 0; i < all.length(); i++) {
					if (all.getJSONObject(i).getString("cid").equals(form.get("cid"))) questions.put(all.get(i));
				}
				sendJson(exchange, new JSONObject().put("faq", questions));
			} else if (data.has(endpoint)) {
				sendJson(exchange, data.getJSONObject(endpoint));
			} else {
				send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		}
	}

	static String appointment(Map<String, String> form) {
		Map<String, String> request = new HashMap<>();
		for (String field : APPOINTMENT_FIELDS) {
			String value = form.get(field);
			if (value == null || value.isEmpty()) return "0";
			request.put(field, value);
		}
		synchronized (appointments) {
			appointments.add(request);
		}
		return "1";
	}

	static Map<String, String> parseForm(String body) {
		Map<String, String> form = new HashMap<>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	static void sendJson(HttpExchange exchange, JSONObject reply) throws IOException {
		String json = reply.toString().replace("{BASE_URL}", ApiConfig.BASE_URL);
		send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
	}

	static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
