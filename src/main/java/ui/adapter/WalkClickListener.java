package ui.adapter;

import android.view.View;

import com.welberex.base.api.RetrofitService;
import com.welberex.xishuashua.walk.WalkActivity;
import com.welberex.xishuashua.walk.WalkActivity.WalkActivityListener;

import app.walk.reward.SevenDayRewardObserver;

import java.util.Objects;

/**
 * Day state is read from the activity's signDays, not from the adapter's items. The listener must
 * be a WalkActivityListener.
 */
public final class WalkClickListener implements View.OnClickListener {

    public final WalkAdapter adapter;

    public final int position;

    /* Listener for walk icon click */

    public WalkClickListener(WalkAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        WalkActivityListener listener = (WalkActivityListener) adapter.listener;

        // only the eighth item can be claimed, and only when it is marked "true"
        if (listener.this$0.signDays.size() == 8 && position == 7 && listener.this$0.signDays.get(7).equals("true")) {

            WalkActivity activity = listener.this$0;
            Objects.requireNonNull(activity);
            // The reward response goes to a SevenDayRewardObserver holding the activity.
            RetrofitService.getInstance().getWalkApi().walkSeven().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SevenDayRewardObserver(activity));
        }
    }
}
