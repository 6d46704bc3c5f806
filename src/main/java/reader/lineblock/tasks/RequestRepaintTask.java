/*
 * Runs a repaint request on the owning line block's reader view when executed, passing an empty
 * string argument.
 */
package reader.lineblock.tasks;

import com.ixneren.reader.lib.reader.entities.LineBlock;

public final class RequestRepaintTask implements Runnable {
    public final LineBlock owner;

    public RequestRepaintTask(LineBlock owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.readerview.requestRepaint("");
    }
}
