/*
 * Centered dialog announcing a coin reward. The caller sets amount and coins, the content view is
 * built with its click handlers, and initView fills the two texts; the confirm button can restart
 * the reader's countdown through the listener.
 */
package app.wallet.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.welberex.xishuashua.R;
import com.welberex.xishuashua.purse.activity.ReaderActivity;

import app.ui.dialog.BaseCenterDialog;
import app.wallet.callback.ReaderDialogCallback;

public class RewardDialog extends BaseCenterDialog implements View.OnClickListener {
    public RewardListener listener;

    public TextView titleView;
    public TextView coinsView;

    public String amount;
    public String coins;

    public RewardDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView() {
        // Relies on titleView and coinsView, which only createContentView assigns; an unset amount
        // or coins prints as "null".
        titleView.setText("恭喜获得" + amount + "金币");
        coinsView.setText(coins + "金币");
    }

    @Override
    public View createContentView(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_reward, parent, false);
        AppCompatButton sure = view.findViewById(R.id.btn_add_account);
        ImageView close = view.findViewById(R.id.iv_close);
        titleView = view.findViewById(R.id.title);
        coinsView = view.findViewById(R.id.coins);
        sure.setOnClickListener(this);
        close.setOnClickListener(this);
        return view;
    }

    /**
     * Close dismisses. The add button also restarts the reader's countdown when the reader listens;
     * with no listener set, it just dismisses.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.btn_add_account) {
            if (listener != null) {
                // The listener must be a ReaderDialogCallback; any other RewardListener subclass
                // makes this cast throw ClassCastException.
                ReaderActivity activity = ((ReaderDialogCallback) listener).activity;
                activity.binding.countdownPanel.countdownView.restart();
            }
            dismiss();
        }
    }


    /**
     * Empty marker type; the code reaches the real listener by casting to its subclass.
     */
    public static abstract class RewardListener {
    }

}
