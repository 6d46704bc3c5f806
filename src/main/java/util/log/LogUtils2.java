/*
 * Static logging helpers around android.util.Log. They print only while enabled is true and level
 * is at most Log.INFO; enabled starts false.
 */
package util.log;

import android.util.Log;

/**
 * 日志打印
 */
public class LogUtils2 {
    public static boolean enabled;  // 此处设置true，开启日志，false关闭日志
    public static int level = Log.INFO;


    /**
     * Joins every argument followed by a space and logs it at verbose priority. For example, ("a",
     * null, 3) gives "a  null  3 ", and no arguments give an empty message.
     */
    public static void verbose(String TAG, Object... objects) {
        if (enabled) {
            if (level <= Log.INFO) {
                StringBuilder builder = new StringBuilder();
                if (objects.length == 0) {
                    builder.append("");
                } else {
                    for (Object obj : objects) {
                        if (obj != null) {
                            builder.append(obj.toString()).append(" ");
                        } else {
                            builder.append(" null ").append(" ");
                        }
                    }
                }
                Log.v(TAG, builder.toString());
            }

        }
    }



    public static void info(String TAG, String info) {
        if (enabled) {
            // A null message is dropped before the level check.
            if (info == null) {
                return;
            }
            if (level <= Log.INFO) {
                Log.i(TAG, info);
            }
        }
    }


}
