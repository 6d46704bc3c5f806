package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the stand-in server (see StubServer): the app's TaskApi, the "mine" tab's task list and task
 * rewards, the daily check-in (打卡: consecutive days, once a day, after earning the day's coins), the new-user
 * welfare (a red packet a day for 5 days from the first sign-in, those needing a video refused: none is
 * watched here) and which entries the tab shows. Seed: data/tasks.json. Coins are credited on the user record
 * LoginEndpoints keeps: "coin" in all, "today_coin" earned on "coin_day" (yyyy-MM-dd); the games played today
 * ("game_count" on "game_day", kept by GameEndpoints) count towards the task that counts "games".
 */
final class TaskEndpoints {
    private final JsonObject seed;
    /** Task rewards claimed, by "userId date taskId". */
    private final Map<String, Integer> claims = new HashMap<>();
    /** The last check-in and the last welfare claim of each user: {date as yyyyMMdd, day}. */
    private final Map<String, int[]> signs = new HashMap<>();
    private final Map<String, int[]> bonuses = new HashMap<>();
    private int logs;

    private TaskEndpoints() throws IOException {
        seed = StubServer.seed("tasks.json");
    }

    static void register(StubServer server) {
        try {
            TaskEndpoints tasks = new TaskEndpoints();
            server.on("GET", "/task/list", request -> tasks.list(request, true));
            server.on("GET", "/task/list/unlogin", request -> tasks.list(request, false));
            server.on("POST", "/task/finish", tasks::finish);
            server.on("GET", "/task/daka/setting", request -> StubServer.ok(tasks.seed.get("daka")));
            server.on("GET", "/task/daka/sign", tasks::signProgress);
            server.on("POST", "/task/daka", tasks::sign);
            server.on("GET", "/task/redpack/setting", tasks::welfare);
            server.on("GET", "/task/redpack/bonus", tasks::bonusProgress);
            server.on("POST", "/task/bonus/sign", tasks::bonus);
            server.on("GET", "/task/setting", request -> StubServer.ok(tasks.seed.get("entries")));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds coins to the user's record, writes them in the user's coin records and returns the new total. */
    static int credit(JsonObject user, int coin) {
        PurseEndpoints.record(user, coin, "金币奖励");
        String day = LocalDate.now().toString();
        boolean sameDay = user.has("coin_day") && day.equals(user.get("coin_day").getAsString());
        int total = (user.has("coin") ? user.get("coin").getAsInt() : 0) + coin;
        user.addProperty("coin", total);
        user.addProperty("today_coin", (sameDay ? user.get("today_coin").getAsInt() : 0) + coin);
        user.addProperty("coin_day", day);
        return total;
    }

    private static Map<String, Object> signedOut() {
        return StubServer.fail(401, "请登录");
    }

    private static int date(LocalDate day) {
        return Integer.parseInt(day.format(DateTimeFormatter.BASIC_ISO_DATE));
    }

    private static int today(JsonObject user, String count, String day) {
        return user.has(day) && LocalDate.now().toString().equals(user.get(day).getAsString()) ? user.get(count).getAsInt() : 0;
    }

    private String claimKey(JsonObject user, JsonObject task) {
        return user.get("userId").getAsString() + " " + LocalDate.now() + " " + task.get("id").getAsInt();
    }

    /** The seed's tasks with today's progress: rewards claimed, games played (0 for a signed-out user). */
    private synchronized Object list(Request request, boolean signedIn) {
        JsonObject user = request.user();
        if (signedIn && user == null) {
            return signedOut();
        }
        JsonArray list = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("tasks")) {
            JsonObject task = element.getAsJsonObject().deepCopy();
            task.addProperty("day_task_count", user == null ? 0 : claims.getOrDefault(claimKey(user, task), 0));
            task.addProperty("day_game_task_count", user == null ? 0 : today(user, "game_count", "game_day"));
            list.add(task);
        }
        return StubServer.ok(list);
    }

    /** A task's reward, once its daily limit allows and what it counts has reached need_seconds. */
    private synchronized Object finish(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return signedOut();
        }
        JsonObject task = null;
        for (JsonElement element : seed.getAsJsonArray("tasks")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(request.param("id"))) {
                task = element.getAsJsonObject();
            }
        }
        if (task == null) {
            return StubServer.fail(404, "任务不存在");
        }
        int claimed = claims.getOrDefault(claimKey(user, task), 0);
        if (claimed >= task.get("day_limit_num").getAsInt()) {
            return StubServer.fail(400, "今日任务已完成");
        }
        if (!task.has("counts") || today(user, "game_count", "game_day") < task.get("need_seconds").getAsInt()) {
            return StubServer.fail(400, "任务还没有完成");
        }
        claims.put(claimKey(user, task), claimed + 1);
        int coin = task.get("coin").getAsInt();
        int total = credit(user, coin);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", ++logs);
        data.put("user_id", user.get("userId").getAsString());
        data.put("type", task.get("type").getAsInt());
        data.put("coin", coin);
        data.put("desc", task.get("title").getAsString());
        data.put("status", 1);
        data.put("user_coin", total);
        // in fen (0.01 元), as the app's amounts are
        data.put("user_amount", total * 100 / seed.get("exchange").getAsInt());
        data.put("created_at", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        return StubServer.ok(data);
    }

    /** The consecutive days up to today or yesterday; 0 once a day is missed or the 7 days are done. */
    private int signDay(int[] last) {
        if (last == null) {
            return 0;
        }
        boolean yesterday = last[0] == date(LocalDate.now().minusDays(1)) && last[1] < seed.getAsJsonArray("daka").size();
        return last[0] == date(LocalDate.now()) || yesterday ? last[1] : 0;
    }

    private Map<String, Object> signBean(JsonObject user, int[] last) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", user.get("userId").getAsInt());
        data.put("date", last == null ? null : last[0]);
        data.put("day", signDay(last));
        return data;
    }

    private synchronized Object signProgress(Request request) {
        JsonObject user = request.user();
        return user == null ? signedOut() : StubServer.ok(signBean(user, signs.get(user.get("userId").getAsString())));
    }

    /** Today's check-in: once a day, after the day's coins reach the card's sign_coin_limit. */
    private synchronized Object sign(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return signedOut();
        }
        String id = user.get("userId").getAsString();
        int today = date(LocalDate.now());
        if (signs.containsKey(id) && signs.get(id)[0] == today) {
            return StubServer.fail(400, "今日已打卡");
        }
        int day = signDay(signs.get(id)) + 1;
        JsonObject card = seed.getAsJsonArray("daka").get(day - 1).getAsJsonObject();
        int limit = card.get("sign_coin_limit").getAsInt();
        if (today(user, "today_coin", "coin_day") < limit) {
            return StubServer.fail(400, "赚够" + limit + "金币后才可打卡");
        }
        int[] last = {today, day};
        signs.put(id, last);
        credit(user, card.get("coin").getAsInt());
        Map<String, Object> data = signBean(user, last);
        data.put("id", ++logs);
        data.put("coin", card.get("coin").getAsInt());
        data.put("type", card.get("type").getAsInt());
        data.put("status", 1);
        return StubServer.ok(data);
    }

    private Object welfare(Request request) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("exchange", seed.get("exchange").getAsInt());
        data.put("setting", seed.get("welfare"));
        return StubServer.ok(data);
    }

    /** Days claimed, and the date of the last claim (today while none is claimed: the first waits today). */
    private Map<String, Object> bonusBean(JsonObject user) {
        int[] last = bonuses.get(user.get("userId").getAsString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("user_id", user.get("userId").getAsInt());
        data.put("date", last == null ? date(LocalDate.now()) : last[0]);
        data.put("day", last == null ? 0 : last[1]);
        data.put("type", 2);
        return data;
    }

    private synchronized Object bonusProgress(Request request) {
        JsonObject user = request.user();
        return user == null ? signedOut() : StubServer.ok(bonusBean(user));
    }

    /** The next day's red packet: one a day, within 5 days of the first sign-in, none that needs a video. */
    private synchronized Object bonus(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return signedOut();
        }
        int[] last = bonuses.get(user.get("userId").getAsString());
        JsonArray days = seed.getAsJsonArray("welfare");
        int day = last == null ? 0 : last[1];
        LocalDateTime first = LocalDateTime.parse(user.get("first_open_time").getAsString(),
                DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        if (last != null && last[0] == date(LocalDate.now())) {
            return StubServer.fail(400, "今日已领取");
        }
        if (day >= days.size()) {
            return StubServer.fail(400, "新人福利已领完");
        }
        if (LocalDateTime.now().isAfter(first.plusDays(days.size()))) {
            return StubServer.fail(400, "新人福利已结束");
        }
        JsonObject packet = days.get(day).getAsJsonObject();
        int seconds = packet.get("sign_second_limit").getAsInt();
        if (seconds >= 0) {
            return StubServer.fail(400, "看" + seconds / 60 + "分钟视频后才可领取");
        }
        bonuses.put(user.get("userId").getAsString(), new int[] {date(LocalDate.now()), day + 1});
        credit(user, packet.get("coin").getAsInt());
        return StubServer.ok(bonusBean(user));
    }
}
