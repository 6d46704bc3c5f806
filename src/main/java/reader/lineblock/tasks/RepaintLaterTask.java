/*
 * Asks the owning line block's reader view to repaint when run, passing an empty string as the
 * request argument.
 */
package reader.lineblock.tasks;

import com.ixneren.reader.lib.reader.entities.LineBlock;

public final class RepaintLaterTask implements Runnable {
    public final LineBlock owner;

    public RepaintLaterTask(LineBlock owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.readerview.requestRepaint("");
    }
}
