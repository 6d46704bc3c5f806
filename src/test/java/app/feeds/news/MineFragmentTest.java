/*
 * Drives MainActivity's mine tab with Robolectric. signIn creates an account through the login API
 * and stores it under userInfo with AppUtils.putObject; open builds MainActivity and takes the
 * MineFragment at index 1 and its binding. waitFor and redPacket poll the main looper through
 * MainLooper.idleUntil and read the latest showing RedPacketDialog. The first test earns coins by
 * playing three games through playToItsEnd, then checks the profile, tasks, welfare, check-in and
 * the game-task reward; the others check a new user's entries and refusals and a signed-out user's
 * login prompts.
 */
package app.feeds.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.hello.demosdk.Demo77webActivity;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.xishuashua.MainActivity;
import com.welberex.xishuashua.R;
import com.welberex.xishuashua.extra.ExtraActivity;
import com.welberex.xishuashua.extra.FeedBackMainActivity;
import com.welberex.xishuashua.purse.activity.NewsActivity;
import com.welberex.xishuashua.purse.activity.PostAmountActivity;
import com.welberex.xishuashua.purse.activity.ReaderActivity;
import com.welberex.xishuashua.walk.WalkActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import app.ui.binding.DetailPageBinding;
import app.ui.binding.MineBinding;
import app.util.AppUtils;
import d.q.b.game.GameListFragment;
import d.q.b.redpacket.RedPacketDialog;
import host.MainLooper;

