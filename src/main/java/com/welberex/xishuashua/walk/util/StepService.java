/*
 * Runs as a foreground service from onCreate onward. It posts a minimal notification, records
 * whether a step-counter sensor exists, and registers a StepCounter only when one does. The
 * counter stays registered until onDestroy.
 */
package com.welberex.xishuashua.walk.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

import com.welberex.xishuashua.R;

import app.util.AppUtils;
import app.walk.reward.step.StepCounter;

/**
 * Foreground service started by MyApplication: counts steps by registering a StepCounter on the
 * step-counter sensor, and records under "is_support_step" (read by WalkActivity) whether the
 * device has one.
 */
public class StepService extends Service {
    public SensorManager sensorManager;
    public StepCounter stepCounter;

    @Override
    public void onCreate() {
        super.onCreate();
        Notification.Builder builder;
        // From Android O a notification needs a channel; creating a channel whose id already
        // exists leaves it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("step", getString(R.string.app_name), NotificationManager.IMPORTANCE_MIN);
            getSystemService(NotificationManager.class).createNotificationChannel(channel);
            builder = new Notification.Builder(this, "step");
        } else {
            builder = new Notification.Builder(this);
        }
        // Makes the service foreground with a nonzero id before any sensor work starts.
        startForeground(1, builder.setSmallIcon(R.drawable.tab_center).setContentTitle(getString(R.string.app_name)).build());

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // The flag is written whether or not a sensor exists, so false is stored rather than left
        // unset.
        AppUtils.putPref(this, "is_support_step", sensor != null);
        if (sensor != null) {
            stepCounter = new StepCounter(this, false, false);
            sensorManager.registerListener(stepCounter, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the process is killed, the system recreates the service and may call this again with
        // a null intent, which is ignored here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // stepCounter stays null when the device has no sensor, so this check skips unregistering
        // in that case.
        if (stepCounter != null) {
            sensorManager.unregisterListener(stepCounter);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means binding to this service yields no interface.
        return null;
    }
}
