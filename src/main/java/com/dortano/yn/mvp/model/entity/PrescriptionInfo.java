/*
 * Collects a prescription being built: diagnosis, serial and audit fields, and a list of
 * PrescriptionRecord groups, each holding its own medicine items. Callers set the scalar fields
 * through setters. They add groups by mutating the list returned from getPrescriptionList, since
 * that list has no setter.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A prescription being written or reviewed: diagnosis and its groups of medicines.
 */
public class PrescriptionInfo {
    private String diagnosis;
    private String diagnosisCode;
    /**
     * Starts as an empty ArrayList, so a new instance never returns null from getPrescriptionList.
     * The getter hands back this same list, and adding to it adds groups to the prescription.
     */
    private List<PrescriptionRecord> prescriptionList = new ArrayList<>();
    /**
     * Has a setter but no getter here. It shares its name with ReviewerResponse's validId.
     */
    private String validId;
    private String medicalSerialNo;
    /**
     * total is an int, 0 until set.
     */
    private int total;
    private String id;
    /**
     * validId, medicalSerialNo, id, dataSource and refuseReason are write-only from this class's
     * side: they have setters but no getters.
     */
    private String dataSource;
    private String auditStatus;
    private String refuseReason;

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getDiagnosisCode() {
        return diagnosisCode;
    }

    public void setDiagnosisCode(String diagnosisCode) {
        this.diagnosisCode = diagnosisCode;
    }

    public List<PrescriptionRecord> getPrescriptionList() {
        return prescriptionList;
    }

    public void setValidId(String validId) {
        this.validId = validId;
    }

    public void setMedicalSerialNo(String medicalSerialNo) {
        this.medicalSerialNo = medicalSerialNo;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    /**
     * One group of medicines within the prescription. It has setters only, and setMedicineItems
     * keeps the given list reference rather than copying it.
     */
    public static class PrescriptionRecord {
        private String prescriptionType;
        private String addDesc;
        private String useModel;
        private List<DrugInfo> medicineItems;

        public void setPrescriptionType(String prescriptionType) {
            this.prescriptionType = prescriptionType;
        }

        public void setAddDesc(String addDesc) {
            this.addDesc = addDesc;
        }

        public void setUseModel(String useModel) {
            this.useModel = useModel;
        }

        public void setMedicineItems(List<DrugInfo> medicineItems) {
            this.medicineItems = medicineItems;
        }
    }
}
