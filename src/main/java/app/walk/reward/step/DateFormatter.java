/*
 * Turns times into date strings: formatNow renders the current time in any pattern, and formatDate
 * renders epoch seconds as yyyy-MM-dd.
 */
package app.walk.reward.step;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateFormatter {
    /**
     * Created lazily, one per thread, because a single SimpleDateFormat must not be used by
     * several threads at once.
     */
    public static ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<>();

    public static String formatNow(String format) {
        SimpleDateFormat sdfOrDefault = dateFormat.get();
        if (sdfOrDefault == null) {
            sdfOrDefault = new SimpleDateFormat();
            dateFormat.set(sdfOrDefault);
        }

        // The pattern is reapplied on each call, so one thread's formatter serves every pattern.
        sdfOrDefault.applyPattern(format);
        return dateFormat.get().format(new Date(System.currentTimeMillis()));
    }

    /**
     * Formats a time given in epoch seconds as yyyy-MM-dd.
     */
    public static String formatDate(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }
}
