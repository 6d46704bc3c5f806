/*
 * Sends the name typed into the personal-info search field to the view model's loadName when the
 * Enter key is released. The key press itself does nothing here.
 */
package app.wallet.callback;

import android.view.KeyEvent;
import android.view.View;

import com.welberex.xishuashua.purse.activity.PersonalMsgActivity;
import com.welberex.xishuashua.purse.model.PersonalVM;

import app.ui.binding.SearchFormBinding;

public class PersonalNameKeyListener implements View.OnKeyListener {
    public final PersonalMsgActivity activity;


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter submits the trimmed input to loadName, once: on the key's release.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            PersonalVM viewModel = this.activity.viewModel;
            String input = ((SearchFormBinding) this.activity.binding).searchInput.getText().toString();
            viewModel.loadName(input.trim());
        }

        // Returning false for every key, Enter included, leaves the event to the view's default
        // handling.
        return false;
    }

    public PersonalNameKeyListener(PersonalMsgActivity activity) {
        this.activity = activity;
    }
}
