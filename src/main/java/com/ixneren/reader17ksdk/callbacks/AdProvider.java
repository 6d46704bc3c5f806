package com.ixneren.reader17ksdk.callbacks;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.Nullable;

import com.ixneren.reader.lib.reader.callbacks.OnAdViewReceiver;
import com.ixneren.reader.lib.reader.callbacks.OnListAdViewReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The host's ads, handed to install(): list rows, reader pages, the end page, the reader's screen
 * and dialog ads. Each ad view is delivered to the receiver.
 */
public interface AdProvider {
    void getListAd(String position, OnListAdViewReceiver receiver);

    void getReaderPageAd(OnAdViewReceiver receiver);

    void getReaderEndPageAd(OnAdViewReceiver receiver);

    void getReaderScreenAd(View view, OnAdViewReceiver receiver, @Nullable Dialog dialog);

    void getReaderDialogAd(View view, OnAdViewReceiver receiver, @Nullable Dialog dialog);

    /**
     * The reader's ad dialog was confirmed; onConfirm closes it once the host is done.
     */
    void onAdDialogPositiveClick(@Nullable Dialog dialog, Function0<Unit> onConfirm);
}
