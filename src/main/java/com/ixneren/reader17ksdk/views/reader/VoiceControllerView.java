package com.ixneren.reader17ksdk.views.reader;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.ixneren.reader17ksdk.R;
import com.ixneren.reader17ksdk.utils.voice.CancelVoiceTaskEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Read-aloud's controls: a timer after which reading aloud stops (the time in ms to the callback, -1 for none) and
 * the way out of read-aloud.
 */
public class VoiceControllerView extends FrameLayout {

    public interface CallBack {
        void setReadTime(int time);
    }

    private final RadioGroup timers;
    private CallBack callBack;

    public VoiceControllerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.col_layout_reader_voice, this, true);
        timers = findViewById(R.id.radiogroup_reader_timer);
        timers.setOnCheckedChangeListener((group, checkedId) -> {
            if (callBack != null) {
                callBack.setReadTime(checkedId == R.id.rb_reader_timer_15 ? 15 * 60000
                        : checkedId == R.id.rb_reader_timer_30 ? 30 * 60000
                        : checkedId == R.id.rb_reader_timer_60 ? 60 * 60000 : -1);
            }
        });
        findViewById(R.id.tv_reader_voice_exit).setOnClickListener(v -> EventBus.getDefault().post(new CancelVoiceTaskEvent()));
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** Shows the timer chosen. */
    public void checkTimer(int radioId) {
        timers.check(radioId);
    }

    /** Redraws the controls in the skin in force. */
    public void resetColor() {
        setBackgroundColor(getResources().getColor(R.color.col_white));
    }
}
