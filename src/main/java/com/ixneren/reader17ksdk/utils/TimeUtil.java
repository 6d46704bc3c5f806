/*
 * Turns millisecond timestamps and durations into display strings, and parses date strings back
 * into milliseconds. Every date formatter ends in timeFormat, which builds a new SimpleDateFormat
 * with the China locale on each call, so the formatting methods share no formatter state.
 * getTimeShow picks a relative phrase for recent times and falls back to formatPhotoDate beyond
 * thirty days. formatTime and getFormattedTimeDiff split a length of time by integer division into
 * Chinese-labelled units.
 */
package com.ixneren.reader17ksdk.utils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public volatile static int offset = 0;
    public volatile static long lastUpdateTime = 0;
    private static long currentServerTimeMillis = System.currentTimeMillis();

    /**
     * 格式化消息时间格式：例如01-03 13:05
     *
     * @param time 毫秒时间
     * @return 格式化后的时间
     */
    public static String formatMsgDate(long time) {
        return timeFormat(time, "MM-dd HH:mm");
    }

    /**
     * 格式化照片时间格式：例如2015-01-01
     *
     * @param time 毫秒时间
     * @return 格式化后的时间
     */
    public static String formatPhotoDate(long time) {
        return timeFormat(time, "yyyy-MM-dd");
    }

    /**
     * 按文件最后修改时间格式化照片时间：例如2015-01-01
     *
     * @param path 文件路径
     * @return 格式化后的时间，文件不存在时返回1970-01-01
     */
    public static String formatPhotoDate(String path) {
        File file = new File(path);
        // File.lastModified is read only when the file exists; otherwise the fixed epoch date
        // string is returned without formatting anything.
        if (file.exists()) {
            long time = file.lastModified();
            return formatPhotoDate(time);
        }
        return "1970-01-01";
    }

    /**
     * 格式化投票日期
     *
     * @param time 毫秒时间
     * @return 格式化后的时间
     */
    public static String formatVoteDate(long time) {
        return timeFormat(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 校准服务器时间物理上绝对值；
     *
     * @param serverTime 服务器毫秒时间
     */
    public static void syncServerTimeStamp(long serverTime) {
        currentServerTimeMillis = serverTime;
    }

    /**
     * 格式化时间格式
     *
     * @return 格式化后的时间字符串
     */
    public static String timeFormat(long time, String format) {
        // A fresh formatter per call means no SimpleDateFormat instance is shared between threads;
        // the date is rendered in the JVM default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 获得小时
     *
     * @return 小时（24小时制）
     */
    public static String getHour(long time) {
        return timeFormat(time, "HH");
    }

    /**
     * 格式化推送小时
     *
     * @return 推送时间，例如08:00:00
     */
    public static String formatPushTime(int hour) {
        String time_push = "00:00:00";
        // Hours 1 to 9 get a leading zero and 10 to 23 are used as they are, so 7 gives 07:00:00.
        // Zero, negative hours and 24 or above all keep the default midnight string.
        if (hour > 0 && hour < 10) {
            time_push = "0" + hour + ":00:00";
        } else if (hour >= 10 && hour < 24) {
            time_push = hour + ":00:00";
        }

        return time_push;
    }


    /**
     * 格式化剩余时间：例如1天2小时3分4秒
     *
     * @param leftMs 剩余毫秒
     */
    public static String formatTime(long leftMs) {
        if (leftMs <= 0) {
            return "已结束";
        }

        // Worked example: 90061000 ms is 1 day (86400000 ms), leaving 3661000 ms, which is 1 hour,
        // then 1 minute and 1 second, giving 1天1小时1分1秒.
        long day = leftMs / (60 * 60 * 24 * 1000);
        long hourMS = leftMs % (60 * 60 * 24 * 1000);
        long hour = hourMS / (60 * 60 * 1000);
        long minuteMS = hourMS % (60 * 60 * 1000);
        long minute = minuteMS / (60 * 1000);
        long second = minuteMS % (60 * 1000) / 1000;
        return day + "天" + hour + "小时" + minute + "分" + second + "秒";
    }

    // 将对应的字符串时间转化为毫秒
    public static long getTime(String date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        long time = 0;
        try {
            // On a ParseException the stack trace is printed and 0 is returned, the same value
            // that getTimeShow treats as no time.
            time = sdf.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    // 将对应时间戳转化为相对当前的时间，例如3分钟前；超过30天显示日期
    public static String getTimeShow(long time) {
        if (time == 0) {
            return "";
        }
        // The difference is in whole seconds. A timestamp in the future gives a negative value,
        // which falls into the first branch and shows 刚刚.
        long differentTime = (System.currentTimeMillis() - time) / 1000;
        String formatTime = " ";
        if (differentTime < 60) {
            formatTime = "刚刚";
        } else if (differentTime < 60 * 60) {
            formatTime = differentTime / 60 + "分钟前";
        } else if (differentTime < 60 * 60 * 24) {
            formatTime = differentTime / 60 / 60 + "小时前";
        } else if (differentTime < 60 * 60 * 24 * 30) {
            formatTime = differentTime / 60 / 60 / 24 + "天前";
        } else {
            // At 30 days or more, the absolute date is shown as yyyy-MM-dd.
            formatTime = TimeUtil.formatPhotoDate(time);
        }
        return formatTime;
    }

    /**
     * 获取历史 时间
     *
     * @param millis 毫秒时长
     */
    public static String getFormattedTimeDiff(long millis) {
        // Months count as 30 days and years as 12 such months (360 days). For example, 7200000 ms
        // is 7200 s and gives 2小时. Anything under an hour, including negative values, is shown in
        // minutes.
        long value = millis / 1000;
        if (value < 3600) {
            return value / 60 + "分钟";
        } else if (value < 60 * 60 * 24) {
            return value / 60 / 60 + "小时";
        } else if (value < 60 * 60 * 24 * 30) {
            return value / 60 / 60 / 24 + "天";
        } else if (value < 60 * 60 * 24 * 30 * 12) {
            return value / 60 / 60 / 24 / 30 + "月";
        }
        return value / 60 / 60 / 24 / 30 / 12 + "年";
    }
}
