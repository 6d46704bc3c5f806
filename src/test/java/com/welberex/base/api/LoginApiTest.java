/*
 * Calls the login API built by RetrofitService against StubServer, started before each test along
 * with a new application context and cleared AppUtils preferences. One test signs in twice with
 * two codes for the same account and device, and expects one user id, a second sign-in that is not
 * new, and a new token. The other fetches pages by id and expects an unknown id to arrive as a
 * BaseException with the server's code and message, also shown as a toast.
 */
package com.welberex.base.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welberex.base.api.bean.LoginBean;
import com.welberex.base.api.bean.PageBean;
import com.welberex.base.api.gson.BaseException;
import com.welberex.base.api.resp.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;
import app.viewmodel.AppContext;
import io.reactivex.observers.TestObserver;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        AppContext.context = RuntimeEnvironment.getApplication();
        AppUtils.preferences = null;
    }

    @Test
    public void weChatCodeSignsInTheSameUserWithANewToken() {
        API.LoginApi api = RetrofitService.getInstance().getLoginApi();
        // Both codes share the part before the colon and every device field; the test expects that
        // pair to resolve to one user.
        LoginBean first = api.LoginGetToken("wx-walker:1", "com.welberex.xishuashua", 0, "1.0", "robolectric",
                "Android15", "", "device-1", "02:00:00:00:00:02").blockingFirst().data;
        LoginBean again = api.LoginGetToken("wx-walker:2", "com.welberex.xishuashua", 0, "1.0", "robolectric",
                "Android15", "", "device-1", "02:00:00:00:00:02").blockingFirst().data;

        assertEquals("健步走", first.nickName);
        assertEquals(first.userId, again.userId);
        assertFalse(again.is_new_user);
        assertNotEquals(first.token, again.token);
    }

    @Test
    public void agreementPageIsServedAndAnUnknownOneRefusedWithTheServersMessage() {
        API.LoginApi api = RetrofitService.getInstance().getLoginApi();
        BaseResp<PageBean> agreement = api.getPage("1").blockingFirst();
        assertEquals("用户协议", agreement.data.title);
        // The page url must be built on the server address given in the app.server system
        // property.
        assertTrue(agreement.data.url.startsWith(System.getProperty("app.server") + "/"));

        // test() subscribes, and awaitTerminalEvent blocks until the call errors or completes.
        TestObserver<BaseResp<PageBean>> unknown = api.getPage("9").test();
        unknown.awaitTerminalEvent();
        // The error must already be converted to a BaseException, or this cast throws.
        BaseException error = (BaseException) unknown.errors().get(0);
        assertEquals(404, error.getErrorCode());
        assertEquals("页面不存在", error.getErrorMsg());
        // The toast is posted to the main thread, so it shows only after this idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("页面不存在", ShadowToast.getTextOfLatestToast());
    }
}
