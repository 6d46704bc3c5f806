package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Part of the stand-in server (see StubServer): one request as an endpoint reads it. */
public final class Request {
    /** Query parameters, form fields and path variables. */
    public final Map<String, String> params = new HashMap<>();
    public final byte[] body;
    public final String contentType;
    /** The Bearer token the app sends once signed in, or null. */
    public final String token;
    private final StubServer server;

    Request(StubServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        token = authorization == null ? null : authorization.replaceFirst("^Bearer ", "");
        parse(exchange.getRequestURI().getRawQuery());
        if (contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String pairs) {
        for (String pair : pairs == null || pairs.isEmpty() ? new String[0] : pairs.split("&")) {
            String[] keyValue = pair.split("=", 2);
            params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
    }

    public String param(String name) {
        return params.get(name);
    }

    /** The body as a JSON object. */
    public JsonObject json() {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The signed-in user the token names, or null. */
    public JsonObject user() {
        return token == null ? null : server.users.get(token);
    }
}
