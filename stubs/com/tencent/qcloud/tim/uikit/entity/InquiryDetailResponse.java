// Stand-in for the TUIKit copy's inquiry detail entity (not served; the copy was a source module), written from its users: it holds the fields the server sends.
package com.tencent.qcloud.tim.uikit.entity;

import java.io.Serializable;

public class InquiryDetailResponse implements Serializable {

    private String patientId;
    private String patientName;
    private int patientSex; // 1 is male
    private int patientAge;
    private String deptId;
    private String deptName;
    private String medicalSerialNo;
    private String doctorId;
    private String operatorId;
    private String operatorAvatarUrl;
    private String operatorImAccount;
    private int orderType;
    private int status;
    private int rtcRoomId;
    private String diagnosis;
    private String diagnosisCode;
    private String chiefComplaint;
    private String historyIllness;
    private String presentIllness;
    private String normalDiagnosis;
    private String groupId;

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getMedicalSerialNo() {
        return medicalSerialNo;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOperatorAvatarUrl() {
        return operatorAvatarUrl;
    }

    public String getOperatorImAccount() {
        return operatorImAccount;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getStatus() {
        return status;
    }

    public int getRtcRoomId() {
        return rtcRoomId;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDiagnosisCode() {
        return diagnosisCode;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public String getHistoryIllness() {
        return historyIllness;
    }

    public String getPresentIllness() {
        return presentIllness;
    }

    public String getNormalDiagnosis() {
        return normalDiagnosis;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRtcRoomId(int rtcRoomId) {
        this.rtcRoomId = rtcRoomId;
    }
}
