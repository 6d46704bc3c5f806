/*
 * Runs the WeChat sign-in flow against a WeChatDevice installed before each test, with a random
 * account so every test signs in a user the server has not seen. Setup builds MainActivity, takes
 * the login page binding and the mine fragment's binding, and clicks dividerBottom to open the
 * login panel. Tests tick the agreement box with sectionTwo and press sign in with sectionOne, and
 * WeChatDevice.answer reports whether a request reached it. The result is read from the saved
 * userInfo object and from the mine tab's fields. A refused code is delivered by broadcast.
 */
package com.welberex.xishuashua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.xishuashua.extra.ExtraActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import app.feeds.news.MineFragment;
import app.ui.binding.DetailPageBinding;
import app.ui.binding.GridPanelBinding;
import app.ui.binding.MineBinding;
import app.util.AppUtils;
import host.MainLooper;
import host.WeChatDevice;
import wechat.WeChatApp;

/** WeChat sign-in from the main screen's login panel, and log-out from the settings panel the mine tab opens. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private MainActivity main;
    private DetailPageBinding page;
    private MineBinding mine;

    @Before
    public void openTheLoginPanel() {
        AppUtils.preferences = null;
        // Zeroing the last click time keeps the first click of a test from landing within a second
        // of an earlier one and being ignored.
        AppUtils.lastClickTime = 0;
        WeChatDevice.install();
        // A new random account each time, so the first sign-in always makes a new user.
        WeChatApp.account = "wx-" + UUID.randomUUID();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        page = (DetailPageBinding) main.binding;
        mine = (MineBinding) ((MineFragment) main.fragments.get(1)).binding;
        page.dividerBottom.performClick();
    }

    @Test
    public void aNewUserLogsInAndTheMineTabShowsThemUntilTheyLogOut() {
        assertEquals(View.VISIBLE, page.sectionThree.getVisibility());
        page.sectionTwo.performClick();
        page.sectionOne.performClick();
        page.sectionOne.performClick(); // within a second: ignored, else WeChat's second request would stand in the way
        // answer must find a request waiting, since the ignored second click sent nothing more.
        assertTrue(WeChatDevice.answer());
        // The login reply arrives asynchronously, so the test waits until the user object is
        // saved.
        MainLooper.idleUntil(() -> AppUtils.getObject("userInfo") != null);
        LoginBean user = (LoginBean) AppUtils.getObject("userInfo");
        assertTrue(user.is_new_user);
        // The mine tab updates later than the save, so the test waits again for the nickname.
        MainLooper.idleUntil(() -> user.nickName.equals(mine.nicknameText.getText().toString()));
        assertEquals(user.userId, mine.userIdText.getText().toString());
        // Once signed in, the login entry on the main page is hidden.
        assertEquals(View.GONE, page.dividerBottom.getVisibility());

        mine.moreButton.performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The settings screen is built from the intent the more button started; its status text
        // logs out, and the still-open main screen and mine tab must return to their signed-out
        // state.
        ExtraActivity extra = Robolectric.buildActivity(ExtraActivity.class, settings).setup().get();
        ((GridPanelBinding) extra.binding).statusText.performClick();
        assertEquals(View.VISIBLE, mine.loginHintText.getVisibility());
        assertEquals(View.INVISIBLE, mine.nicknameText.getVisibility());
        assertEquals(View.VISIBLE, page.dividerBottom.getVisibility());
    }

    @Test
    public void withTheBoxUntickedNothingIsSent() {
        page.sectionOne.performClick();
        // Without the box ticked, the press only shows this toast, and answer finds no request
        // waiting.
        assertEquals("请同意用户协议与隐私协议", ShadowToast.getTextOfLatestToast());
        assertFalse(WeChatDevice.answer());
    }

    @Test
    public void aRefusedCodeShowsItsToastAndTheLoginEntryAgain() {
        // The code is spent once through the API directly, so the app's later use of the same code
        // is refused by the server.
        String used = WeChatApp.account + ":1";
        RetrofitService.getInstance().getLoginApi().LoginGetToken(used, "com.welberex.xishuashua", 0, "1.0",
                "robolectric", "Android15", "", "device-1", "").blockingFirst();
        page.sectionTwo.performClick();
        page.sectionOne.performClick();
        // The code reaches the app by broadcast on its login action; setPackage limits delivery to
        // this app's own receivers.
        main.sendBroadcast(new Intent("com.welberex.xishuashua.wx.login").setPackage(main.getPackageName()).putExtra("code", used));
        // The refusal shows its toast and saves no user.
        MainLooper.idleUntil(() -> "登录失败,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(AppUtils.getObject("userInfo"));
        // The login entry is still there after the failure, and clicking it opens the panel again.
        page.dividerBottom.performClick();
        assertEquals(View.VISIBLE, page.sectionThree.getVisibility());
    }

    @Test
    public void theAgreementLinksOpenTheirPages() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The links use titles the application loads in the background, so both must be set before
        // the clicks.
        MainLooper.idleUntil(() -> app.agreementTitle != null && app.privacyTitle != null);
        page.agreementLink.performClick();
        assertEquals("用户协议", shadowOf(app).getNextStartedActivity().getStringExtra("EXTRA_TITLE"));
        page.privacyLink.performClick();
        assertEquals("隐私政策", shadowOf(app).getNextStartedActivity().getStringExtra("EXTRA_TITLE"));
    }
}
