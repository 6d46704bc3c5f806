/*
 * Shows short centred messages, preferring a styled Snackbar over the current activity's content
 * and falling back to a custom system Toast. toast moves to the main thread, showToast finds the
 * top activity, showCenter resolves it by class name, and showSnackBar either reuses the cached
 * bar or builds one with getBar. The single cached Snackbar in make is shared across calls, and
 * getBar's dismiss callback clears it. A failure, a missing activity or an open bottom sheet sends
 * the message to showSystemToast.
 */
package com.ixneren.reader17ksdk.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.R
import com.ixneren.reader17ksdk.feature.base.BaseActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * 用于在屏幕中央展示Toast文字提醒
 */
object ToastUtil {
    /**
     * Bar last built. It is reused while it belongs to the same activity, so a new message
     * replaces that bar's text.
     */
    private var make: Snackbar? = null
    /**
     * Centres the bar by its parent's layout params type: FrameLayout and CoordinatorLayout get
     * centre gravity, and ConstraintLayout pins all four sides to the parent. Width becomes
     * wrap-content in these three cases, and any other type keeps Snackbar's default placement.
     */
    private fun getBar(view: View, string: String): Snackbar {
        val snackbar = Snackbar.make(view, string, Snackbar.LENGTH_SHORT)
        val groupView: View = snackbar.view
        val lp = groupView.layoutParams
        if (lp is FrameLayout.LayoutParams) {
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            (lp as FrameLayout.LayoutParams).gravity = Gravity.CENTER
            groupView.layoutParams = lp
        } else if (lp is ConstraintLayout.LayoutParams) {
            (lp as ConstraintLayout.LayoutParams).rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            (lp as ConstraintLayout.LayoutParams).leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            (lp as ConstraintLayout.LayoutParams).bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            (lp as ConstraintLayout.LayoutParams).topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            (lp as ConstraintLayout.LayoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT
            groupView.layoutParams = lp
        } else if (lp is androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams) {
            (lp as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams).gravity =
                Gravity.CENTER
            (lp as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams).width =
                ViewGroup.LayoutParams.WRAP_CONTENT
            groupView.layoutParams = lp
        }
        val textView: TextView = groupView.findViewById(R.id.snackbar_text)
        groupView.setBackgroundResource(R.drawable.col_bg_toast)
        // Debug builds allow up to 20 lines of text, other builds 10.
        textView.maxLines = if (IxneRenReaderApplication.isDebug()) (20) else (10)
        // The cast expects the Snackbar text's parent to be a LinearLayout; otherwise it throws,
        // and showSnackBar catches that.
        val params: LinearLayout.LayoutParams =
            textView.layoutParams as LinearLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        textView.textAlignment = View.TEXT_ALIGNMENT_INHERIT
        textView.layoutParams = params
        textView.gravity = Gravity.CENTER
        textView.setTextColor(textView.context.resources.getColor(R.color.col_white))
        snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // forget the cached bar once it has been dismissed
                if (make === transientBottomBar) {
                    make = null
                }
            }
        })
        return snackbar
    }

    /**
     * Synchronized so concurrent callers do not race on make.
     */
    @Synchronized
    private fun showSnackBar(activity: Activity, string: String) {
        try {
            val view: View = activity.findViewById(android.R.id.content)
            if (activity is BaseActivity) {
                val fragmentManager: androidx.fragment.app.FragmentManager =
                    activity.getSupportFragmentManager()
                val fragments: List<Fragment> = fragmentManager.getFragments()
                // Any BottomSheetDialogFragment in a BaseActivity sends the message to a system
                // Toast instead.
                if (fragments.size > 0) {
                    for (current in fragments) {
                        if (current is BottomSheetDialogFragment) {
                            showSystemToast(string)
                            return
                        }
                    }
                }
            }
            // Either branch reuses make only when its context is this activity, updating its text;
            // otherwise a new bar is built on the content view.
            if (view.findViewById<View?>(R.id.snackbar_text) == null) {
                make =
                    (if (make != null) if (make!!.context === activity) make!!.setText(string) else getBar(
                        view,
                        string
                    )else getBar(view, string))!!
            } else {
                make =
                    (if (make != null) if (make!!.context === activity) make!!.setText(string) else getBar(
                        view,
                        string
                    )else getBar(view, string))!!
            }
            make!!.show()
        } catch (e: Exception) {
            showSystemToast(string)
        }
    }

    @JvmStatic
    fun toast(msg: String) {
        // Off the main thread the call is posted to the main looper, because views and toasts are
        // handled there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post(object : Runnable {
                override fun run() {
                    showToast(msg)
                }
            })
        } else {
            showToast(msg)
        }
    }

    /**
     * Class.forName throws on a null or unknown name. The exception is printed, and since no
     * activity is found, a system Toast is shown.
     */
    fun showCenter(activityName: String?, string: String) {
        var activity: Activity? = null
        try {
            activity = ActivityStackManager.getInstance()
                .getActivityByClass(Class.forName(activityName))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (activity != null) {
            showSnackBar(activity, string)
        } else {
            showSystemToast(string)
        }
    }

    /**
     * 系统弹窗
     */
    fun showSystemToast(string: String?) {
        // These overloads default to centred gravity with zero offsets.
        showSystemToast(string, Gravity.CENTER, 0, 0)
    }

    /**
     * 系统弹窗
     */
    fun showSystemToast(string: String?, gravity: Int) {
        showSystemToast(string, gravity, 0, 0)
    }

    /**
     * 系统弹窗
     */
    fun showSystemToast(string: String?, gravity: Int, xOffset: Int) {
        showSystemToast(string, gravity, xOffset, 0)
    }

    /**
     * 系统弹窗
     */
    fun showSystemToast(string: String?, gravity: Int, xOffset: Int, yOffset: Int) {
        // Built on the application context with a custom layout, so no activity is needed.
        val toast =
            Toast(com.ixneren.reader17ksdk.IxneRenReaderApplication.globalContext)
        val view: View = View.inflate(
            com.ixneren.reader17ksdk.IxneRenReaderApplication.globalContext,
            R.layout.col_custom_toast,
            null
        )
        val textView: TextView = view.findViewById(R.id.tv_toast)

        textView.text = string
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setView(view)
        toast.setGravity(gravity, xOffset, yOffset)
        toast.show()
    }

    fun showToast(text: String) {
        // Unlike toast, this does not switch threads itself.
        val activity: Activity? = ActivityStackManager.getInstance().getTopActivity()
        if (activity != null) {
            showCenter(activity.javaClass.name, text)
        } else {
            showSystemToast(text)
        }
    }
}
