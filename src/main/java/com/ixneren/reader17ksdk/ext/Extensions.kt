package com.ixneren.reader17ksdk.ext

import android.os.Handler
import android.os.Looper
import com.ixneren.reader17ksdk.IxneRenReaderApplication
import com.ixneren.reader17ksdk.utils.LogUtils
import com.ixneren.reader17ksdk.utils.ToastUtil
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * With number at least the size, returns every item in original order; otherwise number items that
 * are distinct by equals (fewer if the list holds fewer distinct items), in pick order.
 */
fun <T> List<T>.randomList(number: Int = 1): List<T> {
    return mutableListOf<T>().run {
        if (this@randomList.size <= number) {
            addAll(this@randomList)
        } else {
            val limit = minOf(number, this@randomList.distinct().size)
            while (this.size < limit) {
                val item = this@randomList.random()
                if (!this.contains(item)) {
                    this.add(item)
                }
            }
        }
        this
    }
}


fun Any.exceptionHandler(): CoroutineExceptionHandler =
    IxneRenReaderApplication.exceptionHandler

/**
 * The same handler, for callers that name the receiver as an argument.
 */
@JvmName("exceptionHandlerOf")
fun exceptionHandler(receiver: Any): CoroutineExceptionHandler = receiver.exceptionHandler()


fun Any.loge(e: Exception) {
    LogUtils.e(e)
}

@JvmName("logeOf")
fun loge(receiver: Any, e: Exception) = receiver.loge(e)

fun Any.loge(msg: String) {
    LogUtils.e(msg)
}

fun Any.logi(msg: String) {
    LogUtils.i(msg)
}

@JvmName("logiOf")
fun logi(receiver: Any, msg: String) = receiver.logi(msg)

/**
 * Threads without a looper also post to the main thread.
 */
fun Any.toast(msg: String) {
    // 检查当前线程是否为主线程
    if (Looper.myLooper() != Looper.getMainLooper()) {
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post {
            // 执行需要在主线程中执行的代码
            ToastUtil.showToast(msg)
        }
    } else {
        // 当前线程已经是主线程，直接执行代码
        ToastUtil.showToast(msg)
    }
}
