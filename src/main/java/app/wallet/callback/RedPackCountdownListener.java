package app.wallet.callback;

import android.app.Dialog;
import android.view.animation.AlphaAnimation;

import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.ReadPackLunBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.base.ui.CircleCountDownView;
import com.welberex.xishuashua.purse.activity.ReaderActivity;

import java.util.Objects;

import app.ui.viewmodel.PackLunViewModel;
import app.ui.viewmodel.DoubleObserver;
import app.wallet.dialog.RewardDialog;

/**
 * Runs each time the reader's countdown circle finishes a round.
 */
public class RedPackCountdownListener implements CircleCountDownView.CountDownListener {

    public final ReaderActivity activity;

    private boolean observingResult;

    public RedPackCountdownListener(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountdownEnd() {
        ReaderActivity readerActivity = this.activity;
        // roundCount counts finished rounds, and the reward check below uses the value after this
        // increment.
        readerActivity.roundCount++;
        PackLunViewModel viewModel = readerActivity.viewModel;
        Objects.requireNonNull(viewModel);
        // Fetches the next red pack. DoubleObserver feeds the result into the view model.
        RetrofitService.getInstance().getPureseApi().getRedPack().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DoubleObserver(viewModel));
        if (!this.observingResult) {
            this.observingResult = true;
            this.activity.viewModel.readPackLunResult.observe(this.activity, new RedPackDataObserver(this));
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000);
        // The coin text comes from rewardCoin as it stands now, which is the last response
        // received.
        alphaAnimation.setAnimationListener(new RewardAnimationListener(readerActivity, readerActivity.rewardCoin));
        readerActivity.binding.countdownPanel.infoLayout.startAnimation(alphaAnimation);
        // The same round test appears in ReaderCountdownClickListener, so keep the two in step.
        // rounds 3, 5 and every fifth round pause the countdown and show the reward dialog
        if (readerActivity.roundCount == 3 || readerActivity.roundCount == 5 || (readerActivity.roundCount % 5 == 0 && readerActivity.roundCount != 0)) {
            readerActivity.binding.countdownPanel.countdownView.animator.pause();
            // Any previous dialog is dismissed before a new one replaces it in rewardDialog.
            Dialog dialog = this.activity.rewardDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            BaseResp<ReadPackLunBean> baseResp = readerActivity.packLunResp;
            // With no response yet, the countdown stays paused and no dialog appears.
            if (baseResp != null) {
                readerActivity.rewardDialog = new RewardDialog(readerActivity);
                readerActivity.rewardDialog.coins = String.valueOf(baseResp.data.user_coin);
                readerActivity.rewardDialog.amount = String.valueOf(baseResp.data.coin);
                RewardDialog rewardDialog = readerActivity.rewardDialog;
                rewardDialog.listener = new ReaderDialogCallback(readerActivity);
                rewardDialog.show();
                return;
            }
            return;
        }
        readerActivity.binding.countdownPanel.countdownView.restart();
    }
}
