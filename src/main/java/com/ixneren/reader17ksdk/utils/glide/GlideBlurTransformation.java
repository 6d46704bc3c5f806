/*
 * Gives Glide a blur made by shrinking the bitmap eightfold with filtering and scaling it back to
 * its own size. outWidth and outHeight play no part.
 */
package com.ixneren.reader17ksdk.utils.glide;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Blurs an image (a cover behind the detail page's head): scaled down and back up, which smooths it out.
 */
public class GlideBlurTransformation extends BitmapTransformation {
    private static final byte[] ID = "com.ixneren.reader17ksdk.utils.glide.GlideBlurTransformation".getBytes(StandardCharsets.UTF_8);
    /**
     * Example: 800x600 becomes 100x75, then 800x600 again.
     */
    private static final int SCALE = 8;

    public GlideBlurTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Math.max keeps each side at least 1, so an image under 8 px wide becomes 1 px instead of
        // 0, which createScaledBitmap rejects.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / SCALE),
                Math.max(1, toTransform.getHeight() / SCALE), true);
        return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The constant class-name bytes give every instance the same disk cache key.
        messageDigest.update(ID);
    }

    @Override
    public boolean equals(Object o) {
        // Any two instances are equal, and hashCode matches, so Glide's memory cache treats them
        // as one transformation, in step with the disk key.
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return GlideBlurTransformation.class.hashCode();
    }
}
