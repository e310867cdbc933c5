/*
 * Formats dates as Chinese text relative to the current day. Same-day dates show only a period
 * word and the clock time, the two previous days get 昨天/前天, and recent days in the same week show
 * the weekday. Other dates in the current year drop the year, and dates from other years show the
 * full text. The base pattern is the year, date and time formats joined by single spaces, which
 * format splits back into three pieces, so none of the three formats may contain a space. The
 * result is finally passed through a String.format template whose %s receives the relative text.
 */
package com.dortano.yn.app.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 动态日期/时间格式化
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    private static Locale locale = Locale.CHINA;
    private static String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * Index 0 is used only for hour 12; every other hour maps to hour/6+1.
     */
    private static String[] dayPeriodNames = {"中午", "凌晨", "早上", "下午", "晚上"};
    private String template = "%s";

    public DynamicTimeFormat() {
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    public DynamicTimeFormat(String template) {
        this();
        this.template = template;
    }

    public DynamicTimeFormat(String yearFormat, String dateFormat, String timeFormat) {
        super(String.format(locale, "%s %s %s", yearFormat, dateFormat, timeFormat), locale);
    }

    /**
     * The default template "%s" leaves the text unchanged.
     */
    public DynamicTimeFormat(String template, String yearFormat, String dateFormat, String timeFormat) {
        this(yearFormat, dateFormat, timeFormat);
        this.template = template;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        toAppendTo = super.format(date, toAppendTo, pos);
        // The inherited calendar was just set to date by super.format.
        Calendar dateCalendar = calendar;
        Calendar nowCalendar = Calendar.getInstance();
        int dateTime = dateCalendar.get(Calendar.HOUR_OF_DAY);
        String[] ary = toAppendTo.toString().split(" ");
        // Worked hours: 5 gives 5/6+1=1 (凌晨), 15 gives 15/6+1=3 (下午), 20 gives 20/6+1=4 (晚上), and
        // 12 gives 中午.
        String timeStr = (dateTime == 12 ? dayPeriodNames[0] : dayPeriodNames[dateTime / 6 + 1]) + " " + ary[2];
        String dateStr2 = ary[1] + " " + timeStr;
        // The year text is joined straight onto the date text with no space.
        String dateStr = ary[0] + dateStr2;

        // Clears the whole buffer, which also drops anything the caller had already put into
        // toAppendTo.
        toAppendTo.delete(0, toAppendTo.length());

        if (nowCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)) {
            if (nowCalendar.get(Calendar.MONTH) == dateCalendar.get(Calendar.MONTH)) {
                // Day numbers are compared only within the same month; future dates give a
                // negative difference and fall through to the default branch.
                switch (nowCalendar.get(Calendar.DATE) - dateCalendar.get(Calendar.DATE)) {
                    case 0:
                        toAppendTo.append(timeStr);
                        break;
                    case 1:
                        toAppendTo.append("昨天 ");
                        toAppendTo.append(timeStr);
                        break;
                    case 2:
                        toAppendTo.append("前天 ");
                        toAppendTo.append(timeStr);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // A difference of 3 to 6 shows the weekday only when both dates share
                        // WEEK_OF_MONTH and the date is not a Sunday; otherwise the month and day
                        // are shown.
                        if (dateCalendar.get(Calendar.WEEK_OF_MONTH) == nowCalendar.get(Calendar.WEEK_OF_MONTH)) {
                            if (dateCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                                toAppendTo.append(weekdayNames[dateCalendar.get(Calendar.DAY_OF_WEEK) - 1]);
                                toAppendTo.append(' ');
                                toAppendTo.append(timeStr);
                            } else {
                                toAppendTo.append(dateStr2);
                            }
                        } else {
                            toAppendTo.append(dateStr2);
                        }
                        break;
                    default:
                        toAppendTo.append(dateStr2);
                        break;
                }
            } else {
                toAppendTo.append(dateStr2);
            }
        } else {
            toAppendTo.append(dateStr);
        }

        // Appends the templated copy after the current text, then deletes that original prefix.
        // With template "%s更新", the text "昨天 早上 08:30" becomes "昨天 早上 08:30更新".
        int startRange = toAppendTo.length();
        toAppendTo.append(String.format(locale, template, toAppendTo.toString()));
        toAppendTo.delete(0, startRange);
        return toAppendTo;
    }
}
