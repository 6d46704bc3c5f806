/*
 * Glide target for the preview screen that reports loading to an optional callback and routes the
 * decoded bitmap by its shape. Load start shows the loading indicator, and failure or a delivered
 * resource hides it. A delivered bitmap goes to the subsampling long-image view when it is tall
 * and narrow, otherwise to the plain ImageView, and the other view is hidden.
 */
package app.image.glide;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;

public class PreviewImageTarget extends ImageViewTarget {

    /**
     * May be null. Every callback checks it.
     */
    public final OnImageCompleteCallback holder;
    public final SubsamplingScaleImageView longImageView;
    public final ImageView imageView;

    public PreviewImageTarget(ImageLoader imageLoader, ImageView view, OnImageCompleteCallback holder, SubsamplingScaleImageView longImageView, ImageView imageView) {
        super(view);
        this.holder = holder;
        this.longImageView = longImageView;
        this.imageView = imageView;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (holder != null) {
            holder.onHideLoading();
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (holder != null) {
            holder.onShowLoading();
        }
    }

    @Override
    public void setResource(@Nullable Object resource) {
        // The cast holds because ImageLoader requests this target with asBitmap. Loading is hidden
        // before the null check, so a null bitmap still clears the indicator but changes no view.
        Bitmap bitmap = (Bitmap) resource;
        if (holder != null) {
            holder.onHideLoading();
        }
        if (bitmap != null) {
            int imageWidth = bitmap.getWidth();
            int imageHeight = bitmap.getHeight();
            // images more than three times taller than wide go to the long image view
            boolean isLongImage = imageWidth > 0 && imageHeight > 0 && imageHeight > imageWidth * 3;
            // Example: 1080 by 3300 gives 3300 > 3240, a long image; 1080 by 3240 is not, and a
            // zero width or height always falls to the plain view.
            longImageView.setVisibility(isLongImage ? View.VISIBLE : View.GONE);
            imageView.setVisibility(isLongImage ? View.GONE : View.VISIBLE);
            if (isLongImage) {
                longImageView.setQuickScaleEnabled(true);
                longImageView.setZoomEnabled(true);
                longImageView.setDoubleTapZoomDuration(100);
                longImageView.setMinimumScaleType(2);
                longImageView.setDoubleTapZoomDpi(2);
                // Loads from the cached bitmap with no preview source and a starting state of
                // scale 0, center (0, 0) and orientation 0.
                longImageView.setImage(ImageSource.cachedBitmap(bitmap), null
                        , new ImageViewState(0, new PointF(0, 0), 0));
            } else {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
