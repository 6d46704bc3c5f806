/*
 * Builds a launch request for Demo77webActivity from a game number and an account id, then starts
 * that activity. The device values it sends come from ZLHSDK's static fields. The setters return
 * this, so they chain, and setAccountId must be called before load(), because an unset id stops
 * the launch. mIsorigin is static, so isOrigin() on any instance changes it for every instance.
 * The listener overload also stores its listener in a static ZLHSDK field before the launch.
 */
package com.hello.demosdk.loader;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hello.demosdk.Demo77webActivity;
import com.hello.demosdk.ZLHSDK;
import com.ixneren.reader.lib.reader.utils.StringUtil;

public final class GMLoader {
    private Context mContext;
    public static boolean mIsorigin;
    /**
     * Stays 0 and is sent as the gameNumber extra when setGameNumber is never called.
     */
    private int mGame_number = 0;
    private String mAccount_id;

    public GMLoader(@NonNull Context context) {
        mContext = context;
    }

    //设置游戏编号
    public GMLoader setGameNumber(@Nullable int gameNumber) {
        mGame_number = gameNumber;
        return this;
    }

    //设置用户号
    public GMLoader setAccountId(@NonNull String account_id) {
        mAccount_id = account_id;
        return this;
    }

    /**
     * Writes the static field, so the last call from any instance wins.
     */
    public GMLoader isOrigin(@NonNull boolean isOrigin) {
        mIsorigin = isOrigin;
        return this;
    }

    //加载

    public void load() {
        // An empty or unset account id refuses this load only; the shared ZLHSDK.start flag stays.
        boolean start = ZLHSDK.start;
        if (StringUtil.isEmpty(mAccount_id)) {
            start = false;
            Log.e("tyty","account_id参数为空");
        }
        // An empty account id and a false ZLHSDK.start flag both end in this same general log
        // message.
        if (start) {
            Intent mIntent = new Intent();
            mIntent.setClass(mContext, Demo77webActivity.class);

            // imei, ua and oaid are read from ZLHSDK when load() runs, not when the loader is
            // built.
            mIntent.putExtra("imei",ZLHSDK.imei);
            mIntent.putExtra("ua",ZLHSDK.ua);
            mIntent.putExtra("oaid",ZLHSDK.oaid);
            mIntent.putExtra("gameNumber", mGame_number);
            mIntent.putExtra("account_id", mAccount_id);//游戏用户号
            mContext.startActivity(mIntent);
        } else {
            Log.e("tyty","参数有误，请检查log信息");

        }
    }

    /**
     * Runs the same checks and builds the same intent as load(). When the launch is refused, the
     * listener is not stored, so any listener set earlier stays in ZLHSDK.
     */
    public void load(IGMLoaderListener listener) {
        boolean start = ZLHSDK.start;
        if (StringUtil.isEmpty(mAccount_id)) {
            start = false;
            Log.e("tyty","account_id参数为空");
        }
        if (start) {
            // Replaces any listener stored by an earlier call, from this or another loader.
            ZLHSDK.mIgmLoaderListener = listener;

            Intent mIntent = new Intent();
            mIntent.setClass(mContext, Demo77webActivity.class);

            mIntent.putExtra("imei",ZLHSDK.imei);
            mIntent.putExtra("ua",ZLHSDK.ua);
            mIntent.putExtra("oaid",ZLHSDK.oaid);
            mIntent.putExtra("gameNumber", mGame_number);
            mIntent.putExtra("account_id", mAccount_id);//游戏用户号
            mContext.startActivity(mIntent);
        } else {
            Log.e("tyty","参数有误，请检查log信息");
        }
    }


}
