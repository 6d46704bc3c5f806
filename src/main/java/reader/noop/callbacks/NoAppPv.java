/*
 * Do-nothing page-view callback. appPv returns at once, and INSTANCE is the one shared object.
 */
package reader.noop.callbacks;

import com.ixneren.reader.lib.reader.callbacks.OnAppPvCallBack;

public final class NoAppPv implements OnAppPvCallBack {
    public static final NoAppPv INSTANCE = new NoAppPv();


    @Override
    public final void appPv() {

    }
}
