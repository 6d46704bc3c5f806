/*
 * Centered form dialog that collects a name and a payment account and, once both are filled, tells
 * the withdrawal screen to submit. The two inputs are looked up in createContentView, and the
 * listener, if set, is expected to be a PostAmountPresenter holding the activity.
 */
package app.wallet.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.welberex.xishuashua.R;
import com.welberex.xishuashua.purse.activity.PostAmountActivity;

import app.ui.dialog.BaseCenterDialog;
import app.wallet.callback.PostAmountPresenter;
import app.util.AppUtils;

/**
 * 编辑dialog
 */
public class WithdrawDialog extends BaseCenterDialog implements View.OnClickListener {
    public EditText nameInput;
    public EditText accountInput;
    public WithdrawListener listener;

    @Override
    public void initView() {
    }

    @Override
    public View createContentView(ViewGroup parent, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_withdraw, parent, false);
        AppCompatButton sure = view.findViewById(R.id.btn_add_account);
        ImageView close = view.findViewById(R.id.iv_close);
        nameInput = view.findViewById(R.id.et_account_name);
        accountInput = view.findViewById(R.id.et_account_number);
        close.setOnClickListener(this);
        sure.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.btn_add_account) {
            // Checks the name first, then the account; the first empty field shows a toast and
            // returns with the dialog still open. TextUtils.isEmpty only tests for zero length, so
            // text of only spaces passes.
            if (TextUtils.isEmpty(nameInput.getText().toString())) {
                AppUtils.showToast("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(accountInput.getText().toString())) {
                AppUtils.showToast("请输入支付宝账号");
                return;
            }
            if (listener != null) {
                // Submits through the presenter's activity, then dismisses the activity's own
                // withdrawDialog before this dialog dismisses itself.
                PostAmountPresenter presenter = (PostAmountPresenter) listener;
                PostAmountActivity activity = presenter.activity;
                activity.submitAmount();
                presenter.activity.withdrawDialog.dismiss();
            }
            dismiss();
        }
    }

    public WithdrawDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Empty marker type; onClick casts the listener to PostAmountPresenter.
     */
    public static abstract class WithdrawListener {
    }

}
