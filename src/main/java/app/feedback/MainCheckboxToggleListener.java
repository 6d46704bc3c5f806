/*
 * Click listener that inverts the checked state of agreeCheckBox in the MainActivity's binding, so
 * each click toggles it once.
 */
package app.feedback;

import android.view.View;
import android.widget.CheckBox;

import com.welberex.xishuashua.MainActivity;

import app.ui.binding.DetailPageBinding;

public final class MainCheckboxToggleListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCheckboxToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The binding is cast to DetailPageBinding, so any other binding type throws
        // ClassCastException.
        CheckBox checkBox = ((DetailPageBinding) this.activity.binding).agreeCheckBox;
        checkBox.setChecked(!checkBox.isChecked());
    }
}
