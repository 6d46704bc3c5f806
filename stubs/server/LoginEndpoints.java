package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the stand-in server (see StubServer): the app's LoginApi. Seed: data/login.json, the
 * agreement pages and the WeChat accounts known by name (and the coins some start with).
 */
final class LoginEndpoints {
    private final StubServer server;
    private final JsonObject seed;
    /** Users by WeChat account (openid). */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    /** The codes already exchanged: like WeChat's, a code signs in once. */
    private final Set<String> used = new HashSet<>();

    private LoginEndpoints(StubServer server) throws IOException {
        this.server = server;
        seed = StubServer.seed("login.json");
    }

    static void register(StubServer server) {
        try {
            LoginEndpoints login = new LoginEndpoints(server);
            server.on("GET", "/login/page", login::page);
            server.on("GET", "/doc/{type}", login::doc);
            server.on("POST", "/login/token", login::token);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Page "1" or "2": the address the app opens and its title. */
    private Object page(Request request) {
        JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(request.param("type"));
        if (page == null) {
            return StubServer.fail(404, "页面不存在");
        }
        Map<String, String> data = new HashMap<>();
        data.put("url", StubServer.url() + "/doc/" + request.param("type"));
        data.put("title", page.get("title").getAsString());
        return StubServer.ok(data);
    }

    private Object doc(Request request) {
        JsonObject page = seed.getAsJsonObject("pages").getAsJsonObject(request.param("type"));
        return page == null ? null : "<html><head><title>" + page.get("title").getAsString() + "</title></head><body><p>"
                + page.get("text").getAsString() + "</p></body></html>";
    }

    /**
     * A WeChat sign-in code, "openid" or "openid:nonce" as the WeChat side issues it, signs that
     * account in: its user is made on first sign-in, and each sign-in gets a new token; a code
     * used before is refused.
     */
    private synchronized Object token(Request request) {
        String code = request.param("code");
        if (code == null || code.isEmpty()) {
            return StubServer.fail(400, "登录失败，缺少授权码");
        }
        if (!used.add(code)) {
            return StubServer.fail(400, "登录失败，授权码已使用");
        }
        String openid = code.split(":", 2)[0];
        JsonObject user = accounts.get(openid);
        boolean isNew = user == null;
        if (isNew) {
            user = new JsonObject();
            user.addProperty("userId", String.valueOf(accounts.size() + 1));
            user.addProperty("openid", openid);
            user.addProperty("nickName", "微信用户" + (accounts.size() + 1));
            user.addProperty("userPic", "");
            for (JsonElement known : seed.getAsJsonArray("accounts")) {
                if (openid.equals(known.getAsJsonObject().get("openid").getAsString())) {
                    user.addProperty("nickName", known.getAsJsonObject().get("nickName").getAsString());
                    user.addProperty("userPic", known.getAsJsonObject().get("userPic").getAsString());
                    if (known.getAsJsonObject().has("coin")) {
                        user.addProperty("coin", known.getAsJsonObject().get("coin").getAsInt());
                        PurseEndpoints.record(user, user.get("coin").getAsInt(), "新用户奖励");
                    }
                }
            }
            user.addProperty("first_open_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            accounts.put(openid, user);
        }
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        server.users.put(token, user);
        JsonObject answer = user.deepCopy();
        answer.addProperty("is_new_user", isNew);
        return StubServer.ok(answer);
    }
}
