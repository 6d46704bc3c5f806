/*
 * Handles the walk-commit response. On success it records the rewarded step count under a per-day
 * key, shows a toast and calls the activity's loadWalkSetting. On failure it shows a toast unless
 * the error is a BaseException.
 */
package app.walk.reward;

import android.content.SharedPreferences;

import com.welberex.base.api.gson.BaseException;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.walk.WalkActivity;

import app.util.AppUtils;
import app.walk.reward.step.DateFormatter;
import app.walk.reward.step.StepReader;

import io.reactivex.observers.DisposableObserver;

public class StepRewardObserver extends DisposableObserver<BaseResp> {
    public final WalkActivity activity;

    public StepRewardObserver(WalkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResp baseResp) {
        String str = "yyyy-MM-dd";

        // Remember the step count that has been rewarded today
        String formatted = DateFormatter.formatNow(str) + "Step";
        int readStepCount = StepReader.readStepCount(this.activity.getApplicationContext());
        SharedPreferences sharedPreferences = AppUtils.preferences;
        // If AppUtils.preferences is null, the count is not saved, but the toast and reload still
        // happen.
        if (sharedPreferences != null) {
            sharedPreferences.edit().putInt(formatted, readStepCount).commit();
        }

        AppUtils.showToast("奖励已发放");
        this.activity.loadWalkSetting();
    }

    @Override
    public void onError(Throwable th) {
        // A refusal from the server was already shown, with its own message, by
        // BaseResponseBodyConverter.
        if (!(th instanceof BaseException)) {
            AppUtils.showToast("奖励发放失败，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
    }
}
