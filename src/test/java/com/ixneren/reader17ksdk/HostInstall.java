package com.ixneren.reader17ksdk;

import android.app.Application;

import com.ixneren.reader17ksdk.callbacks.AdProvider;
import com.ixneren.reader17ksdk.callbacks.OnErrorListener;

/** Installs the SDK the way the host's Java start does (through the Java Companion). */
final class HostInstall {
    static void install(Application app, OnErrorListener errors, AdProvider ads) {
        IxneRenReaderApplication.Companion.setOnErrorListener(errors);
        IxneRenReaderApplication.Companion.install(app, "partner-1", "secret", "68", "0", ads);
    }
}
