/*
 * Click listener that finishes the ExtraActivity it holds; that reference is fixed at construction
 * and used on every click.
 */
package app.feedback.listener;

import android.view.View;

import com.welberex.xishuashua.extra.ExtraActivity;

public final class ExtraCloseListener implements View.OnClickListener {
    public final ExtraActivity extraActivity;

    @Override
    public final void onClick(View view)  {
        this.extraActivity.finish();
    }

    public ExtraCloseListener(ExtraActivity extraActivity) {
        this.extraActivity = extraActivity;
    }
}
