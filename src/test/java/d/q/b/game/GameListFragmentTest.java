/*
 * Hosts GameListFragment in a plain FragmentActivity and initialises the game SDK, whose callback
 * stores the configs on MyApplication and refreshes the tab. Tests then tap tiles to start
 * Demo77webActivity and call its JavaScript bridge, registered as "AndroidAD", directly. The
 * fields carry state between steps, so openGameTab must run before openGame, and openGame before
 * any use of gamePage. Rewards appear as a red-packet dialog, and after three a toast refuses any
 * more.
 */
package d.q.b.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.hello.demosdk.Demo77webActivity;
import com.hello.demosdk.ZLHSDK;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.xishuashua.MyApplication;
import com.welberex.xishuashua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.ui.binding.ScrollListBinding;
import app.util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class GameListFragmentTest {
    /**
     * Kept so a test can pause and resume the host, which makes the tab refresh its coin title.
     */
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity host;
    private GameListFragment tab;
    /**
     * Kept so the daily-limit test can pause and resume the game page.
     */
    private ActivityController<Demo77webActivity> gamePage;

    @Before
    public void setUp() {
        AppUtils.preferences = null;
    }

    /** The game tab as MainActivity shows it: the SDK's game list handed to it once initSdk is done. */
    private void openGameTab() throws Exception {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = controller.get();
        tab = new GameListFragment();
        // commitNow adds the fragment synchronously, so its views exist before initSdk's callback
        // calls refreshGames.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // The callback stores the SDK's configs where the tab reads them, then asks the tab to
        // rebuild its list.
        ZLHSDK.initSdk(host, "YOUR_ZLH_SDK_KEY", (success, configs) -> {
            MyApplication.getInstance().gameConfigs = configs;
            tab.refreshGames();
        });
        waitFor(() -> tab.gameList.getAdapter().getItemCount() == 3);
        // A measure and layout pass at a fixed 1080×1920 gives the list its child views, so
        // getChildAt can reach tiles by position.
        tab.gameList.measure(1080, 1920);
        tab.gameList.layout(0, 0, 1080, 1920);
    }

    private static LoginBean signIn() {
        // System.nanoTime makes each login unique, so coin totals start from zero.
        LoginBean user = RetrofitService.getInstance().getLoginApi().LoginGetToken("wx-player-" + System.nanoTime(),
                "com.welberex.xishuashua", 0, "1.0", "robolectric", "Android15", "", "device-1", "02:00:00:00:00:02")
                .blockingFirst().data;
        AppUtils.putObject("userInfo", user);
        return user;
    }

    /** Taps the game's tile and opens the game page the tap starts. */
    private WebView openGame(int position) {
        tab.gameList.getChildAt(position).findViewById(R.id.fl_game).performClick();
        // The fragment starts the game page from its host, so the intent is taken from the host's
        // shadow and replayed to build the page.
        Intent intent = shadowOf(host).getNextStartedActivity();
        gamePage = Robolectric.buildActivity(Demo77webActivity.class, intent).setup();
        return gamePage.get().findViewById(com.hello.demosdk.R.id.Demo_web77);
    }

    private static Demo77webActivity.js bridge(WebView page) {
        // Returns the object the page registered under "AndroidAD", so a test can call its methods
        // as the page's script would.
        return (Demo77webActivity.js) shadowOf(page).getJavascriptInterface("AndroidAD");
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 tries, 25 ms apart, give about 10 s. Real sleeping lets work on other threads
        // finish, and the looper is then idled to run what they posted. The final assert fails if
        // the condition never held.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void gameTabListsTheServersGamesUnderAHeaderOfPlainTexts() throws Exception {
        openGameTab();

        String[] names = {"水果消消乐", "数字合成", "方块跳跃"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tab.gameList.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        }
        // nothing handles a tap on the header's texts, so none is drawn as a button
        ViewGroup header = tab.binding.getRoot().findViewById(R.id.coin_header);
        // No header child may have a background.
        for (int i = 0; i < header.getChildCount(); i++) {
            assertNull(header.getChildAt(i).getBackground());
        }
    }

    @Test
    public void aTapWithoutAnAccountIdOpensNoGameAndLeavesLaterTapsWorking() throws Exception {
        LoginBean user = signIn();
        String userId = user.userId;
        // The empty id is stored so the tab reads it on the first tap. The real id is then put
        // back to show that later taps still open the game.
        user.userId = "";
        AppUtils.putObject("userInfo", user);
        openGameTab();
        tab.gameList.getChildAt(0).findViewById(R.id.fl_game).performClick();
        assertNull(shadowOf(host).getNextStartedActivity());

        user.userId = userId;
        AppUtils.putObject("userInfo", user);
        WebView page = openGame(0);
        // The id restored above is passed to the game as media_uid at the end of the URL.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("&media_uid=" + userId));
    }

    @Test
    public void adOnTheGamePageCreditsTheUsersCoinsInARedPacket() throws Exception {
        LoginBean user = signIn();
        openGameTab();
        WebView page = openGame(2);
        assertTrue(shadowOf(page).getLastLoadedUrl().matches(
                System.getProperty("app.server") + "/sdk/game/103\\?media_id=\\d+&media_uid=" + user.userId));

        bridge(page).ADStart(2);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog redPacket = ShadowDialog.getLatestDialog();
        assertEquals("100金币", text(redPacket, R.id.tv_get_coin));
        assertEquals("我的金币: 100≈0.01元", text(redPacket, R.id.tv_coin_change));
        // After the reward, the page is told the ad ended by a javascript: URL carrying the same
        // argument, '2'.
        assertEquals("javascript:AndroidADFinish( '2' )", shadowOf(page).getLastLoadedUrl());

        redPacket.findViewById(R.id.btn_join).performClick();
        assertFalse(redPacket.isShowing());
        // Pausing and resuming the host makes the tab reload the coin total into its title.
        controller.pause().resume();
        waitFor(() -> "100".contentEquals(((ScrollListBinding) tab.binding).titleText.getText()));
    }

    @Test
    public void dailyLimitRefusesFurtherRewards() throws Exception {
        signIn();
        openGameTab();
        WebView page = openGame(0);
        bridge(page).ADStart(3);
        // ADStart(3) ends with the page being told to start the game rather than with a reward
        // dialog.
        waitFor(() -> "javascript:GameStart()".equals(shadowOf(page).getLastLoadedUrl()));
        // an ad shown over the page pauses it; coming back keeps the round instead of reloading the game
        gamePage.pause().resume();
        assertEquals("javascript:GameStart()", shadowOf(page).getLastLoadedUrl());

        // Each pass waits for a dialog other than the last one, so the three rewards of 100 each
        // add up to 300.
        for (int i = 1; i <= 3; i++) {
            Dialog previous = ShadowDialog.getLatestDialog();
            bridge(page).ADStart(2);
            waitFor(() -> ShadowDialog.getLatestDialog() != previous);
        }
        assertEquals("我的金币: 300≈0.03元", text(ShadowDialog.getLatestDialog(), R.id.tv_coin_change));

        Dialog last = ShadowDialog.getLatestDialog();
        // A fourth reward is refused with a toast, and no new dialog replaces the last one.
        bridge(page).ADStart(2);
        waitFor(() -> "游戏次数已达到上限，明天再来吧".equals(ShadowToast.getTextOfLatestToast()));
        assertSame(last, ShadowDialog.getLatestDialog());
    }
}
