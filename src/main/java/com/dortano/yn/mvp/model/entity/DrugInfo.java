/*
 * Describes one drug and, once filled in, how it is to be taken: dosage with its unit, frequency
 * and usage each with an id, plus duration, quantity and group. Catalogue fields such as name,
 * specs, units, factory and price have getters only. The prescription and confirmation fields can
 * also be set. Every amount and price is a String, so no numeric checks happen here.
 */
package com.dortano.yn.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * A drug of the drug store or of a prescription, with how it is to be taken.
 * In the prescription confirm list it is a sub item: type 1 a drug row (the default), type 2 the
 * confirm footer.
 */
public class DrugInfo implements Serializable, MultiItemEntity {
    /**
     * id and medicineId are separate settable fields, and nothing here keeps them equal.
     */
    private String id;
    private String medicineId;
    private String name;
    private String specs;
    private String unit;
    private String miniUnit;
    private String doseUnit;
    private String factoryName;
    private String manufactor;
    /**
     * price and subtotal have only getters, and nothing here computes subtotal from price and
     * quantity. It holds whatever value was received.
     */
    private String price;
    private String subtotal;
    private String drugType;
    private String frequency;
    /**
     * Set separately from frequency, so changing one does not update the other. The usage/usageId
     * pair works the same way.
     */
    private String frequencyId;
    private String dosage;
    private String dosageUnit;
    private String usage;
    private String usageId;
    private String duration;
    private String quantity;
    /**
     * Has a setter but no getter, so it is sent out but never read back through this class.
     */
    private String groupNum;
    private String apptId;
    private String confirmStatus;
    private String confirmRemark;
    /**
     * An int flag kept beside the String confirmStatus. The two are set independently and are not
     * checked against each other.
     */
    private int isConfirm;
    private int itemType = 1;
    /**
     * add and common start false and change only when setAdd or setCommon is called on this
     * object.
     */
    private boolean add;
    private boolean common;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMedicineId() {
        return medicineId;
    }

    public void setMedicineId(String medicineId) {
        this.medicineId = medicineId;
    }

    public String getName() {
        return name;
    }

    public String getSpecs() {
        return specs;
    }

    public String getUnit() {
        return unit;
    }

    public String getMiniUnit() {
        return miniUnit;
    }

    public String getDoseUnit() {
        return doseUnit;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public String getManufactor() {
        return manufactor;
    }

    public String getPrice() {
        return price;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public String getDrugType() {
        return drugType;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public String getFrequencyId() {
        return frequencyId;
    }

    public void setFrequencyId(String frequencyId) {
        this.frequencyId = frequencyId;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getDosageUnit() {
        return dosageUnit;
    }

    public void setDosageUnit(String dosageUnit) {
        this.dosageUnit = dosageUnit;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public String getUsageId() {
        return usageId;
    }

    public void setUsageId(String usageId) {
        this.usageId = usageId;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public String getApptId() {
        return apptId;
    }

    public void setApptId(String apptId) {
        this.apptId = apptId;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public String getConfirmRemark() {
        return confirmRemark;
    }

    public void setConfirmRemark(String confirmRemark) {
        this.confirmRemark = confirmRemark;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    /**
     * Fulfils MultiItemEntity: the list adapter calls this to pick a row layout. Because it
     * returns the field, setItemType can move the same object to a different row type.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isCommon() {
        return common;
    }

    public void setCommon(boolean common) {
        this.common = common;
    }
}
