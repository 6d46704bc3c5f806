/*
 * Logging callback that drops every message. log ignores both path and message, and INSTANCE is
 * shared.
 */
package reader.noop.callbacks;

import com.ixneren.reader.lib.reader.callbacks.OnLogCallBack;

public final class NoLog implements OnLogCallBack {
    public static final NoLog INSTANCE = new NoLog();

    @Override
    public final void log(String path, String message) {

    }
}
