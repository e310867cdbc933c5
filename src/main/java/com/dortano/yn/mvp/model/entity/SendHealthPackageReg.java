/*
 * Builds the request that sends a health package to patients. It has setters only.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Request that sends a health service package to patients.
 */
public class SendHealthPackageReg {
    private String doctorId;
    private String hosServiceId;
    /**
     * source is an int and is 0 unless set.
     */
    private int source;
    /**
     * hosServiceId and serviceId are separate ids, and each is set on its own.
     */
    private String serviceId;
    private String groupId;
    /**
     * Uses EduRequest's ToUsersListBean type for each patient and keeps the list reference given
     * to setPatients.
     */
    private List<EduRequest.ToUsersListBean> patients;

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setHosServiceId(String hosServiceId) {
        this.hosServiceId = hosServiceId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setPatients(List<EduRequest.ToUsersListBean> patients) {
        this.patients = patients;
    }
}
