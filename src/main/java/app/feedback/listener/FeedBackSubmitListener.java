/*
 * Checks the feedback form on click and starts sending it. A type must be chosen and the search
 * input must hold text, otherwise a toast is shown and nothing is sent.
 */
package app.feedback.listener;

import android.text.TextUtils;
import android.view.View;

import com.welberex.xishuashua.extra.FeedBackActivity;

import app.ui.binding.SearchListBinding;

import app.util.AppUtils;

public final class FeedBackSubmitListener implements View.OnClickListener {
    public final FeedBackActivity feedBackActivity;

    @Override
    public final void onClick(View view)  {
        // imagePaths is emptied on every click, even when the checks below then fail, so each
        // attempt starts with no paths.
        feedBackActivity.imagePaths.clear();
        // A feedBackTypeId of -1 is treated as unset and blocks the submit.
        if (feedBackActivity.feedBackTypeId == -1) {
            AppUtils.showToast("请选择问题发生场景");
        } else if (!TextUtils.isEmpty(((SearchListBinding) feedBackActivity.binding).searchInput.getText().toString())) {
            // With no images it submits directly, otherwise uploading starts at index 0; in both
            // cases footerText is then disabled so it cannot start a second send.
            if (feedBackActivity.images.size() == 0) {
                feedBackActivity.submitFeedBack();
            } else {
                feedBackActivity.uploadImage2(0);
            }
            ((SearchListBinding) feedBackActivity.binding).footerText.setEnabled(false);
        } else {
            AppUtils.showToast("请描述您的问题");
        }
    }

    public FeedBackSubmitListener(FeedBackActivity feedBackActivity) {
        this.feedBackActivity = feedBackActivity;
    }
}
