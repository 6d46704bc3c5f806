/*
 * Click listener bound to one FeedBackListFragment; a click finishes the activity hosting that
 * fragment, as FaqCloseListener does for FaqFragment.
 */
package app.feedback.fragment;

import android.view.View;

public final class FeedBackListCloseListener implements View.OnClickListener {
    public final FeedBackListFragment feedBackListFragment;

    @Override
    public final void onClick(View view) {
        this.feedBackListFragment.getActivity().finish();
    }

    public FeedBackListCloseListener(FeedBackListFragment feedBackListFragment) {
        this.feedBackListFragment = feedBackListFragment;
    }
}
