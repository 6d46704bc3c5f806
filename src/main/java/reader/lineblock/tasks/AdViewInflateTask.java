/*
 * Builds the ad container for a line block. It inflates the ad layout with the reader view's
 * context, moves the block's ad view into it, and hands the container back through the first slot
 * of the holder array.
 */
package reader.lineblock.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.ixneren.reader.lib.reader.entities.LineBlock;

public final class AdViewInflateTask implements Runnable {
    public final LineBlock lineBlock;
    /**
     * One-element out parameter; run writes the new container to index 0, replacing whatever was
     * there.
     */
    public final ViewGroup[] holder;

    public AdViewInflateTask(LineBlock lineBlock, ViewGroup[] holder) {
        this.lineBlock = lineBlock;
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder[0] = (ViewGroup) View.inflate(lineBlock.readerview.getContext(),
                com.ixneren.reader.lib.reader.R.layout.col_layout_ad, null);

        // An Android view may have only one parent and addView throws if it already has one, so
        // the ad view is detached first.
        if (lineBlock.mAdView.getParent() != null) {
            ((ViewGroup) lineBlock.mAdView.getParent()).removeView(lineBlock.mAdView);
        }
        holder[0].addView(lineBlock.mAdView);
    }
}
