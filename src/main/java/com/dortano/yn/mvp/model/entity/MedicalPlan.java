/*
 * Holds one medication plan record in fourteen private fields. Each field is read and written only
 * through a plain getter and setter, with no checks, defaults or conversion. Every value except
 * medicationReminder is a String, so dates, times, dosages and frequencies keep whatever text the
 * caller set. The class implements Serializable and its fields are only Strings and one int, so
 * Java serialization writes all of them with no extra handling.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * Every field here also exists in MedicalPlanInfo with the same name and type. Neither class
 * converts to the other, so moving data between them means copying field by field.
 */
public class MedicalPlan implements Serializable {

    private String accountId;
    private String id;
    /**
     * The begin and end dates are independent Strings. Nothing checks their format or that the end
     * comes after the begin, so a reversed or empty range is stored as given.
     */
    private String medicationBeginDate;
    private String medicationEndDate;
    /**
     * This int reads 0 until set, so a plan that was never given a value looks the same as one
     * explicitly set to 0.
     */
    private int medicationReminder;
    private String medicationTime;
    /**
     * The dosage and its unit are separate Strings that nothing ties together, so setting a dosage
     * without a unit leaves the unit null.
     */
    private String medicineDosage;
    private String medicineDosageUnit;
    private String medicineFrequency;
    private String medicineId;
    private String medicineMedicineUsage;
    private String medicineName;
    private String medicineSpec;
    private String userId;

    public String getAccountId() {
        return accountId;
    }

    public String getId() {
        return id;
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

    public String getUserId() {
        return userId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
