/*
 * Scrolls a vertical reader view back to its origin (0, 0) when run, whatever its current offset.
 */
package reader.vertical.tasks;

import com.ixneren.reader.lib.reader.view.vertical.YViewBiz;

public final class ScrollToTopTask implements Runnable {
    public final YViewBiz view;

    public ScrollToTopTask(YViewBiz view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.scrollTo(0, 0);
    }
}
