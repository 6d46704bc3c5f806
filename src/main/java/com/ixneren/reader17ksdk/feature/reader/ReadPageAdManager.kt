/*
 * Manages the ads on the reading page: a once-a-day screen ad when the reader opens, and a
 * rewarded-video prompt that comes back after set reading intervals. init loads the intervals and
 * last-shown times from shared preferences and may request the screen ad. resume starts a 3-second
 * Handler loop on the main thread, and each tick runs check to decide whether the prompt is due.
 * requestDialogAd shows the prompt when check has set mShowDialogAd. A confirmed reward updates
 * the times and flags the thanks dialog for the next resume. init must run before the other calls,
 * because they read mContext and the loaded intervals.
 */
package com.ixneren.reader17ksdk.feature.reader

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.ixneren.reader.lib.reader.callbacks.OnAdViewReceiver
import com.ixneren.reader.lib.reader.config.TangYuanSharedPrefUtils
import com.ixneren.reader.lib.reader.core.Constants
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.ext.toast
import com.ixneren.reader17ksdk.utils.ActivityStackManager
import com.ixneren.reader17ksdk.utils.DateUtil
import com.ixneren.reader17ksdk.utils.GlobalConfig
import com.ixneren.reader17ksdk.utils.LogUtils
import com.ixneren.reader17ksdk.utils.NetworkUtil
import com.ixneren.reader17ksdk.utils.StatisManger
import com.ixneren.reader17ksdk.utils.ToastUtil
import com.ixneren.reader17ksdk.views.dialog.ReaderAdDialog

class ReadPageAdManager {
    /**
     * Both intervals are in milliseconds, and 0 turns the matching check branch off.
     */
    private var dialogAdIntervalFirst: Long = 0
    private var dialogAdInterval: Long = 0
    private var adDialog: Dialog? = null
    private var prevDialogAdTime: Long = 0 //上一次观看激励视频的时间
    private var prevScreenAdTime: Long = 0 //上一次展示插屏广告的时间
    private var lastFirstShowDialogTime: Long = 0 //今天首次展示广告的时间
    private var mShowDialogAd = false //是否需要请求激励视频广告
    private var mFirstReadToday = true //是否为今天第一次阅读
    private val mHandler = Handler(Looper.getMainLooper())
    private var sharedPrefUtil = TangYuanSharedPrefUtils.getInstance()
    private var showThanksDialog = false //是否需要展示感谢激励视频弹窗
    /**
     * Set when the first interval of the day triggers the prompt, so that a completed reward also
     * saves lastFirstShowDialogTime as today's first showing.
     */
    private var mNeedShowFirstDialog = false
    private lateinit var mContext: Context

    private fun checkFirstRead(prevDialogAdTime: Long) {
    }

    private fun checkScreenAd(context:Context) {
        // prevScreenAdTime comes from preferences in init, so the screen ad is requested at most
        // once per calendar day across sessions.
        if (!DateUtil.isToday(prevScreenAdTime)) {
            var builder = ReaderAdDialog.Builder(context)
            var dialog = builder.create()
            StatisManger.track("ad_request", mapOf(
                "ad_position" to "弹窗",
                "ad_channel" to GlobalConfig.getAppId()
            ))
            IxneRenReaderApplication.adProvider.getReaderScreenAd(builder.adViewContainer, object : OnAdViewReceiver {
                override fun onReceive(success: Boolean, view: View?) {
                    if (success) {
                        if (view != null && inReadActivity()) {
                            // Detaches the ad view from any earlier parent, because addView would
                            // refuse a view that already has one.
                            if (view.parent != null) {
                                (view.parent as ViewGroup).removeView(view)
                            }
                            dialog.show()
                            builder.adViewContainer.addView(view)
                            // Starts the first-of-day countdown from this moment, so check can
                            // trigger the first prompt dialogAdIntervalFirst later.
                            lastFirstShowDialogTime = System.currentTimeMillis()
                            sharedPrefUtil.putLong("prevShowReadScreenAdTime", System.currentTimeMillis())
                            StatisManger.track("ad_show", mapOf(
                                "ad_position" to "弹窗",
                                "ad_channel" to GlobalConfig.getAppId()
                            ))
                        }
                    }
                }

                override fun onAdClosed() {
                }

            }, dialog)
        }
    }

