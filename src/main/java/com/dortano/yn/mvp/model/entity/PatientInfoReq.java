package com.dortano.yn.mvp.model.entity;

/**
 * Request for a patient's details.
 */
public class PatientInfoReq {
    /**
     * phone is the only field. A null phone is kept as set, with no check.
     */
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
