/*
 * Turns the cumulative step-counter sensor reading into a per-day count that carries over device
 * restarts. The constructor loads saved state from preferences and marks a restart when one is
 * detected. It then registers a receiver for time and date broadcasts and runs rolloverDay. Each
 * sensor event computes the day's count as the reading minus stepOffset, rebasing the offset on a
 * new day or after a restart, and saves the count, the raw reading and the elapsed time.
 * rolloverDay zeroes the count and sets cleanStep when the date changes or forceClean is set.
 */
package app.walk.reward.step;

import android.content.Context;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import app.util.AppUtils;

public class StepCounter implements SensorEventListener {
    public Context context;
    public boolean forceClean;
    public boolean isFirstEvent = true;
    public boolean shutdownFlag;
    public String todayDate;

    /**
     * Steps counted today: the latest reading minus stepOffset, saved as curr_step.
     */
    public int bootSteps;
    /**
     * When true, the next sensor event makes its reading the new zero point.
     */
    public boolean cleanStep;
    /**
     * The raw sensor value treated as today's zero; it can be negative after a restart.
     */
    public int stepOffset;
    /**
     * Set when a restart is detected; the next event then rebuilds the offset from
     * AppUtils.readSteps, unless a day reset is pending.
     */
    public boolean rebooted;

    public StepCounter(Context context, boolean forceClean, boolean readFromAltSource) {
        this.context = context;
        this.forceClean = forceClean;
        this.shutdownFlag = readFromAltSource;
        bootSteps = (int) AppUtils.readSteps(context);
        this.cleanStep = ((Boolean) AppUtils.getPref(this.context, "clean_step", true)).booleanValue();
        this.todayDate = (String) AppUtils.getPref(this.context, "step_today", "");
        this.stepOffset = (int) ((Float) AppUtils.getPref(this.context, "step_offset", (float) 0)).floatValue();
        this.rebooted = ((Boolean) AppUtils.getPref(this.context, "shutdown", false)).booleanValue();
        // A stored elapsed time larger than the current one means the device has restarted
        boolean wasShutDown = ((Long) AppUtils.getPref(this.context, "elapsed_real_time", 0L)).longValue() > SystemClock.elapsedRealtime();
        // A restart is also assumed when the constructor flag asks for it or one is already saved,
        // and it is persisted until an event handles it.
        if (this.shutdownFlag || wasShutDown || this.rebooted) {
            this.rebooted = true;
            AppUtils.setShutdown(this.context, true);
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.TIME_SET");
        intentFilter.addAction("android.intent.action.DATE_CHANGED");
        DateChangeReceiver newDayReceiver = new DateChangeReceiver(this);
        this.context.registerReceiver(newDayReceiver, intentFilter);

        // Runs the date check at once, so a stale saved day is cleared before any sensor event
        // arrives.
        rolloverDay();
    }

    /**
     * Makes the given reading the new zero: a reading of 8000 gives offset 8000 and a count of 0.
     * It also clears cleanStep in memory and storage.
     */
    public final void resetStepOffset(int currentSteps) {
        this.bootSteps = 0;
        this.stepOffset = currentSteps;

        AppUtils.putPref(this.context, "step_offset", (float) this.stepOffset);
        this.cleanStep = false;
        AppUtils.putPref(this.context, "clean_step", false);
    }

    public final synchronized void rolloverDay() {
        // Runs on a new date or when forceClean was requested; it is synchronized so two callers
        // cannot run the reset at the same time.
        if (!DateFormatter.formatNow("yyyy-MM-dd").equals(this.todayDate) || this.forceClean) {
            this.cleanStep = true;
            AppUtils.putPref(this.context, "clean_step", true);
            this.todayDate = DateFormatter.formatNow("yyyy-MM-dd");
            AppUtils.putPref(this.context, "step_today", this.todayDate);
            AppUtils.setShutdown(this.context, this.rebooted = false);
            this.forceClean = this.shutdownFlag = false;
            this.bootSteps = 0;
            AppUtils.putPref(this.context, "curr_step", (float) this.bootSteps);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // 19 is Sensor.TYPE_STEP_COUNTER
        if (event.sensor.getType() == 19) {
            // For this sensor type, values[0] is the cumulative count since the device booted.
            int newSteps = (int) event.values[0];
            boolean firstBoot = false;

            if (this.cleanStep) {
                resetStepOffset(newSteps);
            } else if (!this.rebooted) {
                if (this.isFirstEvent) {
                    this.isFirstEvent = false;
                    // The counter only grows between restarts, so a first reading below the value
                    // saved as last_sensor_time means it restarted.
                    firstBoot = newSteps < ((Float) AppUtils.getPref(this.context, "last_sensor_time", (float) 0)).floatValue();
                }
            } else {
                firstBoot = true;
            }
            if (firstBoot) {
                // If AppUtils.readSteps gives 500 and the restarted sensor reads 20, the offset
                // becomes -480 and the count stays at 500.
                this.stepOffset = newSteps - (int) AppUtils.readSteps(this.context);
                AppUtils.putPref(this.context, "step_offset", (float) this.stepOffset);
                this.rebooted = false;
                AppUtils.setShutdown(this.context, false);
            }

            this.bootSteps = newSteps - this.stepOffset;
            // A reading below the offset, such as offset 1000 with reading 300, gives -700, so the
            // count is rebased to 0 at 300.
            if (this.bootSteps < 0) {
                resetStepOffset(newSteps);
            }
            AppUtils.putPref(this.context, "curr_step", (float) this.bootSteps);
            AppUtils.putPref(this.context, "elapsed_real_time", SystemClock.elapsedRealtime());
            AppUtils.putPref(this.context, "last_sensor_time", (float) newSteps);

            // The check runs after saving, so a date change during this event zeroes the count and
            // leaves rebasing to the next event.
            rolloverDay();
        }
    }
}
