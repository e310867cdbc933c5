/*
 * Holds a flat set of indicator, status, last-test, height and weight values as a plain mutable
 * bean. Each field is set and read only through its own getter and setter, with no checks, derived
 * values or links between fields. All fields use boxed or String types, so each one is null until
 * a setter fills it.
 */
package com.dortano.yn.mvp.model.entity;

public class PatientDailyInfo {

    /**
     * Boxed rather than primitive, so an absent value stays null. Unboxing it into a boolean, for
     * example in an if condition, throws NullPointerException.
     */
    private Boolean bindDevice;
    private Integer countNum;
    /**
     * Status is carried in three separate fields: this one, sbpIndicatorStatus and
     * indicatorStatus. None is derived from another here, so each must be set on its own.
     */
    private String dbpIndicatorStatus;
    private String foodStatusDict;
    private String foodStatusDictValue;
    /**
     * Height and weight are nullable Doubles, so code that unboxes them, for example to compute a
     * ratio, must check for null first.
     */
    private Double height;
    private String indicatorCode;
    private String indicatorName;
    private String indicatorRemark;
    private String indicatorStatus;
    private String indicatorUnit;
    /**
     * The last result and its time are kept as text, not as numbers or dates. Any comparison or
     * arithmetic on them needs parsing by the caller, which must also handle null.
     */
    private String lastTestResult;
    private String lastTestTime;
    private String sbpIndicatorStatus;
    private Double weight;

    public Boolean getBindDevice() {
        return bindDevice;
    }

    public Integer getCountNum() {
        return countNum;
    }

    public String getDbpIndicatorStatus() {
        return dbpIndicatorStatus;
    }

    public String getFoodStatusDict() {
        return foodStatusDict;
    }

    public String getFoodStatusDictValue() {
        return foodStatusDictValue;
    }

    public Double getHeight() {
        return height;
    }

    public String getIndicatorCode() {
        return indicatorCode;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public String getIndicatorRemark() {
        return indicatorRemark;
    }

    public String getIndicatorStatus() {
        return indicatorStatus;
    }

    public String getIndicatorUnit() {
        return indicatorUnit;
    }

    public String getLastTestResult() {
        return lastTestResult;
    }

    public String getLastTestTime() {
        return lastTestTime;
    }

    public String getSbpIndicatorStatus() {
        return sbpIndicatorStatus;
    }

    public Double getWeight() {
        return weight;
    }

    public void setBindDevice(Boolean bindDevice) {
        this.bindDevice = bindDevice;
    }

    public void setCountNum(Integer countNum) {
        this.countNum = countNum;
    }

    public void setDbpIndicatorStatus(String dbpIndicatorStatus) {
        this.dbpIndicatorStatus = dbpIndicatorStatus;
    }

    public void setFoodStatusDict(String foodStatusDict) {
        this.foodStatusDict = foodStatusDict;
    }

    public void setFoodStatusDictValue(String foodStatusDictValue) {
        this.foodStatusDictValue = foodStatusDictValue;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setIndicatorCode(String indicatorCode) {
        this.indicatorCode = indicatorCode;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public void setIndicatorRemark(String indicatorRemark) {
        this.indicatorRemark = indicatorRemark;
    }

    public void setIndicatorStatus(String indicatorStatus) {
        this.indicatorStatus = indicatorStatus;
    }

    public void setIndicatorUnit(String indicatorUnit) {
        this.indicatorUnit = indicatorUnit;
    }

    public void setLastTestResult(String lastTestResult) {
        this.lastTestResult = lastTestResult;
    }

    public void setLastTestTime(String lastTestTime) {
        this.lastTestTime = lastTestTime;
    }

    public void setSbpIndicatorStatus(String sbpIndicatorStatus) {
        this.sbpIndicatorStatus = sbpIndicatorStatus;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
