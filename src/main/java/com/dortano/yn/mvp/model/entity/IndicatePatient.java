/*
 * Holds one patient row of a search result; every field has a getter, and only last also has a
 * setter.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * A patient found for an indicator test.
 */
public class IndicatePatient implements Serializable {
    private String patientId;
    private String patientName;
    private String patientAvatarUrl;
    private String patientSex;
    /**
     * patientAge is a String here, so the age is shown as given and no arithmetic is done on it.
     */
    private String patientAge;
    private String patientPhone;
    /**
     * last starts false and is the one value a caller can change after the object exists.
     */
    private boolean last;

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientAvatarUrl() {
        return patientAvatarUrl;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
