/*
 * Holds one set of doctor-level statistics as plain String properties, each with a getter and a
 * setter and no logic between them. Blood-pressure and glucose counters sit in parallel field
 * groups of the same shape: today, seven-day, month and overall. Alongside them are patient
 * counts, device counts and monthly service-pack order figures. Every value, including counts and
 * rates, is a String and starts as null, so a caller that needs arithmetic must parse it and
 * handle null or unparsable text itself.
 */
package com.dortano.yn.mvp.model.entity;

public class DoctorStatisticalInfo {
    /**
     * Bound and unbound device counts are separate fields. Nothing here keeps them consistent with
     * each other or with any total.
     */
    private String bindDeviceNum;
    /**
     * The bp fields match the glu fields below one for one, so a screen that shows either kind can
     * read them through the same getter pattern.
     */
    private String bpMonthTestNormalRate;
    private String bpMonthTestTimes;
    /**
     * bpSevenDayTest and bpSevenDayTestTimes are separate fields with separate accessors, so
     * setting one leaves the other unchanged.
     */
    private String bpSevenDayTest;
    private String bpSevenDayTestTimes;
    private String bpTestTimes;
    /**
     * Rates are stored as text with no range or format enforced. The getter returns exactly the
     * string the setter received.
     */
    private String bpTodayTestNormalRate;
    private String bpTodayTestTimes;
    private String gluMonthTestNormalRate;
    private String gluMonthTestTimes;
    private String gluSevenDayTest;
    private String gluSevenDayTestTimes;
    private String gluTestTimes;
    private String gluTodayTestNormalRate;
    private String gluTodayTestTimes;
    /**
     * id and tenantId are independent strings, and the class does not check that either one is
     * set.
     */
    private String id;
    /**
     * The previous-day and previous-month patient counts sit beside the current ones. Computing a
     * change between periods requires parsing both strings first.
     */
    private String lastDayPatientNum;
    private String lastMonthPatientNum;
    private String monthPatientNum;
    private String patientNum;
    /**
     * The monthly order amount and order count are separate strings. An average per order would
     * need both parsed and a guard against a count of zero.
     */
    private String servicePackOrderMonthAmount;
    private String servicePackOrderMonthNum;
    private String tenantId;
    private String todayPatientNum;
    private String unbindDeviceNum;

    /**
     * Getters return the stored reference as it is, which is null for any field whose setter was
     * never called.
     */
    public String getBindDeviceNum() {
        return bindDeviceNum;
    }

    public String getBpMonthTestNormalRate() {
        return bpMonthTestNormalRate;
    }

    public String getBpMonthTestTimes() {
        return bpMonthTestTimes;
    }

    public String getBpSevenDayTest() {
        return bpSevenDayTest;
    }

    public String getBpSevenDayTestTimes() {
        return bpSevenDayTestTimes;
    }

    public String getBpTestTimes() {
        return bpTestTimes;
    }

    public String getBpTodayTestNormalRate() {
        return bpTodayTestNormalRate;
    }

    public String getBpTodayTestTimes() {
        return bpTodayTestTimes;
    }

    public String getGluMonthTestNormalRate() {
        return gluMonthTestNormalRate;
    }

    public String getGluMonthTestTimes() {
        return gluMonthTestTimes;
    }

    public String getGluSevenDayTest() {
        return gluSevenDayTest;
    }

    public String getGluSevenDayTestTimes() {
        return gluSevenDayTestTimes;
    }

    public String getGluTestTimes() {
        return gluTestTimes;
    }

    public String getGluTodayTestNormalRate() {
        return gluTodayTestNormalRate;
    }

    public String getGluTodayTestTimes() {
        return gluTodayTestTimes;
    }

    public String getId() {
        return id;
    }

    public String getLastDayPatientNum() {
        return lastDayPatientNum;
    }

    public String getLastMonthPatientNum() {
        return lastMonthPatientNum;
    }

    public String getMonthPatientNum() {
        return monthPatientNum;
    }

    public String getPatientNum() {
        return patientNum;
    }

    public String getServicePackOrderMonthAmount() {
        return servicePackOrderMonthAmount;
    }

    public String getServicePackOrderMonthNum() {
        return servicePackOrderMonthNum;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getTodayPatientNum() {
        return todayPatientNum;
    }

    public String getUnbindDeviceNum() {
        return unbindDeviceNum;
    }

    /**
     * Setters overwrite the field without validation and accept null.
     */
    public void setBindDeviceNum(String bindDeviceNum) {
        this.bindDeviceNum = bindDeviceNum;
    }

    public void setBpMonthTestNormalRate(String bpMonthTestNormalRate) {
        this.bpMonthTestNormalRate = bpMonthTestNormalRate;
    }

    public void setBpMonthTestTimes(String bpMonthTestTimes) {
        this.bpMonthTestTimes = bpMonthTestTimes;
    }

    public void setBpSevenDayTest(String bpSevenDayTest) {
        this.bpSevenDayTest = bpSevenDayTest;
    }

    public void setBpSevenDayTestTimes(String bpSevenDayTestTimes) {
        this.bpSevenDayTestTimes = bpSevenDayTestTimes;
    }

    public void setBpTestTimes(String bpTestTimes) {
        this.bpTestTimes = bpTestTimes;
    }

    public void setBpTodayTestNormalRate(String bpTodayTestNormalRate) {
        this.bpTodayTestNormalRate = bpTodayTestNormalRate;
    }

    public void setBpTodayTestTimes(String bpTodayTestTimes) {
        this.bpTodayTestTimes = bpTodayTestTimes;
    }

    public void setGluMonthTestNormalRate(String gluMonthTestNormalRate) {
        this.gluMonthTestNormalRate = gluMonthTestNormalRate;
    }

    public void setGluMonthTestTimes(String gluMonthTestTimes) {
        this.gluMonthTestTimes = gluMonthTestTimes;
    }

    public void setGluSevenDayTest(String gluSevenDayTest) {
        this.gluSevenDayTest = gluSevenDayTest;
    }

    public void setGluSevenDayTestTimes(String gluSevenDayTestTimes) {
        this.gluSevenDayTestTimes = gluSevenDayTestTimes;
    }

    public void setGluTestTimes(String gluTestTimes) {
        this.gluTestTimes = gluTestTimes;
    }

    public void setGluTodayTestNormalRate(String gluTodayTestNormalRate) {
        this.gluTodayTestNormalRate = gluTodayTestNormalRate;
    }

    public void setGluTodayTestTimes(String gluTodayTestTimes) {
        this.gluTodayTestTimes = gluTodayTestTimes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastDayPatientNum(String lastDayPatientNum) {
        this.lastDayPatientNum = lastDayPatientNum;
    }

    public void setLastMonthPatientNum(String lastMonthPatientNum) {
        this.lastMonthPatientNum = lastMonthPatientNum;
    }

    public void setMonthPatientNum(String monthPatientNum) {
        this.monthPatientNum = monthPatientNum;
    }

    public void setPatientNum(String patientNum) {
        this.patientNum = patientNum;
    }

    public void setServicePackOrderMonthAmount(String servicePackOrderMonthAmount) {
        this.servicePackOrderMonthAmount = servicePackOrderMonthAmount;
    }

    public void setServicePackOrderMonthNum(String servicePackOrderMonthNum) {
        this.servicePackOrderMonthNum = servicePackOrderMonthNum;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setTodayPatientNum(String todayPatientNum) {
        this.todayPatientNum = todayPatientNum;
    }

    public void setUnbindDeviceNum(String unbindDeviceNum) {
        this.unbindDeviceNum = unbindDeviceNum;
    }
}
