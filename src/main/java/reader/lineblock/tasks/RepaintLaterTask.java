package reader.lineblock.tasks;

import com.ixneren.reader.lib.reader.entities.LineBlock$2;

/**
 * The same repaint request, held by the other anonymous LineBlock callback.
 */
public final class RepaintLaterTask implements Runnable {
    public final LineBlock$2 owner;

    public RepaintLaterTask(LineBlock$2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // this$0 is the LineBlock enclosing the anonymous class
        owner.this$0.readerview.requestRepaint("");
    }
}
