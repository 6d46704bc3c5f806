package server;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the stand-in server (see StubServer): the signed-in user's profile (PureseApi getPersonalData,
 * getEditName, getUpImage, getBind) and image uploads (FeedBackApi uploadImage, served back under /uploads/).
 * The profile (with a "message" the app shows) is the user record LoginEndpoints keeps: nickName, userPic, the WeChat account bound to it
 * ("bind_openid") and its coins, which other areas credit on the same record: "coin" in all, "today_coin" earned
 * on the day "coin_day" (yyyy-MM-dd). Seed: data/purse.json, the coins to a yuan ("exchange").
 */
final class PurseUserEndpoints {
    private final StubServer server;
    private final int exchange;
    /** Uploaded files by the name they are served under. */
    private final Map<String, byte[]> uploads = new HashMap<>();

    private PurseUserEndpoints(StubServer server) throws IOException {
        this.server = server;
        exchange = StubServer.seed("purse.json").get("exchange").getAsInt();
    }

    static void register(StubServer server) {
        try {
            PurseUserEndpoints purse = new PurseUserEndpoints(server);
            server.on("GET", "/purse/personal", purse::personal);
            server.on("POST", "/purse/name", purse::name);
            server.on("POST", "/purse/image", purse::image);
            server.on("POST", "/purse/bind", purse::bind);
            server.on("POST", "/feedback/upload", purse::upload);
            server.on("GET", "/uploads/{name}", request -> purse.uploads.get(request.param("name")));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> signedOut() {
        return StubServer.fail(401, "请登录");
    }

    private Object personal(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return signedOut();
        }
        int coin = user.has("coin") ? user.get("coin").getAsInt() : 0;
        boolean today = user.has("coin_day") && LocalDate.now().toString().equals(user.get("coin_day").getAsString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("nick_name", user.get("nickName").getAsString());
        data.put("user_pic", user.get("userPic").getAsString());
        data.put("is_wx_bind", user.has("bind_openid"));
        data.put("coin", coin);
        data.put("today_coin", today ? user.get("today_coin").getAsInt() : 0);
        data.put("cny", String.format(Locale.CHINA, "%.2f", coin / (double) exchange));
        Map<String, Object> answer = StubServer.ok(data);
        answer.put("message", "获取成功");
        return answer;
    }

    /** The envelope of a change the app answers with its message (BaseListResp). */
    private static Map<String, Object> changed(String msg) {
        Map<String, Object> answer = StubServer.ok(new ArrayList<>());
        answer.put("msg", msg);
        return answer;
    }

    private synchronized Object name(Request request) {
        JsonObject user = request.user();
        String name = request.param("name");
        if (user == null) {
            return signedOut();
        }
        if (name == null || name.trim().isEmpty()) {
            return StubServer.fail(400, "昵称不能为空");
        }
        user.addProperty("nickName", name.trim());
        return changed("修改成功");
    }

    private synchronized Object image(Request request) {
        JsonObject user = request.user();
        String image = request.param("image");
        if (user == null) {
            return signedOut();
        }
        if (image == null || image.isEmpty()) {
            return StubServer.fail(400, "请上传头像");
        }
        user.addProperty("userPic", image);
        return changed("修改成功");
    }

    /** A WeChat sign-in code ("openid" or "openid:nonce") binds that WeChat account, unless another user holds it. */
    private synchronized Object bind(Request request) {
        JsonObject user = request.user();
        String code = request.param("code");
        if (user == null) {
            return signedOut();
        }
        if (code == null || code.isEmpty()) {
            return StubServer.fail(400, "绑定失败，缺少授权码");
        }
        String openid = code.split(":", 2)[0];
        for (JsonObject other : server.users.values()) {
            if (other != user && other.has("bind_openid") && openid.equals(other.get("bind_openid").getAsString())) {
                return StubServer.fail(400, "该微信已绑定其他账号");
            }
        }
        user.addProperty("bind_openid", openid);
        return changed("绑定成功");
    }

    /** A multipart upload: its part "image" is stored and its address returned as data.path. */
    private synchronized Object upload(Request request) {
        if (request.user() == null) {
            return signedOut();
        }
        // ISO-8859-1 maps each byte to one char, so the body can be searched as text and cut back into bytes.
        String body = new String(request.body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + request.contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            String head = end < 0 ? "" : part.substring(0, end);
            if (!head.contains("name=\"image\"")) {
                continue;
            }
            String file = head.replaceFirst("(?s).*filename=\"([^\"]*)\".*", "$1");
            String name = UUID.randomUUID() + (file.contains(".") ? file.substring(file.lastIndexOf('.')) : "");
            uploads.put(name, part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            Map<String, String> data = new HashMap<>();
            data.put("path", StubServer.url() + "/uploads/" + name);
            return StubServer.ok(data);
        }
        return StubServer.fail(400, "请选择图片");
    }
}
