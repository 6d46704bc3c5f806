/*
 * Pauses voice reading when a phone call comes in. When the call state becomes ringing or
 * off-hook, a PauseVoiceReaderEvent is posted on the default EventBus. The idle state posts
 * nothing, so reading does not resume by itself when the call ends. The stored context is not read
 * by the shown methods.
 */
package com.ixneren.reader17ksdk.utils.voice;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import org.greenrobot.eventbus.EventBus;

public class CustomPhoneStateListener extends PhoneStateListener {

    private Context mContext;

    public CustomPhoneStateListener(Context context) {
        mContext = context;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {

        // Ringing, an answered call and an outgoing call all post the same pause event, and the
        // incoming number is not used.
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING://来电等待接听
                EventBus.getDefault().post(new PauseVoiceReaderEvent());
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK://来电接通、或去电， 通话中
                EventBus.getDefault().post(new PauseVoiceReaderEvent());
                break;
            case TelephonyManager.CALL_STATE_IDLE://无任何状态
                break;
        }
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        super.onServiceStateChanged(serviceState);
    }
}
