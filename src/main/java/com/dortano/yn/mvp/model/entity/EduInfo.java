/*
 * Carries a single String identifier, batchImRecordId, through one getter and one setter, with no
 * other state.
 */
package com.dortano.yn.mvp.model.entity;

public class EduInfo {
    private String batchImRecordId;

    public String getBatchImRecordId() {
        return batchImRecordId;
    }

    public void setBatchImRecordId(String batchImRecordId) {
        this.batchImRecordId = batchImRecordId;
    }
}
