/*
 * Inflates the reader's bottom menu and turns its taps and seek-bar moves into calls on one
 * CallBack set by setCallBack; with no callback set, each action is ignored. The night label and
 * icon start from the stored scene mode, and the night button flips that state and reports it.
 * refreshStatus and getProgressSeekBar let the host drive the chapter seek bar, whose listener
 * reports both drags and programmatic changes. setReaderProgress shows a text label that hides
 * itself 3 seconds after the latest call.
 */
package com.ixneren.reader17ksdk.views.reader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils;
import com.ixneren.reader17ksdk.R;

import d.i.b.c.d.g_2;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatTextView;

public class BottomMenuBar extends LinearLayout {
    private SeekBar mChapterProgress;
    private SkinCompatTextView tv_night;
    private TextView tv_read_progress_name;

    public BottomMenuBar(Context context) {
        this(context, null);
    }

    public BottomMenuBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomMenuBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private CallBack mCallBack;

    /**
     * Resolves id through SkinCompatHelper.checkResourceId and loads it from the active skin using
     * the application context; when the check yields 0 it returns null, which leaves the target
     * without a drawable.
     */
    private Drawable getSkinDrawable(int id) {
        int resId = SkinCompatHelper.checkResourceId(id);
        return resId != 0 ? SkinCompatResources.getDrawable(getContext().getApplicationContext(), resId) : null;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.col_layout_reader_level_1_bar, this, true);
        initViews();
    }

    private void initViews() {
        //目录
        findViewById(R.id.read_bottom_directory).setOnClickListener(v -> {
            if (null != mCallBack) {
                mCallBack.directory();
            }
        });
        //夜间模式设置
        tv_night = findViewById(R.id.tv_night);
        tv_night.setOnClickListener(v -> {
            // Toggles from the stored scene mode: a stored 69634 gives night=false, and any other
            // value gives true. Only the label and icon change here, and the new state goes to the
            // callback.
            boolean night = TangYuanSharedPrefUtils.getInstance().getSceneMode(69633) != 69634;
            setNightModeInternal(night);
            if (null != mCallBack) {
                mCallBack.nightMode(night);
            }
        });
        //设置
        findViewById(R.id.read_chapter_setting).setOnClickListener(v -> {
            if (null != mCallBack) {
                mCallBack.setting();
            }
        });
        //上一章
        findViewById(R.id.tv_last_chapter).setOnClickListener((v) -> {
            if (null != mCallBack) {
                // The first argument is false on every call from this bar; the second is true only
                // for the next-chapter button.
                mCallBack.chapterChanged(false, false);
            }
        });
        //下一章
        findViewById(R.id.tv_next_chapter).setOnClickListener((v) -> {
            if (null != mCallBack) {
                mCallBack.chapterChanged(false, true);
            }
        });
        //章节进度
        mChapterProgress = findViewById(R.id.seekbar_read_progress);
        mChapterProgress.setOnSeekBarChangeListener(new onBookProgressChangeListener());
        //调整为适合皮肤切换的自定义样式
        mChapterProgress.setProgressDrawable(getSkinDrawable(R.drawable.col_seek_bar_scene_daytime_style));
        mChapterProgress.setThumb(getSkinDrawable(R.drawable.col_img_read_seek_bar_thumb_daytime));

        //章节进度文字
        tv_read_progress_name = findViewById(R.id.tv_read_progress_name);

        //语音
        findViewById(R.id.tv_read_auto).setOnClickListener(v -> {
            if (null != mCallBack) {
                mCallBack.openVoice();
            }
        });
        // Initial state: night only when the stored scene mode equals 69634.
        setNightModeInternal(TangYuanSharedPrefUtils.getInstance().getSceneMode(69633) == 69634);
    }

    /**
     * Sets only the label and the top compound drawable; it neither stores the mode nor notifies
     * the callback.
     */
    private void setNightModeInternal(boolean night) {
        if (night) {
            tv_night.setText("白天");
            tv_night.setCompoundDrawablesWithIntrinsicBounds(null, getSkinDrawable(R.drawable.col_btn_book_ri_selector), null, null);
        } else {
            tv_night.setText("夜间");
            tv_night.setCompoundDrawablesWithIntrinsicBounds(null, getSkinDrawable(R.drawable.col_btn_book_night_selector), null, null);
        }
    }

    public SeekBar getProgressSeekBar() {
        return mChapterProgress;
    }

    /**
     * Max is set before progress so that a progress above the old max is not clamped. Each set can
     * fire onProgressChanged with fromUser false.
     */
    public void refreshStatus(int max, int progress) {
        mChapterProgress.setMax(max);
        mChapterProgress.setProgress(progress);
    }

    public void setCallBack(CallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Driven by the host, yet it still reports the state to the callback after reloading the seek
     * bar's skin drawables.
     */
    public void setNightMode(boolean night) {
        setNightModeInternal(night);
        if (mChapterProgress != null) {
            mChapterProgress.setProgressDrawable(getSkinDrawable(R.drawable.col_seek_bar_scene_daytime_style));
            mChapterProgress.setThumb(getSkinDrawable(R.drawable.col_img_read_seek_bar_thumb_daytime));
        }
        if (null != mCallBack) {
            mCallBack.nightMode(night);
        }
    }

    public void setReaderProgress(String progress,boolean isShow){
        if(isShow){
            if(this.tv_read_progress_name == null){
                return;
            }
            if(this.tv_read_progress_name.getVisibility() == View.GONE){
                this.tv_read_progress_name.setVisibility(View.VISIBLE);
            }
            this.tv_read_progress_name.setText(progress);
            // Dropping the pending hide before reposting restarts the 3000 ms timer, so the label
            // stays up until 3 seconds after the last call.
            this.tv_read_progress_name.removeCallbacks(this.progressRunnable);
            this.tv_read_progress_name.postDelayed(this.progressRunnable,3000);
        }else{
            this.tv_read_progress_name.setVisibility(View.GONE);
        }
    }

    private final Runnable progressRunnable = () -> {
        if(tv_read_progress_name != null){
            tv_read_progress_name.setVisibility(View.GONE);
        }
    };

    public class onBookProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Fires for drags and also for setProgress calls such as refreshStatus; fromUser tells
            // them apart, and stopScroll stays false while tracking.
            if (mCallBack != null)
                mCallBack.chapterChangedBySeek(false, progress, false, fromUser);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The bar is disabled, and a g_2 built from it is posted to run after 1000 ms; then
            // the final position is reported with stopScroll and fromUser both true.
            seekBar.setEnabled(false);
            seekBar.postDelayed(new g_2(seekBar), 1000);
            if (null != mCallBack)
                mCallBack.chapterChangedBySeek(false, seekBar.getProgress(), true, true);
        }
    }

    public interface CallBack {
        void directory();

        void openVoice();

        void nightMode(boolean isNight);

        void setting();

        void chapterChanged(boolean fromMenu, boolean next);

        void chapterChangedBySeek(boolean fromMenu, int progress, boolean stopScroll, boolean fromUser);
    }
}
