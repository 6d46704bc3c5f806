/*
 * Opens ReaderActivity under Robolectric for a newly signed-in account, then watches two things:
 * the reader SDK's well-chosen feed fragment and the activity's countdown overlay. Rounds advance
 * as the main looper runs the countdown's frames. Reward rounds show a RewardDialog, and coins are
 * credited by a separate request, so the tests poll getPersonalData through idleUntil. The user
 * must be stored before each test builds its activity, which is why the sign-in runs in @Before.
 * Feed texts are gathered from the view tree by the host.Views helpers.
 */
package com.welberex.xishuashua.purse.activity;

import static host.MainLooper.idleUntil;
import static host.Views.texts;
import static host.Views.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixneren.reader17ksdk.feature.main.BookShopActivity;
import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenActionType;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.xishuashua.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import app.ui.binding.OverlayBinding;
import app.util.AppUtils;
import app.wallet.dialog.RewardDialog;

/** The reader page as the mine tab's "去看书" opens it: the shop feed, and the countdown paying each round. */
@RunWith(RobolectricTestRunner.class)
public class ReaderActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        // putObject below stores the user through these preferences, so they must point at the
        // application's defaults before any activity reads the user.
        AppUtils.preferences = PreferenceManager.getDefaultSharedPreferences(app);
        // A new random account per test keeps each test's coin totals starting from zero: 90 and
        // 150 are exact.
        LoginBean user = RetrofitService.getInstance().getLoginApi().LoginGetToken("wx-" + UUID.randomUUID() + ":1",
                "com.welberex.xishuashua", 0, "1.0", "robolectric", "Android15", "", "device-1", "").blockingFirst().data;
        AppUtils.putObject("userInfo", user);
    }

    private static int coins() {
        // Blocks for the account's current coin total. It is read from the API rather than the
        // screen because the credit lands after the dialog appears.
        return RetrofitService.getInstance().getPureseApi().getPersonalData().blockingFirst().data.coin;
    }

    @Test
    public void showsTheShopFeedAndEachRoundPaysCoins() {
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, new Intent(app, ReaderActivity.class)).setup().get();
        View feed = reader.wellChosenFragment.requireView().findViewById(com.ixneren.reader17ksdk.R.id.recycle_view);
        // The feed loads asynchronously; its section title appearing marks that the books below it
        // have been bound too.
        idleUntil(() -> texts(feed).contains("编辑力荐"));
        assertTrue(texts(feed).containsAll(Arrays.asList("山城夜雨", "星海远航", "青梅煮茶", "云端来信")));

        // a round is 20 seconds (the looper runs the countdown's frames); the third stops the countdown and
        // shows the reward dialog
        OverlayBinding binding = reader.binding;
        // Both conditions are needed: rewardDialog is null until the first reward round and then
        // stays set, so isShowing tells whether it is currently open.
        idleUntil(() -> reader.rewardDialog != null && reader.rewardDialog.isShowing());
        assertEquals(3, reader.roundCount);
        assertFalse(binding.countdownPanel.countdownView.animator.isRunning());
        assertEquals("恭喜获得30金币", ((TextView) reader.rewardDialog.findViewById(R.id.title)).getText().toString());
        // The totals fit 30 coins a round: three rounds give 90, and five give 150 below.
        idleUntil(() -> coins() == 90);

        // "存入账户" puts it away and the countdown goes on, to the next reward round, the fifth
        RewardDialog third = reader.rewardDialog;
        third.findViewById(R.id.btn_add_account).performClick();
        assertFalse(third.isShowing());
        assertTrue(binding.countdownPanel.countdownView.animator.isRunning());
        idleUntil(() -> reader.rewardDialog != third && reader.rewardDialog.isShowing());
        assertEquals(5, reader.roundCount);
        idleUntil(() -> coins() == 150);
    }

    @Test
    public void aClosedRewardDialogLeavesTheCountdownStoppedUntilItsRingIsTapped() {
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, new Intent(app, ReaderActivity.class)).setup().get();
        OverlayBinding binding = reader.binding;
        idleUntil(() -> reader.rewardDialog != null && reader.rewardDialog.isShowing());
        // Closing with iv_close, unlike btn_add_account in the first test, does not restart the
        // animator, so the count stays at 3.
        reader.rewardDialog.findViewById(R.id.iv_close).performClick();
        assertFalse(reader.rewardDialog.isShowing());
        assertFalse(binding.countdownPanel.countdownView.animator.isRunning());
        assertEquals(3, reader.roundCount);

        // Tapping the ring restarts the countdown; rounds 4 and 5 then run, and the fifth pays
        // out, for 5 × 30 = 150.
        binding.countdownPanel.progressFrame.performClick();
        assertTrue(binding.countdownPanel.countdownView.animator.isRunning());
        idleUntil(() -> reader.roundCount == 5 && coins() == 150);
    }

    @Test
    public void theFeedsNextPageShowsTwoRanksAndABookTapOpensTheSdksMainScreen() {
        ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, new Intent(app, ReaderActivity.class)).setup().get();
        RecyclerView feed = reader.wellChosenFragment.requireView().findViewById(com.ixneren.reader17ksdk.R.id.recycle_view);
        // The next page loads only when the list scrolls near its end, so each pass scrolls to the
        // current last item until the second rank's title shows.
        idleUntil(() -> {
            feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
            return texts(feed).contains("完结榜");
        });
        // each rank with its first books
        List<String> texts = texts(feed);
        // Each rank's first three books follow its title in the gathered texts; a book can appear
        // under both ranks.
        assertEquals(Arrays.asList("山城夜雨", "剑起江湖", "星海远航"), booksAfter(texts, "热读榜"));
        assertEquals(Arrays.asList("星海远航", "云端来信", "花园里的猫"), booksAfter(texts, "完结榜"));

        // BookdetailIntercept sends the tap to the SDK's main screen first, which then opens the book
        View book = withText(feed, "剑起江湖");
        // The tap listener sits on a clickable ancestor of the title text, so the loop climbs
        // until it finds one.
        while (!book.isClickable()) {
            book = (View) book.getParent();
        }
        book.performClick();
        // The SDK starts the screen from the application, so the start is recorded on the
        // application's shadow, not the activity's.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent shop = shadowOf(app).getNextStartedActivity();
        assertEquals(BookShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(105L, shop.getLongExtra("bookId", 0));
        // The tap reaches BookShopActivity with the book's id and a GO_DETAIL action rather than
        // opening a detail screen directly.
        assertEquals(WellChosenActionType.GO_DETAIL, shop.getSerializableExtra("action"));
    }

    /** The first three book names after a title. */
    private static List<String> booksAfter(List<String> texts, String title) {
        // The known book names act as a filter. If title is absent, indexOf gives -1 and subList
        // throws IndexOutOfBoundsException.
        List<String> books = Arrays.asList("山城夜雨", "剑起江湖", "星海远航", "云端来信", "花园里的猫");
        return texts.subList(texts.indexOf(title), texts.size()).stream().filter(books::contains).limit(3).collect(Collectors.toList());
    }
}
