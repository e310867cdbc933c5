/*
 * Builds a paged score query filtered by monthYear and type. It has setters only.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Paged request for the doctor's score records.
 */
public class ScoreRequest {
    private int current;
    private int size;
    /**
     * monthYear is a plain string, and its format is not checked here.
     */
    private String monthYear;
    private String type;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setMonthYear(String monthYear) {
        this.monthYear = monthYear;
    }

    public void setType(String type) {
        this.type = type;
    }
}
