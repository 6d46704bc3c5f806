/*
 * Builds SplashActivity on a fresh install and works its guide through the SplashViewHolder in its
 * binding field. The first test shows the guide and opens the agreement page from its link. Its
 * skip must store FirstStart as false, finish, and start MainActivity, which the test then builds
 * from that intent to check its two fragments. A second SplashActivity in the same test must then
 * finish at once and go to main. The other test moves to the second panel and uses its start
 * button.
 */
package com.welberex.xishuashua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceManager;

import com.welberex.xishuashua.purse.activity.FeedDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.feeds.news.MineFragment;
import app.ui.binding.SplashViewHolder;
import d.q.b.game.GameListFragment;
import host.MainLooper;

/** The launcher: the guide on a first start, its skip and start buttons into MainActivity, straight there later. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @Test
    public void aFirstStartShowsTheGuideSkipLeadsToBothTabsAndTheNextStartGoesStraightToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashViewHolder guide = (SplashViewHolder) splash.binding;
        assertEquals(View.VISIBLE, guide.dotsLayout.getVisibility());
        // The link opens the agreement title the application loads in the background, so the test
        // waits for it first.
        MainLooper.idleUntil(() -> app.agreementTitle != null);
        guide.agreementLink.performClick();
        // The activity's starts are read through the application's shadow, which sees starts from
        // any context in this test.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedDetailsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("EXTRA_TITLE"));

        guide.skipButton.performClick();
        // The default true makes a missing key fail here, so skip must have written false.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("FirstStart", true));
        assertTrue(splash.isFinishing());
        Intent main = shadowOf(app).getNextStartedActivity();
        // MainActivity is built from the intent the skip started, as the system would launch it.
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertTrue(mainActivity.fragments.get(0) instanceof GameListFragment);
        assertTrue(mainActivity.fragments.get(1) instanceof MineFragment);
        assertTrue(mainActivity.fragments.get(0).isAdded() && mainActivity.fragments.get(1).isAdded());

        // The preference written by the skip above still holds, so this splash must finish at once
        // instead of showing the guide.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNextButtonShowsTheSecondPanelWhoseStartLeadsToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SplashViewHolder guide = (SplashViewHolder) splash.binding;
        guide.pageButton.performClick();
        // After the next button the skip button is hidden but keeps its space, and the second
        // panel shows.
        assertEquals(View.INVISIBLE, guide.skipButton.getVisibility());
        assertEquals(View.VISIBLE, guide.pageLayout.getVisibility());
        guide.startButton.performClick();
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
