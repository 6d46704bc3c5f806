/*
 * Inflates the empty ad layout with the reader view's context and hands it back in holder[0], with
 * no ad view placed inside.
 */
package reader.lineblock.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.ixneren.reader.lib.reader.R;
import com.ixneren.reader.lib.reader.entities.LineBlock;

public final class EmptyAdViewInflateTask implements Runnable {
    public final LineBlock lineBlock;
    public final ViewGroup[] holder;

    public EmptyAdViewInflateTask(LineBlock lineBlock, ViewGroup[] holder) {
        this.lineBlock = lineBlock;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // With a null root the inflated view has no parent, so the caller can attach it anywhere.
        holder[0] = (ViewGroup) View.inflate(lineBlock.readerview.getContext(),
                R.layout.col_layout_ad_empty, null);
    }
}
