/*
 * Holds a confirm status and a remark as strings, together with a list of applyId strings.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionConfirmReq {

    private String       confirmRemark;
    private String       confirmStatus;
    /**
     * Starts empty so ids can be added right away. Note that confirmStatus here is a single
     * String, unlike the integer list in PatientPreConfirmRequest.
     */
    private List<String> applyId = new ArrayList<String>();

    public List<String> getApplyId() {
        return applyId;
    }

    public String getConfirmRemark() {
        return confirmRemark;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setApplyId(List<String> applyId) {
        this.applyId = applyId;
    }

    public void setConfirmRemark(String confirmRemark) {
        this.confirmRemark = confirmRemark;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }
}
