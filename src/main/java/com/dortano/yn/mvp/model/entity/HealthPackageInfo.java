/*
 * Carries one health service package together with the recipients and questionnaires attached to
 * it, and implements Serializable. The first group of fields repeats the batch, doctor, group,
 * link, type, reflectId and source fields of EduRequest. The patients list reuses
 * EduRequest.ToUsersListBean, so values can be copied between the two by hand, but nothing here
 * converts one into the other. The service fields describe the offered item, and the two boolean
 * flags start false.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HealthPackageInfo implements Serializable {
    private String batchRecordId;
    private String doctorAccountId;
    private String doctorId;
    private String groupId;
    private String isBatch;
    private String linkIds;
    private String type;
    private String reflectId;
    /**
     * source is a primitive int, so it reads as 0 when never set and cannot be told apart from an
     * explicit 0.
     */
    private int source;
    /**
     * patients, patientInfos and questionnaireInfos are separate lists that stay null until set.
     * Each is kept by reference, so later changes to the caller's list show through the getter.
     */
    private List<EduRequest.ToUsersListBean>patients;
    private List<PatientInfo>patientInfos;
    /**
     * goodsInfo is a single String. Any structure inside it is up to whoever builds it, because
     * this class does not parse it.
     */
    private String goodsInfo;
    /**
     * patAccountId and patientId identify one patient independently of the patient lists. Nothing
     * keeps them in step with the entries of patients or patientInfos.
     */
    private String patAccountId;
    private String patientId;
    private String hosServiceId;
    private String serviceIcon;
    private String serviceId;
    private String serviceName;
    /**
     * servicePrice is a String, so totalling or comparing prices requires the caller to parse it
     * first.
     */
    private String servicePrice;
    private List<QuestionnaireInfo>questionnaireInfos;
    /**
     * The accessors are isNeedDialog()/setNeedDialog() and isDetail()/setDetail(), so bean-based
     * mapping sees these properties as needDialog and detail.
     */
    private boolean isNeedDialog;
    private boolean isDetail;

    public String getBatchRecordId() {
        return batchRecordId;
    }

    public String getDoctorAccountId() {
        return doctorAccountId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getHosServiceId() {
        return hosServiceId;
    }

    public String getIsBatch() {
        return isBatch;
    }

    public String getLinkIds() {
        return linkIds;
    }

    public String getPatAccountId() {
        return patAccountId;
    }

    public String getPatientId() {
        return patientId;
    }

    public List<PatientInfo> getPatientInfos() {
        return patientInfos;
    }

    public List<EduRequest.ToUsersListBean> getPatients() {
        return patients;
    }

    public List<QuestionnaireInfo> getQuestionnaireInfos() {
        return questionnaireInfos;
    }

    public String getReflectId() {
        return reflectId;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public int getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public boolean isDetail() {
        return isDetail;
    }

    public boolean isNeedDialog() {
        return isNeedDialog;
    }

    public void setBatchRecordId(String batchRecordId) {
        this.batchRecordId = batchRecordId;
    }

    public void setDetail(boolean detail) {
        isDetail = detail;
    }

    public void setDoctorAccountId(String doctorAccountId) {
        this.doctorAccountId = doctorAccountId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setHosServiceId(String hosServiceId) {
        this.hosServiceId = hosServiceId;
    }

    public void setIsBatch(String isBatch) {
        this.isBatch = isBatch;
    }

    public void setLinkIds(String linkIds) {
        this.linkIds = linkIds;
    }

    public void setNeedDialog(boolean needDialog) {
        isNeedDialog = needDialog;
    }

    public void setPatAccountId(String patAccountId) {
        this.patAccountId = patAccountId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientInfos(List<PatientInfo> patientInfos) {
        this.patientInfos = patientInfos;
    }

    public void setPatients(List<EduRequest.ToUsersListBean> patients) {
        this.patients = patients;
    }

    public void setQuestionnaireInfos(List<QuestionnaireInfo> questionnaireInfos) {
        this.questionnaireInfos = questionnaireInfos;
    }

    public void setReflectId(String reflectId) {
        this.reflectId = reflectId;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(String type) {
        this.type = type;
    }
}
