package com.dortano.yn.mvp.model.entity;

/**
 * Request that sends an SMS.
 */
public class SenSmsRequest {
    /**
     * The only field; it stays null if setRecordId is never called.
     */
    private String recordId;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
