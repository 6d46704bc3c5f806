/*
 * Checks the settings screen built from GridPanelBinding. With a user stored under "userInfo",
 * each panel entry starts the expected activity with the expected extras, and the status text
 * clears that user and finishes the screen. Without a user, the profile entry starts nothing and
 * shows a toast, the status text does nothing and the left panel finishes the screen. Each check
 * reads the intent started by the click just before it, so clicks and checks must stay paired in
 * order.
 */
package com.welberex.xishuashua.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.xishuashua.MyApplication;
import com.welberex.xishuashua.purse.activity.PersonalMsgActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.UUID;

import app.ui.binding.GridPanelBinding;
import app.util.AppUtils;
import host.MainLooper;

/** The settings panel: each entry opens what it names; log-out forgets the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class ExtraActivityTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Before
    public void emptyStore() {
        // Robolectric gives each test a new application, so pointing the static store at its
        // default preferences means the second test starts with no user even if the first test ran
        // before it.
        AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /**
     * Returns null when the click started nothing, which the logged-out test relies on.
     */
    private static Intent open(View entry) {
        entry.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void entriesOpenWhatTheyNameAndLogOutForgetsTheUser() {
        // The agreement row's intent carries app.agreementUrl, so the comparison below only means
        // something once the application has fetched both addresses.
        MainLooper.idleUntil(() -> app.agreementUrl != null && app.privacyUrl != null);
        // A random login code gives a new server user on each run.
        AppUtils.putObject("userInfo", RetrofitService.getInstance().getLoginApi().LoginGetToken("wx-" + UUID.randomUUID(),
                "com.welberex.xishuashua", 0, "1.0", "robolectric", "Android15", "", "device-1", "").blockingFirst().data);
        ExtraActivity extra = Robolectric.buildActivity(ExtraActivity.class).setup().get();
        GridPanelBinding panel = (GridPanelBinding) extra.binding;

        assertEquals(PersonalMsgActivity.class.getName(), open(panel.rightPanel).getComponent().getClassName());
        assertEquals(FeedBackMainActivity.class.getName(), open(panel.centerPanel).getComponent().getClassName());
        Intent agreement = open(panel.agreementRow);
        assertEquals(app.agreementUrl, agreement.getStringExtra("EXTRA_URL"));
        assertEquals("用户协议", agreement.getStringExtra("EXTRA_TITLE"));
        assertEquals("隐私政策", open(panel.privacyRow).getStringExtra("EXTRA_TITLE"));

        panel.statusText.performClick();
        assertNull(AppUtils.getObject("userInfo"));
        assertTrue(extra.isFinishing());
    }

    @Test
    public void loggedOutTheProfileAsksToLogInAndThereIsNoLogOut() {
        ExtraActivity extra = Robolectric.buildActivity(ExtraActivity.class).setup().get();
        GridPanelBinding panel = (GridPanelBinding) extra.binding;

        assertNull(open(panel.rightPanel));
        assertEquals("请登录!", ShadowToast.getTextOfLatestToast());
        panel.statusText.performClick();
        assertFalse(extra.isFinishing());
        panel.leftPanel.performClick();
        assertTrue(extra.isFinishing());
    }
}
