/*
 * Implements the reader SDK's AdProvider. Each ad request method only logs its own name under the
 * "initReader" tag and returns without calling its receiver. onAdDialogPositiveClick holds the
 * only logic: it gates the confirm callback on network state. With no network it shows a toast, on
 * Wi-Fi it runs the callback at once, and on any other connection it first asks the user in a
 * dialog.
 */
package app.feedback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ixneren.reader.lib.reader.callbacks.OnAdViewReceiver;
import com.ixneren.reader.lib.reader.callbacks.OnListAdViewReceiver;
import com.ixneren.reader17ksdk.callbacks.AdProvider;
import com.ixneren.reader17ksdk.utils.ActivityStackManager;
import com.ixneren.reader17ksdk.utils.NetworkUtil;
import com.ixneren.reader17ksdk.utils.ToastUtil;
import com.welberex.xishuashua.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ReaderAdProvider implements AdProvider {
    public final MyApplication app;

    public ReaderAdProvider(MyApplication application) {
        this.app = application;
    }

    /**
     * Like the other ad getters here, this returns without passing any view to the receiver.
     */
    @Override
    public void getListAd(String position, OnListAdViewReceiver receiver) {
        Log.e("initReader", "getListAd:");
    }

    @Override
    public void getReaderPageAd(OnAdViewReceiver receiver) {
        Log.e("initReader", "getReaderPageAd:");
    }

    @Override
    public void getReaderEndPageAd(OnAdViewReceiver receiver) {
        Log.e("initReader", "getReaderEndPageAd:");
    }

    @Override
    public void getReaderScreenAd(View view, OnAdViewReceiver receiver, @Nullable Dialog dialog) {
        Log.e("initReader", "getReaderScreenAd:");
    }

    @Override
    public void getReaderDialogAd(View view, OnAdViewReceiver receiver, @Nullable Dialog dialog) {
        Log.e("initReader", "getReaderDialogAd:");
    }

    /**
     * onConfirm runs at most once per call: directly on Wi-Fi, or from the dialog's positive
     * button otherwise. It never runs when offline or when the user cancels. The passed dialog
     * argument is not used.
     */
    @Override
    public void onAdDialogPositiveClick(@Nullable Dialog dialog, Function0<Unit> onConfirm) {
        Log.e("initReader", "onAdDialogPositiveClick:");
        if (NetworkUtil.isNetworkAvailable(null)) {
            // The confirmation dialog is built on the activity at the top of
            // ActivityStackManager's stack, which gives it an activity context.
            if (!NetworkUtil.INSTANCE.isWifiConnected(null)) {
                (new AlertDialog.Builder(ActivityStackManager.getInstance().getTopActivity())).setTitle("温馨提示").setMessage("当前处于移动网络，播放视频会消耗流量，确定播放？").setPositiveButton("观看视频", new DialogInterface.OnClickListener() {
                    // Confirm runs the callback; the dialog closes through the button's default dismissal.
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        onConfirm.invoke();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Cancel only closes the dialog and leaves onConfirm uncalled.
                        dialogInterface.dismiss();
                    }
                }).create().show();
            } else {
                onConfirm.invoke();
            }
        } else {
            // When offline, no dialog is shown and the callback is skipped; the user only sees a
            // toast.
            ToastUtil.INSTANCE.showToast("没有网络");
        }

    }
}
