/*
 * Carries one prescription row as read-only data: seven String fields with getters and no setters,
 * so only reflection, such as a JSON mapper, fills them and any key not sent stays null.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * One prescription in a patient's prescription records.
 */
public class PatienPrescriptionInfo {
    private String id;
    private String type;
    /**
     * Kept as raw text; nothing here parses it.
     */
    private String createTime;
    private String diagnosis;
    private String recordOrgName;
    private String deptName;
    private String doctorName;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getRecordOrgName() {
        return recordOrgName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorName() {
        return doctorName;
    }
}
