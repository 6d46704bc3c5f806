/*
 * Back button handler for the personal info screen: finishing PersonalMsgActivity returns to the
 * screen below it in the back stack.
 */
package app.wallet.callback;

import android.view.View;

import com.welberex.xishuashua.purse.activity.PersonalMsgActivity;

public final class PersonalBackListener implements View.OnClickListener {

    public final PersonalMsgActivity activity;

    public PersonalBackListener(PersonalMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
