/*
 * Holds the fields of one prescription row in the review list. All fields are read-only through
 * getters.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * One prescription in the review list.
 */
public class PrescriptionReviewDetail {
    private String id;
    private String patientName;
    /**
     * The types differ from PrescriptionDetail. Here patientSex is an int and patientAge a String,
     * while there the sex is a String and the age an int.
     */
    private int patientSex;
    private String patientAge;
    private String submitTime;
    private String deptName;
    private String diagnosis;
    private String serialNo;
    /**
     * status is an int, 0 when absent. refuseReason holds the text for a refused prescription and
     * may be null otherwise.
     */
    private int status;
    private String refuseReason;

    public String getId() {
        return id;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public int getStatus() {
        return status;
    }

    public String getRefuseReason() {
        return refuseReason;
    }
}
