package com.dortano.yn.mvp.model.entity;

/**
 * Counts shown on the screening history page.
 */
public class SceeningSatistic {
    private String testNum;
    private String patNum;
    private String abnormalPatNum;

    public String getTestNum() {
        return testNum;
    }

    public String getPatNum() {
        return patNum;
    }

    public String getAbnormalPatNum() {
        return abnormalPatNum;
    }
}
