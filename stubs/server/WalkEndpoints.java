package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server (see StubServer): the app's WalkApi, the walk screen. The walk settings with the
 * user's state: the coins walked today ("myCoinCount", at most walk_max_coin a day) and the seven-day run (the
 * coins of each consecutive day walked, up to 7: "my_walk_day_sign"); step rewards credited while the day's
 * allowance lasts, the seven-day prize once the run has 7 days, a share's reward walk_share_num times a day.
 * Coins go to the user record as TaskEndpoints.credit puts them. Seed: data/walk.json, including the days some
 * accounts walked before today ("walkers": openid → coins of each day, the last one yesterday).
 */
final class WalkEndpoints {
    private final JsonObject seed;
    /** Each user's seven-day run: {epoch day, coins walked that day}, oldest first. */
    private final Map<String, List<long[]>> runs = new HashMap<>();
    /** Each user's coins walked: {epoch day, coins that day}. */
    private final Map<String, long[]> walked = new HashMap<>();
    /** Each user's shares rewarded: {epoch day, count}. */
    private final Map<String, long[]> shares = new HashMap<>();
    private int logs;

    private WalkEndpoints() throws IOException {
        seed = StubServer.seed("walk.json");
    }

    static void register(StubServer server) {
        try {
            WalkEndpoints walk = new WalkEndpoints();
            server.on("GET", "/walk/setting", walk::setting);
            server.on("POST", "/walk/commit", walk::commit);
            server.on("POST", "/walk/seven", walk::seven);
            server.on("POST", "/walk/share", walk::share);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's run as it stands today: empty once a day was missed (a full run waits for its prize). */
    private List<long[]> run(JsonObject user) {
        List<long[]> run = runs.computeIfAbsent(user.get("userId").getAsString(), id -> {
            List<long[]> days = new ArrayList<>();
            JsonArray walked = user.has("openid") ? seed.getAsJsonObject("walkers").getAsJsonArray(user.get("openid").getAsString()) : null;
            for (int i = 0; walked != null && i < walked.size(); i++) {
                days.add(new long[] {LocalDate.now().toEpochDay() - walked.size() + i, walked.get(i).getAsInt()});
            }
            return days;
        });
        if (!run.isEmpty() && run.size() < 7 && run.get(run.size() - 1)[0] < LocalDate.now().toEpochDay() - 1) {
            run.clear();
        }
        return run;
    }

    /** What the map holds for the user today: {today, count}, the count 0 on a new day. */
    private static long[] today(Map<String, long[]> counts, JsonObject user) {
        long[] count = counts.get(user.get("userId").getAsString());
        return count != null && count[0] == LocalDate.now().toEpochDay() ? count : new long[] {LocalDate.now().toEpochDay(), 0};
    }

    private Map<String, Object> coins(JsonObject user, Map<String, Object> data) {
        int coin = user.has("coin") ? user.get("coin").getAsInt() : 0;
        data.put("user_coin", String.valueOf(coin));
        // in fen (0.01 元), as the app's amounts are
        data.put("user_amount", String.valueOf(coin * 100L / seed.get("exchange").getAsInt()));
        return data;
    }

    /** A coin record as the app's beans read it. */
    private Map<String, Object> record(JsonObject user, int type, int coin, String desc) {
        Map<String, Object> data = coins(user, new LinkedHashMap<>());
        data.put("id", ++logs);
        data.put("user_id", user.get("userId").getAsInt());
        data.put("type", type);
        data.put("coin", coin);
        data.put("desc", desc);
        data.put("status", 1);
        data.put("date", LocalDate.now().toString());
        data.put("created_at", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return data;
    }

    private synchronized Object setting(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail(401, "请登录");
        }
        Map<String, Object> data = coins(user, new LinkedHashMap<>());
        for (String key : new String[] {"exchange", "walk_setting", "walk_max_coin", "share_walk_icon", "walk_share_coin",
                "walk_share_num", "share_coin", "share_data"}) {
            data.put(key, seed.get(key));
        }
        List<long[]> run = run(user);
        List<Long> days = new ArrayList<>();
        run.forEach(day -> days.add(day[1]));
        data.put("my_walk_day_sign", days);
        data.put("myCoinCount", today(walked, user)[1]);
        return StubServer.ok(data);
    }

    /** The coins claimed for the steps walked since the last claim, while the day's allowance lasts. */
    private synchronized Object commit(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail(401, "请登录");
        }
        int coin;
        try {
            coin = Integer.parseInt(request.param("steps"));
        } catch (NumberFormatException e) {
            coin = 0;
        }
        long[] today = today(walked, user);
        long left = seed.get("walk_max_coin").getAsInt() - today[1];
        if (coin <= 0) {
            return StubServer.fail(400, "没有可领取的步数奖励");
        }
        if (coin > left) {
            return StubServer.fail(400, "今日走路金币还可领" + left);
        }
        today[1] += coin;
        walked.put(user.get("userId").getAsString(), today);
        // today joins the run (a full run waits for its prize)
        List<long[]> run = run(user);
        if (!run.isEmpty() && run.get(run.size() - 1)[0] == today[0]) {
            run.get(run.size() - 1)[1] = today[1];
        } else if (run.size() < 7) {
            run.add(new long[] {today[0], today[1]});
        }
        TaskEndpoints.credit(user, coin);
        return StubServer.ok(record(user, 6, coin, "走路奖励"));
    }

    /** The seven-day prize: once the run has 7 days; a new run starts. */
    private synchronized Object seven(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail(401, "请登录");
        }
        List<long[]> run = run(user);
        if (run.size() < 7) {
            return StubServer.fail(400, "连续走路7天后才可领取");
        }
        run.clear();
        int coin = seed.get("seven_coin").getAsInt();
        TaskEndpoints.credit(user, coin);
        return StubServer.ok(record(user, 7, coin, "七日大奖"));
    }

    /** A share's reward, walk_share_num times a day. */
    private synchronized Object share(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail(401, "请登录");
        }
        long[] shared = today(shares, user);
        if (shared[1] >= seed.get("walk_share_num").getAsInt()) {
            return StubServer.fail(400, "今日分享奖励已领完");
        }
        shared[1]++;
        shares.put(user.get("userId").getAsString(), shared);
        int coin = seed.get("walk_share_coin").getAsInt();
        TaskEndpoints.credit(user, coin);
        return StubServer.ok(record(user, 8, coin, "分享奖励"));
    }
}
