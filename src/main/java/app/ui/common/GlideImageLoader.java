/*
 * Loads images into ImageViews with Glide, cropped to a circle, using the caller's drawable as
 * both placeholder and error image, high priority, no animation and full disk caching. If the
 * activity is already destroyed, the load is skipped and logged. A single instance is available
 * through the nested Holder.
 */
package app.ui.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.welberex.base.R;

public class GlideImageLoader {

    public GlideImageLoader() {
        int colorId_F9F9F9 = R.color.col_color_F9F9F9;
        RequestOptions defaultOptions = new RequestOptions().placeholder(colorId_F9F9F9).error(colorId_F9F9F9)
                .priority(Priority.HIGH).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    public static class Holder {
        public static final GlideImageLoader INSTANCE = new GlideImageLoader();
    }

    /**
     * Activity.isDestroyed needs API 17, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void loadImage(Activity activity, String url, ImageView imageView, int errorLoad) {
        // centerCrop scales the image to fill the view, and circleCrop then masks it to a circle.
        RequestOptions drawableOptions = new RequestOptions().centerCrop().circleCrop()
                .placeholder(errorLoad).error(errorLoad).priority(Priority.HIGH).dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Glide.with on a destroyed activity throws IllegalArgumentException, so in that case the
        // loader only logs.
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(url).apply(drawableOptions).into(imageView);
        } else {
            Log.i("GLIDE", "Picture loading failed,context is null");
        }
    }
}
