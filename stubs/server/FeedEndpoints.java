package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in server (see StubServer): the news feeds (API.WuliFeedsApi) and the pages
 * its items open. Seed: data/feeds.json, the items of each channel and the secret requests are
 * signed with.
 */
final class FeedEndpoints {
    private final JsonObject seed;

    private FeedEndpoints() throws IOException {
        seed = StubServer.seed("feeds.json");
    }

    static void register(StubServer server) {
        try {
            FeedEndpoints feeds = new FeedEndpoints();
            server.on("POST", "/feeds", feeds::feeds);
            server.on("GET", "/feeds/page/{id}", feeds::page);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The MD5 (lower-case hex) of the timestamp followed by the secret, as the app signs. */
    static String sign(String ts, String secret) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest((ts + secret).getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /** One page of a channel's items, for a request signed with the secret over its ts. */
    private Object feeds(Request request) throws IOException {
        JsonObject body = request.json();
        try {
            String ts = body.has("ts") ? body.get("ts").getAsString() : "";
            if (!body.has("appSecret") || !sign(ts, seed.get("secret").getAsString()).equals(body.get("appSecret").getAsString())) {
                return StubServer.fail(403, "签名错误");
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        JsonArray items = seed.getAsJsonObject("channels").getAsJsonArray(body.get("site").getAsString());
        if (items == null) {
            return StubServer.fail(404, "频道不存在");
        }
        int page = Math.max(1, body.get("page").getAsInt());
        int size = Math.max(1, body.get("size").getAsInt());
        JsonArray cards = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(page * size, items.size()); i++) {
            JsonObject card = items.get(i).getAsJsonObject().deepCopy();
            JsonArray covers = new JsonArray();
            for (JsonElement cover : card.getAsJsonArray("coverImages")) {
                covers.add(StubServer.url() + cover.getAsString());
            }
            card.add("coverImages", covers);
            card.addProperty("detailUrl", StubServer.url() + card.get("detailUrl").getAsString());
            card.addProperty("category", body.get("category").getAsString());
            cards.add(card);
        }
        JsonObject data = new JsonObject();
        data.add("cards", cards);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 0);
        answer.put("message", "ok");
        answer.put("data", data);
        return answer;
    }

    /** The page an item opens: its title and digest. */
    private Object page(Request request) {
        for (Map.Entry<String, JsonElement> channel : seed.getAsJsonObject("channels").entrySet()) {
            for (JsonElement element : channel.getValue().getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                if (item.get("articleId").getAsString().equals(request.param("id"))) {
                    return "<html><head><title>" + item.get("title").getAsString() + "</title></head><body><h1>"
                            + item.get("title").getAsString() + "</h1><p>" + item.get("digest").getAsString() + "</p></body></html>";
                }
            }
        }
        return null;
    }
}
