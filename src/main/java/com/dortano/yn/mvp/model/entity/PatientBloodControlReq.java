/*
 * Sends a patientId together with a list of PatientBloodControlInfo entries. The setter keeps the
 * caller's list itself rather than a copy, so later edits to that list show through
 * getStandardList, and the list is null until set.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

public class PatientBloodControlReq {
    private String patientId;
    private List<PatientBloodControlInfo> standardList;

    public String getPatientId() {
        return patientId;
    }

    public List<PatientBloodControlInfo> getStandardList() {
        return standardList;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStandardList(List<PatientBloodControlInfo> standardList) {
        this.standardList = standardList;
    }
}
