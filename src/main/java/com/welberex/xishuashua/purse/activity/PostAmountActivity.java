/*
 * Drives the withdrawal screen. initData fills the title bar and marks WeChat as the chosen
 * payout. It then asks AmountVM for the amount settings of that pay type and shows them in a
 * three-column grid. Results come back through two LiveData observers, one for the settings and
 * one for the withdrawal answer. The click listeners for the title bar, the pay options, the
 * history link, the submit button and the grid items each receive this activity, whose public
 * fields amount, payType, condition and withdrawDialog are what submitAmount reads. inflateBinding
 * builds the view binding by hand and throws if any required view is missing.
 */
package com.welberex.xishuashua.purse.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.base.api.bean.AmountSettingBean;
import com.welberex.base.base.BaseVMActivity;
import com.welberex.xishuashua.R;
import com.welberex.xishuashua.purse.model.AmountVM;

import app.databinding.ActionBarBinding;
import app.ui.binding.ProfileScreenBinding;
import app.purse.adapter.AmountSettingAdapter;
import app.wallet.dialog.WithdrawDialog;
import app.wallet.callback.AlipayCheckListener;
import app.wallet.callback.AmountApplyObserver;
import app.wallet.callback.AmountDetailsClickListener;
import app.wallet.callback.AmountHistoryClickListener;
import app.wallet.callback.AmountSettingObserver;
import app.wallet.callback.PostAmountBackListener;
import app.wallet.callback.PostAmountHolder;
import app.wallet.callback.PostAmountSubmitListener;
import app.wallet.callback.WechatCheckListener;

import java.util.ArrayList;
import java.util.List;

public class PostAmountActivity extends BaseVMActivity<ProfileScreenBinding, AmountVM>{

