/*
 * Holds three int counts, each reading as 0 when absent.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Counts shown on the screening history page.
 */
public class SceeningSatistic {
    private int testNum;
    private int patNum;
    private int abnormalPatNum;

    public int getTestNum() {
        return testNum;
    }

    public int getPatNum() {
        return patNum;
    }

    public int getAbnormalPatNum() {
        return abnormalPatNum;
    }
}
