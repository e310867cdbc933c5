/*
 * Builds the reviewer query from the diagnosis, appointment and patient ids, and the prescribed
 * items. It has setters only.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Request for the pharmacists who may review a prescription.
 */
public class ReviewerReq {
    private String diagnosis;
    private String apptId;
    private String patientId;
    /**
     * Stores the caller's list reference, not a copy, so changing that list before the request is
     * sent changes what is sent.
     */
    private List<DrugInfo> prescriptionItemList;

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setApptId(String apptId) {
        this.apptId = apptId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPrescriptionItemList(List<DrugInfo> prescriptionItemList) {
        this.prescriptionItemList = prescriptionItemList;
    }
}
