package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welberex.base.api.Constant;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Locale;

import app.viewmodel.AppContext;

/**
 * The app's helpers: an object store and settings over the default SharedPreferences, toasts,
 * money formatting, the view model lookup of the base screens, the step reading and WeChat share.
 */
public final class AppUtils {
    /**
     * The default SharedPreferences of the app, made from the running application's context; where
     * that isn't set yet, on first use from the caller's context.
     */
    public static SharedPreferences preferences = AppContext.context == null ? null
            : PreferenceManager.getDefaultSharedPreferences(AppContext.context);
    /**
     * When the last accepted tap happened, for the double-tap guards.
     */
    public static long lastClickTime;

    private AppUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context != null ? context : AppContext.context);
        }
        return preferences;
    }

    /**
     * Reads what putObject stored under key: null when nothing is stored or it can't be read.
     */
    public static Object getObject(String key) {
        String text = prefs(null).getString(key, null);
        if (text == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Stores a Serializable object under key, replacing what was there.
     */
    public static void putObject(String key, Object value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        prefs(null).edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }

    /**
     * Reads a setting of the type of defaultValue (Boolean, Float, Long, Integer or String).
     */
    public static Object getPref(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        }
        return sp.getString(key, (String) defaultValue);
    }

    public static void putPref(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public static void setShutdown(Context context, boolean shutdown) {
        putPref(context, "shutdown", shutdown);
    }

    /**
     * Today's steps as the step counter last saved them.
     */
    public static float readSteps(Context context) {
        return (Float) getPref(context, "curr_step", 0f);
    }

    /**
     * Shows a short toast, from any thread.
     */
    public static void showToast(final String message) {
        Runnable show = () -> Toast.makeText(AppContext.context, message, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    /**
     * Two decimals: 12.5 gives "12.50".
     */
    public static String formatMoney(double amount) {
        return String.format(Locale.CHINA, "%.2f", amount);
    }

    /**
     * The signature sent with a timestamp: the MD5 of the timestamp followed by the secret.
     */
    public static String signSecret(Object timestamp, String secret) {
        return Constant.StringUtil.getMd5Value(timestamp + secret);
    }

    /**
     * False for null and for an activity that is finishing or destroyed.
     */
    public static boolean isValidContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /**
     * The view model class among the type arguments of the screen's generic superclasses, or null.
     */
    public static Class getViewModelClass(Object owner) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class) argument;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Shares a web page to a WeChat chat through the WeChat open SDK; the thumb may be null.
     */
    public static void shareWechat(Activity activity, String appId, String title, String description, String url, Bitmap thumb) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
