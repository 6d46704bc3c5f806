// Stand-in for the ad SDK's video cache component (video.core, not served by any registry): its log, to logcat.
package video.core.log;

import android.util.Log;

public class CacheLog {
    public static void log(String tag, Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        Log.d(tag, message.toString());
    }
}
