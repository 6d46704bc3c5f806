/*
 * Opens the picture selector so the user can pick a new avatar on the personal info screen. It
 * allows a single image from the gallery or the camera, with preview, circular crop and
 * compression, and the result returns to PersonalMsgActivity under PictureConfig.CHOOSE_REQUEST.
 */
package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.PersonalMsgActivity;

import java.util.Objects;

import app.image.glide.ImageLoader;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;

public final class AvatarPickListener implements View.OnClickListener {

    public final PersonalMsgActivity activity;

    public AvatarPickListener(PersonalMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PersonalMsgActivity personalMsgActivity = this.activity;
        Objects.requireNonNull(personalMsgActivity);
        PictureSelector selector = PictureSelector.create(personalMsgActivity);
        PictureSelectionModel selectionModel = new PictureSelectionModel(selector, PictureConfig.TYPE_IMAGE);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // imageEngine is a static field shared by every selector, and it is replaced with the
        // shared ImageLoader only when a different engine is set.
        if (PictureSelectionConfig.imageEngine != imageLoader) {
            PictureSelectionConfig.imageEngine = imageLoader;
        }
        selectionModel.isCompress(true);
        selectionModel.isEnableCrop(true);
        selectionModel.circleDimmedLayer(true);
        selectionModel.isCamera(true);
        selectionModel.isPreviewImage(true);
        selectionModel.maxSelectNum(1);
        selectionModel.isCompress(true);
        selectionModel.isCamera(true);
        // Sets the library's size threshold below which images skip compression.
        selectionModel.minimumCompressSize(50);
        selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
