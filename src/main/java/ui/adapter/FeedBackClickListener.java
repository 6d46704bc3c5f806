/*
 * Handles a tap on a feedback type. If the chosen type has sub types, it fetches them; otherwise
 * it reports the choice and closes the picker. The activity is reached by casting the adapter's
 * listener to ChooseActivityListener and reading its this$0 field.
 */
package ui.adapter;

import android.view.View;

import com.welberex.base.api.RetrofitService;
import com.welberex.xishuashua.extra.ChooseActivity;
import com.welberex.xishuashua.extra.ChooseActivity.ChooseActivityListener;
import com.welberex.xishuashua.model.ChooseMessage;

import app.feedback.listener.ChooseListLoadSubscriber;

public final class FeedBackClickListener implements View.OnClickListener {

    public final FeedBackAdapter adapter;

    public final int position;

    /* Listener for feedback item click */

    public FeedBackClickListener(FeedBackAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        // Throws ClassCastException if the adapter's listener is some other implementation.
        ChooseActivityListener listener = (ChooseActivityListener) adapter.listener;

        if (listener.this$0.feedBackTypes.get(position).has_child) {

            // the type has sub types: load them
            ChooseActivity activity = listener.this$0;
            int typeId = activity.feedBackTypes.get(position).type_id;
            // The request runs on the IO scheduler, and its result is delivered on the main thread
            // to a ChooseListLoadSubscriber built with the activity.
            RetrofitService.getInstance().getFeedBackApi().getFeedBackTypes(typeId).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ChooseListLoadSubscriber(activity));

        } else {

            // The chosen type's id and name are posted on the default EventBus before the activity
            // finishes, so subscribers receive the selection.
            org.greenrobot.eventbus.EventBus.getDefault().post(new ChooseMessage(listener.this$0.feedBackTypes.get(position).type_id,
                    listener.this$0.feedBackTypes.get(position).type_name));
            listener.this$0.finish();
        }
    }
}
