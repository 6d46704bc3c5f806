/*
 * A centered dialog that uses the same layout as OptionDialog but replaces the root layout's
 * background with common_dialog_bg. It keeps the title, content, confirm and close views for
 * callers to fill. The close icon dismisses the dialog. Confirm forwards the click to callback and
 * leaves the dialog open, so the callback decides what happens next.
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

public class PromptDialog extends BaseCenterDialog implements View.OnClickListener{

    public TextView titleView;
    public TextView contentView;
    public TextView confirmButton;
    public ImageView closeButton;

    public LinearLayout rootLayout;

    /**
     * Must be assigned before the confirm button is tapped, because onClick calls it directly.
     */
    public ActionListener callback;

    public PromptDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }

    @Override
    public View createContentView(ViewGroup parent, LayoutInflater inflater) {

        // The view fields stay null until this runs.
        View view = inflater.inflate(R.layout.layout_choose_dialog, parent, false);

        titleView = view.findViewById(R.id.tv_title);

        contentView = view.findViewById(R.id.tv_content);

        // The subtitle is looked up only locally. This dialog keeps no field for it and leaves it
        // as the layout defines it.
        TextView subtitleView = view.findViewById(R.id.tv_subtitle);

        confirmButton = view.findViewById(R.id.tv_confirm);

        closeButton = view.findViewById(R.id.iv_close);

        rootLayout = view.findViewById(R.id.linearLayout);

        // The background is set on every content creation, overriding whatever the shared layout
        // declares for its root.
        rootLayout.setBackgroundResource(R.drawable.common_dialog_bg);

        confirmButton.setOnClickListener(this);

        closeButton.setOnClickListener(this);

        return view;
    }

    @Override
    public boolean isCancelable() {
        // Reports the dialog as not cancelable to the base class, which leaves the close icon as
        // this class's dismiss path.
        return false;
    }

    @Override
    public void applyLayoutParams(@NonNull WindowManager.LayoutParams params) {
        // Both dimensions wrap content, so the window takes the size of the inflated layout.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        int id = view.getId();

        switch (id){

            case R.id.iv_close:

                dismiss();

                break;

            case R.id.tv_confirm:

                // Confirm leaves the dialog open, and only the callback runs.
                callback.onActionClick(view);

                break;
        }
    }
}
