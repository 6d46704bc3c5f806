/*
 * Checks the purse's paged amount history against a server account holding 13 records. The first
 * page shows 10, one load-more appends the last 3 and ends loading, and a refresh replaces
 * everything with page 1 and re-enables loading. Paging after the refresh gives 13 again.
 */
package com.welberex.xishuashua.purse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static host.MainLooper.idleUntil;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.welberex.base.api.API;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.LoginBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.UUID;

import app.ui.binding.RefreshListEmptyBinding;
import app.util.AppUtils;

/** The paged lists of the purse: page 1 replaces, later pages append, the last page ends loading. */
@RunWith(RobolectricTestRunner.class)
public class AmountHistoryActivityTest {

    @Before
    public void setUp() {
        AppUtils.preferences = null;
    }

    /** Signs in through the server's /login/token and keeps the user as LoginObserver does. */
    static LoginBean signIn(String code) {
        // Stored under "userInfo", the key the other tests also read the user back from.
        LoginBean user = RetrofitService.getInstance().getLoginApi().LoginGetToken(code, "com.welberex.xishuashua", 0,
                "1.0", "robolectric", "Android15", "", "device-1", "02:00:00:00:00:02").blockingFirst().data;
        AppUtils.putObject("userInfo", user);
        return user;
    }

    @Test
    public void historyPageOneReplacesLaterPagesAppendAndTheLastPageEndsLoading() throws Exception {
        signIn("wx-saver:" + UUID.randomUUID());
        API.PureseApi api = RetrofitService.getInstance().getPureseApi();
        HashMap<String, String> apply = new HashMap<>();
        apply.put("amount", "30");
        apply.put("type", "wechat");
        // Calls are repeated until the history total reaches 13, which the next line pins exactly;
        // 13 splits into a full page of 10 and a last page of 3.
        while (api.getAmountHistory("1").blockingFirst().data.total < 13) {
            api.getAllTasks(apply).blockingFirst();
        }
        assertEquals(13, (int) api.getAmountHistory("1").blockingFirst().data.total);

        AmountHistoryActivity history = Robolectric.buildActivity(AmountHistoryActivity.class).setup().get();
        idleUntil(() -> history.adapter.getData().size() == 10);
        history.adapter.getLoadMoreModule().loadMoreToLoading();
        idleUntil(() -> history.adapter.getData().size() == 13);
        assertEquals(LoadMoreStatus.End, history.adapter.getLoadMoreModule().getLoadMoreStatus());

        // SwipeRefreshLayout keeps its listener in a private field, so reading it by reflection
        // lets the test run the refresh a pull would start, without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(((RefreshListEmptyBinding) history.binding).refreshLayout))
                .onRefresh();
        // Ten rather than 23 shows that page 1 replaced the list instead of appending to it.
        idleUntil(() -> history.adapter.getData().size() == 10);
        assertTrue(history.adapter.getLoadMoreModule().isEnableLoadMore());
        history.adapter.getLoadMoreModule().loadMoreToLoading();
        idleUntil(() -> history.adapter.getData().size() == 13);
    }
}
