// Stand-in for the web API that ApiConfig names (kategori, channel, Iklan, repotchan), used by the tests and the start command.
package api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ApiServer {
    private static final String PREFIX = "/televisi/Api/";

    public final int port;
    private final HttpServer server;
    private final JSONObject data;
    private final Set<String> reported = Collections.synchronizedSet(new HashSet<>());

    private ApiServer(JSONObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        port = server.getAddress().getPort();
    }

    public static ApiServer start(String dataResource) {
        try (InputStream in = ApiServer.class.getResourceAsStream(dataResource)) {
            if (in == null) {
                throw new IllegalArgumentException("no data resource " + dataResource);
            }
            return new ApiServer(new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the API stand-in", e);
        }
    }

    public String base() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject answer;
            if (path.equals(PREFIX + "kategori")) {
                answer = withData(data.getJSONArray("kategori"));
            } else if (path.equals(PREFIX + "channel")) {
                answer = channels(form.get("cat_id"));
            } else if (path.equals(PREFIX + "Iklan")) {
                answer = withData(data.getJSONArray("iklan"));
            } else if (path.equals(PREFIX + "repotchan")) {
                answer = new JSONObject().put("pesan", reported.add(form.get("nama_channel")) ? "sukses" : "sudah");
            } else {
                send(exchange, 404, "{\"pesan\":\"gagal\"}");
                return;
            }
            send(exchange, 200, answer.toString());
        } catch (Exception e) {
            send(exchange, 500, "{\"pesan\":\"gagal\"}");
        }
    }

    private JSONObject channels(String catId) throws Exception {
        JSONArray all = data.getJSONArray("channel");
        JSONArray found = new JSONArray();
        for (int i = 0; i < all.length(); i++) {
            JSONObject channel = all.getJSONObject(i);
            if (catId == null || catId.isEmpty() || catId.equals(channel.optString("cat_id"))) {
                found.put(channel);
            }
        }
        return found.length() == 0 ? new JSONObject().put("pesan", "gagal") : withData(found);
    }

    private static JSONObject withData(JSONArray items) throws Exception {
        return new JSONObject().put("pesan", "sukses").put("data", items);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
