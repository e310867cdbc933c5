package com.dortano.yn.mvp.model.entity;

/**
 * The patient's last screening: its time and result text.
 */
public class ScreeningRecordsResponse {

    /**
     * Not a BaseResponse subclass, unlike the other Response classes; it holds one record's
     * fields.
     */
    private String testTime;
    private String value;

    public String getTestTime() {
        return testTime;
    }

    public String getValue() {
        return value;
    }
}
