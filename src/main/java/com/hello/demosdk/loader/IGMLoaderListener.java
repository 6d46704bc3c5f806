/*
 * Callback passed to GMLoader.load; onStartAd receives a context and an ad count.
 */
package com.hello.demosdk.loader;

import android.content.Context;

import java.io.Serializable;

public interface IGMLoaderListener extends Serializable {
    public void onStartAd(Context mContext, int adCount);
}
