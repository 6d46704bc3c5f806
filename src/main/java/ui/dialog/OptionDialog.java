/*
 * A centered dialog built from layout_choose_dialog, with title, subtitle and content texts, a
 * confirm button and a close icon. createContentView inflates the layout and keeps the views, so
 * callers can fill them. The close icon dismisses the dialog. Confirm only forwards the click to
 * callback and leaves the dialog open, so the callback decides whether to close it.
 */
package ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welberex.xishuashua.R;

import app.ui.dialog.BaseCenterDialog;
import d.q.b.redpacket.RedPacketDialog.ActionListener;

public class OptionDialog extends BaseCenterDialog implements View.OnClickListener{

    public TextView titleView;
    public TextView contentView;
    public TextView subtitleView;
    public TextView confirmButton;
    public ImageView closeButton;

    /**
     * Read on every confirm tap, so it must be assigned before the dialog is shown. A tap while it
     * is null throws.
     */
    public ActionListener callback;

    public OptionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }

    @Override
    public View createContentView(ViewGroup parent, LayoutInflater inflater) {

        // The view fields stay null until this runs, so callers should fill them only after the
        // content view is created.
        View view = inflater.inflate(R.layout.layout_choose_dialog, parent, false);

        titleView = view.findViewById(R.id.tv_title);

        contentView = view.findViewById(R.id.tv_content);

        subtitleView = view.findViewById(R.id.tv_subtitle);

        confirmButton = view.findViewById(R.id.tv_confirm);

        closeButton = view.findViewById(R.id.iv_close);

        // This layout is looked up but not styled or kept here, unlike in PromptDialog.
        LinearLayout button_layout = view.findViewById(R.id.linearLayout);

        confirmButton.setOnClickListener(this);

        closeButton.setOnClickListener(this);

        return view;
    }

    @Override
    public boolean isCancelable() {
        // Reports the dialog as not cancelable to the base class, which leaves the close icon as
        // the dismiss path this class provides.
        return false;
    }

    @Override
    public void applyLayoutParams(@NonNull WindowManager.LayoutParams params) {
        // Both dimensions wrap content, so the window takes the size of the inflated layout.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * NonConstantResourceId is suppressed because R.id fields may not be compile-time constants,
     * and lint warns about switching on them.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        int id = view.getId();

        switch (id){

            case R.id.iv_close:

                dismiss();

                break;

            case R.id.tv_confirm:

                // Unlike close, confirm does not dismiss the dialog here.
                callback.onActionClick(view);

                break;
        }
    }
}
