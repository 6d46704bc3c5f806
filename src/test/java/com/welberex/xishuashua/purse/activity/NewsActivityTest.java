/*
 * Drives the news screen's channel fragments and the page viewer they open, and also calls the
 * feeds API directly. A channel shows its first page of 20 items; an upward drag at the bottom
 * appends the next page, a downward drag at the top reloads page 1, and another tab loads its own
 * channel. Tapping an item opens the viewer, whose back key walks the web view's history before
 * finishing. The feeds API accepts a request only when its secret was signed over the same
 * timestamp the request carries.
 */
package com.welberex.xishuashua.purse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.welberex.base.api.API;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.WuliResp;
import com.welberex.base.api.gson.BaseException;
import com.welberex.base.api.model.NewsBean;
import com.welberex.xishuashua.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.feeds.news.FeedsChannelFragment;
import app.ui.binding.SmartRefreshListBinding;
import app.ui.binding.TabPagerHostBinding;
import app.ui.binding.WebPageBinding;
import app.util.AppUtils;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    /**
     * Runs up to 300 rounds: each sleeps 10 ms of real time so work on other threads can progress,
     * then runs 50 ms of the main looper's clock. The final assertion fails the test if the
     * condition never held, after about 3 s of real time.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /** A finger dragged dy pixels down (up when negative) over the view. */
    private static void drag(SmartRefreshLayout view, int dy) throws InterruptedException {
        // Waits for any earlier refresh or load to finish, so each drag starts from the idle
        // state.
        await(() -> view.getState() == RefreshState.None);
        long t = SystemClock.uptimeMillis();
        // A downward drag starts 50 px from the top and an upward one 50 px from the bottom, so
        // the whole motion stays on the view.
        float x = view.getWidth() / 2f, y = dy > 0 ? 50 : view.getHeight() - 50;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart, each a tenth of dy further: for dy = -400 the finger rises 40 px
        // per move and ends 400 px above where it began.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_item_title)).getText().toString();
    }

    @Test
    public void channelLoadsItsFirstPageTheEndTheNextAndAPullReplacesThem() throws Exception {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)).setup().get();
        TabPagerHostBinding host = (TabPagerHostBinding) activity.binding;
        FeedsChannelFragment funny = (FeedsChannelFragment) activity.fragments.get(0);
        // The first page holds 20 items, which load after setup.
        await(() -> funny.items.size() == 20);
        SmartRefreshLayout refresh = ((SmartRefreshListBinding) funny.binding).refreshLayout;
        RecyclerView list = ((SmartRefreshListBinding) funny.binding).recyclerView;
        assertEquals("资讯", host.titleBar.titleText.getText().toString());
        assertEquals("搞笑", host.tabLayout.getTabAt(0).getText().toString());
        assertEquals("办公室里的猫主子又抢了键盘", title(list, 0));
        // Items 0 and 2 use different layouts, one with item_cover and the other with
        // item_cover_page_3.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_cover) != null);
        assertTrue(list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_cover_page_3) != null);

        list.scrollToPosition(19);
        await(() -> list.findViewHolderForAdapterPosition(19) != null);
        // With the last row shown, an upward drag loads more; 23 means three items were appended
        // after the first 20.
        drag(refresh, -400);
        await(() -> funny.items.size() == 23);
        list.scrollToPosition(22);
        await(() -> list.findViewHolderForAdapterPosition(22) != null);
        assertEquals("被猫选中的沙发", title(list, 22));

        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // A downward drag at the top refreshes: page returns to 1 and the 23 items are replaced by
        // the first 20.
        drag(refresh, 600);
        await(() -> funny.items.size() == 20 && funny.page == 1);

        host.tabLayout.getTabAt(1).select();
        FeedsChannelFragment food = (FeedsChannelFragment) activity.fragments.get(1);
        // Selecting tab 1 moves the pager and loads the second channel, which has 3 items.
        await(() -> food.items.size() == 3 && host.viewPager.getCurrentItem() == 1);
        assertEquals("家常红烧肉的三个小窍门", title(((SmartRefreshListBinding) food.binding).recyclerView, 0));
    }

    @Test
    public void tappedItemOpensItsPageWhichGoesBackThroughItsHistory() throws Exception {
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        FeedsChannelFragment funny = (FeedsChannelFragment) activity.fragments.get(0);
        RecyclerView list = ((SmartRefreshListBinding) funny.binding).recyclerView;
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FeedDetailsActivity details = Robolectric.buildActivity(FeedDetailsActivity.class, opened).setup().get();
        WebView web = ((WebPageBinding) details.binding).webView;
        // The item at position 1 opens the viewer on the server's page path for that item. It
        // shows a default title until the page reports its own through the WebChromeClient.
        assertEquals(System.getProperty("app.server") + "/feeds/page/10-2", shadowOf(web).getLastLoadedUrl());
        assertEquals("资讯详情", ((WebPageBinding) details.binding).titleBar.titleText.getText().toString());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "外卖小哥的暗号接头现场");
        assertEquals("外卖小哥的暗号接头现场", ((WebPageBinding) details.binding).titleBar.titleText.getText().toString());

        // With history, back steps back in the web view and the screen stays open; without
        // history, back finishes the screen.
        shadowOf(web).setCanGoBack(true);
        details.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(details.isFinishing());
        shadowOf(web).setCanGoBack(false);
        details.onBackPressed();
        assertTrue(details.isFinishing());
    }

    @Test
    public void viewerWithoutAnAddressShowsTheFeedbackPage() {
        FeedDetailsActivity details = Robolectric.buildActivity(FeedDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedDetailsActivity.class)).setup().get();
        // Without an address extra, the viewer falls back to the TUCAO_URL string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.TUCAO_URL),
                shadowOf(((WebPageBinding) details.binding).webView).getLastLoadedUrl());
    }

    private static RequestBody feedsRequest(String ts, String appSecret) throws Exception {
        // The JSON body carries appSecret and ts alongside fixed paging fields: page 2, size 20, a
        // category and a site.
        JSONObject object = new JSONObject().put("appSecret", appSecret).put("ts", ts).put("category", "common")
                .put("page", 2).put("size", 20).put("site", "10");
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toString());
    }

    @Test
    public void feedsAreRefusedUnlessSignedWithTheSecretOverTheirTimestamp() throws Exception {
        API.WuliFeedsApi api = RetrofitService.getInstance().getWuliFeedsApi();
        WuliResp<NewsBean> signed = api.getFeeds(feedsRequest("1700000000000",
                AppUtils.signSecret("1700000000000", "YOUR_APP_SECRET"))).blockingFirst();
        assertEquals(3, signed.data.cards.size());

        // The secret is signed over a timestamp one less than the ts sent. The server answers 403,
        // which surfaces as a BaseException error code.
        TestObserver<WuliResp<NewsBean>> forged = api.getFeeds(feedsRequest("1700000000001",
                AppUtils.signSecret("1700000000000", "YOUR_APP_SECRET"))).test();
        forged.awaitTerminalEvent();
        assertEquals(403, ((BaseException) forged.errors().get(0)).getErrorCode());
    }
}
