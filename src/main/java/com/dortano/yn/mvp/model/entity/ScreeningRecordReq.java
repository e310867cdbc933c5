/*
 * Builds a paged screening-record query with keyword, patient and status filters, plus a boolean
 * switch.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Paged request for screening records.
 */
public class ScreeningRecordReq {
    private int current;
    private int size;
    private String keyword;
    private String patientId;
    private String recordStatus;
    /**
     * searchDatePatNum is a primitive boolean, so it defaults to false and is always present once
     * the request is built.
     */
    private boolean searchDatePatNum;

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setSearchDatePatNum(boolean searchDatePatNum) {
        this.searchDatePatNum = searchDatePatNum;
    }
}
