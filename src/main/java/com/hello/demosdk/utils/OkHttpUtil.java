package com.hello.demosdk.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The game SDK's HTTP client: posts a request object as JSON and parses the JSON answer.
 */
public final class OkHttpUtil {
    private static final Gson GSON = new Gson();
    private static OkHttpClient client;

    public static synchronized void init() {
        if (client == null) {
            client = new OkHttpClient();
        }
    }

    public static void enqueuePost(String url, Object body, Callback callback) {
        init();
        RequestBody json = RequestBody.create(MediaType.get("application/json; charset=utf-8"), GSON.toJson(body));
        client.newCall(new Request.Builder().url(url).post(json).build()).enqueue(callback);
    }

    /** Throws IllegalStateException when the text is not the JSON of that class. */
    public static Object fromToJson(String json, Class<?> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
