/*
 * Formats and parses measurement times in one fixed pattern using the default time zone. Each call
 * makes a new SimpleDateFormat, since instances hold mutable parsing state, and Locale.US keeps
 * the digits ASCII.
 */
package com.dortano.multicriteriasdk.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：测量时间统一为 yyyy-MM-dd HH:mm:ss（written from the callers: the parsers' testTime and
 * the time-set command 06).
 */
public class DateUtil2 {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 当前时间
     */
    public static String now() {
        return formatMillis(System.currentTimeMillis());
    }

    /**
     * 由年月日时分秒拼成测量时间，如 2024, 3, 5, 8, 7, 0 → "2024-03-05 08:07:00"
     */
    public static String format2(int year, int month, int day, int hour, int minute, int second) {
        // Values are not checked: a month of 13 prints as "13".
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }

    public static String formatMillis(long millis) {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date(millis));
    }

    /**
     * 0 when the text is not a time of that pattern.
     */
    public static long parseToMillis(String time) {
        try {
            // A null time is caught below as well; parse also accepts text that has extra
            // characters after a valid time. A result of 0 cannot be told apart from the epoch
            // itself.
            return new SimpleDateFormat(PATTERN, Locale.US).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            LogUtils.error("parseToMillis: " + time);
            return 0;
        }
    }

    /**
     * 设置时间命令的内容：yyMMddHHmmss，每个字段一个 BCD 字节，如 2024-03-05 08:07:09 → "240305080709"
     */
    public static String toBcdString(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        // Calendar months start at zero, so March gives 2 + 1 = 3 → "03"; 2024 % 100 gives "24".
        return String.format(Locale.US, "%02d%02d%02d%02d%02d%02d", cal.get(Calendar.YEAR) % 100,
                cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH),
                cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
    }
}
