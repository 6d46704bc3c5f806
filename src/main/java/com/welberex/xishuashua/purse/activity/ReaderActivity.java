/*
 * Hosts a book-store screen. initData titles the page, places a WellChosenFragment into the
 * chosen_fl container and loads the stored user object. It then starts a home request whose result
 * goes to the PackLunViewModel through ReadPackObserver. The activity observes readPackLunData
 * only when a user object is stored, and clicks on the countdown panel's progress frame go to
 * ReaderCountdownClickListener. The countdown player is paused when the activity stops and again
 * when it is destroyed.
 */
package com.welberex.xishuashua.purse.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.ixneren.reader17ksdk.feature.main.bookshop.wellchosen.WellChosenFragment;
import com.ixneren.reader17ksdk.utils.PageName;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.LoginBean;
import com.welberex.base.api.bean.ReadPackLunBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.base.base.BaseVMActivity;
import com.welberex.xishuashua.R;

import app.util.AppUtils;
import app.databinding.ActionBarBinding;
import app.ui.binding.CountdownBinding;
import app.ui.binding.OverlayBinding;
import app.ui.viewmodel.PackLunViewModel;
import app.ui.viewmodel.ReadPackObserver;
import app.wallet.dialog.RewardDialog;
import app.wallet.callback.ReaderBackListener;
import app.wallet.callback.ReaderCountdownClickListener;
import app.wallet.callback.ReaderDataObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

public class ReaderActivity extends BaseVMActivity<OverlayBinding, PackLunViewModel>{

    public WellChosenFragment wellChosenFragment = null;
    public int roundCount = 0;
    public int redPackId = 0;
    public int rewardCoin;
    public RewardDialog rewardDialog;
    /**
     * Null when nothing is stored under "userInfo"; initData then skips observing readPackLunData.
     */
    public LoginBean userInfo;
    public BaseResp<ReadPackLunBean> packLunResp;

    public static final int DEFAULT_POSITION = 0;

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.titleBar.titleText.setText("书城");
        binding.titleBar.backImage.setOnClickListener(new ReaderBackListener(this));
        wellChosenFragment = new WellChosenFragment(PageName.HOME);
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.chosen_fl, wellChosenFragment)
                .commit();
        // The fragment is added in one transaction and shown in a second. The second uses
        // commitAllowingStateLoss, so it does not throw if the activity state has already been
        // saved.
        getSupportFragmentManager()
                .beginTransaction()
                .show(wellChosenFragment)
                .commitAllowingStateLoss();
        userInfo = (LoginBean) AppUtils.getObject("userInfo");
        // Held weakly, so the view model does not keep a finished activity from being collected.
        // It is assigned before the home request is subscribed.
        viewModel.activityRef = new WeakReference<>(this);
        // The home request runs on the io scheduler and reaches ReadPackObserver on the main
        // thread.
        RetrofitService.getInstance()
                .getPureseApi()
                .gethome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReadPackObserver(viewModel));
        // Without a stored user, the home request still runs but this activity does not watch
        // readPackLunData.
        if (userInfo != null){
            Log.e("token::", "initData: user logged in");
            viewModel.readPackLunData.observe(ReaderActivity.this, new ReaderDataObserver(this));
        }
        binding.countdownPanel.progressFrame.setOnClickListener(new ReaderCountdownClickListener(this));
    }

    @Override
    public OverlayBinding inflateBinding(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.activity_reader, null, false);
        // id of the view being looked up, reported when it is missing
        int id = R.id.chosen_fl;
        FrameLayout chosenLayout = view.findViewById(R.id.chosen_fl);
        if (chosenLayout != null) {
            id = R.id.countdown_panel;
            View countdownView = view.findViewById(R.id.countdown_panel);
            if (countdownView != null) {
                CountdownBinding countdownBinding = CountdownBinding.bind(countdownView);
                View titleView = view.findViewById(R.id.title_bar);
                if (titleView != null) {
                    ActionBarBinding titleBinding = ActionBarBinding.bind(titleView);
                    // The layout root must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    return new OverlayBinding((RelativeLayout) view, chosenLayout, countdownBinding, titleBinding);
                }
                // Set only after the title_bar lookup fails, so the exception names title_bar; id
                // is read only on this failing path.
                id = R.id.title_bar;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onStop normally runs before onDestroy, so the player is usually already paused here and
        // this call repeats it.
        binding.countdownPanel.countdownView.player.pause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses playback whenever the screen is no longer visible; super.onStop runs first.
        binding.countdownPanel.countdownView.player.pause();
    }
}
