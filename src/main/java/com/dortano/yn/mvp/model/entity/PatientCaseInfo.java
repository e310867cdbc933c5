/*
 * Collects the fields of a medical record to send. Every field has a setter, but only
 * chiefComplaint and diagnosis can be read back. The rest are read only through reflection, such
 * as when the object is serialized.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Request that saves a patient's medical record (complaint, illness history, diagnosis).
 */
public class PatientCaseInfo {
    private String chiefComplaint;
    private String presentIllness;
    private String historyIllness;
    /**
     * diagnosis, diagnosisCode and normalDiagnosis are set separately; nothing here keeps the code
     * in step with the diagnosis text.
     */
    private String diagnosis;
    private String diagnosisCode;
    private String normalDiagnosis;
    private String medicalSerialNo;

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public void setPresentIllness(String presentIllness) {
        this.presentIllness = presentIllness;
    }

    public void setHistoryIllness(String historyIllness) {
        this.historyIllness = historyIllness;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDiagnosisCode(String diagnosisCode) {
        this.diagnosisCode = diagnosisCode;
    }

    public void setNormalDiagnosis(String normalDiagnosis) {
        this.normalDiagnosis = normalDiagnosis;
    }

    public void setMedicalSerialNo(String medicalSerialNo) {
        this.medicalSerialNo = medicalSerialNo;
    }
}
