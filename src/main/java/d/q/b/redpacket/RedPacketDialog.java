/*
 * Builds the reward popup's content from dialog_red_packet and keeps its text views and buttons in
 * public fields, which callers fill in before showing it. Both the close icon and the confirm
 * button send clicks to this dialog. Close dismisses it, and confirm forwards the click to
 * actionListener. The window wraps its content in both dimensions, and isCancelable reports false.
 */
package d.q.b.redpacket;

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

/**
 * FileDesc: 红包弹窗
 */
public class RedPacketDialog extends BaseCenterDialog implements View.OnClickListener {

    /**
     * Must be set before confirm is tapped, since onClick calls it without a check.
     */
    public ActionListener actionListener;
    /**
     * This field and the view fields below stay null until createContentView runs.
     */
    public TextView titleView;
    public LinearLayout rootLayout;
    public ImageView closeButton;
    public TextView amountView;
    public TextView statusView;
    public TextView confirmButton;


    /**
     * 设置弹窗宽高为自适应内容
     */
    @Override
    public void applyLayoutParams(@NonNull WindowManager.LayoutParams attributes) {
        // Both dimensions wrap the content, so the layout alone sizes the popup.
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        attributes.width  = ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    @Override
    public void initView() {

    }

    @Override
    public View createContentView(ViewGroup parent, LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.dialog_red_packet, parent, false);
        titleView = rootView.findViewById(R.id.tv_get_coin);
        amountView = rootView.findViewById(R.id.tv_coin_change);
        statusView = rootView.findViewById(R.id.tv_getSuccess);
        confirmButton = rootView.findViewById(R.id.btn_join);
        closeButton = rootView.findViewById(R.id.iv_close);
        rootLayout = rootView.findViewById(R.id.ll_root);
        // Both buttons share this dialog as their listener, and onClick tells them apart by view
        // id.
        confirmButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        return rootView;
    }


    @Override
    public boolean isCancelable() {
        return false;
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Clicks from views with any other id are ignored.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_join:
                // Confirm does not dismiss the dialog itself; the listener decides, and
                // RedPacketClickListener does dismiss it.
                actionListener.onActionClick(v);
                break;
        }
    }




    public RedPacketDialog(@NonNull Context context) {
        super(context);
    }


    /**
     * 红包点击事件
     */
    public interface ActionListener {
        /**
         * Receives the confirm button that was clicked.
         */
        void onActionClick(View view);
    }

}
