/*
 * Carries the paging and filter values of one request: page number and size, a danger flag as a
 * string, and three optional counts, all set through setters only.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Paged request for the patients without tests.
 */
public class XUnTestRequest {
    private int current;
    private int size;
    private String isDanger;
    /**
     * These boxed filters stay null until set, whereas current and size fall back to 0 when their
     * setters are never called.
     */
    private Integer unTestDays;
    private Integer abnormalNum;
    private Integer abnormalDays;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setIsDanger(String isDanger) {
        this.isDanger = isDanger;
    }

    public void setUnTestDays(Integer unTestDays) {
        this.unTestDays = unTestDays;
    }

    public void setAbnormalNum(Integer abnormalNum) {
        this.abnormalNum = abnormalNum;
    }

    public void setAbnormalDays(Integer abnormalDays) {
        this.abnormalDays = abnormalDays;
    }
}
