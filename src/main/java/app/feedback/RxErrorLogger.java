/*
 * Single shared RxJava error consumer that casts the value to Throwable, prints its stack trace
 * and logs its message under the "MyApplication" tag.
 */
package app.feedback;

import android.util.Log;

import io.reactivex.functions.Consumer;

public final class RxErrorLogger implements Consumer {
    public static final RxErrorLogger INSTANCE = new RxErrorLogger();

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        e.printStackTrace();
        Log.e("MyApplication", "MyApplication setRxJavaErrorHandler " + e.getMessage());
    }
}
