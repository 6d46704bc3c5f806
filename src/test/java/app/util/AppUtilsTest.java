/*
 * Checks AppUtils helpers under Robolectric: an object stored in preferences under a key, money
 * formatting and a toast posted from a worker thread. setUp points AppContext.context at the test
 * application and clears AppUtils.preferences so each test starts with nothing cached. The first
 * test reads AppUtils.preferences directly after putObject and getObject, so it relies on one of
 * them having filled it.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import com.welberex.base.api.bean.LoginBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.viewmodel.AppContext;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Before
    public void setUp() {
        // Set first, since the helpers below take no context argument.
        AppContext.context = RuntimeEnvironment.getApplication();
        AppUtils.preferences = null;
    }

    @Test
    public void userInfoStoredAtLoginIsReadBackAndGoneAfterLogout() {
        LoginBean bean = new LoginBean();
        bean.userId = "42";
        bean.nickName = "步行者";
        AppUtils.putObject("userInfo", bean);

        LoginBean read = (LoginBean) AppUtils.getObject("userInfo");
        assertEquals("42", read.userId);
        assertEquals("步行者", read.nickName);

        // Removing the key directly must make getObject return null rather than fail.
        AppUtils.preferences.edit().remove("userInfo").apply();
        assertNull(AppUtils.getObject("userInfo"));
    }

    @Test
    public void moneyHasTwoDecimals() {
        // 1250 / 100.0 is 12.5, which must print with a trailing zero; 5 / 100.0 checks the
        // leading zero.
        assertEquals("12.50", AppUtils.formatMoney(1250 / 100.0));
        assertEquals("0.05", AppUtils.formatMoney(5 / 100.0));
    }

    @Test
    public void toastFromAWorkerThreadShowsOnTheMainThread() throws InterruptedException {
        Thread worker = new Thread(() -> AppUtils.showToast("余额不足"));
        worker.start();
        worker.join();
        // The worker has ended but the toast isn't shown until the main looper is idled, which
        // runs what was posted to it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
    }
}
