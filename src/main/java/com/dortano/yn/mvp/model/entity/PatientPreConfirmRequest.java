/*
 * Holds the fields of a paged request, with the paging part inherited from BasePageRequest, and
 * can be duplicated with clone so a caller can change a copy's values. Every field is a string
 * except confirmStatus, a list of integers that starts empty.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class PatientPreConfirmRequest extends BasePageRequest implements Cloneable {

    /**
     * Starts empty rather than null, so codes can be added straight after construction, and it can
     * hold several status codes at once.
     */
    private List<Integer> confirmStatus = new ArrayList<>();
    private String        applySerialNo;
    private String        serialNo;
    private String        doctorId;
    private String        prescriptionStatus;
    private String        diagnosis;
    private String        drugstoreName;
    private String        name;
    /**
     * start and end are plain strings; no format, and no ordering between them, is checked here.
     */
    private String        start;
    private String        end;

    public String getApplySerialNo() {
        return applySerialNo;
    }

    public List<Integer> getConfirmStatus() {
        return confirmStatus;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDrugstoreName() {
        return drugstoreName;
    }

    public String getEnd() {
        return end;
    }

    public String getName() {
        return name;
    }

    public String getPrescriptionStatus() {
        return prescriptionStatus;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getStart() {
        return start;
    }

    public void setApplySerialNo(String applySerialNo) {
        this.applySerialNo = applySerialNo;
    }

    public void setConfirmStatus(List<Integer> confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDrugstoreName(String drugstoreName) {
        this.drugstoreName = drugstoreName;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrescriptionStatus(String prescriptionStatus) {
        this.prescriptionStatus = prescriptionStatus;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setStart(String start) {
        this.start = start;
    }

    @Override
    public Object clone() {
        // Stays null, and is returned as null, if super.clone() throws.
        PatientPreConfirmRequest o = null;
        try {
            // This method does not replace confirmStatus after super.clone(). With the
            // field-by-field copy that Object.clone makes, the clone and the original share one
            // list, so give the copy a new list before changing its statuses independently.
            o = (PatientPreConfirmRequest) super.clone();
        } catch (CloneNotSupportedException e) {
            // CloneNotSupportedException is checked, so it must be caught even though the class
            // implements Cloneable. On this path the method returns null, and callers must allow
            // for that.
            e.printStackTrace();
        }
        return o;
    }
}
