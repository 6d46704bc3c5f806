/*
 * Click listener that toggles the soft keyboard for FeedBackActivity through the
 * InputMethodManager fetched by the "input_method" service name, passing showFlags 0 and hideFlags
 * 2, which is HIDE_NOT_ALWAYS.
 */
package app.feedback.listener;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welberex.xishuashua.extra.FeedBackActivity;

public final class FeedBackKeyboardListener implements View.OnClickListener {
    public final FeedBackActivity feedBackActivity;

    @Override
    public final void onClick(View view)  {
        ((InputMethodManager) this.feedBackActivity.getSystemService("input_method")).toggleSoftInput(0, 2);
    }

    public FeedBackKeyboardListener(FeedBackActivity feedBackActivity) {
        this.feedBackActivity = feedBackActivity;
    }
}
