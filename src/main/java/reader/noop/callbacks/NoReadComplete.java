/*
 * Read-complete callback whose complete method ignores the chapter id and does nothing. INSTANCE
 * is shared.
 */
package reader.noop.callbacks;

import com.ixneren.reader.lib.reader.callbacks.OnReadCompleteCallBack;

public final class NoReadComplete implements OnReadCompleteCallBack {
    public static final NoReadComplete INSTANCE = new NoReadComplete();

    @Override
    public final void complete(String chapterId) {

    }
}
