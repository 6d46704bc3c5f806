package app.wallet.callback;

import com.welberex.xishuashua.purse.activity.PostAmountActivity;

/**
 * Holds a reference to the withdrawal activity and nothing else.
 */
public final class PostAmountHolder {

    public final PostAmountActivity activity;

    public PostAmountHolder(PostAmountActivity activity) {
        this.activity = activity;
    }
}
