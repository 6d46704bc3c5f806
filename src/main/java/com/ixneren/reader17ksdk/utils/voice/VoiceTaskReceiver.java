/*
 * Turns any broadcast it receives into a CancelVoiceTaskEvent on the default EventBus, whatever
 * the intent's action or extras.
 */
package com.ixneren.reader17ksdk.utils.voice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

/**
 * 接收器
 */
public class VoiceTaskReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new CancelVoiceTaskEvent());
    }
}
