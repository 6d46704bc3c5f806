package reader.lineblock.tasks;

import com.ixneren.reader.lib.reader.entities.LineBlock$1;

/**
 * Asks the owning block's reader view to repaint, leaving the norepaint flag unchanged.
 */
public final class RequestRepaintTask implements Runnable {
    public final LineBlock$1 owner;

    public RequestRepaintTask(LineBlock$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // this$0 is the LineBlock enclosing the anonymous class
        owner.this$0.readerview.requestRepaint("");
    }
}
