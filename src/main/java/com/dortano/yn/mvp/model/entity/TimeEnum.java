package com.dortano.yn.mvp.model.entity;

import java.util.Calendar;

/**
 * Parts of the day that the home page greets with, each from its starting hour until the next
 * one's. Every start is an even hour, so a refresh every two hours from an even hour keeps the
 * greeting current.
 */
public enum TimeEnum {
    NIGHT("夜深了", 0),
    MORNING("早上好", 6),
    FORENOON("上午好", 8),
    NOON("中午好", 12),
    AFTERNOON("下午好", 14),
    EVENING("晚上好", 18),
    LATE_NIGHT("夜深了", 22);

    private final String name;
    private final int startHour;

    TimeEnum(String name, int startHour) {
        this.name = name;
        this.startHour = startHour;
    }

    public String getName() {
        return name;
    }

    public static String getTimeNameBycurrent() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // The loop keeps the last part whose start has passed, so the constants must stay in
        // ascending start order. Hour 13 gives NOON and hour 23 gives LATE_NIGHT.
        TimeEnum current = NIGHT;
        for (TimeEnum t : values()) {
            if (hour >= t.startHour) {
                current = t;
            }
        }
        return current.name;
    }

    /**
     * Milliseconds from now until the next even hour.
     */
    public static long getTimeDifByCurrent() {
        Calendar now = Calendar.getInstance();
        Calendar next = (Calendar) now.clone();
        next.set(Calendar.MINUTE, 0);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // At 13:40 the odd hour adds one, giving 14:00 in 20 minutes. At 14:05 it adds two, giving
        // 16:00.
        next.add(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY) % 2 == 0 ? 2 : 1);
        return next.getTimeInMillis() - now.getTimeInMillis();
    }
}
