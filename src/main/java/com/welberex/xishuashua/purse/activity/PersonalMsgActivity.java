/*
 * Shows and edits the user's profile. initData registers a broadcast receiver for a WeChat
 * authorization code, asks the view model for profile data and observes it, then attaches click
 * and key listeners to three views. An image chosen in the picker comes back in onActivityResult
 * and is uploaded as multipart form data, while a code that arrives by broadcast goes to loadBind.
 * The receiver registered in initData is unregistered in onDestroy, and onResume re-requests the
 * amount setting each time the screen returns.
 */
package com.welberex.xishuashua.purse.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.PersonalBean;
import com.welberex.base.base.BaseVMActivity;
import com.welberex.xishuashua.purse.model.PersonalVM;

import app.databinding.ActionBarBinding;
import app.ui.binding.SearchFormBinding;
import app.wallet.callback.AvatarPickListener;
import app.wallet.callback.AvatarUploadObserver;
import app.wallet.callback.ModifySuccessObserver;
import app.wallet.callback.PersonalBackListener;
import app.wallet.callback.PersonalInfoObserver;
import app.wallet.callback.PersonalNameKeyListener;
import app.wallet.callback.WechatBindClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.welberex.xishuashua.R;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalMsgActivity extends BaseVMActivity<ViewBinding, PersonalVM> {
    public static final int START_INDEX = 0;
    /**
     * Set in initData and checked for null in onDestroy, so unregistering is skipped if
     * registration never happened.
     */
    public WxReceiver receiver;
    public IWXAPI wxApi;
    public PersonalBean personalBean;
    /**
     * 具体初始化与业务实现
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        ((SearchFormBinding) binding).titleBar.titleText.setText("个人信息");
        ((SearchFormBinding) binding).titleBar.backImage.setOnClickListener(new PersonalBackListener(this));

        receiver = new WxReceiver();
        IntentFilter filter = new IntentFilter("com.welberex.xishuashua.wx.personal");
        // RECEIVER_NOT_EXPORTED stops other apps from delivering to this receiver. It only answers
        // broadcasts whose action matches the filter above.
        ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);


        // The observer is attached after the request. LiveData gives an active observer its latest
        // value, so a result set before observing still arrives.
        viewModel.loadData(this);
        viewModel.getLiveData().observe(this, new PersonalInfoObserver(this));

        //完成初始化后监听
        //头像点击
        ((SearchFormBinding) binding).backIcon.setOnClickListener(new AvatarPickListener(this));
        //昵称编辑完成
        ((SearchFormBinding) binding).searchInput.setOnKeyListener(new PersonalNameKeyListener(this));
        ((SearchFormBinding) binding).titleText.setOnClickListener(new WechatBindClickListener(this));
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflation) {
        View view = layoutInflation.inflate(R.layout.activity_personal_msg, null, false);
        // missingId is set before each of the ten lookups, so the exception names the first absent
        // view. The title bar is checked last.
        int missingId = R.id.nickname_arrow;
        ImageView firstImage = (ImageView) view.findViewById(R.id.nickname_arrow);
        if (firstImage != null) {
            missingId = R.id.avatar_image;
            ImageView secondImage = (ImageView) view.findViewById(R.id.avatar_image);
            if (secondImage != null) {
                missingId = R.id.bind_arrow;
                ImageView thirdImage = (ImageView) view.findViewById(R.id.bind_arrow);
                if (thirdImage != null) {
                    missingId = R.id.personal_avatar;
                    ImageView fourthImage = (ImageView) view.findViewById(R.id.personal_avatar);
                    if (fourthImage != null) {
                        missingId = R.id.avatar_row;
                        RelativeLayout firstLayout = (RelativeLayout) view.findViewById(R.id.avatar_row);
                        if (firstLayout != null) {
                            missingId = R.id.nickname_row;
                            RelativeLayout secondLayout = (RelativeLayout) view.findViewById(R.id.nickname_row);
                            if (secondLayout != null) {
                                missingId = R.id.wechat_bind_row;
                                RelativeLayout thirdLayout = (RelativeLayout) view.findViewById(R.id.wechat_bind_row);
                                if (thirdLayout != null) {
                                    missingId = R.id.bind_status_text;
                                    TextView textView = (TextView) view.findViewById(R.id.bind_status_text);
                                    if (textView != null) {
                                        missingId = R.id.nickname_input;
                                        EditText editText = (EditText) view.findViewById(R.id.nickname_input);
                                        if (editText != null) {
                                            missingId = R.id.title_bar;
                                            View titleBarView = view.findViewById(R.id.title_bar);
                                            if (titleBarView != null) {
                                                ActionBarBinding titleBar = ActionBarBinding.bind(titleBarView);
                                                return new SearchFormBinding((LinearLayout) view, firstImage,
                                                        secondImage, thirdImage, fourthImage, firstLayout,
                                                        secondLayout, thirdLayout, textView, editText, titleBar);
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
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * 对头像进行处理
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picture picker's request code is handled. Any other
        // result goes only to super.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                // Only the first selected item is used, and it is that item's compressed file, not
                // the original, that gets uploaded.
                List<com.luck.picture.lib.entity.LocalMedia> imageBeans = PictureSelector.obtainMultipleResult(data);
                Log.e("filepathcir", "onActivityResult: " + imageBeans.get(0).getCompressPath());
                File file = new File(imageBeans.get(0).getCompressPath());
                //提交文件，并等待结果上传成功
                MediaType MEDIA_TYPE = MediaType.parse("image/*");
                RequestBody requestBody = RequestBody.create(MEDIA_TYPE, file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), requestBody);
                // The upload runs on an IO thread, and its result reaches AvatarUploadObserver,
                // which is built with this activity, on the main thread.
                RetrofitService.getInstance().getFeedBackApi().uploadImage(part)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AvatarUploadObserver(this));

                // This line runs on every successful pick. LiveData ignores a repeated observe
                // call with the same observer and owner, so the shared instance is registered only
                // once.
                viewModel.getImgData().observe(this, ModifySuccessObserver.INSTANCE);
                //头像改变通知

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            // Pairs with the registration made in initData, which is why the receiver field is
            // kept.
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the foreground, not only after creation, so the amount setting is
        // requested every time.
        viewModel.loadAmountSetting();
    }

    /**
     * This is an inner, non-static class, so onReceive can reach the enclosing activity's
     * viewModel.
     */
    public class WxReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //获取微信授权Code进行绑定
            String code = intent.getStringExtra("code");
            // The code extra is passed on as received, so a broadcast without it passes null.
            viewModel.loadBind(code);
        }
    }
}
