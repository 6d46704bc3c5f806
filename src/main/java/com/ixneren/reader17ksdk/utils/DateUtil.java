package com.ixneren.reader17ksdk.utils;

import java.util.Calendar;

public final class DateUtil {
    private DateUtil() {
    }

    /** Whether the time (ms) falls on today, by the local calendar. */
    public static boolean isToday(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        Calendar now = Calendar.getInstance();
        return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
