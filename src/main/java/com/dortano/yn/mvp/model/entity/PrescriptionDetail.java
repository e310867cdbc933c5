/*
 * Holds one prescription with its patient, diagnosis, medicine and signature fields. Some fields
 * have setters and can be changed by app code, while the rest can only be read. The class
 * implements Serializable, so writing it with Java serialization also writes every element of
 * medicineItems, and fails at write time if any element is not serializable.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A prescription as shown on its detail and preview pages.
 */
public class PrescriptionDetail implements Serializable {
    private String appointmentStatus;
    private String medicalSerialNo;
    /**
     * diagnose and diagnosis are separate fields. Only diagnose and diagnoseCode have setters, and
     * diagnosis is read-only.
     */
    private String diagnose;
    private String diagnoseCode;
    private String patientName;
    /**
     * patientSex and patientSexDesc are both strings with setters. They are kept side by side, and
     * neither is derived from the other here.
     */
    private String patientSex;
    /**
     * An int, so an absent age reads as 0 rather than null.
     */
    private int patientAge;
    private String deptName;
    /**
     * status is an int and defaults to 0 when not set.
     */
    private int status;
    private String patientSexDesc;
    private String apptId;
    private String patientId;
    private List<DrugInfo> medicineItems;
    private String serialNo;
    private String refuseReason;
    private String createTime;
    private String doctorSign;
    private String auditDoctorSign;
    private String addDesc;
    private String id;
    private String amount;
    private String diagnosis;

    public String getAppointmentStatus() {
        return appointmentStatus;
    }

    public String getMedicalSerialNo() {
        return medicalSerialNo;
    }

    public void setMedicalSerialNo(String medicalSerialNo) {
        this.medicalSerialNo = medicalSerialNo;
    }

    public String getDiagnose() {
        return diagnose;
    }

    public void setDiagnose(String diagnose) {
        this.diagnose = diagnose;
    }

    public String getDiagnoseCode() {
        return diagnoseCode;
    }

    public void setDiagnoseCode(String diagnoseCode) {
        this.diagnoseCode = diagnoseCode;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPatientSexDesc() {
        return patientSexDesc;
    }

    public void setPatientSexDesc(String patientSexDesc) {
        this.patientSexDesc = patientSexDesc;
    }

    public String getApptId() {
        return apptId;
    }

    public String getPatientId() {
        return patientId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it also change this
     * detail.
     */
    public List<DrugInfo> getMedicineItems() {
        return medicineItems;
    }

    public void setMedicineItems(List<DrugInfo> medicineItems) {
        this.medicineItems = medicineItems;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDoctorSign() {
        return doctorSign;
    }

    public String getAuditDoctorSign() {
        return auditDoctorSign;
    }

    public String getAddDesc() {
        return addDesc;
    }

    public String getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getDiagnosis() {
        return diagnosis;
    }
}
