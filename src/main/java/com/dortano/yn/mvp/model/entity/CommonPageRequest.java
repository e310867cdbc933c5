/*
 * Extends BasePageRequest with filters: lists of status, order-type and category codes as
 * Integers, plus a patient name. All of them are set-only.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged query of consultations and messages.
 */
public class CommonPageRequest extends BasePageRequest {
    /**
     * Like the other two lists, this has no default, so an unset list stays null. DicRequest, by
     * contrast, starts its codeList empty.
     */
    private List<Integer> statusList;
    private List<Integer> orderTypeList;
    private List<Integer> categoryList;
    private String patientName;

    public void setStatusList(List<Integer> statusList) {
        this.statusList = statusList;
    }

    public void setOrderTypeList(List<Integer> orderTypeList) {
        this.orderTypeList = orderTypeList;
    }

    public void setCategoryList(List<Integer> categoryList) {
        this.categoryList = categoryList;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }
}
