/*
 * Holds the year and month of one report as strings; both have getters only and stay null unless
 * set from outside the class.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * A monthly health report.
 */
public class HealthReportInfo implements Serializable {
    private String year;
    private String month;

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }
}
