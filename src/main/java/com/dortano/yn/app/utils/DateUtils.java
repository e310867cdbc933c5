/*
 * Date and time helpers built on SimpleDateFormat and Calendar in the default time zone and
 * locale. They format the current time or a given Date, parse strings, compare dates, shift by
 * calendar fields, and render durations with Chinese unit suffixes. The shared static formats at
 * the top feed describeRelativeDate, convertDateFormat and the hour helpers, while most other
 * methods build a fresh SimpleDateFormat per call. Parse failures are mostly swallowed: depending
 * on the method, the result is null, 0, "0秒", an empty string, the unchanged input or true, so
 * callers must check for those values.
 */
package com.dortano.yn.app.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * <p>描述：日期时间工具类</p>
 */
public final class DateUtils {

    /**
     * Shared format instances passed as the source or target of convertDateFormat, formatDate and
     * parseDate; MINUTE_FORMAT keeps hours and minutes but drops seconds.
     */
    public final static SimpleDateFormat FULL_DATE_TIME_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public final static SimpleDateFormat MINUTE_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");
    public final static SimpleDateFormat MONTH_DAY_FORMAT = new SimpleDateFormat("MM-dd");
    /**
     * Four-digit compact clock time: 09:05 is written as 0905.
     */
    public final static SimpleDateFormat HOUR_MINUTE_COMPACT_FORMAT = new SimpleDateFormat("HHmm");
    /**
     * Hour resolution, used by getNextHourStartString and getHourStartStringMinusHours for both
     * parsing and output.
     */
    public final static SimpleDateFormat DATE_HOUR_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH");

