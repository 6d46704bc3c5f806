/*
 * Looks up colours and drawables by resource id: getColor goes through the given context with no
 * skin applied, while the skin methods go through the skin-support library with the application's
 * global context.
 */
package com.ixneren.reader17ksdk.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.ixneren.reader17ksdk.IxneRenReaderApplication;

import skin.support.content.res.SkinCompatResources;

/**
 * Colours and drawables by resource id; the skin ones from the skin in force.
 */
public final class ColorUtil {
    private ColorUtil() {
    }

    public static int getColor(Context context, int resId) {
        // Ignores any skin and returns the plain resource colour.
        return ContextCompat.getColor(context, resId);
    }

    public static int getSkinColor(int resId) {
        // Needs no context from the caller, but the global context must already be set when this
        // runs.
        return SkinCompatResources.getColor(IxneRenReaderApplication.globalContext, resId);
    }

    public static Drawable getSkinDrawable(int resId) {
        return SkinCompatResources.getDrawable(IxneRenReaderApplication.globalContext, resId);
    }
}
