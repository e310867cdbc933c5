/*
 * Carries one patient's details on top of whatever BaseRequest holds: identity, group and bed,
 * device, diabetes and blood pressure history, the next follow-up and an attribute choice. Every
 * field is a String, dates included, so nothing here checks a format. All seventeen fields have
 * setters. phone, bedNo, deviceSN, the two follow-up fields, sceneType and the attribute pair have
 * no getters, so code can fill them but can read back only the other nine.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * A patient as added or edited by the doctor.
 */
public class AddPatientRequest extends BaseRequest {
    private String name;
    private String sex;
    private String phone;
    private String idCard;
    private String birthday;
    private String groupId;
    private String bedNo;
    /**
     * Spelled deviceSN with a capital SN, whereas CommonRequest and DecByDocBean spell it
     * deviceSn, so the same value goes under different names in different bodies.
     */
    private String deviceSN;
    private String diabetesTime;
    private String healthStatus;
    private String bloodPressureStatus;
    private String bloodPressureTime;
    private String nextFollowupContent;
    private String nextFollowupTime;
    private String sceneType;
    /**
     * Together with attributeId this is the same pair of fields that ComfirmPatientRequest
     * carries. Both stay null unless set.
     */
    private String attributeType;
    private String attributeId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getDiabetesTime() {
        return diabetesTime;
    }

    public void setDiabetesTime(String diabetesTime) {
        this.diabetesTime = diabetesTime;
    }

    public String getHealthStatus() {
        return healthStatus;
    }

    public void setHealthStatus(String healthStatus) {
        this.healthStatus = healthStatus;
    }

    public String getBloodPressureStatus() {
        return bloodPressureStatus;
    }

    public void setBloodPressureStatus(String bloodPressureStatus) {
        this.bloodPressureStatus = bloodPressureStatus;
    }

    public String getBloodPressureTime() {
        return bloodPressureTime;
    }

    public void setBloodPressureTime(String bloodPressureTime) {
        this.bloodPressureTime = bloodPressureTime;
    }

    public void setNextFollowupContent(String nextFollowupContent) {
        this.nextFollowupContent = nextFollowupContent;
    }

    public void setNextFollowupTime(String nextFollowupTime) {
        this.nextFollowupTime = nextFollowupTime;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }
}
