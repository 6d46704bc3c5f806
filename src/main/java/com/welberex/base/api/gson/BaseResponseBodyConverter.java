/*
 * Retrofit converter that reads the whole response body as text and checks its top-level "code"
 * field before passing the same JSON to the Gson TypeAdapter. Only codes 200 and 0 reach the
 * adapter. Any other code throws BaseException with a message, after a toast unless the code is
 * one of two excluded values. JSON errors become a parse-failure BaseException, and the body is
 * closed on every path.
 */
package com.welberex.base.api.gson;

import com.google.gson.TypeAdapter;

import app.util.AppUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class BaseResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;
    private static final int SHARE_MAX = 40010;
    private static final int NO_SIGN = 40003;
    private static final int LOG_OUT_TIME = 401;

    public BaseResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String json = value.string();
        try {
            {
                JSONObject jsonObject = new JSONObject(json);
                // A missing or non-numeric "code" throws JSONException, which the catch below
                // turns into the parse-failure BaseException.
                int code = jsonObject.getInt("code");
                if (code != 200 && code != 0) {
                    String msg;
                    if (code == 401) {
                        msg = "未登录或登录失效，请重新登录";
                    } else {
                        msg = jsonObject.getString("msg");
                    }
                    // Codes 40010 and 40003 throw without a toast, while 401 shows its fixed text
                    // and then throws.
                    if (code != SHARE_MAX && code != NO_SIGN) {
                        AppUtils.showToast(msg);
                    }
                    throw new BaseException(code, msg);
                }
            }

            return adapter.fromJson(json);
        } catch (JSONException e1) {
            e1.printStackTrace();
            throw new BaseException("解析数据失败");
        } finally {
            value.close();
        }
    }

}
