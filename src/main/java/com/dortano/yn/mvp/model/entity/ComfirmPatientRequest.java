/*
 * Adds to BaseRequest the id of the record being answered, an audit status, and an attribute type
 * and id. All four are set-only Strings, and any not set stays null.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * The doctor's answer to a patient's request to join.
 */
public class ComfirmPatientRequest extends BaseRequest {
    private String auditStatus;
    private String attributeType;
    private String attributeId;
    private String id;

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public void setId(String id) {
        this.id = id;
    }
}
