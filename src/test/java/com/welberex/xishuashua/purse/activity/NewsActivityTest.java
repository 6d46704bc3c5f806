package com.welberex.xishuashua.purse.activity;

import static org.junit.Assert.assertEquals;

import com.welberex.base.api.API;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.WuliResp;
import com.welberex.base.api.gson.BaseException;
import com.welberex.base.api.model.NewsBean;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils;
import app.viewmodel.AppContext;
import io.reactivex.observers.TestObserver;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        AppContext.context = RuntimeEnvironment.getApplication();
    }

    private static RequestBody feedsRequest(String ts, String appSecret) throws Exception {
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

        TestObserver<WuliResp<NewsBean>> forged = api.getFeeds(feedsRequest("1700000000001",
                AppUtils.signSecret("1700000000000", "YOUR_APP_SECRET"))).test();
        forged.awaitTerminalEvent();
        assertEquals(403, ((BaseException) forged.errors().get(0)).getErrorCode());
    }
}
