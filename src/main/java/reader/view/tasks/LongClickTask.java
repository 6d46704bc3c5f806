/*
 * Fires the reader view's long-click listener when run. The listener is fetched at run time rather
 * than at construction, so the one set at that moment is called.
 */
package reader.view.tasks;

import com.ixneren.reader.lib.reader.view.ReaderView;

public final class LongClickTask implements Runnable {
    public final ReaderView readerView;

    public LongClickTask(ReaderView readerView) {
        this.readerView = readerView;
    }

    @Override
    public final void run() {
        readerView.getLongClickListener().onClick();
    }
}
