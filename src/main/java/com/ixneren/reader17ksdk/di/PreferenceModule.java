/*
 * Provides SpUtil by asking its companion's getInstance for one bound to the given context.
 */
package com.ixneren.reader17ksdk.di;

import android.content.Context;

import com.ixneren.reader17ksdk.data.SpUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceModule {
    public final SpUtil provideSpUtil(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return SpUtil.Companion.getInstance(context);
    }
}
