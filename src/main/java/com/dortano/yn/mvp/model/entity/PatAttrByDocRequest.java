package com.dortano.yn.mvp.model.entity;

/**
 * Request naming the patient whose attributes (devices, settings) are asked for.
 */
public class PatAttrByDocRequest {
    /**
     * patientId is the only field. A null id is kept as set, with no check.
     */
    private String patientId;

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
