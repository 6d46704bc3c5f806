package com.ixneren.reader.lib.reader.core;

import android.content.Context;

import com.ixneren.reader.lib.reader.callbacks.OnAdViewCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnLockViewCallBack;
import com.ixneren.reader.lib.reader.callbacks.OnReadCompleteCallBack;

import java.util.function.Consumer;

/**
 * The reader's single entry for host callbacks. The host configures it once through Builder; until
 * then getInstance gives a client whose container answers with its no-op defaults.
 */
public class ReaderClient {

    private static volatile ReaderClient sInstance;

    private final ReaderCallBackContainer callBackContainer;

    private ReaderClient(ReaderCallBackContainer callBackContainer) {
        this.callBackContainer = callBackContainer;
    }

    public static ReaderClient getInstance() {
        if (sInstance == null) {
            synchronized (ReaderClient.class) {
                if (sInstance == null) {
                    sInstance = new ReaderClient(new ReaderCallBackContainer());
                }
            }
        }
        return sInstance;
    }

    public ReaderCallBackContainer getCallBackContainer() {
        return callBackContainer;
    }

    public static class Builder {
        private final ReaderCallBackContainer container = new ReaderCallBackContainer();

        public Builder(Context context) {
        }

        public Builder drawLockView(OnLockViewCallBack onLockViewCallBack) {
            container.setOnLockViewDrawCallBack(onLockViewCallBack);
            return this;
        }

        public Builder readComplete(OnReadCompleteCallBack onReadCompleteCallBack) {
            container.setOnReadCompleteCallBack(onReadCompleteCallBack);
            return this;
        }

        /**
         * The host logs messages alone; the path the reader gives with each is dropped.
         */
        public Builder log(Consumer<String> logger) {
            container.setOnLogCallBack((path, message) -> logger.accept(message));
            return this;
        }

        public Builder adViewProvider(OnAdViewCallBack onAdViewCallBack) {
            container.setOnAdViewCallBack(onAdViewCallBack);
            return this;
        }

        /**
         * Replaces the shared client, so later getInstance calls see these callbacks.
         */
        public ReaderClient build() {
            sInstance = new ReaderClient(container);
            return sInstance;
        }
    }
}
