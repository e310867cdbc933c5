package com.dortano.yn.mvp.model.entity;

/**
 * Paged request for the patients that applied to, or fell off from, a doctor.
 */
public class PatientApplyRequest {
    /**
     * current and size are long here, while PatientCasePageRequest uses int. Both stay 0 when not
     * set.
     */
    private long current;
    private long size;
    private String doctorId;
    private String id;

    public void setCurrent(long current) {
        this.current = current;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * id is set apart from doctorId. Each one stays null unless its setter is called.
     */
    public void setId(String id) {
        this.id = id;
    }
}
