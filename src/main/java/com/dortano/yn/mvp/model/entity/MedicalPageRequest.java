/*
 * Adds drug type, keyword and status filters to BasePageRequest; each is a String with a setter
 * only, and one left unset stays null.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * Paged query of drugs and prescriptions.
 */
public class MedicalPageRequest extends BasePageRequest {
    private String drugType;
    private String keyword;
    private String status;

    public void setDrugType(String drugType) {
        this.drugType = drugType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
