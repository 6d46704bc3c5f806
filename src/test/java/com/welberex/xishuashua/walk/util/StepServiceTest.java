/*
 * Creates StepService twice under Robolectric: first with no step sensor, then after adding one.
 * Each time it checks the is_support_step preference, and the first time that the service showed a
 * foreground notification. Readings sent through the SensorManager shadow are then read back by
 * StepReader, counted from the first reading.
 */
package com.welberex.xishuashua.walk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.util.AppUtils;
import app.walk.reward.step.StepReader;

/** The step service records whether the device counts steps, and today's steps from the step sensor. */
@RunWith(RobolectricTestRunner.class)
public class StepServiceTest {
    @Test
    public void recordsStepSupportAndCountsTodaysSteps() {
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        StepService without = Robolectric.buildService(StepService.class).create().get();
        // The default passed is true, so false proves the service stored false.
        assertFalse((Boolean) AppUtils.getPref(without, "is_support_step", true));
        assertNotNull(shadowOf(without).getLastForegroundNotification());

        Sensor sensor = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(sensor);
        StepService service = Robolectric.buildService(StepService.class).create().get();
        // This time the default is false, so true proves the service wrote true once a counter
        // exists.
        assertTrue((Boolean) AppUtils.getPref(service, "is_support_step", false));
        // the counter counts from boot: the day's first reading is its zero point
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {5000}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {5120}).build());
        // 5120 − 5000 = 120 steps since the first reading.
        assertEquals(120, StepReader.readStepCount(service));
    }
}
