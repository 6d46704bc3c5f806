/*
 * Opens the web page screen through its static launch helper, then builds it from the intent that
 * helper started on the application. With the server's agreement address, the screen loads that
 * address under the agreement title, and the title bar's back image finishes it. With a null
 * address, it loads a fixed feedback page.
 */
package com.welberex.xishuashua.purse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.welberex.xishuashua.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.WebPageBinding;
import host.MainLooper;
import server.StubServer;

/** The web page screen that the agreement links open: the page the server gave, under its title. */
@RunWith(RobolectricTestRunner.class)
public class FeedDetailsActivityTest {
    @Test
    public void showsTheAgreementPageUnderItsTitleAndBackCloses() {
        MyApplication app = MyApplication.getInstance();
        // The application fetches the address itself, so the test waits until it is set.
        MainLooper.idleUntil(() -> app.agreementUrl != null);
        FeedDetailsActivity.launch(app, app.agreementUrl, app.agreementTitle);
        FeedDetailsActivity page = Robolectric.buildActivity(FeedDetailsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        WebPageBinding binding = (WebPageBinding) page.binding;
        assertEquals("用户协议", binding.titleBar.titleText.getText().toString());
        // The server's agreement address resolves to its /doc/1 path.
        assertEquals(StubServer.url() + "/doc/1", shadowOf(binding.webView).getLastLoadedUrl());

        binding.titleBar.backImage.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutAnAddressItShowsTheFeedbackPage() {
        FeedDetailsActivity.launch(MyApplication.getInstance(), null, "反馈");
        FeedDetailsActivity page = Robolectric.buildActivity(FeedDetailsActivity.class, shadowOf(MyApplication.getInstance()).getNextStartedActivity()).setup().get();
        assertEquals("http://api.example/page/feedback", shadowOf(((WebPageBinding) page.binding).webView).getLastLoadedUrl());
    }
}
