/*
 * Builds a paged request for content sent to one or more recipients, adding its own fields to
 * those inherited from BasePageRequest. The outer object carries the sender and batch details,
 * while the nested ToUsersListBean list carries one entry per recipient. HealthPackageInfo reuses
 * that nested type for its patients list. All references stay null and source stays 0 until their
 * setters are called, so a caller must fill each field it depends on before use.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

public class EduRequest extends BasePageRequest{
    private String batchRecordId;
    private String doctorAccountId;
    private String doctorId;
    private String groupId;
    /**
     * isBatch and linkIds are Strings, so any flag or list encoding lives in the text the caller
     * supplies. This class neither parses nor checks that text.
     */
    private String isBatch;
    private String linkIds;
    private String newsId;
    private String ownerAccount;
    private String ownerType;
    private String reflectId;
    /**
     * source is a primitive int, so an unset value reads as 0 rather than null. A reader cannot
     * tell an omitted value from an explicit 0.
     */
    private int source;
    /**
     * The list is stored by reference: the setter keeps the caller's list and the getter hands
     * back that same list. Changes made through either are visible to both.
     */
    private List<ToUsersListBean> toUsersList;
    private String type;

    public String getBatchRecordId() {
        return batchRecordId;
    }

    public String getDoctorAccountId() {
        return doctorAccountId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getIsBatch() {
        return isBatch;
    }

    public String getLinkIds() {
        return linkIds;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getOwnerAccount() {
        return ownerAccount;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public String getReflectId() {
        return reflectId;
    }

    public int getSource() {
        return source;
    }

    public List<ToUsersListBean> getToUsersList() {
        return toUsersList;
    }

    public String getType() {
        return type;
    }

    public void setBatchRecordId(String batchRecordId) {
        this.batchRecordId = batchRecordId;
    }

    public void setDoctorAccountId(String doctorAccountId) {
        this.doctorAccountId = doctorAccountId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setIsBatch(String isBatch) {
        this.isBatch = isBatch;
    }

    public void setLinkIds(String linkIds) {
        this.linkIds = linkIds;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setOwnerAccount(String ownerAccount) {
        this.ownerAccount = ownerAccount;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setReflectId(String reflectId) {
        this.reflectId = reflectId;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setToUsersList(List<ToUsersListBean> toUsersList) {
        this.toUsersList = toUsersList;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Being static, this type can be created without an EduRequest instance, which lets
     * HealthPackageInfo hold these objects directly. Its reflectId is separate from the
     * request-level reflectId, and nothing copies one into the other.
     */
    public static class ToUsersListBean {
        private String patAccountId;
        private String patientId;
        private String reflectId;

        public String getPatAccountId() {
            return patAccountId;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getReflectId() {
            return reflectId;
        }

        public void setPatAccountId(String patAccountId) {
            this.patAccountId = patAccountId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setReflectId(String reflectId) {
            this.reflectId = reflectId;
        }
    }
}
