package app.feedback.listener;

import android.view.View;

import com.welberex.xishuashua.extra.FeedBackActivity;

import app.image.glide.ImageLoader;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;

public final class FeedBackImagePickListener implements View.OnClickListener {
    public final FeedBackActivity feedBackActivity;

    @Override
    public final void onClick(View view) {
        FeedBackActivity feedBackActivity = this.feedBackActivity;
        // At most six images; only the remaining slots can be picked
        int size = 6 - feedBackActivity.images.size();
        // With six images attached nothing opens. For example, 4 attached leaves 2 slots.
        if (size != 0) {
            PictureSelector selector = PictureSelector.create(feedBackActivity);
            PictureSelectionModel selectionModel = new PictureSelectionModel(selector, PictureConfig.TYPE_IMAGE);
            ImageLoader engine = ImageLoader.getInstance();
            // The static imageEngine is reassigned only when it differs from the shared ImageLoader.
            if (PictureSelectionConfig.imageEngine != engine) {
                PictureSelectionConfig.imageEngine = engine;
            }
            // maxSelectNum receives the remaining slot count computed above.
            selectionModel.maxSelectNum(size);
            selectionModel.isCompress(true);
            selectionModel.isCamera(true);
            selectionModel.minimumCompressSize(50);
            selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);

        }
    }

    public FeedBackImagePickListener(FeedBackActivity feedBackActivity) {
        this.feedBackActivity = feedBackActivity;
    }
}
