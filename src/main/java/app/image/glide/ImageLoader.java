/*
 * Glide-backed image engine for the picture selector library, shared through one lazily created
 * instance. Every load first checks the context with AppUtils.isValidContext and returns without
 * loading if it fails, leaving the view as it was. Grid and folder thumbnails share one sized,
 * cropped request; the preview load decodes a bitmap and hands it to PreviewImageTarget, which
 * picks between the normal view and the long-image view.
 */
package app.image.glide;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.welberex.xishuashua.R;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import app.util.AppUtils;

public class ImageLoader implements ImageEngine {
    public static ImageLoader instance;

    public static ImageLoader getInstance() {
        // The second null check inside the lock stops a thread that waited at the lock from
        // replacing an instance another thread has just created.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!AppUtils.isValidContext(context)) {
            return;
        }
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!AppUtils.isValidContext(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.logo)
                .into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        loadGridImage(context, url, imageView);
    }

    /**
     * The preview screen's load: PreviewImageTarget shows the bitmap in one of the two views.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        if (!AppUtils.isValidContext(context)) {
            return;
        }
        // asBitmap is required because PreviewImageTarget casts its resource to Bitmap; imageView
        // is passed twice, as Glide's target view and as the view for images that are not long.
        Glide.with(context).asBitmap().load(url).into(new PreviewImageTarget(this, imageView, callback, longImageView, imageView));
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!AppUtils.isValidContext(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .into(imageView);
    }
}
