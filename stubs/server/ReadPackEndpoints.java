package server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in server (see StubServer): the reading red packet of the app's PureseApi (gethome, getRedPack).
 * Each countdown the reader page finishes pays the seed's coins (data/readpack.json), credited on the user record as
 * TaskEndpoints credits them; the rounds paid today ("read_count" on "read_day") let the page go on counting.
 */
final class ReadPackEndpoints {
    private final JsonObject seed;
    private final int exchange;
    private int logs;

    private ReadPackEndpoints() throws IOException {
        seed = StubServer.seed("readpack.json");
        exchange = StubServer.seed("purse.json").get("exchange").getAsInt();
    }

    static void register(StubServer server) {
        try {
            ReadPackEndpoints pack = new ReadPackEndpoints();
            server.on("GET", "/purse/home", pack::home);
            server.on("POST", "/purse/redpack", pack::redPack);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int roundsToday(JsonObject user) {
        return user.has("read_day") && LocalDate.now().toString().equals(user.get("read_day").getAsString())
                ? user.get("read_count").getAsInt() : 0;
    }

    private Map<String, Object> bean(JsonObject user, int coin) {
        int total = user.has("coin") ? user.get("coin").getAsInt() : 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", user.get("userId").getAsInt());
        data.put("type", 1);
        data.put("coin", coin);
        data.put("desc", seed.get("desc").getAsString());
        data.put("date", LocalDate.now().toString());
        data.put("user_coin", total);
        // in fen (0.01 元), as the app's amounts are
        data.put("user_amount", total * 100 / exchange);
        data.put("count", roundsToday(user));
        return data;
    }

    /** The rounds paid today and what a round pays. */
    private synchronized Object home(Request request) {
        JsonObject user = request.user();
        return user == null ? StubServer.fail(401, "请登录") : StubServer.ok(bean(user, seed.get("coin").getAsInt()));
    }

    /** Pays one round: the coins go to the user record. */
    private synchronized Object redPack(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail(401, "请登录");
        }
        int coin = seed.get("coin").getAsInt();
        TaskEndpoints.credit(user, coin);
        user.addProperty("read_count", roundsToday(user) + 1);
        user.addProperty("read_day", LocalDate.now().toString());
        Map<String, Object> data = bean(user, coin);
        data.put("id", ++logs);
        data.put("status", 1);
        data.put("created_at", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return StubServer.ok(data);
    }
}