    public static final int DEFAULT_POSITION = 0;
    public int balance;
    public int amount;
    /**
     * Sent under the "condition" key by submitAmount; nothing in this class assigns it, so it
     * stays null unless it is set from outside.
     */
    public String condition;
    /**
     * Pay type text. initData sets it to "wechat", uses it for the settings request, and
     * submitAmount sends it under the "type" key.
     */
    public String payType;
    public AmountSettingAdapter adapter;
    public List<AmountSettingBean.SettingDTO> settingList = new ArrayList<>();
    public WithdrawDialog withdrawDialog;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.titleText.setText("提现");
        binding.titleBar.operationText.setText("金币明细");
        binding.titleBar.operationText.setVisibility(View.VISIBLE);
        binding.titleBar.operationText.setOnClickListener(new AmountDetailsClickListener(this));
        binding.titleBar.backImage.setOnClickListener(new PostAmountBackListener(this));
        // WeChat starts selected: its check view is activated and payType is set to match, so the
        // first settings request is for "wechat".
        binding.wechatCheck.setActivated(true);
        payType = "wechat";
        // The settings request starts before the adapter and observers exist. An early answer is
        // not lost, because LiveData hands a newly added observer the latest value once the
        // activity is active.
        viewModel.loadData(this, payType);
        adapter = new AmountSettingAdapter(R.layout.item_sub_amount,settingList);
        // Three settings per row, so for example six settings fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,3);
        binding.contentList.setLayoutManager(gridLayoutManager);
        binding.contentList.setAdapter(adapter);
        // Both observers are bound to this activity's lifecycle, so they get values only while it
        // is started and are removed when it is destroyed.
        viewModel.getSettingList().observe(this, new AmountSettingObserver(this));
        viewModel.getLiveData().observe(this, new AmountApplyObserver(this));
        binding.withdrawHistoryLink.setOnClickListener(new AmountHistoryClickListener(this));
        binding.wechatOption.setOnClickListener(new WechatCheckListener(this));
        binding.alipayOption.setOnClickListener(new AlipayCheckListener(this));
        binding.withdrawSubmit.setOnClickListener(new PostAmountSubmitListener(this));
        adapter.setOnItemClickListener(new PostAmountHolder(this));
    }

    @Override
    public ProfileScreenBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated without a parent. The layout root must be a RelativeLayout, because the return
        // below casts it.
        View view = layoutInflater.inflate(R.layout.activity_post_amount, null, false);
        // id of the view being looked up, reported when it is missing
        int id = R.id.alipay_option;
        LinearLayout firstLayout = view.findViewById(R.id.alipay_option);
        if (firstLayout != null) {
            id = R.id.alipay_check;
            ImageView firstImage = view.findViewById(R.id.alipay_check);
            if (firstImage != null) {
                id = R.id.balance_panel;
                LinearLayout secondLayout = view.findViewById(R.id.balance_panel);
                if (secondLayout != null) {
                    id = R.id.content_list;
                    RecyclerView recyclerView = view.findViewById(R.id.content_list);
                    if (recyclerView != null) {
                        id = R.id.amount_panel;
                        RelativeLayout relativeLayout = view.findViewById(R.id.amount_panel);
                        if (relativeLayout != null) {
                            id = R.id.withdraw_scroll;
                            ScrollView scrollView = view.findViewById(R.id.withdraw_scroll);
                            if (scrollView != null) {
                                id = R.id.amount_label;
                                TextView firstText = view.findViewById(R.id.amount_label);
                                if (firstText != null) {
                                    id = R.id.selected_amount_text;
                                    TextView secondText = view.findViewById(R.id.selected_amount_text);
                                    if (secondText != null) {
                                        id = R.id.withdraw_submit;
                                        ImageView secondImage = view.findViewById(R.id.withdraw_submit);
                                        if (secondImage != null) {
                                            id = R.id.withdraw_history_link;
                                            TextView thirdText = view.findViewById(R.id.withdraw_history_link);
                                            if (thirdText != null) {
                                                id = R.id.balance_text;
                                                TextView fourthText = view.findViewById(R.id.balance_text);
                                                if (fourthText != null) {
                                                    id = R.id.title_bar;
                                                    View titleView = view.findViewById(R.id.title_bar);
                                                    if (titleView != null) {
                                                        // The title bar is wrapped as a nested
                                                        // ActionBarBinding, which is what binding.titleBar
                                                        // refers to in initData.
                                                        ActionBarBinding titleBinding = ActionBarBinding.bind(titleView);
                                                        id = R.id.wechat_option;
                                                        LinearLayout thirdLayout = view.findViewById(R.id.wechat_option);
                                                        if (thirdLayout != null) {
                                                            id = R.id.wechat_check;
                                                            ImageView thirdImage = view.findViewById(R.id.wechat_check);
                                                            if (thirdImage != null) {
                                                                // Argument order must match the ProfileScreenBinding
                                                                // constructor; a swapped pair of same-typed views
                                                                // would compile but bind the wrong view.
                                                                return new ProfileScreenBinding((RelativeLayout) view, firstLayout, firstImage,
                                                                        secondLayout, recyclerView, relativeLayout, scrollView, firstText, secondText,
                                                                        secondImage, thirdText, fourthText, titleBinding, thirdLayout, thirdImage);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and id still holds that view's id. For
        // example, if withdraw_submit is missing, the message ends with the full resource name of
        // withdraw_submit.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Sends the withdrawal request. withdrawDialog must already be set, because its account and name
     * fields are read here. amount is sent as decimal text, so 50 becomes "50".
     */
    public final void submitAmount() {
        // Arguments map to request keys in order: amount to "amount", payType to "type", condition
        // to "condition", the account input to "identity" and the name input to "name". Both
        // inputs are read at the moment of the call.
        viewModel.loadPostAmount(String.valueOf(amount),payType,condition,withdrawDialog.accountInput.getText().toString(),withdrawDialog.nameInput.getText().toString());
        // The result arrives through getLiveData(), which loadPostAmount fills with postValue; its one
        // observer is added in initData, so a new submit never replays an earlier answer.
    }
}
