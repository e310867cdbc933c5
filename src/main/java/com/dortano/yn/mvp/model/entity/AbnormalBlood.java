/*
 * Holds one abnormal blood-glucose reading row with its follow-up state, patient and doctor
 * details, display flags and per-date counters. There is no logic: each private field is read and
 * written only through its own getter and setter. Nothing keeps related fields consistent with one
 * another, such as the counters or the flags type, isLast and isShowTestDate, so whoever fills a
 * row sets each one. It is Serializable, and every field is a String, int or boolean, so a whole
 * row can go through Java serialization.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

public class AbnormalBlood implements Serializable {

    /**
     * detailId : 指标详情ID
     * testDate : 20210608, 测量日期
     * testTime : 1208, 测量时间
     * gluStatus : 6, 血糖类型
     * result : 10.0, 血糖结果
     * followupFlag : false, 是否已随访
     * timeCode : 003, 时间标识code
     * timeCodeName : 06:00-12:59, 时间标识名称
     * patientPhone : 患者电话 (脱敏处理)
     * patientName : 患者姓名
     * patientId : 患者Id
     * accountId : 账号ID
     * patientAvatarUrl : 患者头像地址
     * doctorName : 医生姓名
     * hospitalDoctorName : 医生所在医院名称
     */
    private String detailId;
    /**
     * Date and time are kept as text, so a value such as 0605 keeps its leading zero; an int would
     * turn it into 605.
     */
    private String testDate;
    private String testTime;
    /**
     * The field is called status but its only accessors are getGluStatus and setGluStatus, so
     * mapping by field name sees status while mapping by accessor name sees gluStatus.
     */
    private String status;
    /**
     * result : 8.9, 血糖结果
     * type : 1, 随访动作, 1-单条随访；2-批量随访
     * isLast : false, 是否要显示批量随访的
     * isShowTestDate : true, 测量时间层级是否显示测试日期
     */

    private String result;
    /**
     * Primitive int, so a row whose type was never set reads 0, which matches neither documented
     * action, 1 or 2.
     */
    private int type;
    /**
     * Accessors are isLast and setLast, so accessor-based mapping sees a property named last while
     * field-based mapping sees isLast; isShowTestDate and setShowTestDate split the same way.
     */
    private boolean isLast;
    private boolean isShowTestDate;
    /**
     * Defaults to false, so a row that never had the flag set reads as not yet followed up.
     */
    private boolean followupFlag;
    /**
     * Kept as a String, so a code such as 003 keeps both leading zeros.
     */
    private String timeCode;
    private String timeCodeName;
    private String patientPhone;
    private String patientName;
    private String patientId;
    private String patientImAccount;
    private String accountId;
    private String patientAvatarUrl;
    private String doctorName;
    private String hospitalDoctorName;
    /*
     * 测量日期有异常数量
     * */
    private int dateTestNum;
    /*
     * 测量日期总数量
     * */
    private String dateTestTotalNum;
    /*
     * 测量日期有异常数量
     * */
    private String dateTestUnusualNum;
    /*
     * 测量日期有异常+未随访数量
     * */
    private String dateTestUnusualTotalNum;
    /*
     * 血糖数据类型
     * */
    private String dataType;

    /*
     * 指标类型
     * */
    private String indicatorCode;

    public String getIndicatorCode() {
        return indicatorCode;
    }

    public void setIndicatorCode(String indicatorCode) {
        this.indicatorCode = indicatorCode;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }


    public String getPatientImAccount() {
        return patientImAccount;
    }

    public void setPatientImAccount(String patientImAccount) {
        this.patientImAccount = patientImAccount;
    }

    /**
     * Unlike the other three date counters this one is an int, so it reads 0 when unset, while
     * dateTestTotalNum, dateTestUnusualNum and dateTestUnusualTotalNum read null.
     */
    public int getDateTestNum() {
        return dateTestNum;
    }


    public String getDateTestTotalNum() {
        return dateTestTotalNum;
    }

    public void setDateTestTotalNum(String dateTestTotalNum) {
        this.dateTestTotalNum = dateTestTotalNum;
    }

    public String getDateTestUnusualNum() {
        return dateTestUnusualNum;
    }

    public void setDateTestUnusualNum(String dateTestUnusualNum) {
        this.dateTestUnusualNum = dateTestUnusualNum;
    }

    public String getDateTestUnusualTotalNum() {
        return dateTestUnusualTotalNum;
    }

    public void setDateTestUnusualTotalNum(String dateTestUnusualTotalNum) {
        this.dateTestUnusualTotalNum = dateTestUnusualTotalNum;
    }

    public void setDateTestNum(int dateTestNum) {
        this.dateTestNum = dateTestNum;
    }

    public String getHospitalDoctorName() {
        return hospitalDoctorName;
    }

    public void setHospitalDoctorName(String hospitalDoctorName) {
        this.hospitalDoctorName = hospitalDoctorName;
    }

    public boolean isShowTestDate() {
        return isShowTestDate;
    }

    public void setShowTestDate(boolean showTestDate) {
        isShowTestDate = showTestDate;
    }

    public String getTimeCode() {
        return timeCode;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    public String getTimeCodeName() {
        return timeCodeName;
    }

    public void setTimeCodeName(String timeCodeName) {
        this.timeCodeName = timeCodeName;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFollowupFlag() {
        return followupFlag;
    }

    public void setFollowupFlag(boolean followupFlag) {
        this.followupFlag = followupFlag;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPatientAvatarUrl() {
        return patientAvatarUrl;
    }

    public void setPatientAvatarUrl(String patientAvatarUrl) {
        this.patientAvatarUrl = patientAvatarUrl;
    }

    public String getGluStatus() {
        return status;
    }

    public void setGluStatus(String gluStatus) {
        this.status = gluStatus;
    }

    /**
     * The testTime sample 1208 sits with timeCodeName 06:00-12:59 and timeCode 003 in the doc
     * comment, but nothing here derives the code from the time; each is set separately.
     */
    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    /**
     * Returns the glucose value as text, for example 10.0; any comparison against limits needs the
     * caller to parse it first.
     */
    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
