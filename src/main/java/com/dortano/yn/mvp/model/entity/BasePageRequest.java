/*
 * Base for paged list queries: subclasses inherit page number, page size, a minDate and maxDate
 * window and a patient id, all read and written through plain accessors.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

public class BasePageRequest implements Serializable {
    /**
     * Set in the field initializer, so every request sends "2" unless setClientType overrides it.
     */
    private String clientType = "2";
    //刷新当前页角标
    private int current;
    //每页数据
    private int size;

    /**
     * Dates are plain Strings; nothing here checks their format or that minDate comes before
     * maxDate.
     */
    private String maxDate;

    private String minDate;

    private String patientId;

    public String getClientType() {
        return clientType;
    }

    /**
     * Primitive, so current and size are 0 until set.
     */
    public int getCurrent() {
        return current;
    }

    public String getMaxDate() {
        return maxDate;
    }

    public String getMinDate() {
        return minDate;
    }

    public String getPatientId() {
        return patientId;
    }

    public int getSize() {
        return size;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setMaxDate(String maxDate) {
        this.maxDate = maxDate;
    }

    public void setMinDate(String minDate) {
        this.minDate = minDate;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
