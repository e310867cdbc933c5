/*
 * Holds the pharmacy and subject details a result upload needs. ResultUploadRequest reads the
 * instance in AppConfig.pharmacyInfo when it is constructed and copies these values into its own
 * fields, so later changes here do not reach requests that were already built.
 */
package com.dortano.multicriteriasdk.entity;

import com.dortano.multicriteriasdk.utils.JsonInterface;

public class PharmacyInfo implements JsonInterface {
    /**
     * deviceSN replaces the serial passed to ResultUploadRequest only when it is neither null nor
     * empty; otherwise the constructor argument is kept.
     */
    private String deviceSN;// 设备SN
    //以下是药店与SDK需要用到字段
    private String pharmacyName;//药店名称
    private String pharmacyLicenseNumber;//药店营业执照号
    private String inspectorPhone;//检测者手机

    public String getDeviceSN() {
        return deviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getPharmacyName() {
        return pharmacyName;
    }

    public void setPharmacyName(String pharmacyName) {
        this.pharmacyName = pharmacyName;
    }

    public String getPharmacyLicenseNumber() {
        return pharmacyLicenseNumber;
    }

    public void setPharmacyLicenseNumber(String pharmacyLicenseNumber) {
        this.pharmacyLicenseNumber = pharmacyLicenseNumber;
    }

    public String getInspectorPhone() {
        return inspectorPhone;
    }

    public void setInspectorPhone(String inspectorPhone) {
        this.inspectorPhone = inspectorPhone;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientBirthday() {
        return patientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        this.patientBirthday = patientBirthday;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public String getPatienWeight() {
        return patienWeight;
    }

    public void setPatienWeight(String patienWeight) {
        this.patienWeight = patienWeight;
    }

    public String getPatienHeight() {
        return patienHeight;
    }

    public void setPatienHeight(String patienHeight) {
        this.patienHeight = patienHeight;
    }

    //以下是测试者需要用到字段
    private String patientName;//	测量者姓名
    /**
     * Sex is kept as a String and copied unchanged into the upload's sex field, while
     * ReportRequest takes sex as an int, so callers convert between the two forms.
     */
    private String patientSex;//	1男;	0女
    private String patientBirthday;//	yyyy-MM-dd
    /**
     * patientPhone is copied into the upload's uid field, which is also part of the signed text.
     */
    private String patientPhone;//	检测者电话
    private String patientAge;
    /**
     * Weight and height are stored exactly as given; nothing here rounds them to two decimals, so
     * the caller must supply that text, which is sent as weightResult and heightResult.
     */
    private String patienWeight;//		测量者体重 单位2位小数 精确到 1/100kg
    private String patienHeight;//		测量者身高 单位2位小数 精确到 1/100cm
}