    /**
     * 点击按钮后播放广告的动作
     */
    private fun onAdDialogConfirmClick(success: Boolean) {
        // Reads the `success` value captured when the button was clicked, which is the result of
        // the latest onReceive in requestDialogAd.
        if (success) {
            prevDialogAdTime = System.currentTimeMillis()
            mShowDialogAd = false
            // The lambda holds the reward bookkeeping: it dismisses the prompt, restarts the
            // interval from now, saves it, and sets showThanksDialog so the next resume shows the
            // thanks dialog.
            IxneRenReaderApplication.adProvider.onAdDialogPositiveClick(adDialog) {
                if (adDialog != null && adDialog?.isShowing!!) {
                    adDialog?.dismiss()
                }
                prevDialogAdTime = System.currentTimeMillis()
                mShowDialogAd = false
                sharedPrefUtil.putLong("prevShowReadDialogAdTime", System.currentTimeMillis())
                if (mNeedShowFirstDialog) {
                    mNeedShowFirstDialog = false
                    sharedPrefUtil.putLong("lastFirstShowDialogTime", System.currentTimeMillis())
                }
                checkFirstRead(sharedPrefUtil.getLong("prevShowReadDialogAdTime", 0L))
                showThanksDialog = true
            }
            StatisManger.track("ad_show", mapOf(
                "ad_position" to "激励视频",
                "ad_channel" to GlobalConfig.getAppId()
            ))
            if (!NetworkUtil.isNetworkAvailable(mContext)) {
                ToastUtil.showSystemToast("网络不可用，请检查网络")
            }
        } else {
            // prevDialogAdTime is left unchanged here, so the interval is still exceeded and the
            // next check tick sets mShowDialogAd again.
            mShowDialogAd = false
            if (adDialog != null && adDialog?.isShowing!!) {
                adDialog?.dismiss()
            }
            toast("视频广告播放失败！")
        }
    }

    /**
     * @param block 用户选择取消按钮后的动作
     */
    fun requestDialogAd(context: Context, block: () -> Unit) {
        // Refreshes mShowDialogAd first, so the decision uses the current time rather than the
        // last timer tick.
        check()
        if (mShowDialogAd && (adDialog == null || (adDialog != null && !adDialog?.isShowing!!))) {
            var success = false
            // The title converts milliseconds to minutes with integer division, for example
            // 1800000 / 60 / 1000 = 30.
            val builder = ReaderAdDialog.Builder(context)
                    .setTitle("观看1次视频广告，可免费阅读" + dialogAdInterval / 60 / 1000 + "分钟")
                    .setNegativeButton("取消", DialogInterface.OnClickListener { _, _ ->
                        block()
                    })
                    .setPositiveButton("观看视频", DialogInterface.OnClickListener { _: DialogInterface, _: Int -> onAdDialogConfirmClick(success) })
            adDialog = builder.createNew()
            StatisManger.track("ad_request", mapOf(
                "ad_position" to "激励视频",
                "ad_channel" to GlobalConfig.getAppId()
            ))
            IxneRenReaderApplication.adProvider.getReaderDialogAd(builder.adViewContainer, object : OnAdViewReceiver {
                override fun onReceive(result: Boolean, adView: View?) {
                    if (inReadActivity()) {
                        // Saves the load result for the positive-button handler; the dialog still
                        // opens on failure, and clicking it then takes the failure branch.
                        success = result
                        if (adDialog != null && !adDialog?.isShowing!!) {
                            adDialog?.show()
                        }
                    }
                }

                override fun onAdClosed() {
                }
            }, adDialog)
        }
    }

    /**
     * 每3s进入一次，检查是否需要请求激励视频广告
     */
    private fun check() {
        LogUtils.d("check show read dialog ad time: $mShowDialogAd, $prevDialogAdTime")
        // Reloads from preferences so a reward saved elsewhere moves the interval start forward.
        prevDialogAdTime = sharedPrefUtil.getLong("prevShowReadDialogAdTime", 0L)
        checkFirstRead(prevDialogAdTime)
        if (!mShowDialogAd) {
            //当前不需要展示广告，继续判断时间
            if (mFirstReadToday) { //今天第一次阅读
                // While nothing has been shown today there is no start time to measure from, so
                // the first-read branch waits.
                if (lastFirstShowDialogTime == 0L) {
                    return  //今天尚未展示过广告，直接返回
                }
                val currTime = System.currentTimeMillis()
                // Example: first shown at 10:00 with dialogAdIntervalFirst 600000 ms gives a
                // prompt due on the first tick at or after 10:10; later prompts then use the
                // normal branch.
                if (currTime - lastFirstShowDialogTime >= dialogAdIntervalFirst && dialogAdIntervalFirst > 0) {
                    mShowDialogAd = true //达到首次间隔，请求激励视频广告
                    mFirstReadToday = false
                    mNeedShowFirstDialog = true
                }
            } else { //普通阅读时间统计,判断是否在免费阅读时间内或者是否需要播放广告
                val currTime = System.currentTimeMillis()
                // Measured from the last completed reward, or from the first open of the day set
                // in init.
                if (currTime - prevDialogAdTime >= dialogAdInterval && dialogAdInterval > 0) {
                    mShowDialogAd = true //请求激励视频广告
                }
            }
        }
    }

