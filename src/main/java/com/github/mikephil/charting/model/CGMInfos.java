/*
 * Mutable record of one reading, with a getter and a setter for each field and no other logic.
 * Values are stored and returned exactly as given, with no validation, conversion or null
 * handling. Times and the test result are kept as strings, so any parsing or formatting is left to
 * the caller. Until set, the int fields read as 0 and the String fields read as null.
 */
package com.github.mikephil.charting.model;

public class CGMInfos {
    /**
     * Like status and isDeleted, this is a plain int; an unset value reads as 0, and any set value
     * is returned unchanged.
     */
    private int aimStatus;
    private String cgmPatientId;
    private String createAccount;
    private String createOrg;
    private String createTime;
    private String deviceSn;
    private String id;
    /**
     * Kept as an int rather than a boolean, so any number set here is returned as is; nothing in
     * this class interprets it.
     */
    private int isDeleted;
    /**
     * Held as one opaque string; nothing here parses or checks its contents.
     */
    private String originalData;
    private String outTestId;
    private String patientId;
    private String resultUnit;
    private String serialNumber;
    private int status;
    private String tenantId;
    /**
     * The result is text, so a numeric value must be parsed by the caller; the unit is stored
     * separately in resultUnit.
     */
    private String testResult;
    /**
     * testTime, createTime and updateTime are plain strings; the class imposes no format or
     * ordering on them.
     */
    private String testTime;
    private String timeCode;
    private String updateAccount;
    private String updateTime;

    public int getAimStatus() {
        return aimStatus;
    }

    public String getCgmPatientId() {
        return cgmPatientId;
    }

    public String getCreateAccount() {
        return createAccount;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public String getId() {
        return id;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getOriginalData() {
        return originalData;
    }

    public String getOutTestId() {
        return outTestId;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getResultUnit() {
        return resultUnit;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTestResult() {
        return testResult;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getTimeCode() {
        return timeCode;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAimStatus(int aimStatus) {
        this.aimStatus = aimStatus;
    }

    public void setCgmPatientId(String cgmPatientId) {
        this.cgmPatientId = cgmPatientId;
    }

    public void setCreateAccount(String createAccount) {
        this.createAccount = createAccount;
    }

    public void setCreateOrg(String createOrg) {
        this.createOrg = createOrg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setOriginalData(String originalData) {
        this.originalData = originalData;
    }

    public void setOutTestId(String outTestId) {
        this.outTestId = outTestId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setResultUnit(String resultUnit) {
        this.resultUnit = resultUnit;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTestResult(String testResult) {
        this.testResult = testResult;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
