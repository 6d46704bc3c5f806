/*
 * Runs a feedback form: a text input with a length counter, a feedback type that arrives over
 * EventBus, a horizontal list of picked images, and submission. The activity registers with
 * EventBus in onCreate and unregisters in onDestroy, so setTitle receives ChooseMessage and stores
 * its id in feedBackTypeId. Picked images come back through onActivityResult and are appended to
 * images, a list shared with imageAdapter. uploadImage2 uploads images one at a time from a given
 * position, collects the returned paths in imagePaths and, after the last one, calls
 * submitFeedBack. submitFeedBack sends the type and text, plus the paths as a JSON array when
 * there are any. Every failure path shows a toast and enables footerText again.
 */
package com.welberex.xishuashua.extra;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonArray;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.UploadImageBean;
import com.welberex.base.api.gson.BaseException;
import com.welberex.base.api.resp.BaseListResp;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.BaseActivity;
import com.welberex.xishuashua.model.ChooseMessage;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.welberex.xishuashua.R;

import ui.adapter.ImageAdapter;
import app.ui.binding.SearchListBinding;
import app.feedback.listener.FeedBackChooseOpenListener;
import app.feedback.listener.FeedBackCloseListener;
import app.feedback.listener.FeedBackImagePickListener;
import app.feedback.listener.FeedBackKeyboardListener;
import app.feedback.listener.FeedBackSubmitListener;

import io.reactivex.observers.DisposableObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import app.util.AppUtils;

public class FeedBackActivity extends BaseActivity {

    /**
     * Source of the text sent by both forms of the request in submitFeedBack.
     */
    public EditText contentInput;

    public ImageAdapter imageAdapter;

    public RecyclerView imageList;

    /**
     * Picked images, shared with imageAdapter; onActivityResult appends to it and uploadImage2
     * reads compressed paths from it by index.
     */
    public List<LocalMedia> images;

    /**
     * Server paths collected by uploadImage2 in upload order; when it holds any, submitFeedBack
     * sends them as a JSON array, otherwise it sends the text only.
     */
    public List<String> imagePaths;

    /**
     * -1 until a ChooseMessage arrives through setTitle; submitFeedBack sends whatever value it
     * holds at that moment.
     */
    public int feedBackTypeId = -1;

    public final static int DEFAULT_VALUE = 0;

