/*
 * Turns repainting back on for the owning block's reader view and then asks that view to repaint.
 */
package reader.lineblock.tasks;

import com.ixneren.reader.lib.reader.entities.LineBlock;

public final class EnableRepaintTask implements Runnable {
    public final LineBlock owner;

    public EnableRepaintTask(LineBlock owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LineBlock block$1 = owner;
        // The flag is cleared before the request, so the repaint is asked for only once repainting
        // is enabled again.
        block$1.readerview.setNorepaint(false);
        block$1.readerview.requestRepaint("");
    }
}
