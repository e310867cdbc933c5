/*
 * Holds one indicator range record: a low and high value with a unit, an indicator code, name and
 * type, a food status code and name, and a height. It also has fields named for creation, update,
 * status and deletion, plus a canEdit flag. Every accessor stores or returns its field unchanged,
 * and the class does not implement Serializable.
 */
package com.dortano.yn.mvp.model.entity;

public class PatientBloodControlInfo {

    private String createAccount;
    private String createOrg;
    private String createTime;
    /**
     * foodStatusDict and foodStatusName are set separately, so setting one does not update the
     * other and the pair can disagree.
     */
    private String foodStatusDict;
    private String foodStatusName;
    /**
     * height is a String, so any unit or numeric parsing happens outside this class.
     */
    private String height;
    /**
     * highValue and lowValue are Strings, so nothing here compares them or checks that the low
     * value is below the high one. A reversed or empty range is stored as given, and turning the
     * values into numbers is left to the caller.
     */
    private String highValue;
    private String id;
    private String indicatorCode;
    private String indicatorCodeName;
    /**
     * indicatorType, isDeleted and status are ints that read 0 until set, with no range check.
     */
    private int indicatorType;
    private int isDeleted;
    private String lowValue;
    private String patientId;
    private int status;
    private String unit;
    private String updateAccount;
    private String updateTime;
    /**
     * canEdit starts false and is read through isCanEdit, so under JavaBeans naming the property
     * is canEdit.
     */
    private boolean canEdit;

    public String getCreateAccount() {
        return createAccount;
    }

    public String getCreateOrg() {
        return createOrg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFoodStatusDict() {
        return foodStatusDict;
    }

    public String getFoodStatusName() {
        return foodStatusName;
    }

    public String getHeight() {
        return height;
    }

    public String getHighValue() {
        return highValue;
    }

    public String getId() {
        return id;
    }

    public String getIndicatorCode() {
        return indicatorCode;
    }

    public String getIndicatorCodeName() {
        return indicatorCodeName;
    }

    public int getIndicatorType() {
        return indicatorType;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getLowValue() {
        return lowValue;
    }

    public String getPatientId() {
        return patientId;
    }

    public int getStatus() {
        return status;
    }

    public String getUnit() {
        return unit;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isCanEdit() {
        return canEdit;
    }

    public void setCanEdit(boolean canEdit) {
        this.canEdit = canEdit;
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

    public void setFoodStatusDict(String foodStatusDict) {
        this.foodStatusDict = foodStatusDict;
    }

    public void setFoodStatusName(String foodStatusName) {
        this.foodStatusName = foodStatusName;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHighValue(String highValue) {
        this.highValue = highValue;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndicatorCode(String indicatorCode) {
        this.indicatorCode = indicatorCode;
    }

    public void setIndicatorCodeName(String indicatorCodeName) {
        this.indicatorCodeName = indicatorCodeName;
    }

    public void setIndicatorType(int indicatorType) {
        this.indicatorType = indicatorType;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLowValue(String lowValue) {
        this.lowValue = lowValue;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
