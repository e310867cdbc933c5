/*
 * Holds one testDate and nine readings: eight by time slot, from the wee hours to before sleep,
 * plus one under random. All are Strings and are kept exactly as received. Only testDate has a
 * setter, so through this class's own methods the readings can only be read.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * One day of blood glucose values by time of day.
 */
public class BloodTableInfo implements Serializable {
    /**
     * Kept as text, so any sorting or comparing of days compares strings, not calendar dates.
     */
    private String testDate;
    private String weeHours;
    private String beforeBreakfast;
    private String afterBreakfast;
    private String beforeLunch;
    private String afterLunch;
    private String beforeDinner;
    private String afterDinner;
    private String beforeSleep;
    private String random;

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public String getWeeHours() {
        return weeHours;
    }

    public String getBeforeBreakfast() {
        return beforeBreakfast;
    }

    public String getAfterBreakfast() {
        return afterBreakfast;
    }

    public String getBeforeLunch() {
        return beforeLunch;
    }

    public String getAfterLunch() {
        return afterLunch;
    }

    public String getBeforeDinner() {
        return beforeDinner;
    }

    public String getAfterDinner() {
        return afterDinner;
    }

    public String getBeforeSleep() {
        return beforeSleep;
    }

    public String getRandom() {
        return random;
    }
}