    @SuppressLint("SimpleDateFormat")
    public final static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Calendar.add clamps the day when the target month is shorter: day 31 plus one month into a
     * 30-day month lands on day 30. The result is yyyy-MM-dd.
     */
    public static String addMonthsFormatted(Date date, int monthCount) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, monthCount);
        return formatDateWithPattern(cal.getTime(), "yyyy-MM-dd");
    }


    /**
     * The same clamping applies per year, so February 29 plus one year becomes February 28.
     */
    public static String addYearsFormatted(Date date, int yearCount) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.YEAR, yearCount);
        return formatDateWithPattern(cal.getTime(), "yyyy-MM-dd");
    }

    public static long getMillis(Date date) {
        return date.getTime();
    }

    /**
     * 获取系统当前日期
     *
     * @return
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System
                .currentTimeMillis()));
    }

    /**
     * 获取系统当前时间
     *
     * @return
     */
    public static String getCurrentTimeWithPattern(String pattern) {

        // The pattern must be a valid SimpleDateFormat pattern, or the constructor throws
        // IllegalArgumentException.
        return new SimpleDateFormat(pattern).format(new Date(System
                .currentTimeMillis()));
    }

    public static String formatWithPattern(Date date, String pattern) {

        return new SimpleDateFormat(pattern).format(date);
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds without wrapping hours at 24:
     * 90061 gives 25 h, 61 s left, so 25:01:01.
     */
    public static String formatSecondsAsClock(long time) {
        long h=0,m=0,s=0;
        try {
            h = time / 3600;
            m = time % 3600 / 60;
            s = time % 3600 % 60;
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return String.format("%02d:%02d:%02d",h,m,s);
    }

    /**
     * 获取系统当前时间
     *
     * @return
     */
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System
                .currentTimeMillis()));
    }

    /**
     * 获取系统当前时间
     *
     * @return
     */
    public static String getCurrentHourMinuteCompact() {
        return new SimpleDateFormat("HHmm").format(new Date(System
                .currentTimeMillis()));
    }

    /**
     * 比较两个日期是否满足：参数2>=参数1
     *
     * @param date1 格式：yyyy-MM-dd
     * @param date2 格式：yyyy-MM-dd
     * @return
     */
    public static boolean isEndOnOrAfterStart(String date1, String date2) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        long date1Long = 0;
        long date2Long = 0;
        try {
            date1Long = df.parse(date1).getTime();
            date2Long = df.parse(date2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }

        if (date2Long >= date1Long) {

            return true;
        }

        return false;
    }

    /**
     * 比较两个日期是否满足：参数2>参数1
     *
     * @param date1 格式：yyyy-MM-dd
     * @param date2 格式：yyyy-MM-dd
     * @return
     */
    public static boolean isEndAfterStart(String date1, String date2) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        long date1Long = 0;
        long date2Long = 0;
        try {
            date1Long = df.parse(date1).getTime();
            date2Long = df.parse(date2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }

        if (date2Long > date1Long) {

            return true;
        }

        return false;
    }

    /**
     * 比较两个日期是否满足：参数2>=参数1
     *
     * @param date1 格式：yyyy-MM-dd
     * @param date2 格式：yyyy-MM-dd
     * @return
     */
    public static boolean isEndOnOrAfterStartCheck(String date1, String date2) {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        long date1Long = 0;
        long date2Long = 0;
        try {
            date1Long = df.parse(date1).getTime();
            date2Long = df.parse(date2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }

        if (date2Long >= date1Long) {

            return true;
        }

        return false;
    }

    /**
     * 获取一周的结束时间
     */
    public static String getWeekEndDate() {
        Calendar cal = Calendar.getInstance();
        // getActualMaximum(DAY_OF_WEEK) is 7 (Saturday) in the Gregorian calendar, so the date
        // moves to the Saturday of the current week as the locale's first day of week defines it.
        // Adding one day then gives the following Sunday.
        cal.set(Calendar.DAY_OF_WEEK, cal.getActualMaximum(Calendar.DAY_OF_WEEK));
        cal.add(Calendar.DAY_OF_WEEK, 1);
        Date endYesterday = cal.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(endYesterday);
    }

    /**
     * 获取一周的起始日期
     */
    public static String getWeekStartDate() {
        Calendar cal2 = Calendar.getInstance();
        // Adding 0 weeks leaves the date as is. Setting MONDAY picks the Monday of the current
        // locale week, so in a Sunday-first locale a Sunday yields the next day.
        cal2.add(Calendar.WEEK_OF_MONTH, 0);//若要查看下一周的，只需将0改为1
        cal2.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        Date startYesterday = cal2.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(startYesterday);
    }

    /**
     * 把时间转换为相对描述：当天显示时分，前一天显示“昨天”，更早显示日期
     *
     * @param date 格式：yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String describeRelativeDate(String date) {
        String res;
        // Seconds are dropped first. If the input does not match yyyy-MM-dd HH:mm:ss,
        // convertDateFormat returns it unchanged and the splits below work on it as given.
        date = convertDateFormat(date, FULL_DATE_TIME_FORMAT, MINUTE_FORMAT);
        String current = formatDate(new Date(), MINUTE_FORMAT);
        String currentslice[] = current.split(" ");
        String dateslice[] = date.split(" ");
        String currentDate[] = currentslice[0].split("-");
        String dateDate[] = dateslice[0].split("-");
        // Compares the year, month and day-of-month fields of now and the input one by one. An
        // earlier year or month gives yyyy-MM-dd, a day gap above 1 gives MM-dd, a gap of exactly
        // 1 gives 昨天, and anything else gives the HH:mm part. For example, with today on day 15,
        // an input on day 14 at 09:30 gives 昨天 and one on day 15 gives 09:30.
        if (Integer.parseInt(currentDate[0]) > Integer.parseInt(dateDate[0])) {
            res = convertDateFormat(date, MINUTE_FORMAT, DATE_FORMAT);
        } else if (Integer.parseInt(currentDate[1]) > Integer.parseInt(dateDate[1])) {
            res = convertDateFormat(date, MINUTE_FORMAT, DATE_FORMAT);
        } else if ((Integer.parseInt(currentDate[2]) - Integer.parseInt(dateDate[2])) > 1) {
            res = convertDateFormat(date, MINUTE_FORMAT, MONTH_DAY_FORMAT);
        } else if ((Integer.parseInt(currentDate[2]) - Integer.parseInt(dateDate[2])) == 1) {
            res = "昨天";
        } else {
            res = date.split(" ")[1];
        }
        return res;
    }

    /**
     * Null, empty or unparsable strings give null; the caller supplies the format.
     */
    public static Date parseDate(String dateStr, SimpleDateFormat sdf) {
        if (dateStr != null && !"".equals(dateStr)) {
            try {
                return sdf.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 比较两个日期
     */
    public static int compareDates(Date startDate, Date endDate) {
        // Returns 1 when endDate is before startDate, 2 when they are equal to the millisecond,
        // and 3 when it is after. A null argument throws NullPointerException inside the try,
        // which is caught and leaves 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        int result = 0;
        try {
            if (endDate.getTime() < startDate.getTime()) {
                result = 1;
            } else if (endDate.getTime() == startDate.getTime()) {
                result = 2;
            } else if (endDate.getTime() > startDate.getTime()) {
                result = 3;
            }
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 判断date加上time年后是否早于selectedDate
     */
    public static Boolean isBeforeAfterYears(Date date, Date selectedDate, int time) {
        // True only when date shifted by time years is strictly earlier than selectedDate; a
        // shifted date equal to selectedDate gives false.
        Date startDate = addToDate(date, Calendar.YEAR, time);
        if (startDate.getTime() < selectedDate.getTime()) {
            return true;
        }
        return false;
    }

    /**
     * 在指定时间的给定字段上增加数量（负数为减少）
     */
    public static Date addToDate(Date date, int field, int amount) {
        // field is a Calendar constant such as Calendar.DATE; a null date gives null instead of
        // throwing.
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    /**
     * @param sDate      时间默认格式
     * @param originForm 時間字符原格式
     * @param nowForm    時間字符创建格式
     * @return
     */
    public static String convertDateFormat(String sDate, SimpleDateFormat originForm, SimpleDateFormat nowForm) {
        // Parses with originForm and reformats with nowForm. Null gives "", and an unparsable
        // string is returned unchanged rather than failing.
        if (sDate == null) {
            return "";
        }

        Date d;
        try {
            d = originForm.parse(sDate);
            sDate = formatDate(d, nowForm);
        } catch (ParseException e) {
            return sDate;
        }
        return sDate;
    }

    public static String formatNow(SimpleDateFormat sdf) {
        return sdf.format(new Date());
    }

    /**
     * Date转成自格式String
     *
     * @param d   参数时间Date
     * @param sdf format类型,'yyyy-MM-dd'
     * @return 转换后的String
     */
    public static String formatDate(Date d, SimpleDateFormat sdf) {
        // A null date gives null, not an empty string.
        if (d == null) {
            return null;
        }
        return sdf.format(d);
    }

    /**
     * 将Date类型转化为String类型(指定格式)
     *
     * @param date    被转化的时间
     * @param pattern pattern 为SimpleDateFormat的合法格式
     */
    public static String formatDateWithPattern(Date date, String pattern) throws RuntimeException {
        // An invalid pattern makes the constructor throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    public static int daysBetween(Date smdate, Date bdate) {
        // Integer division of the millisecond gap by 86,400,000 truncates toward zero, so 47 hours
        // count as 1 day and a negative gap gives a negative count.
        long between_days = (bdate.getTime() - smdate.getTime())
                / (1000 * 60 * 60 * 24L);

        return (int) between_days;
    }

    /**
     * @param startTime 2022-01-01 12:30:40
     * @param endTime   2022-01-01 12:30:40
     * @return 1天3小时23分29秒
     */
    public static String describeDurationBetween(String startTime, String endTime) {
        // An empty start gives 0秒. An unparsable start or end leaves diff at 0, which also gives
        // 0秒, as does an end at or before the start.
        if (TextUtils.isEmpty(startTime)) return "0秒";
        //获取时间差
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long diff = 0L;
        long start = 0;
        long end = 0;
        try {
            start = df.parse(startTime).getTime();//开始时间
            end = df.parse(endTime).getTime();//结束时间
            diff = (end - start) / 1000;//时间差
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (diff <= 0) return "0秒";

        StringBuilder sb = new StringBuilder();
        // Days and hours appear only when needed, but minutes and seconds always do. For example,
        // 93784 s gives day 1, hour 26 % 24 = 2, minute 1563 % 60 = 3, second 4, so 1天2小时3分4秒,
        // while 5 s gives 0分5秒.
        long day = diff / 3600 / 24;

        //天
        if (day > 0) {
            sb.append(day + "天");
        }
        // 小时
        long hour = (diff / 3600) % 24;
        if (day > 0 || hour > 0) {
            sb.append(hour + "小时");
        }
        // 分钟
        sb.append(((diff / 60) % 60) + "分");
        // 秒
        sb.append(diff % 60 + "秒");
        return sb.toString();
    }


    /**
     * @param startTime 12:30:40
     * @param endTime   12:30:40
     * @return
     */
    public static long getClockTimeDifference(String startTime, String endTime) {
        //获取时间差

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        long diff = 0L;
        long start = 0;
        long end = 0;
        try {
            // Both clock times are placed on the same fixed day so only the clock difference
            // counts. The result is in milliseconds and is negative when endTime is earlier, so
            // 12:00:00 to 13:30:00 gives 5,400,000. A parse failure gives 0.
            start = df.parse("2022-08-01 " + startTime).getTime();//开始时间
            end = df.parse("2022-08-01 " + endTime).getTime();//结束时间
            diff = (end - start);//时间差
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return diff;

    }

    public static String formatDurationText(long diff) {


        // Same layout as describeDurationBetween but takes a count of seconds directly; 3725 gives
        // 0 days, 1 hour, 62 % 60 = 2 minutes, 5 seconds, so 1小时2分5秒.
        if (diff <= 0) {
            return "0秒";
        }

        StringBuilder sb = new StringBuilder();
        long day = diff / 3600 / 24;

        //天
        if (day > 0) {
            sb.append(day + "天");
        }
        // 小时
        long hour = (diff / 3600) % 24;
        if (day > 0 || hour > 0) {
            sb.append(hour + "小时");
        }
        // 分钟
        sb.append(((diff / 60) % 60) + "分");
        // 秒
        sb.append(diff % 60 + "秒");
        return sb.toString();
    }

    public static int getAgeFromBirthdayString(String strDate) throws Exception {

        // parseDateDefault expects yyyy-MM-dd and gives null for empty or unparsable input.
        Date date = parseDateDefault(strDate);
        return getAge(date);
    }

    public static int getAge(Date birthDay) throws Exception {
        Calendar cal = Calendar.getInstance();

        if (cal.before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(birthDay);
        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH);
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Takes the year difference and subtracts one when this year's birthday has not yet come,
        // meaning an earlier month or the same month with an earlier day. Someone born on month 6
        // day 20 is therefore one year younger on month 6 day 19 than the year difference
        // suggests.
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) age--;
            } else {
                age--;
            }
        }

        return age;
    }

    /**
     * Unlike the other parsers, an unparsable string throws a RuntimeException that wraps the
     * ParseException.
     */
    public static Calendar parseDateToCalendar(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();

        try {
            cal.setTime(sdf.parse(dateStr));
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return cal;
    }

    public static Date getNextHourStart() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(System.currentTimeMillis()));
        // Minutes and seconds are zeroed and the hour advanced by one. Calendar's lenient mode
        // turns hour 24 into 00 of the next day, so 23:40 gives 00:00 the next day.
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        cal.set(Calendar.HOUR_OF_DAY, hour + 1);
        return cal.getTime();
    }

    public static String getNextHourStartString() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(System.currentTimeMillis()));
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        cal.set(Calendar.HOUR_OF_DAY, hour + 1);
        // Same computation as getNextHourStart, formatted as yyyy-MM-dd HH.
        return DATE_HOUR_FORMAT.format(cal.getTime());
    }

    /**
     * 获取系统当前小时分钟
     *
     * @return
     */
    public static String getCurrentHourMinute() {
        return new SimpleDateFormat("HH:mm").format(new Date(System
                .currentTimeMillis()));
    }

    /**
     * 将字符日期转化为Date类型(yyyy-MM-dd格式)
     *
     * @param dateStr 被转化的时间
     */
    public static Date parseDateDefault(String dateStr) {
        // Null or empty input gives null; a parse failure also gives null after printing the stack
        // trace.
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 将字符日期转化为Date类型(指定格式)
     *
     * @param dateStr 被转化的时间
     * @param pattern pattern 为SimpleDateFormat的合法格式
     */
    public static Date parseDateWithPattern(String dateStr, String pattern) {
        // Same as parseDateDefault but with the caller's pattern.
        if (TextUtils.isEmpty(dateStr)) {
            return null;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;
        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 计算时间 在今天的进度 比例；
     *
     * @param time      前端建议格式：yyyy-mm-dd hh:mm
     * @param checkDate 前端建议格式：yyyy-mm-dd
     * @return
     */
    public static float getDayProgressRatio(String time, String checkDate) {
        // Returns the fraction of checkDate elapsed at time, rounded half-up to two decimals. The
        // span runs from 00:00 to 23:59, which is 86,340 s, so 12:00 gives 43200 / 86340 ≈ 0.50. A
        // time outside that day gives a value below 0 or above 1, and blank input or a parse
        // failure gives 0.
        if (time == null || time.trim().equals("")) {
            return 0F;

        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date today = sdf.parse(checkDate + " 00:00");
            Date checkTime = sdf.parse(time);
            Date endDay = sdf.parse(checkDate + " 23:59");
            BigDecimal allTime = new BigDecimal((endDay.getTime() - today.getTime()) / 1000);
            BigDecimal myTime = new BigDecimal((checkTime.getTime() - today.getTime()) / 1000);
            return myTime.divide(allTime, 2, BigDecimal.ROUND_HALF_UP).floatValue();


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0F;


    }

    // 把秒级时间戳转换成指定格式
    public static String formatUnixTime(String time, String reg) {
        // time is in seconds since the epoch and is multiplied by 1000 for Date. Non-numeric input
        // leaves d at the current moment, which is then formatted.
        if (time == null) {
            return null;
        }
        Date d;
        SimpleDateFormat sdf;
        d = new Date();
        sdf = new SimpleDateFormat(reg);
        long l;
        try {
            l = Long.parseLong(time);
            l = l * 1000;
            d.setTime(l);
        } catch (NumberFormatException e) {
        }
        return sdf.format(d);

    }

    //获取日期格式2018-08-12
    public static String formatDay(Date dateTime) {

        String pattern = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        String dateTimeStr = sdf.format(dateTime);
        return dateTimeStr;
    }

    /**
     * 计算当前时间距startDate两小时后还剩多少秒，已过则返回0
     *
     * @param startDate 格式：yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static long getSecondsUntilTwoHoursLater(String startDate) {
        // Returns the seconds left until startDate plus two hours. It gives 0 once that moment has
        // passed or when parsing fails; a start 30 minutes ago gives 5400.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0L;
        try {
            Date date = df.parse(startDate);
            Date now = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.HOUR_OF_DAY, +2);
            Date after = calendar.getTime();
            long diff = after.getTime() - now.getTime();
            if (diff < 0) {
                return 0;
            }
            time = (after.getTime() - now.getTime()) / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static float getHoursBetween(String dateTimeStr, Date nowTime) {
        if (dateTimeStr == null || dateTimeStr.trim().equals("")) {
            return 0F;

        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {


            Date checkTime = sdf.parse(dateTimeStr);
            // Dividing by 1000 first drops milliseconds, then the float division gives hours,
            // positive when dateTimeStr is later than nowTime. The result is rounded half-up to
            // two decimals, so 90 minutes ahead gives 1.5.
            BigDecimal myTime = new BigDecimal((checkTime.getTime() - nowTime.getTime()) / 1000 / 3600.0F);
            return myTime.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0F;

    }

    /**
     * 在指定日期上加减天数，返回yyyy-MM-dd格式字符串
     */
    public static String addDaysFormatted(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // days may be negative to move backward; the result is yyyy-MM-dd.
        cal.add(Calendar.DATE, days);
        String dateStr = formatDateWithPattern(cal.getTime(), "yyyy-MM-dd");
        return dateStr;
    }

    public static Date getHourStartMinusHours(Date time, int minusCount) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(time);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        // hour - minusCount may go below 0. The lenient Calendar then borrows from the previous
        // day, so 01:20 minus 3 gives 22:00 the day before.
        cal.set(Calendar.HOUR_OF_DAY, hour - minusCount);
        return cal.getTime();
    }

    public static String getHourStartStringMinusHours(String dateTime, int minusCount) {
        try {
            Calendar cal = Calendar.getInstance();
            // The input must be yyyy-MM-dd HH, so minutes and seconds are already zero. Unparsable
            // input gives "".
            cal.setTime(DATE_HOUR_FORMAT.parse(dateTime));
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            cal.set(Calendar.HOUR_OF_DAY, hour - minusCount);
            return DATE_HOUR_FORMAT.format(cal.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