    @Override
    public void initExtras(Bundle savedInstanceState) {

        // Both lists are made before imageAdapter is built around images, so the adapter and this
        // activity work on one shared list.
        images = new ArrayList<>();
        imagePaths = new ArrayList<>();

        ((SearchListBinding) binding).resultPanel.setOnClickListener(new FeedBackChooseOpenListener(this));
        contentInput = ((SearchListBinding) binding).searchInput;
        ((SearchListBinding) binding).sortPanel.setOnClickListener(new FeedBackKeyboardListener(this));

        // Lets the input take focus, including from touch, and gives it focus when the screen
        // opens.
        contentInput.setFocusable(true);
        contentInput.setFocusableInTouchMode(true);
        contentInput.requestFocus();

        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Shows the current length over a fixed 1000; e.g. 25 characters show "25/1000". The
            // watcher only reports the length and does not shorten the text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ((SearchListBinding) binding).subtitleText.setText(s.length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        imageList = ((SearchListBinding) binding).resultList;
        imageAdapter = new ImageAdapter(this, images);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Picked images are laid out side by side and scroll horizontally.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        imageList.setLayoutManager(manager);
        imageList.setAdapter(imageAdapter);

        ((SearchListBinding) binding).searchIcon.setOnClickListener(new FeedBackImagePickListener(this));
        ((SearchListBinding) binding).footerText.setOnClickListener(new FeedBackSubmitListener(this));
        ((SearchListBinding) binding).filterPanel.setOnClickListener(new FeedBackCloseListener(this));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater) {
        // Inflated without a parent; the root is cast to LinearLayout for the binding.
        View view = inflater.inflate(R.layout.activity_feedback, null, false);
        // id follows each lookup, so a missing view, for example char_count_text, is the one named
        // in the exception below.
        int id = R.id.feedback_input;
        EditText input = (EditText) view.findViewById(R.id.feedback_input);
        if (input != null) {
            id = R.id.type_arrow;
            ImageView firstImage = (ImageView) view.findViewById(R.id.type_arrow);
            if (firstImage != null) {
                id = R.id.add_image_button;
                ImageView secondImage = (ImageView) view.findViewById(R.id.add_image_button);
                if (secondImage != null) {
                    id = R.id.back_layout;
                    RelativeLayout firstLayout = (RelativeLayout) view.findViewById(R.id.back_layout);
                    if (firstLayout != null) {
                        id = R.id.type_row;
                        RelativeLayout secondLayout = (RelativeLayout) view.findViewById(R.id.type_row);
                        if (secondLayout != null) {
                            id = R.id.task3_row;
                            RelativeLayout thirdLayout = (RelativeLayout) view.findViewById(R.id.task3_row);
                            if (thirdLayout != null) {
                                id = R.id.feedback_image_list;
                                RecyclerView list = (RecyclerView) view.findViewById(R.id.feedback_image_list);
                                if (list != null) {
                                    id = R.id.type_name_text;
                                    TextView firstText = (TextView) view.findViewById(R.id.type_name_text);
                                    if (firstText != null) {
                                        id = R.id.char_count_text;
                                        TextView secondText = (TextView) view.findViewById(R.id.char_count_text);
                                        if (secondText != null) {
                                            id = R.id.submit_button;
                                            TextView thirdText = (TextView) view.findViewById(R.id.submit_button);
                                            if (thirdText != null) {
                                                // All ten views were found; they go to the binding
                                                // in the order they were looked up.
                                                return new SearchListBinding((LinearLayout) view, input, firstImage,
                                                        secondImage, firstLayout, secondLayout, thirdLayout, list,
                                                        firstText, secondText, thirdText);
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
        // id holds the first required view that was not found
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * An overload taking ChooseMessage, separate from Activity.setTitle; EventBus calls it on the
     * main thread, so it may set view text directly, and only while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setTitle(com.welberex.xishuashua.model.ChooseMessage message) {

        ((SearchListBinding) binding).titleText.setText(message.getMsg());
        // The id chosen here is the type that submitFeedBack later sends, replacing the -1
        // default.
        feedBackTypeId = message.getId();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result of the picture picker request is used; a cancelled pick leaves
        // the list as it was.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            final List<LocalMedia> zooms = PictureSelector.obtainMultipleResult(data);
            // The list is shown once images exist; addAll appends, so a second pick adds to the
            // first instead of replacing it.
            imageList.setVisibility(View.VISIBLE);
            images.addAll(zooms);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from creation until onDestroy, so a ChooseMessage posted while this screen is
        // alive reaches setTitle.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from holding on to this destroyed activity and calling it.
        EventBus.getDefault().unregister(this);
    }

    public final void submitFeedBack() {

        // With no uploaded paths the two-argument call sends the type and text only; otherwise the
        // else branch also sends the paths.
        if (imagePaths.size() == 0) {
            RetrofitService.getInstance().getFeedBackApi()
                    .SendFeedBacks(feedBackTypeId, contentInput.getText().toString())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<BaseListResp<String>>() {
                        @Override
                        public void onNext(BaseListResp<String> resp) {
                            // On success a toast is shown and the screen closes.
                            AppUtils.showToast("反馈成功");
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure a toast is shown and footerText is enabled again, so the
                            // user can submit again.
                            AppUtils.showToast("提交失败，请重试");
                            ((SearchListBinding) binding).footerText.setEnabled(true);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            // uploaded image paths are sent as a JSON array
            JsonArray array = new JsonArray();
            // e.g. the paths "a.jpg" and "b.jpg" give the string ["a.jpg","b.jpg"].
            for (String string : imagePaths) {
                array.add(string);
            }

            RetrofitService.getInstance().getFeedBackApi()
                    .SendFeedBacks(feedBackTypeId, contentInput.getText().toString(), array.toString())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<BaseListResp<String>>() {
                        @Override
                        public void onNext(BaseListResp<String> resp) {
                            AppUtils.showToast("反馈成功");
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            AppUtils.showToast("提交失败，请重试");
                            ((SearchListBinding) binding).footerText.setEnabled(true);
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Uploads images[position] and, through its callback, each later image in turn; position must
     * be a valid index into images.
     */
    public final void uploadImage2(final int position) {

        File file = new File(images.get(position).getCompressPath());
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", file.getName(), body);
        RetrofitService.getInstance().getFeedBackApi()
                .uploadImage(part)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<BaseResp<UploadImageBean>>() {
                    @Override
                    public void onNext(BaseResp<UploadImageBean> resp) {

                        // upload the images one after another, then send the feedback
                        imagePaths.add(resp.data.path);
                        // With three images and a start at 0, images 0, 1 and 2 are uploaded;
                        // after index 2, 2 + 1 is not below 3, so submitFeedBack runs once with
                        // all three paths.
                        if (position + 1 < images.size()) {
                            uploadImage2(position + 1);
                        } else {
                            submitFeedBack();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A failed upload stops the chain: later images are not uploaded, no
                        // feedback is sent, and paths already collected stay in imagePaths.
                        AppUtils.showToast("提交失败，请重试");
                        // A BaseException also carries its own error message, which is shown in a
                        // second toast.
                        if (e instanceof BaseException) {
                            AppUtils.showToast(((BaseException) e).getErrorMsg());
                        }

                        ((SearchListBinding) binding).footerText.setEnabled(true);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
