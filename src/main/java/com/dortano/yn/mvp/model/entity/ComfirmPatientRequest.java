package com.dortano.yn.mvp.model.entity;

/**
 * The doctor's answer to a patient's request to join.
 */
public class ComfirmPatientRequest extends BaseRequest {
    private String auditStatus;

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }
}