    private fun inReadActivity(): Boolean {
        var topActivity = ActivityStackManager.getInstance().topActivity
        // Dialogs are shown only when ReadActivity is the top activity and is not finishing, so a
        // dialog never opens over another screen.
        if (topActivity is ReadActivity && !topActivity.isFinishing) {
            return true
        }
        return false
    }

    private fun showThanksDialog(context: Context) {
        // Replaces adDialog, so destory and requestDialogAd then track the thanks dialog instead
        // of the prompt.
        adDialog = ReaderAdDialog.Builder(context)
                .setTitle("恭喜解锁" + dialogAdInterval / 60 / 1000 + "分钟，继续免费阅读吧~")
                .setPositiveButton("我知道了", DialogInterface.OnClickListener { _: DialogInterface, _: Int -> adDialog?.dismiss() })
                .createThanks()
        if (inReadActivity()) {
            adDialog?.show()
        }
        // Cleared even when the dialog is not shown, so each reward gives at most one attempt at
        // the thanks dialog.
        showThanksDialog = false
    }

    private val timerPeriod = 3000L //检测是否需要请求广告的定时器周期

    /**
     * 打开广告计时器，时间间隔为timerPeriod
     */
    private fun startAdTimer() {
        // Each call starts its own self-repeating chain on the main looper; stopTimer ends every
        // chain at once because it removes all callbacks on mHandler.
        mHandler.postDelayed({
            check()
            startAdTimer()
        }, timerPeriod)
    }

    /**
     * 生命周期结束调用
     */
    fun destory() {
        stopTimer()
        if (adDialog != null && adDialog?.isShowing!!) {
            adDialog?.dismiss()
        }
    }

    /**
     * onResume中调用，打开计时器，并按需展示感谢弹窗
     */
    fun resume(context: Context) {
        startAdTimer()
        // The reward callback only sets the flag, so the thanks dialog opens when the reading page
        // resumes.
        if (showThanksDialog) {
            showThanksDialog(context)
        }
    }

    /**
     * 初始化广告配置和状态，并检查是否需要展示插屏广告
     */
    fun init(context: Context) {
        mContext = context
        dialogAdIntervalFirst = TangYuanSharedPrefUtils.getInstance().getLong("readerFirstDialogAdInterval", 0L)
        dialogAdInterval = TangYuanSharedPrefUtils.getInstance().getLong("readerDialogAdInterval", 0L)
        // Writes the loaded value into a shared global setting, which defaults to 3 when it is not
        // stored.
        Constants.CHAPTERAD_INTERVALNUM = TangYuanSharedPrefUtils.getInstance().getInt("readerAdIntervalNum", 3)
        prevDialogAdTime = sharedPrefUtil.getLong("prevShowReadDialogAdTime", 0L)
        lastFirstShowDialogTime = sharedPrefUtil.getLong("lastFirstShowDialogTime", 0L)
        prevScreenAdTime = sharedPrefUtil.getLong("prevShowReadScreenAdTime", 0L)
        // A first-showing time from an earlier day is reset to 0, so the first-read logic starts
        // over each day.
        if (lastFirstShowDialogTime != 0L && DateUtil.isToday(lastFirstShowDialogTime)) {
            //如果今天展示过广告，展示过今日第一次阅读的广告
            mFirstReadToday = false
        } else {
            lastFirstShowDialogTime = 0
        }
        if (lastFirstShowDialogTime == 0L) {
            // If no prompt time is stored for today but a screen ad was shown today, that showing
            // starts the first-interval countdown.
            if (prevScreenAdTime > 0 && DateUtil.isToday(prevScreenAdTime)) {
                lastFirstShowDialogTime = prevScreenAdTime
            }
        }

        // On the first open of a new day, the normal interval starts now instead of from
        // yesterday's reward.
        if (!DateUtil.isToday(prevDialogAdTime)) {
            prevDialogAdTime = System.currentTimeMillis()
            sharedPrefUtil.putLong("prevShowReadDialogAdTime", prevDialogAdTime)
        }
        checkScreenAd(context)
    }

    /**
     * 停止计时器
     */
    fun stopTimer() {
        // Passing null removes every pending callback and message on mHandler, including the timer
        // chain.
        mHandler.removeCallbacksAndMessages(null)
    }
}
