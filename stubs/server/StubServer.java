package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for the servers behind the app (its own API, the reader SDK's book server, the game
 * SDK's server), which can't be had here. One local HTTP server: each area registers its endpoints
 * in a file of its own (one line in AREAS), keeps its state in memory seeded from the plain files in
 * stubs/server/data/, and computes every answer from that state and the request.
 */
public final class StubServer {
    /** One line per area. */
    private static final List<Consumer<StubServer>> AREAS = List.of(
            LoginEndpoints::register,
            PurseUserEndpoints::register,
            ReaderEndpoints::register,
            GameEndpoints::register,
            FeedEndpoints::register,
            TaskEndpoints::register,
            FeedbackEndpoints::register,
            PurseEndpoints::register,
            ReadPackEndpoints::register,
            WalkEndpoints::register);

    public interface Endpoint {
        /** A String answer is sent as HTML, a byte[] as a file, anything else as JSON. */
        Object answer(Request request) throws IOException;
    }

    static final Gson GSON = new Gson();
    private static String url;
    private final Map<String, Endpoint> routes = new HashMap<>();
    /** The signed-in users by their token, as LoginEndpoints hands them out. */
    public final Map<String, JsonObject> users = new HashMap<>();

    /**
     * Starts the server on a free local port, points `app.server` at it and returns that URL; once
     * `app.server` is set (by an earlier start, in any class loader), returns it and starts nothing.
     */
    public static synchronized String start() throws IOException {
        if (System.getProperty("app.server") == null) {
            StubServer server = new StubServer();
            AREAS.forEach(area -> area.accept(server));
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            http.createContext("/", server::handle);
            http.start();
            url = "http://127.0.0.1:" + http.getAddress().getPort();
            System.setProperty("app.server", url);
        }
        return System.getProperty("app.server");
    }

    public static String url() {
        return url;
    }

    /** Adds an endpoint; a path segment written {name} matches any value, read as request.param(name). */
    public void on(String method, String path, Endpoint endpoint) {
        routes.put(method + " " + path, endpoint);
    }

    /** The seed data file stubs/server/data/NAME, a JSON object. */
    public static JsonObject seed(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get("stubs/server/data", name))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** The app's envelope for a success. */
    public static Map<String, Object> ok(Object data) {
        Map<String, Object> answer = fail(200, "ok");
        answer.put("data", data);
        return answer;
    }

    /** The app's envelope for a refusal: the app shows msg. */
    public static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        Request request = new Request(this, exchange);
        Endpoint found = null;
        int fewest = Integer.MAX_VALUE;
        for (Map.Entry<String, Endpoint> route : routes.entrySet()) {
            String[] key = route.getKey().split(" ", 2);
            String[] pattern = key[1].split("/");
            int variables = 0;
            boolean match = key[0].equals(exchange.getRequestMethod()) && pattern.length == path.length;
            for (int i = 0; match && i < path.length; i++) {
                boolean variable = pattern[i].startsWith("{");
                variables += variable ? 1 : 0;
                match = variable || pattern[i].equals(path[i]);
            }
            if (match && variables < fewest) {
                found = route.getValue();
                fewest = variables;
                for (int i = 0; i < path.length; i++) {
                    if (pattern[i].startsWith("{")) {
                        request.params.put(pattern[i].substring(1, pattern[i].length() - 1), path[i]);
                    }
                }
            }
        }
        Object answer = found == null ? null : found.answer(request);
        byte[] body = answer instanceof byte[] ? (byte[]) answer
                : (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream"
                : (answer instanceof String ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(found == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
