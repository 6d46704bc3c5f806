package reader.lineblock.tasks;

import com.ixneren.reader.lib.reader.entities.LineBlock$1;

public final class EnableRepaintTask implements Runnable {
    public final LineBlock$1 owner;

    public EnableRepaintTask(LineBlock$1 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Order matters: repainting is switched back on first, so the request that follows is not
        // made while repaint is disabled.
        LineBlock$1 block$1 = owner;
        // this$0 is the LineBlock enclosing the anonymous class
        block$1.this$0.readerview.setNorepaint(false);
        block$1.this$0.readerview.requestRepaint("");
    }
}
