/*
 * Holds a fuller medication plan record with all fourteen fields of MedicalPlan under the same
 * names and types. It adds fields named for creation and update, tenant, status, deletion, openid,
 * mchId and planTimeId, plus testDate, isShowTestDate and isLast. Every member is a plain getter
 * or setter that stores or returns its field unchanged, with no validation or derived values. Int
 * fields read 0 and boolean fields false until set, and String fields stay null. The class
 * implements Serializable and holds only Strings, ints and booleans.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

public class MedicalPlanInfo implements Serializable {

    private String accountId;
    private String createAccount;
    private String createOrg;
    /**
     * createTime and updateTime are plain Strings. They are not parsed or ordered, and no setter
     * refreshes updateTime when other fields change, so it only changes through setUpdateTime.
     */
    private String createTime;
    private String id;
    /**
     * isCurrAccount and isDeleted are ints, not booleans, so they can hold any integer. Nothing
     * here limits them to particular values, and both read 0 until set.
     */
    private int isCurrAccount;
    private int isDeleted;
    private String mchId;
    private String medicationBeginDate;
    private String medicationEndDate;
    private int medicationReminder;
    private String medicationTime;
    private String medicineDosage;
    private String medicineDosageUnit;
    private String medicineFrequency;
    private String medicineId;
    private String medicineMedicineUsage;
    private String medicineName;
    private String medicineSpec;
    /**
     * medicineUnit is a separate field from medicineDosageUnit. The two are set and read
     * independently, and changing one leaves the other as it was.
     */
    private String medicineUnit;
    private String openid;
    private String planTimeId;
    /**
     * status is an int here, unlike the String status in MsgInfoResponse. It reads 0 if never set.
     */
    private int status;
    private String tenantId;
    private String updateAccount;
    private String updateTime;
    private String userId;
    /**
     * testDate is its own String, apart from medicationBeginDate and createTime, so setting one
     * never changes the others.
     */
    private String testDate;
    /**
     * For the two boolean fields that start with is, the accessors are
     * isShowTestDate()/setShowTestDate and isLast()/setLast. Under JavaBeans naming, the
     * properties are therefore showTestDate and last, not the field names.
     */
    private boolean isShowTestDate;
    private boolean isLast ;

    /**
     * isLast is only stored and returned. Nothing in this class works it out from a position in a
     * list, so it stays false unless setLast is called on that record.
     */
    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public boolean isShowTestDate() {
        return isShowTestDate;
    }

    public void setShowTestDate(boolean showTestDate) {
        isShowTestDate = showTestDate;
    }

    public String getTestDate() {
        return testDate;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public String getAccountId() {
        return accountId;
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

    public String getId() {
        return id;
    }

    public int getIsCurrAccount() {
        return isCurrAccount;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getMchId() {
        return mchId;
    }

    public String getMedicationBeginDate() {
        return medicationBeginDate;
    }

    public String getMedicationEndDate() {
        return medicationEndDate;
    }

    public int getMedicationReminder() {
        return medicationReminder;
    }

    public String getMedicationTime() {
        return medicationTime;
    }

    public String getMedicineDosage() {
        return medicineDosage;
    }

    public String getMedicineDosageUnit() {
        return medicineDosageUnit;
    }

    public String getMedicineFrequency() {
        return medicineFrequency;
    }

    public String getMedicineId() {
        return medicineId;
    }

    public String getMedicineMedicineUsage() {
        return medicineMedicineUsage;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public String getMedicineSpec() {
        return medicineSpec;
    }

    public String getMedicineUnit() {
        return medicineUnit;
    }

    public String getOpenid() {
        return openid;
    }

    public String getPlanTimeId() {
        return planTimeId;
    }

    public int getStatus() {
        return status;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCurrAccount(int isCurrAccount) {
        this.isCurrAccount = isCurrAccount;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setMedicationBeginDate(String medicationBeginDate) {
        this.medicationBeginDate = medicationBeginDate;
    }

    public void setMedicationEndDate(String medicationEndDate) {
        this.medicationEndDate = medicationEndDate;
    }

    public void setMedicationReminder(int medicationReminder) {
        this.medicationReminder = medicationReminder;
    }

    public void setMedicationTime(String medicationTime) {
        this.medicationTime = medicationTime;
    }

    public void setMedicineDosage(String medicineDosage) {
        this.medicineDosage = medicineDosage;
    }

    public void setMedicineDosageUnit(String medicineDosageUnit) {
        this.medicineDosageUnit = medicineDosageUnit;
    }

    public void setMedicineFrequency(String medicineFrequency) {
        this.medicineFrequency = medicineFrequency;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    public void setMedicineMedicineUsage(String medicineMedicineUsage) {
        this.medicineMedicineUsage = medicineMedicineUsage;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setMedicineSpec(String medicineSpec) {
        this.medicineSpec = medicineSpec;
    }

    public void setMedicineUnit(String medicineUnit) {
        this.medicineUnit = medicineUnit;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPlanTimeId(String planTimeId) {
        this.planTimeId = planTimeId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