/** The "mine" tab (MainActivity's tab 1): profile, tasks, check-in, new-user welfare and its entries. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private MainActivity activity;
    private MineFragment fragment;
    private MineBinding binding;

    @Before
    public void setUp() {
        // AppUtils.preferences is static and would otherwise keep the instance from an earlier
        // test's application.
        AppUtils.preferences = null;
    }

    private LoginBean signIn() {
        // A random id after the wx- prefix means a new account on every call; blockingFirst waits
        // on this thread for the Observable's first emission.
        LoginBean user = RetrofitService.getInstance().getLoginApi().LoginGetToken("wx-" + UUID.randomUUID(),
                "com.welberex.xishuashua", 0, "1.0", "robolectric", "Android15", "", "device-1", "").blockingFirst().data;
        // Stored before open, so the tab sees a signed-in user when it first loads.
        AppUtils.putObject("userInfo", user);
        return user;
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 1 of fragments is the mine tab; index 0 is the game list that playToItsEnd uses.
        fragment = (MineFragment) activity.fragments.get(1);
        binding = (MineBinding) fragment.binding;
    }

    private static void waitFor(TextView view, String text) {
        // Polls until the text matches exactly, which allows for data that arrives after the tab
        // is shown.
        MainLooper.idleUntil(() -> view.getText().toString().equals(text));
    }

    private static RedPacketDialog redPacket() {
        // Only the most recently created dialog is checked, and only while showing, so a dismissed
        // packet reads as null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof RedPacketDialog && dialog.isShowing() ? (RedPacketDialog) dialog : null;
    }

    /** From the game tab: the game's page started (开始游戏), then its round ended, which pays it in a red packet. */
    private void playToItsEnd(int game) {
        GameListFragment games = (GameListFragment) activity.fragments.get(0);
        // The game list fills after loading; three rows are expected, so game indexes 0 to 2
        // address them.
        MainLooper.idleUntil(() -> games.gameList.getChildCount() == 3);
        games.gameList.getChildAt(game).findViewById(R.id.fl_game).performClick();
        // Clicking the game queued the page's start intent; building the activity from that intent
        // sets it up as a real start would.
        Demo77webActivity page = Robolectric.buildActivity(Demo77webActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView view = page.findViewById(com.hello.demosdk.R.id.Demo_web77);
        // The page's WebView exposes a Java bridge under the name AndroidAD; calling its methods
        // here does what the page's script would.
        Demo77webActivity.js bridge = (Demo77webActivity.js) shadowOf(view).getJavascriptInterface("AndroidAD");
        bridge.ADStart(3);
        // The first call, with 3, must be answered by the page loading javascript:GameStart();
        // only then is the second call, with 1, made, which must be followed by the reward packet.
        MainLooper.idleUntil(() -> "javascript:GameStart()".equals(shadowOf(view).getLastLoadedUrl()));
        bridge.ADStart(1);
        MainLooper.idleUntil(() -> redPacket() != null);
        // Each finished round pays 50, so three games make the 150 later seen as both the total
        // and today's coins.
        assertEquals("50金币", redPacket().titleView.getText().toString());
        redPacket().confirmButton.performClick();
    }

    @Test
    public void signedInUserSeesProfileAndEarnsFromTaskCheckInAndWelfare() {
        LoginBean user = signIn();
        open();
        ((DetailPageBinding) activity.binding).topLayout.performClick();
        for (int game = 0; game < 3; game++) {
            playToItsEnd(game);
        }
        ((DetailPageBinding) activity.binding).bottomLayout.performClick();
        // The total reaches 150 only after the tab reloads, so the test waits for it rather than
        // asserting at once.
        waitFor(binding.coinTotalText, "150");
        assertEquals(user.nickName, binding.nicknameText.getText().toString());
        assertEquals(user.userId, binding.userIdText.getText().toString());
        assertEquals("150", binding.todayCoinText.getText().toString());
        // Three played games fill the game task, so its button offers collection.
        waitFor(binding.task3Title, "玩游戏(3/3次)");
        assertEquals("领取", binding.task3Button.getText().toString());
        assertEquals("阅读小说(0/10分钟)", binding.task1Title.getText().toString());
        MainLooper.idleUntil(() -> binding.itemLayout5.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, binding.itemLayout3.getVisibility());

        // welfare: day 1's red packet, then day 2 waits for a video; the period is the 5 days from the first sign-in
        waitFor(binding.signActionText, "领红包");
        // The period runs from today to today plus five days, each printed by LocalDate.toString
        // as yyyy-MM-dd.
        assertEquals("限" + LocalDate.now() + " - " + LocalDate.now().plusDays(5) + "期间", binding.signPeriodText.getText().toString());
        binding.signActionText.performClick();
        waitFor(binding.signActionText, "看视频");
        // The first settings row is flagged once the day's welfare packet has been taken.
        assertTrue(fragment.settingList.get(0).isRed);
        assertEquals("新人福利 5天必赚10元", binding.welFareTitleText.getText().toString());

        // check-in: once a day; today's date is built as the server's, zero-padded
        assertEquals(Integer.valueOf(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)), fragment.today);
        // The check-in button offers check-in for a user who has earned coins and not yet checked
        // in today.
        waitFor(binding.signButton, "去打卡");
        binding.signButton.performClick();
        MainLooper.idleUntil(() -> redPacket() != null);
        // The check-in pays 10, shown as the packet title, with a confirming toast.
        assertEquals("10", redPacket().titleView.getText().toString());
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        redPacket().confirmButton.performClick();
        waitFor(binding.signButton, "已打卡");
        // A second tap must add exactly one toast, the already-checked-in message, and no packet;
        // the half-second wait lets any answer arrive before this is checked.
        int toasts = ShadowToast.shownToastCount();
        binding.signButton.performClick();
        long later = System.currentTimeMillis() + 500;
        MainLooper.idleUntil(() -> System.currentTimeMillis() > later);
        assertEquals("您今天已经打过卡了~", ShadowToast.getTextOfLatestToast());
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(redPacket());

        // the game task's coins in a red packet; closing it reloads the tab and the coin total rises
        binding.task3Button.performClick();
        MainLooper.idleUntil(() -> redPacket() != null);
        // The game task pays 300 in one packet, which also shows the coin total after payment.
        assertEquals("300金币", redPacket().titleView.getText().toString());
        assertEquals("我的金币: 10460≈1.04元", redPacket().amountView.getText().toString());
        redPacket().confirmButton.performClick();
        // Closing the packet reloads the tab, so the total and the done label are waited for.
        waitFor(binding.coinTotalText, "10460");
        waitFor(binding.task3Button, "已完成");
        binding.task3Button.performClick();
        // A completed task's button opens no further packet.
        assertNull(redPacket());
    }

    @Test
    public void newUserOpensEachEntryMustEarnBeforeCheckInAndPlayBeforeTheGameTask() {
        signIn();
        open();
        // Entries and screens are paired by index; each click must queue exactly that screen next,
        // compared by class name.
        View[] entries = {binding.withdrawButton, binding.walkEntry, binding.feedbackButton, binding.newsButton, binding.readerButton, binding.moreButton};
        Class<?>[] screens = {PostAmountActivity.class, WalkActivity.class, FeedBackMainActivity.class,
                NewsActivity.class, ReaderActivity.class, ExtraActivity.class};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        waitFor(binding.signButton, "去打卡");
        binding.signButton.performClick();
        // A new user is refused check-in with a toast until 100 coins are earned, and no packet
        // opens.
        MainLooper.idleUntil(() -> "赚够100金币后才可打卡".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(redPacket());
        waitFor(binding.task3Title, "玩游戏(0/3次)");
        binding.task3Button.performClick();
        // With no games played, the game task button turns the main pager to page 0, the game
        // list, instead of paying.
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void signedOutUserIsAskedToSignInForTheEntriesThatNeedOne() {
        // Without signIn nothing is stored under userInfo, so the tab loads signed out.
        open();
        waitFor(binding.task3Title, "玩游戏(0/3次)");
        assertEquals(View.VISIBLE, binding.loginHintText.getVisibility());
        for (TextView entry : new TextView[] {binding.feedbackButton, binding.readerButton, binding.newsButton, binding.withdrawButton, binding.signActionText}) {
            // Reset before each click so that the toast checked is the one this entry produced.
            ShadowToast.reset();
            entry.performClick();
            assertEquals("请登录!", ShadowToast.getTextOfLatestToast());
        }
        // None of the entries started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        binding.avatarImage.performClick();
        // Tapping the avatar shows sectionThree of the activity's layout rather than starting a
        // screen.
        assertEquals(View.VISIBLE, ((DetailPageBinding) activity.binding).sectionThree.getVisibility());
    }
}
