/*
 * Scrolls a vertical reader view to a fixed vertical offset when run. The horizontal offset is
 * always zero.
 */
package reader.vertical.tasks;

import com.ixneren.reader.lib.reader.view.vertical.YViewBiz;

public final class ScrollToTask implements Runnable {
    public final YViewBiz view;
    /**
     * An absolute position passed to scrollTo, not a distance; it is fixed when the task is built.
     */
    public final int scrollY;

    public ScrollToTask(YViewBiz view, int scrollY) {
        this.view = view;
        this.scrollY = scrollY;
    }

    @Override
    public final void run() {
        view.scrollTo(0, scrollY);
    }
}
