package app.feedback.listener;

import android.view.View;

import com.welberex.xishuashua.extra.FeedBackActivity;

import app.image.glide.ImageLoader;
import d.j.a.a.l0;
import d.j.a.a.m0;

public final class FeedBackImagePickListener implements View.OnClickListener {
    public final FeedBackActivity feedBackActivity;

    @Override
    public final void onClick(View view) {
        FeedBackActivity feedBackActivity = this.feedBackActivity;
        // At most six images; only the remaining slots can be picked
        int size = 6 - feedBackActivity.images.size();
        // With six images attached nothing opens. For example, 4 attached leaves 2 slots.
        if (size != 0) {
            m0 selector = new m0(feedBackActivity);
            l0 selectionModel = new l0(selector, 1);
            ImageLoader engine = ImageLoader.getInstance();
            // The static r1 is reassigned only when it differs from the shared ImageLoader.
            if (d.j.a.a.x0.a.r1 != engine) {
                d.j.a.a.x0.a.r1 = engine;
            }
            d.j.a.a.x0.a config = selectionModel.a_4;
            // t receives the remaining slot count computed above.
            config.t = size;
            config.k0 = true;
            config.T = true;
            config.J = 50;
            selectionModel.a(188);

        }
    }

    public FeedBackImagePickListener(FeedBackActivity feedBackActivity) {
        this.feedBackActivity = feedBackActivity;
    }
}
