/*
 * On tap, submits the step count given at construction to the walk API and hands the result to a
 * StepRewardObserver for the activity.
 */
package app.walk.reward;

import android.view.View;

import com.welberex.base.api.RetrofitService;
import com.welberex.xishuashua.walk.WalkActivity;

public final class WalkCommitClickListener implements View.OnClickListener {
    public final WalkActivity.WalkInfoObserver observer;
    public final int walkSteps;

    public WalkCommitClickListener(WalkActivity.WalkInfoObserver observer, int walkSteps) {
        this.observer = observer;
        this.walkSteps = walkSteps;
    }

    @Override
    public final void onClick(View v) {
        int i = this.walkSteps;
        // Zero or negative counts send nothing. The request runs on the io scheduler and its
        // result arrives on the main thread, where the observer shows toasts.
        if (i > 0) {
            WalkActivity walkActivity = observer.getActivity();
            RetrofitService.getInstance().getWalkApi().walkCommit(String.valueOf(i)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new StepRewardObserver(walkActivity));
        }
    }
}
