package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import com.welberex.xishuashua.wxapi.WXEntryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import wechat.WeChatApp;

/**
 * The device's side of WeChat under Robolectric, which records the screens an app starts rather than running them:
 * WeChat is installed (the stand-in wechat.WeChatApp, signed as the SDK checks before it sends), and the screens
 * the app started run in turn: WeChat answers the request, then the app's WXEntryActivity takes the answer.
 */
public final class WeChatDevice {
    private WeChatDevice() {
    }

    public static void install() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WeChatApp.PACKAGE;
        weChat.signatures = new Signature[] {new Signature(WeChatApp.SIGNATURE)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** Lets WeChat answer the screen the app started last and runs the app's callback screen; false if that screen isn't WeChat's. */
    public static boolean answer() {
        Application app = RuntimeEnvironment.getApplication();
        if (!WeChatApp.answer(app, shadowOf(app).getNextStartedActivity())) {
            return false;
        }
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(app).getNextStartedActivity()).create();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }
}
