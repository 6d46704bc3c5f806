package com.ixneren.reader17ksdk.utils;

/**
 * Hands every uncaught exception, of any thread, to the handler install() gives, in place of the
 * system's crash.
 */
public final class NeverCrash {
    public interface CrashHandler {
        void uncaughtException(Thread t, Throwable e);
    }

    private NeverCrash() {
    }

    public static void init(final CrashHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                handler.uncaughtException(t, e);
            }
        });
    }
}
