package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server (see StubServer): the game SDK's server (/sdk/init, /sdk/report and
 * the game pages it lists, plain stand-in pages that call the SDK's JS bridge) and the app's GameApi
 * (a daily limit per user and reward type; coins credited to the user record as TaskEndpoints.credit does; the
 * games played to their end today, reward type 1, kept on it as "game_count" on "game_day").
 * Seed: data/games.json.
 */
final class GameEndpoints {
    private final JsonObject seed;
    /** Media ids by the app key each app first initialised the SDK with. */
    private final Map<String, Integer> mediaIds = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    /** Rewards given by "userId date type". */
    private final Map<String, Integer> rewardsGiven = new HashMap<>();
    private int coinLogs;

    private GameEndpoints() throws IOException {
        seed = StubServer.seed("games.json");
    }

    static void register(StubServer server) {
        try {
            GameEndpoints games = new GameEndpoints();
            server.on("POST", "/sdk/init", games::init);
            server.on("POST", "/sdk/report", games::report);
            server.on("GET", "/sdk/game/{id}", games::page);
            server.on("GET", "/game/check", games::check);
            server.on("POST", "/game/coin", games::coin);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Object init(Request request) {
        JsonElement appKey = request.json().get("appKey");
        if (appKey == null || appKey.getAsString().isEmpty()) {
            return StubServer.fail(400, "appKey为空");
        }
        List<Map<String, Object>> games = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("games")) {
            JsonObject game = element.getAsJsonObject();
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("id", game.get("id").getAsInt());
            config.put("name", game.get("name").getAsString());
            config.put("icon", game.get("icon").getAsString());
            config.put("url", StubServer.url() + "/sdk/game/" + game.get("id").getAsInt());
            games.add(config);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", mediaIds.computeIfAbsent(appKey.getAsString(), key -> mediaIds.size() + 1));
        info.put("sdkType", "web");
        info.put("status", 1);
        Map<String, Object> answer = StubServer.fail(200, "ok");
        answer.put("gameConfig", games);
        answer.put("initInfo", info);
        return answer;
    }

    private synchronized Object report(Request request) {
        JsonObject event = request.json();
        if (!event.has("appKey") || !mediaIds.containsKey(event.get("appKey").getAsString())) {
            return StubServer.fail(401, "SDK未初始化");
        }
        reports.add(event);
        return StubServer.ok(reports.size());
    }

    private Object page(Request request) {
        JsonObject game = game(request.param("id"));
        if (game == null) {
            return null;
        }
        String name = game.get("name").getAsString();
        return "<html><head><title>" + name + "</title><script>"
                + "function GameStart(){document.getElementById('state').innerText='游戏中';"
                + "document.getElementById('end').style.display='';}"
                + "function GameOver(){document.getElementById('end').style.display='none';"
                + "document.getElementById('state').innerText='游戏结束';AndroidAD.ADStart(1);}"
                + "function AndroidADFinish(type){document.getElementById('state').innerText='广告结束 '+type;}"
                + "</script></head><body onload=\"AndroidAD.GMEvent(1)\"><h3>" + name + "</h3><p id=\"state\"></p>"
                + "<button onclick=\"AndroidAD.ADStart(3)\">开始游戏</button>"
                + "<button id=\"end\" style=\"display:none\" onclick=\"GameOver()\">结束游戏</button>"
                + "<button onclick=\"AndroidAD.ADStart(2)\">看广告领金币</button></body></html>";
    }

    /** is_show_ad: today's rewards of that type have reached the limit. */
    private synchronized Object check(Request request) {
        Object refusal = refusal(request, request.param("type"));
        if (refusal != null) {
            return refusal;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("is_show_ad", given(request, request.param("type")) >= limit(request.param("type")));
        return StubServer.ok(data);
    }

    private synchronized Object coin(Request request) {
        String type = request.param("dailytask");
        Object refusal = refusal(request, type);
        if (refusal != null) {
            return refusal;
        }
        int given = given(request, type);
        if (given >= limit(type)) {
            return StubServer.fail(403, "今日奖励次数已用完，明天再来吧");
        }
        JsonObject user = request.user();
        rewardsGiven.put(key(request, type), given + 1);
        int coin = seed.getAsJsonObject("rewards").getAsJsonObject(type).get("coin").getAsInt();
        int total = TaskEndpoints.credit(user, coin);
        if ("1".equals(type)) { // a game played to its end: the task list counts today's
            user.addProperty("game_day", LocalDate.now().toString());
            user.addProperty("game_count", given + 1);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("coin", coin);
        data.put("total_coin", total);
        data.put("total_cny", String.format("%.2f", total / seed.get("coinsPerYuan").getAsDouble()));
        data.put("coin_log_id", ++coinLogs);
        return StubServer.ok(data);
    }

    /** Why a reward request is refused: no user signed in, an unknown game or reward type; else null. */
    private Object refusal(Request request, String type) {
        if (request.user() == null) {
            return StubServer.fail(401, "请先登录");
        }
        if (game(request.param("game_id")) == null) {
            return StubServer.fail(404, "游戏不存在");
        }
        if (type == null || !seed.getAsJsonObject("rewards").has(type)) {
            return StubServer.fail(400, "奖励类型有误");
        }
        return null;
    }

    private JsonObject game(String id) {
        for (JsonElement element : seed.getAsJsonArray("games")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private int limit(String type) {
        return seed.getAsJsonObject("rewards").getAsJsonObject(type).get("limit").getAsInt();
    }

    private String key(Request request, String type) {
        return request.user().get("userId").getAsString() + " " + LocalDate.now() + " " + type;
    }

    private int given(Request request, String type) {
        return rewardsGiven.getOrDefault(key(request, type), 0);
    }
}
