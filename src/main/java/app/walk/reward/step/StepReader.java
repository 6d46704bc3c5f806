/*
 * Returns AppUtils.readSteps for the context as an int; StepRewardObserver stores this value per
 * day.
 */
package app.walk.reward.step;

import android.content.Context;

import app.util.AppUtils;

public class StepReader {
    public static int readStepCount(Context context) {
        int bootSteps;

        bootSteps = (int) AppUtils.readSteps(context);

        return bootSteps;
    }
}
