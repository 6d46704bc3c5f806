/*
 * Runs a daily step-reward screen. It loads walk settings from the server, then every second reads
 * the device step counter, subtracts the day's stored baseline and shows that count with a
 * matching coin claim. WalkInfoObserver fills the sign-in grid, the reward labels and the share
 * controls from the response, and copies the reward tiers and coin totals into activity fields.
 * refreshReward reads those fields to pick the claim amount and the button text. stepUpdater runs
 * on a main-thread handler and replaces the claim button's listener on every tick, while
 * ShareReceiver reports a share broadcast to the server.
 */
package com.welberex.xishuashua.walk;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welberex.xishuashua.R;
import com.welberex.base.api.RetrofitService;
import com.welberex.base.api.bean.WalkBean;
import com.welberex.base.api.resp.BaseResp;
import com.welberex.xishuashua.BaseActivity;

import app.walk.reward.ActivityFinishClickListener;
import app.walk.reward.CoinDialogClickListener;
import app.walk.reward.CoinDialogShareClickListener;
import app.walk.reward.ShareRewardObserver;
import app.walk.reward.WalkCommitClickListener;
import app.walk.reward.step.DateFormatter;
import app.walk.reward.step.StepReader;
import ui.dialog.OptionDialog;
import ui.dialog.PromptDialog;
import ui.adapter.WalkAdapter;
import app.main.base.databinding.WalkBinding;
import app.util.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class WalkActivity extends BaseActivity {

    public WalkAdapter adapter;
    public RecyclerView recyclerView;
    public List<String> signDays;
    public TextView coinText;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Per-tier coin amounts copied from walk_setting in WalkInfoObserver.onNext. They stay 0 until
     * the first response arrives, so refreshReward ticks that run before then compute from zeros.
     */
    public int reward1;
    public int reward1000;
    public int reward2000;
    public int reward3000;
    public int reward4000;
    public int reward5000;
    public int reward6000;
    public int reward7000;
    public int reward8000;
    public int reward9000;
    public int reward10000;
    /**
     * Both come from the same settings response. refreshReward caps a claim at maxCoin minus
     * myCoinCount. It also uses myCoinCount to choose the first-tier text and to decide whether 50
     * is taken off the claim.
     */
    public int myCoinCount = 0;
    public int maxCoin = 0;

    public Handler handler;
    public OptionDialog coinDialog;
    public PromptDialog shareRewardDialog;
    /**
     * Reposts itself on handler every 1000 ms, so it keeps running until onDestroy removes its
     * callbacks.
     */
    public Runnable stepUpdater;


    /**
     * Registered for the share action in initExtras. On each broadcast it calls walkShare on an IO
     * thread and delivers the response to ShareRewardObserver on the main thread.
     */
    public class ShareReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            RetrofitService.getInstance()
                    .getWalkApi()
                    .walkShare()
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ShareRewardObserver(WalkActivity.this));
        }
    }

    public ShareReceiver shareReceiver;

    @Override
    public void initExtras(Bundle savedInstanceState) {
        // 绑定广播监听器
        shareReceiver =  new ShareReceiver();
        IntentFilter filter = new IntentFilter("com.welberex.xishuashua.wx.share");
        // Registered as not exported, so broadcasts from other apps are not delivered to this
        // receiver. onDestroy unregisters it.
        ContextCompat.registerReceiver(this, shareReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);


        // Bound to the main looper so stepUpdater can touch views directly from run().
        handler = new Handler(Looper.getMainLooper());
        Random random = new Random();

        coinText = ((WalkBinding) binding).coinText;
        ((WalkBinding) binding).rankText.setText("第" + random.nextInt(2000) + "名");

        signDays = new ArrayList<>();
        recyclerView = ((WalkBinding) binding).signRecyclerView;
        // The adapter shares this exact list. onNext mutates signDays in place and then notifies,
        // so the field must not be reassigned to a new list.
        adapter = new WalkAdapter(this, signDays);
        adapter.listener = new WalkActivityListener(this);
        ((WalkBinding) binding).countHeaderView.setOnClickListener(new ActivityFinishClickListener(this));

        // Sign-in days are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(adapter);
        // The request is asynchronous. The first stepUpdater tick, posted below, usually runs
        // before the settings and reward fields arrive.
        loadWalkSetting();

        // Reads the flag with a default of false when it was never stored. The only effect shown
        // here is the stepText message.
        boolean isSupport = (boolean)AppUtils.getPref(this.getApplicationContext(),"is_support_step",false);
        if(!isSupport) {
            ((WalkBinding) binding).stepText.setText("该设备不支持计步功能");
        }

        stepUpdater = new Runnable() {
            @Override
            public void run() {
                String today = DateFormatter.formatNow("yyyy-MM-dd");
                int step = StepReader.readStepCount(getApplicationContext());
                // Today's steps are the counter's cumulative reading minus a baseline stored under
                // the formatted day plus "Step". It defaults to 0, so without a baseline the whole
                // reading counts. Example: reading 15200 with baseline 12000 gives 3200.
                int todayStep = StepReader.readStepCount(getApplicationContext()) - AppUtils.preferences.getInt(today + "Step",0);
                // The progress value is clamped at 10000 steps; a count below that is used as is.
                if(todayStep >= 10000) {
                    ((WalkBinding) binding).progressBar.setProgress(10000);
                } else {
                    ((WalkBinding) binding).progressBar.setProgress(todayStep);
                }
                ((WalkBinding) binding).stepText.setText(String.valueOf(todayStep));
                // The claim follows the label: the coins shown are the coins claimed.
                coinText.setOnClickListener(new WalkCommitClickListener(new WalkInfoObserver(), refreshReward(WalkActivity.this, todayStep)));
                // Schedules the next tick one second later, forming a loop that only
                // handler.removeCallbacks stops.
                handler.postDelayed(stepUpdater,1000);
            }


        };




       // Runs the first tick immediately rather than after a delay.
       handler.post(stepUpdater);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent; the root returned here is the whole screen.
        View rootView = layoutInflater.inflate(R.layout.activity_walk, null, false);
            // id always holds the last resource looked up. When a lookup returns null, the chain
            // falls through and the exception below names exactly that view.
            int id;
            {
                id = R.id.walk_share_icon;
                ImageView aboutIcon = rootView.findViewById(id);
                if (aboutIcon != null) {
                    id = R.id.walk_progress;
                    ProgressBar progressBar = rootView.findViewById(id);
                    if (progressBar != null) {
                        id = R.id.back_layout;
                        RelativeLayout countHeaderView = rootView.findViewById(id);
                        if (countHeaderView != null) {
                            id = R.id.walk_share_panel;
                            RelativeLayout countView = rootView.findViewById(id);
                            if (countView != null) {
                                id = R.id.walk_day_list;
                                RecyclerView signRecyclerView = rootView.findViewById(id);
                                if (signRecyclerView != null) {
                                    id = R.id.walk1_reward_text;
                                    TextView walk1Text = rootView.findViewById(id);
                                    if (walk1Text != null) {
                                        id = R.id.walk1000_reward_text;
                                        TextView walk1000Text = rootView.findViewById(id);
                                        if (walk1000Text != null) {
                                            id = R.id.walk10000_reward_text;
                                            TextView walk10000Text = rootView.findViewById(id);
                                            if (walk10000Text != null) {
                                                id = R.id.walk3000_reward_text;
                                                TextView walk3000Text = rootView.findViewById(id);
                                                if (walk3000Text != null) {
                                                    id = R.id.walk5000_reward_text;
                                                    TextView walk5000Text = rootView.findViewById(id);
                                                    if (walk5000Text != null) {
                                                        id = R.id.walk_claim_button;
                                                        TextView coinText = rootView.findViewById(id);
                                                        if (coinText != null) {
                                                            id = R.id.tv_rank;
                                                            TextView rankText = rootView.findViewById(id);
                                                            if (rankText != null) {
                                                                id = R.id.walk_step_text;
                                                                TextView stepText = rootView.findViewById(id);
                                                                if (stepText != null) {
                                                                    // Reached only when every lookup succeeded. The root
                                                                    // is cast to ScrollView, and the argument order must
                                                                    // match the WalkBinding constructor's parameter
                                                                    // order.
                                                                    return new WalkBinding((ScrollView) rootView, aboutIcon, progressBar, countHeaderView, countView, signRecyclerView, walk1Text, walk1000Text, walk10000Text, walk3000Text, walk5000Text, coinText, rankText, stepText);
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
            // getResourceName turns the failed id into its resource name for the error message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @SuppressLint("SetTextI18n")
    public final void loadWalkSetting() {
       // The request runs on an IO thread. WalkInfoObserver receives the result on the main thread
       // because onNext writes to views.
       RetrofitService.getInstance()
                .getWalkApi()
                .getWalkSetting()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalkInfoObserver());
    }

    /** The adapter's listener: WalkClickListener reaches the activity through it. */
    public static class WalkActivityListener implements WalkAdapter.WalkItemListener {
        public final WalkActivity this$0;

        public WalkActivityListener(WalkActivity activity) {
            this$0 = activity;
        }
    }

    /** Fills the screen from the walk settings; the click listeners it sets reach the activity through it. */
    public class WalkInfoObserver extends io.reactivex.observers.DisposableObserver<BaseResp<WalkBean>> {

            public WalkActivity getActivity() {
                return WalkActivity.this;
            }

            @Override
            public void onNext(BaseResp<WalkBean> walkBeanBaseResp) {
                // The list is cleared and rebuilt from my_walk_day_sign on each response, so
                // repeated loads do not accumulate entries.
                signDays.clear();
                for(int i : walkBeanBaseResp.data.my_walk_day_sign) {
                    signDays.add(String.valueOf(i));
                }
                // Pads short lists with "null" markers. The loop runs from 0 through nullDaysCount
                // inclusive. Example: 5 signed days gives nullDaysCount 2, adds 3 markers, and
                // yields 8 entries.
                if(signDays.size() < 7) {
                    List<String> nullSignDays = new ArrayList<>();
                    // 补齐空白签到格
                    int nullDaysCount = 7 - signDays.size();
                    for(int i =0;i <= nullDaysCount; i++) {
                        nullSignDays.add("null");
                    }
                    signDays.addAll(nullSignDays);
                } else {
                    // With seven or more days, a single "true" marker is appended instead of
                    // padding.
                    signDays.add("true");
                }
                // Required because signDays was mutated in place; without it the grid would keep
                // showing the old items.
                adapter.notifyDataSetChanged();

                ((WalkBinding) binding).walk1Text.setText(String.valueOf(walkBeanBaseResp.data.walk_setting.feet1));
                ((WalkBinding) binding).walk1000Text.setText(String.valueOf(walkBeanBaseResp.data.walk_setting.feet1000));
                ((WalkBinding) binding).walk3000Text.setText(String.valueOf(walkBeanBaseResp.data.walk_setting.feet3000));
                ((WalkBinding) binding).walk5000Text.setText(String.valueOf(walkBeanBaseResp.data.walk_setting.feet5000));
                ((WalkBinding) binding).walk10000Text.setText(String.valueOf(walkBeanBaseResp.data.walk_setting.feet10000));

                ((WalkBinding) binding).progressBar.setMax(walkBeanBaseResp.data.walk_max_coin);

                String today = DateFormatter.formatNow("yyyy-MM-dd");
                int step = StepReader.readStepCount(getApplicationContext());
                // Uses the same baseline key as stepUpdater, so the figure matches the next
                // tick's.
                int todayStep = step - AppUtils.preferences.getInt(today + "Step",0);
                ((WalkBinding) binding).stepText.setText(String.valueOf(todayStep));
                ((WalkBinding) binding).progressBar.setProgress(todayStep);
                //平常任务奖励
                reward1 = walkBeanBaseResp.data.walk_setting.feet1;
                reward1000 = walkBeanBaseResp.data.walk_setting.feet1000;
                reward2000 = walkBeanBaseResp.data.walk_setting.feet2000;
                reward3000 =walkBeanBaseResp.data.walk_setting.feet3000;
                reward4000 = walkBeanBaseResp.data.walk_setting.feet4000;
                reward5000 = walkBeanBaseResp.data.walk_setting.feet5000;
                reward6000 = walkBeanBaseResp.data.walk_setting.feet6000;
                reward7000 = walkBeanBaseResp.data.walk_setting.feet7000;
                reward8000 = walkBeanBaseResp.data.walk_setting.feet8000;
                reward9000 = walkBeanBaseResp.data.walk_setting.feet9000;
                reward10000 = walkBeanBaseResp.data.walk_setting.feet10000;
                // Stored for refreshReward, which uses these values for the cap and the 50-coin
                // deduction.
                myCoinCount = walkBeanBaseResp.data.myCoinCount;
                maxCoin = walkBeanBaseResp.data.walk_max_coin;

                // The amount is computed when the settings load, and again with the label every second.
                int rewardCoin = refreshReward(WalkActivity.this, todayStep);
                // The amount is fixed when the listener is created. stepUpdater replaces this
                // listener each second with a freshly computed amount.
                coinText.setOnClickListener(new WalkCommitClickListener(this,rewardCoin));


                String url = walkBeanBaseResp.data.share_data.url;
                String title = walkBeanBaseResp.data.share_data.title;
                String desc = walkBeanBaseResp.data.share_data.desc;
                // Only the value 1 shows the share icon and panel with their dialogs. Any other
                // value hides both but keeps their layout space.
                if (walkBeanBaseResp.data.share_walk_icon == 1) {
                    ((WalkBinding) binding).aboutIcon.setVisibility(View.VISIBLE);
                    ((WalkBinding) binding).countView.setVisibility(View.VISIBLE);

                    ((WalkBinding) binding).aboutIcon.setOnClickListener(new CoinDialogClickListener(this,walkBeanBaseResp,title,desc,url));
                    ((WalkBinding) binding).countView.setOnClickListener(new CoinDialogShareClickListener(this,walkBeanBaseResp,title,desc,url));
                } else {
                    ((WalkBinding) binding).aboutIcon.setVisibility(View.INVISIBLE);
                    ((WalkBinding) binding).countView.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
    }


    /**
     * Sets coinText for the given step count and returns the coin amount a claim should carry. It
     * starts from 0 and tests the tiers in ascending order, so a later matching branch overrides
     * an earlier one. It then caps the result at maxCoin minus myCoinCount, subtracts 50 when
     * myCoinCount is at least 50, and plays a pulse on the button.
     */
    @SuppressLint("SetTextI18n")
    public static int refreshReward(WalkActivity activity,int todayStep) {
        // Two 250 ms scale steps around the view's centre: up from 95% to full size, then back
        // down to 95%.
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.950f,1.0f,0.95f,1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(250);

        ScaleAnimation scaleAnimation01 = new ScaleAnimation(1.0f,0.950f,1.0f,0.95f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation01.setDuration(250);
        // The offset starts the shrink after the grow finishes rather than at the same time.
        scaleAnimation01.setStartOffset(250);


        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(scaleAnimation01);
        // Keeps the final 95% scale after the set ends instead of snapping back.
        animationSet.setFillAfter(true);


        int currentReward = 0;
        //不足1000
         if(todayStep == 0 &&  activity.myCoinCount == 0 ) {
            // Zero steps with no coins only changes the text; the returned amount stays 0.
            activity.coinText.setText("还差1步领取50金币");
         }
         // From 1 to 999 steps with no coins earned, the claim is the first tier and the button
         // pulses even below 1000 steps.
         if(todayStep > 0 && todayStep < 1000 && activity.myCoinCount == 0) {

             activity.coinText.setText("领取" + activity.reward1 + "金币");
             currentReward = activity.reward1;
           activity.coinText.startAnimation(animationSet);

        }

        /*1000*/
            if(todayStep == 1000) {
                activity.coinText.setText("领取" + activity.reward1000 + "金币");
                currentReward = activity.reward1000;
            }

      // With coins already earned and fewer than 1000 steps, the text shows the steps left to 1000
      // and reward1000 minus 50, while the claim is 50. Example: 400 steps with reward1000 of 300
      // shows 600 and 250.
      if(todayStep >= 0 && todayStep < 1000 && activity.myCoinCount != 0 ) {
          activity.coinText.setText("还差" + (1000 - todayStep) + "领取" + (activity.reward1000 - 50) + "金币");
          currentReward = 50;
      }
            // Each thousand-step band pays the tier at its lower bound. For example, 1500 steps
            // pays reward1000 and 2000 to 2999 steps pays reward2000.
            if(todayStep > 1000 && todayStep < 2000) {
                activity.coinText.setText("领取" + activity.reward1000 + "金币");
                currentReward = activity.reward1000;
            }
        /*2000*/
            if(todayStep == 2000) {
                activity.coinText.setText("领取" + activity.reward2000 + "金币");
                currentReward = activity.reward2000;
            }
            if(todayStep > 2000 && todayStep < 3000) {
                activity.coinText.setText("领取" + activity.reward2000 + "金币");
                currentReward = activity.reward2000;
            }

        /*3000*/
            if(todayStep == 3000) {
                activity.coinText.setText("领取" + activity.reward3000 + "金币");
                currentReward = activity.reward3000;
            }
            if(todayStep > 3000 && todayStep < 4000) {
                activity.coinText.setText("领取" + activity.reward3000 + "金币");
                currentReward = activity.reward3000;
            }
        /*4000*/
            if(todayStep == 4000) {
                activity.coinText.setText("领取" + activity.reward4000 + "金币");
                currentReward = activity.reward4000;
            }

            if(todayStep > 4000 && todayStep < 5000) {
                activity.coinText.setText("领取" + activity.reward4000 + "金币");
                currentReward = activity.reward4000;
            }
        /*5000*/
            if(todayStep == 5000) {
                activity.coinText.setText("领取" + activity.reward5000 + "金币");
                currentReward = activity.reward5000;
            }
            if(todayStep > 5000 && todayStep < 6000) {
                activity.coinText.setText("领取" + activity.reward5000 + "金币");
                currentReward = activity.reward5000;
            }

        /*6000*/
            if(todayStep == 6000) {
                activity.coinText.setText("领取" + activity.reward6000 + "金币");
                currentReward = activity.reward6000;
            }
            if(todayStep > 6000 && todayStep < 7000) {
                activity.coinText.setText("领取" + activity.reward6000 + "金币");
                currentReward = activity.reward6000;
            }
        /*7000*/
            if(todayStep == 7000) {
                activity.coinText.setText("领取" + activity.reward7000 + "金币");
                currentReward = activity.reward7000;
            }
            if(todayStep > 7000 && todayStep < 8000) {
                activity.coinText.setText("领取" + activity.reward7000 + "金币");
                currentReward = activity.reward7000;
            }
        /*8000*/
            if(todayStep == 8000) {
                activity.coinText.setText("领取" + activity.reward8000 + "金币");
                currentReward = activity.reward8000;
            }
            if(todayStep > 8000 && todayStep < 9000) {
                activity.coinText.setText("领取" + activity.reward8000 + "金币");
                currentReward = activity.reward8000;
            }
        /*9000*/
            if(todayStep == 9000) {
                activity.coinText.setText("领取" + activity.reward9000 + "金币");
                currentReward = activity.reward9000;
            }
            // The upper bound is 100000, so every count from 9001 up, including 10000, first gets
            // reward9000 here. Exactly 10000 is then overridden below; 12000 keeps reward9000.
            if(todayStep > 9000 && todayStep < 100000) {
                activity.coinText.setText("领取" + activity.reward9000 + "金币");
                currentReward = activity.reward9000;
            }


        /*10000*/
            if(todayStep == 10000) {
                activity.coinText.setText("领取" + activity.reward10000 + "金币");
                currentReward = activity.reward10000;
            }

        // Caps the claim at the coins still available. Example: maxCoin 1000, myCoinCount 900 and
        // a 300 tier give 100. Before settings load, both are 0, so any positive tier is capped to
        // 0.
        int surplusCion = activity.maxCoin - activity.myCoinCount;
        if(currentReward > surplusCion) {
            currentReward = surplusCion;
            activity.coinText.setText("领取" + surplusCion + "金币");
        }

        // Takes 50 off whenever at least 50 coins are already held. Continuing the example, 100
        // becomes 50. Below 1000 steps only the amount changes and the earlier text stays.
        if(activity.myCoinCount >= 50) {
            currentReward = currentReward - 50;
            if(todayStep >= 1000) {
                activity.coinText.setText("领取" + currentReward + "金币");

            }
        }
       // The pulse plays for any count of 1000 or more, on top of the 1 to 999 case above.
       if(todayStep >= 1000) {
           activity.coinText.startAnimation(animationSet);
       }
        return currentReward;
    }

    @Override
    public void onDestroy() {
        // Removing pending ticks first stops stepUpdater from touching the binding after the
        // activity is gone.
        handler.removeCallbacks(stepUpdater);
        unregisterReceiver(shareReceiver);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // finish() is called after the default back handling as well.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
