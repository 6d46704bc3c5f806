package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in server (see StubServer): the app's FeedBackApi but for image upload (PurseUserEndpoints):
 * the FAQ, the tree of feedback types (one level at a time, by the parent's type id), and the feedback each user
 * sends, kept with its images and the reply it got. Seed: data/feedback.json, where "history" holds earlier feedback
 * and replies by WeChat account.
 */
final class FeedbackEndpoints {
    private final JsonObject seed;
    /** Feedback by user id, newest first. */
    private final Map<String, List<JsonObject>> feedback = new HashMap<>();
    private int lastId;

    private FeedbackEndpoints() throws IOException {
        seed = StubServer.seed("feedback.json");
    }

    static void register(StubServer server) {
        try {
            FeedbackEndpoints endpoints = new FeedbackEndpoints();
            server.on("GET", "/feedback/faqs", request -> StubServer.ok(endpoints.seed.getAsJsonArray("faqs")));
            server.on("GET", "/feedback/types", endpoints::types);
            server.on("GET", "/feedback/list", endpoints::list);
            server.on("POST", "/feedback/send", endpoints::send);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For a signed-in user, the types under type_id (the top level without one), each saying whether it has types under it. */
    private Object types(Request request) {
        if (request.user() == null) {
            return StubServer.fail(401, "请登录");
        }
        int parent = request.param("type_id") == null ? 0 : Integer.parseInt(request.param("type_id"));
        List<Map<String, Object>> level = new ArrayList<>();
        for (JsonElement element : seed.getAsJsonArray("types")) {
            JsonObject type = element.getAsJsonObject();
            if (type.get("parent").getAsInt() == parent) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type_id", type.get("type_id").getAsInt());
                item.put("type_name", type.get("type_name").getAsString());
                item.put("has_child", find(type.get("type_id").getAsInt(), "parent") != null);
                level.add(item);
            }
        }
        return StubServer.ok(level);
    }

    /** The first type whose field equals value, or null. */
    private JsonObject find(int value, String field) {
        for (JsonElement element : seed.getAsJsonArray("types")) {
            if (element.getAsJsonObject().get(field).getAsInt() == value) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The signed-in user's feedback, the earlier ones of their WeChat account seeded on first use. */
    private synchronized List<JsonObject> of(JsonObject user) {
        return feedback.computeIfAbsent(user.get("userId").getAsString(), id -> {
            List<JsonObject> list = new ArrayList<>();
            JsonArray history = user.has("openid") ? seed.getAsJsonObject("history").getAsJsonArray(user.get("openid").getAsString()) : null;
            for (JsonElement element : history == null ? new JsonArray() : history) {
                list.add(0, record(element.getAsJsonObject().deepCopy()));
            }
            return list;
        });
    }

    private JsonObject record(JsonObject item) {
        item.addProperty("fb_id", ++lastId);
        item.addProperty("created_time_str", new SimpleDateFormat("yyyy-MM-dd HH:mm")
                .format(new Date(item.get("created_time").getAsLong() * 1000)));
        return item;
    }

    private synchronized Object list(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail(401, "请登录");
        }
        Map<String, Object> userInfo = new LinkedHashMap<>();
        userInfo.put("user_id", Integer.parseInt(user.get("userId").getAsString()));
        userInfo.put("user_pic", user.get("userPic").getAsString());
        userInfo.put("nick_name", user.get("nickName").getAsString());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userInfo", userInfo);
        data.put("data", of(user));
        return StubServer.ok(data);
    }

    /** Stores a feedback of a type with no types under it; images is a JSON array of uploaded image addresses. */
    private synchronized Object send(Request request) {
        JsonObject user = request.user();
        if (user == null) {
            return StubServer.fail(401, "请登录");
        }
        String typeId = request.param("type_id");
        if (typeId == null || find(Integer.parseInt(typeId), "type_id") == null
                || find(Integer.parseInt(typeId), "parent") != null) {
            return StubServer.fail(400, "请选择问题发生场景");
        }
        String content = request.param("content") == null ? "" : request.param("content").trim();
        if (content.isEmpty()) {
            return StubServer.fail(400, "请描述您的问题");
        }
        JsonObject item = new JsonObject();
        item.addProperty("type_id", Integer.parseInt(typeId));
        item.addProperty("content", content);
        item.add("images", request.param("images") == null ? new JsonArray() : JsonParser.parseString(request.param("images")));
        item.addProperty("created_time", System.currentTimeMillis() / 1000);
        of(user).add(0, record(item));
        List<String> images = new ArrayList<>();
        item.getAsJsonArray("images").forEach(image -> images.add(image.getAsString()));
        return StubServer.ok(images);
    }
}
