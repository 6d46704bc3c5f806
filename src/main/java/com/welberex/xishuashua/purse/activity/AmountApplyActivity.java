/*
 * Shows the result of a withdrawal request: it reads a nickname and an amount from the launching
 * Intent and writes them, with fixed Chinese text, into the views of a hand-built binding.
 * createBinding inflates the layout and resolves every required child view, throwing if one is
 * absent. initExtras then casts the inherited binding field to CardItemBinding, so it depends on
 * that field holding what createBinding returned.
 */
package com.welberex.xishuashua.purse.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.welberex.xishuashua.BaseActivity;
import com.welberex.xishuashua.R;

import app.databinding.ActionBarBinding;
import app.ui.binding.CardItemBinding;
import app.wallet.callback.ApplyCloseClickListener;
import app.wallet.callback.DevelopingClickListener;

import app.util.AppUtils;

public class AmountApplyActivity extends BaseActivity {
    public static final int DEFAULT_ZERO = 0;

    @Override
    public void initExtras(Bundle savedInstanceState) {
        ((CardItemBinding) binding).titleBar.titleText.setText("提现申请");
        ((CardItemBinding) binding).titleBar.backImage.setOnClickListener(new ApplyCloseClickListener(this));
        String nickName = getIntent().getStringExtra("nick_name");
        // A missing extra gives DEFAULT_ZERO. The value is counted in hundredths, so 1234 becomes
        // 12.34 before formatMoney, and then 元 is appended.
        int amount = getIntent().getIntExtra("amount", DEFAULT_ZERO);
        ((CardItemBinding) binding).titleText.setText(AppUtils.formatMoney((double) amount/100) + "元");
        ((CardItemBinding) binding).timeText.setText(nickName);
        ((CardItemBinding) binding).subtitleText.setText("提现成功！预计24小时内转入您的微信账户（" + nickName + "）中，可前往「微信/支付/钱包/账单中查看。");

        ((CardItemBinding) binding).iconImage.setOnClickListener(DevelopingClickListener.INSTANCE);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and is not attached, so its root comes back as-is.
        // The later cast requires that root to be a LinearLayout.
        View view = layoutInflater.inflate(R.layout.activity_amount_apply, null, false);
        // missingId is set to each ID just before that ID is looked up, so the first null lookup
        // leaves it naming the absent view. For example, if nickname_arrow is absent, the
        // exception names that resource.
        int missingId = R.id.praise_button;
        ImageView firstImage = (ImageView) view.findViewById(R.id.praise_button);
        if (firstImage != null) {
            missingId = R.id.nickname_arrow;
            ImageView secondImage = (ImageView) view.findViewById(R.id.nickname_arrow);
            if (secondImage != null) {
                missingId = R.id.apply_amount_text;
                TextView firstText = (TextView) view.findViewById(R.id.apply_amount_text);
                if (firstText != null) {
                    missingId = R.id.apply_message_text;
                    TextView secondText = (TextView) view.findViewById(R.id.apply_message_text);
                    if (secondText != null) {
                        missingId = R.id.nickname_text;
                        TextView thirdText = (TextView) view.findViewById(R.id.nickname_text);
                        if (thirdText != null) {
                            missingId = R.id.title_bar;
                            View titleBarView = view.findViewById(R.id.title_bar);
                            if (titleBarView != null) {
                                ActionBarBinding titleBar = ActionBarBinding.bind(titleBarView);
                                return new CardItemBinding((LinearLayout) view, firstImage, secondImage, firstText,
                                        secondText, thirdText, titleBar);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
