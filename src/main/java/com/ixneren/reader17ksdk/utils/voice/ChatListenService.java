package com.ixneren.reader17ksdk.utils.voice;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;

import com.ixneren.reader17ksdk.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class ChatListenService extends Service {
    private static final String TAG = "ChatListenService";
    private boolean isChangeToPause = false;
    //处理音频焦点的类
    private AudioManager ams = null;
    /**
     * On any focus change other than a gain, reading is paused. The request stays queued, so the
     * other app keeps the focus and a gain follows when it lets go; isChangeToPause is never
     * cleared once set.
     */
    private final AudioManager.OnAudioFocusChangeListener mAudioFocusListener = focusChange -> {
        LogUtils.d(TAG,"focusChange----------" + focusChange);
        //监听音频焦点的变化
        if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            // Regaining focus after a pause only logs, so playback does not resume from here.
            if (isChangeToPause) {
                //暂停后重新获得音频焦点
                LogUtils.d(TAG,"playResume()" + focusChange);
            }
        } else {
            // 其他焦点变化，暂停朗读
            isChangeToPause = true;
            EventBus.getDefault().post(new PauseVoiceReaderEvent());
            LogUtils.d(TAG,"playPause()" + focusChange);
        }
    };


    private void abandon() {
        if (ams != null) {
            ams.abandonAudioFocus(mAudioFocusListener);
        }
    }

    private void initAudio() {
        // The manager is fetched again on each request, so abandon() always releases through the
        // one last used.
        ams = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (ams != null){
            //开启音频焦点监听
            int ret = ams.requestAudioFocus(mAudioFocusListener,
                    //使用音乐类型的音频播放
                    AudioManager.STREAM_MUSIC,
                    //请求长期获得音频焦点
                    AudioManager.AUDIOFOCUS_GAIN);
            LogUtils.d(TAG,"requestAudioFocus："+ret);
        }
    }

    @Override
    public void onCreate() {
        initAudio();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the service from VoiceManager.release() reaches here and gives up audio focus.
        abandon();
        LogUtils.d(TAG,"onDestroy()");
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
