package app.walk.reward.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by StepCounter for time ticks, time changes and date changes: a new day resets the count.
 */
public class DateChangeReceiver extends BroadcastReceiver {
    public final StepCounter counter;

    public DateChangeReceiver(StepCounter counter) {
        this.counter = counter;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        counter.rolloverDay();
    }
}
