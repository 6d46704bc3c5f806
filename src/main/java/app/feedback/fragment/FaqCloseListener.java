/*
 * Click listener bound to one FaqFragment; each click finishes whatever activity currently hosts
 * that fragment.
 */
package app.feedback.fragment;

import android.view.View;

public final class FaqCloseListener implements View.OnClickListener {
    public final FaqFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.getActivity().finish();
    }

    public FaqCloseListener(FaqFragment fragment) {
        this.fragment = fragment;
    }
}
