/*
 * Tests WalkActivity for a signed-in account after StepService is created against a Robolectric
 * step-counter sensor. sensorReads sends counter readings through the SensorManager shadow, and
 * the screen turns them into steps counted from a zero point. A claim taps coinText, waits for the
 * success toast and then reads coins back from the API. The seven-day test signs in a fixed
 * account whose sign-in history already holds six days. The sensor must be added before the
 * service is created and the service created before any reading, because creation registers the
 * listener.
 */
package com.welberex.xishuashua.walk;

import static host.MainLooper.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.xishuashua.R;
import com.welberex.xishuashua.walk.util.StepService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;

import app.main.base.databinding.WalkBinding;
import app.util.AppUtils;
import app.viewmodel.AppContext;
import host.WeChatDevice;

/** The walk screen as the mine tab opens it: claiming the steps walked, the seven-day prize, a share's reward. */
@RunWith(RobolectricTestRunner.class)
public class WalkActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set in setUp and reused by sensorReads, since each event must name the sensor the service
     * registered for.
     */
    private Sensor stepSensor;

    @Before
    public void startStepCounting() {
        AppContext.context = app;
        // Robolectric keeps static fields between tests, so both static fields are set again
        // before each test.
        AppUtils.preferences = null;
        // The sensor is registered before the service is created so the service finds a step
        // counter.
        stepSensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(stepSensor);
        // the step service the application started; the day's first reading is its zero point
        Robolectric.buildService(StepService.class, shadowOf(app).getNextStartedService()).create();
        // 5000 becomes the zero point, so a later reading of 6500 means 1500 steps.
        sensorReads(5000);
    }

    private void sensorReads(float sinceBoot) {
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(stepSensor, new float[] {sinceBoot}).build());
    }

    /**
     * The caller's prefix is kept and a random suffix added, so each call gets its own login.
     */
    private WalkActivity open(String account) {
        LoginBean user = RetrofitService.getInstance().getLoginApi().LoginGetToken(account + ":" + UUID.randomUUID(),
                "com.welberex.xishuashua", 0, "1.0", "robolectric", "Android15", "", "device-1", "").blockingFirst().data;
        AppUtils.putObject("userInfo", user);
        WalkActivity walk = Robolectric.buildActivity(WalkActivity.class, new Intent(app, WalkActivity.class)).setup().get();
        // Eight entries mean the sign-in days have loaded, including index 7, which the prize test
        // reads.
        idleUntil(() -> walk.signDays.size() == 8);
        return walk;
    }

    private static int coins() {
        return RetrofitService.getInstance().getPureseApi().getPersonalData().blockingFirst().data.coin;
    }

    private static void aSecondLater() {
        // Advances the main looper's clock by one second, running what is posted in that time so
        // the screen shows the latest reading.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void claim(WalkActivity walk) {
        // Resetting first makes the wait see this claim's toast, not one left over from earlier.
        ShadowToast.reset();
        walk.coinText.performClick();
        idleUntil(() -> "奖励已发放".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theStepsWalkedAreClaimedOnce() {
        WalkActivity walk = open("wx-" + UUID.randomUUID());
        WalkBinding binding = (WalkBinding) walk.binding;
        assertEquals("50", binding.walk1Text.getText().toString());
        sensorReads(6500);
        aSecondLater();
        // 6500 − 5000 = 1500 steps, offered as 150 coins: one coin per ten steps.
        assertEquals("1500", binding.stepText.getText().toString());
        assertEquals("领取150金币", walk.coinText.getText().toString());

        claim(walk);
        assertEquals(150, coins());
        idleUntil(() -> walk.myCoinCount == 150);
        // After a claim the count restarts from the claimed reading, and the next 100-coin claim
        // needs 1000 more steps.
        assertEquals("0", binding.stepText.getText().toString());
        assertEquals("还差1000领取100金币", walk.coinText.getText().toString());
        // the same steps again: nothing is sent, nothing credited
        walk.coinText.performClick();
        aSecondLater();
        assertEquals(150, coins());

        sensorReads(6800);
        aSecondLater();
        // 6800 − 6500 = 300: counting resumed from the reading at the claim.
        assertEquals("300", binding.stepText.getText().toString());
    }

    @Test
    public void theSeventhDayBringsThePrize() {
        WalkActivity walk = open("wx-six-days");
        // Six filled days, then the string "null" for the seventh day and for the prize slot.
        assertEquals(Arrays.asList("150", "200", "150", "300", "250", "200", "null", "null"), walk.signDays);
        sensorReads(6500);
        aSecondLater();
        claim(walk);
        // Claiming fills day seven with the claimed 150, and the prize slot at index 7 becomes
        // "true".
        idleUntil(() -> "true".equals(walk.signDays.get(7)));
        assertEquals("150", walk.signDays.get(6));

        idleUntil(() -> walk.recyclerView.findViewHolderForAdapterPosition(7) != null);
        // Tapping the prize tile adds 1000 to the 150 already claimed, giving 1150.
        walk.recyclerView.findViewHolderForAdapterPosition(7).itemView.performClick();
        idleUntil(() -> "七日大奖已发放:1000金币".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1150, coins());
    }

    @Test
    public void aShareToWeChatBringsItsReward() {
        WeChatDevice.install();
        WalkActivity walk = open("wx-" + UUID.randomUUID());
        ((WalkBinding) walk.binding).countView.performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("100金币", ((TextView) offer.findViewById(R.id.tv_title)).getText().toString());
        offer.findViewById(R.id.tv_confirm).performClick();
        assertFalse(offer.isShowing());

        // The share completes only once WeChatDevice.answer() reports true, and only then does the
        // reward dialog appear.
        assertTrue(WeChatDevice.answer());
        idleUntil(() -> walk.shareRewardDialog != null && walk.shareRewardDialog.isShowing());
        assertEquals("100金币", walk.shareRewardDialog.titleView.getText().toString());
        // 100 coins ≈ 0.01 yuan, so 10000 coins make a yuan.
        assertEquals("我的金币: 100≈0.01元", walk.shareRewardDialog.contentView.getText().toString());
        assertEquals(100, coins());
        walk.shareRewardDialog.confirmButton.performClick();
        assertFalse(walk.shareRewardDialog.isShowing());
    }
}
