package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server (see StubServer): the app's withdrawals (PureseApi getSetting, getAmountMe,
 * getAllTasks, which submits a withdrawal, getAmountDetails and getAmountHistory, both paged, newest first).
 * Coins are the user record's "coin", which other areas credit; a withdrawal debits it and is refused when the
 * coins are short. The coin records (credits and debits) are the user record's "coin_logs", written by record().
 * Seed: data/withdraw.json, the amounts offered per pay type (in fen, with their coins per fen), the coins to a
 * yuan and the page size.
 */
final class PurseEndpoints {
    private final JsonObject seed;
    /** Every withdrawal, oldest first. */
    private final List<Map<String, Object>> withdrawals = new ArrayList<>();

    private PurseEndpoints() throws IOException {
        seed = StubServer.seed("withdraw.json");
    }

    static void register(StubServer server) {
        try {
            PurseEndpoints purse = new PurseEndpoints();
            server.on("GET", "/purse/setting", purse::setting);
            server.on("GET", "/purse/me", purse::me);
            server.on("POST", "/purse/withdraw", purse::withdraw);
            server.on("GET", "/purse/details", purse::details);
            server.on("GET", "/purse/history", purse::history);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Writes coin (a debit when negative) in the user's coin records; the user's "coin" is changed by the caller. */
    static synchronized void record(JsonObject user, int coin, String desc) {
        if (!user.has("coin_logs")) {
            user.add("coin_logs", new JsonArray());
        }
        JsonArray logs = user.getAsJsonArray("coin_logs");
        JsonObject log = new JsonObject();
        log.addProperty("id", logs.size() + 1);
        log.addProperty("user_id", user.get("userId").getAsInt());
        log.addProperty("type", coin < 0 ? 1 : 0);
        log.addProperty("coin", Math.abs(coin));
        log.addProperty("desc", desc);
        log.addProperty("status", 1);
        log.addProperty("created_at", now());
        log.addProperty("updated_at", now());
        logs.add(log);
    }

    private List<Map<String, Object>> withdrawals(JsonObject user) {
        List<Map<String, Object>> own = new ArrayList<>();
        for (Map<String, Object> withdrawal : withdrawals) {
            if (withdrawal.get("user_id").equals(user.get("userId").getAsInt())) {
                own.add(withdrawal);
            }
        }
        return own;
    }

    /** The balance as AmountMeBean and AmountSettingBean.mine read it: amount in fen. */
    private Map<String, Object> mine(JsonObject user) {
        int coin = user.has("coin") ? user.get("coin").getAsInt() : 0;
        Map<String, Object> mine = new LinkedHashMap<>();
        mine.put("coin", coin);
        mine.put("amount", (int) (coin * 100L / seed.get("coinsPerYuan").getAsInt()));
        mine.put("withdraw_count", withdrawals(user).size());
        mine.put("download_count", user.has("download_count") ? user.get("download_count").getAsInt() : 0);
        mine.put("sign_days", user.has("sign_days") ? user.get("sign_days").getAsInt() : 0);
        return mine;
    }

    private JsonArray settings(String payType) {
        return payType == null ? null : seed.getAsJsonObject("settings").getAsJsonArray(payType);
    }

    private synchronized Object setting(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail(401, "请先登录");
        }
        JsonArray settings = settings(request.param("pay_type"));
        if (settings == null) {
            return StubServer.fail(400, "不支持的提现方式");
        }
        List<JsonObject> offered = new ArrayList<>();
        for (JsonElement element : settings) {
            JsonObject setting = element.getAsJsonObject().deepCopy();
            setting.addProperty("type", request.param("pay_type"));
            setting.addProperty("sort", offered.size());
            offered.add(setting);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("mine", mine(user));
        data.put("setting", offered);
        return StubServer.ok(data);
    }

    private synchronized Object me(Request request) {
        JsonObject user = request.user();
        return user == null ? StubServer.fail(401, "请先登录") : StubServer.ok(mine(user));
    }

    /** A withdrawal {amount (fen), type, condition, identity, name}: one of the amounts offered for that pay type. */
    private synchronized Object withdraw(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail(401, "请先登录");
        }
        JsonObject apply = request.json();
        String type = apply.has("type") ? apply.get("type").getAsString() : null;
        JsonArray settings = settings(type);
        if (settings == null) {
            return StubServer.fail(400, "不支持的提现方式");
        }
        JsonObject chosen = null;
        for (JsonElement element : settings) {
            if (apply.has("amount") && element.getAsJsonObject().get("amount").getAsString().equals(apply.get("amount").getAsString())) {
                chosen = element.getAsJsonObject();
            }
        }
        if (chosen == null) {
            return StubServer.fail(400, "提现金额有误");
        }
        if ("alipay".equals(type) && (!apply.has("name") || apply.get("name").getAsString().isEmpty()
                || !apply.has("identity") || apply.get("identity").getAsString().isEmpty())) {
            return StubServer.fail(400, "请填写支付宝姓名和账号");
        }
        int amount = chosen.get("amount").getAsInt();
        int coin = amount * chosen.get("exchange").getAsInt();
        if ((user.has("coin") ? user.get("coin").getAsInt() : 0) < coin) {
            return StubServer.fail(400, "余额不足");
        }
        user.addProperty("coin", user.get("coin").getAsInt() - coin);
        record(user, -coin, String.format("提现%.2f元", amount / 100.0));
        Map<String, Object> withdrawal = new LinkedHashMap<>();
        withdrawal.put("id", withdrawals.size() + 1);
        withdrawal.put("user_id", user.get("userId").getAsInt());
        withdrawal.put("type", type);
        withdrawal.put("coin", coin);
        withdrawal.put("amount", amount);
        withdrawal.put("status", 0);
        withdrawal.put("date", Integer.parseInt(new SimpleDateFormat("yyyyMMdd").format(new Date())));
        withdrawal.put("condition", chosen.get("condition").getAsInt());
        withdrawal.put("created_at", now());
        withdrawal.put("updated_at", now());
        withdrawals.add(withdrawal);
        Map<String, Object> data = new LinkedHashMap<>(withdrawal);
        Map<String, Object> owner = new LinkedHashMap<>();
        owner.put("nick_name", user.get("nickName").getAsString());
        owner.put("user_id", user.get("userId").getAsInt());
        data.put("user", owner);
        Map<String, Object> answer = StubServer.ok(data);
        answer.put("message", "提现申请已提交");
        return answer;
    }

    private synchronized Object details(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail(401, "请先登录");
        }
        List<JsonElement> logs = new ArrayList<>();
        if (user.has("coin_logs")) {
            user.getAsJsonArray("coin_logs").forEach(logs::add);
        }
        return page(request, logs);
    }

    private synchronized Object history(Request request) {
        JsonObject user = request.user();
        return user == null ? StubServer.fail(401, "请先登录") : page(request, new ArrayList<>(withdrawals(user)));
    }

    /** One page of records (oldest first in), newest first out, as the app's paged beans read it. */
    private Object page(Request request, List<?> records) {
        int page;
        try {
            page = Integer.parseInt(request.param("page"));
        } catch (NumberFormatException e) {
            page = 0;
        }
        if (page < 1) {
            return StubServer.fail(400, "页码有误");
        }
        Collections.reverse(records);
        int perPage = seed.get("perPage").getAsInt();
        int from = Math.min((page - 1) * perPage, records.size());
        int to = Math.min(from + perPage, records.size());
        int lastPage = Math.max(1, (records.size() + perPage - 1) / perPage);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("current_page", page);
        data.put("per_page", perPage);
        data.put("total", records.size());
        data.put("last_page", lastPage);
        data.put("data", records.subList(from, to));
        return StubServer.ok(data);
    }
}
