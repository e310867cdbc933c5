/*
 * Holds one prescription record as plain fields with getters and setters, and presents it to the
 * BaseRecyclerViewAdapterHelper list library as a top-level expandable row whose children are its
 * DrugInfo medicines. The adapter calls getItemType and getLevel to place the row, and getSubItems
 * to find the drug rows beneath it. getSubItems and getMedicines return the same list field, so
 * setMedicines changes what both return. The separate isSelect flag carries the row's selection
 * state. No value is checked or derived: each getter returns what was last set, or the Java
 * default (null, 0, false) if nothing was.
 */
package com.dortano.yn.mvp.model.entity;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

//处方info
public class PrescriptionInfos implements Serializable, MultiItemEntity, IExpandable<DrugInfo> {

    /**
     * The id and serial-number strings (applySerialNo, apptId, id, medicalSerialNo,
     * prescriptionId, recordId, serialNo) are stored separately. Nothing here links or checks them
     * against each other, so a caller must pick the exact field it needs.
     */
    private String applySerialNo;
    private String apptId;
    private String checkImgUrl;
    private String chiefComplaint;
    private String confirmRemark;
    /**
     * confirmStatus is a String while isConfirm below is an int. The two are stored independently,
     * and no code here keeps them consistent, so setting one does not update the other.
     */
    private String confirmStatus;
    /**
     * Time values such as confirmTime, createTime and updateTime are kept as raw strings. Nothing
     * here parses them or checks their format, so any date handling belongs to the caller.
     */
    private String confirmTime;
    private String createAccount;
    private String createOrg;
    private String createTime;
    private String description;
    private String diagnosis;
    private String diagnosisCode;
    private String doctorId;
    private String drugstoreName;
    private String historyIllness;
    private String id;
    /**
     * The int flags (isConfirm, isDeleted, prescriptionStatus, status) default to 0 when never
     * set. Through these accessors, a missing value cannot be told apart from an explicit 0.
     */
    private int isConfirm;
    private int isDeleted;
    private String medicalSerialNo;
    private String outClientAppId;
    private String outClientAppSecret;
    private String outClientUser;
    private String patientId;
    private String prescriptionId;
    /**
     * prescriptionStatus and status are two separate ints. Neither is derived from the other, so
     * changing one leaves the other as it was.
     */
    private int prescriptionStatus;
    private String presentIllness;
    private String profileInfo;
    private String recordId;
    private String serialNo;
    private int status;
    private String updateAccount;
    private String updateTime;
    /**
     * This selection flag is read and written only through isSelect and setSelect. It is unrelated
     * to the isExpanded and setExpanded methods at the bottom.
     */
    private boolean isSelect;
    /**
     * Child rows for this prescription. The field is null until set, and getSubItems then returns
     * that same null to the list adapter.
     */
    private List<DrugInfo> medicines;

    public String getApplySerialNo() {
        return applySerialNo;
    }

    public String getApptId() {
        return apptId;
    }

    public String getCheckImgUrl() {
        return checkImgUrl;
    }

    public String getChiefComplaint() {
        return chiefComplaint;
    }

    public String getConfirmRemark() {
        return confirmRemark;
    }

    public String getConfirmStatus() {
        return confirmStatus;
    }

    public String getConfirmTime() {
        return confirmTime;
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

    public String getDescription() {
        return description;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getDiagnosisCode() {
        return diagnosisCode;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDrugstoreName() {
        return drugstoreName;
    }

    public String getHistoryIllness() {
        return historyIllness;
    }

    public String getId() {
        return id;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public String getMedicalSerialNo() {
        return medicalSerialNo;
    }

    public String getOutClientAppId() {
        return outClientAppId;
    }

    public String getOutClientAppSecret() {
        return outClientAppSecret;
    }

    public String getOutClientUser() {
        return outClientUser;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }

    public int getPrescriptionStatus() {
        return prescriptionStatus;
    }

    public String getPresentIllness() {
        return presentIllness;
    }

    public String getProfileInfo() {
        return profileInfo;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdateAccount() {
        return updateAccount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<DrugInfo> getMedicines() {
        return medicines;
    }

    /**
     * Each setter assigns its argument directly with no null or format check, so passing null
     * clears the field.
     */
    public void setApplySerialNo(String applySerialNo) {
        this.applySerialNo = applySerialNo;
    }

    public void setApptId(String apptId) {
        this.apptId = apptId;
    }

    public void setCheckImgUrl(String checkImgUrl) {
        this.checkImgUrl = checkImgUrl;
    }

    public void setChiefComplaint(String chiefComplaint) {
        this.chiefComplaint = chiefComplaint;
    }

    public void setConfirmRemark(String confirmRemark) {
        this.confirmRemark = confirmRemark;
    }

    public void setConfirmStatus(String confirmStatus) {
        this.confirmStatus = confirmStatus;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public void setDiagnosisCode(String diagnosisCode) {
        this.diagnosisCode = diagnosisCode;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDrugstoreName(String drugstoreName) {
        this.drugstoreName = drugstoreName;
    }

    public void setHistoryIllness(String historyIllness) {
        this.historyIllness = historyIllness;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMedicalSerialNo(String medicalSerialNo) {
        this.medicalSerialNo = medicalSerialNo;
    }

    public void setOutClientAppId(String outClientAppId) {
        this.outClientAppId = outClientAppId;
    }

    public void setOutClientAppSecret(String outClientAppSecret) {
        this.outClientAppSecret = outClientAppSecret;
    }

    public void setOutClientUser(String outClientUser) {
        this.outClientUser = outClientUser;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPrescriptionId(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public void setPrescriptionStatus(int prescriptionStatus) {
        this.prescriptionStatus = prescriptionStatus;
    }

    public void setPresentIllness(String presentIllness) {
        this.presentIllness = presentIllness;
    }

    public void setProfileInfo(String profileInfo) {
        this.profileInfo = profileInfo;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateAccount(String updateAccount) {
        this.updateAccount = updateAccount;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Stores the caller's list reference rather than a copy. Later changes the caller makes to
     * that list appear in both getMedicines and getSubItems.
     */
    public void setMedicines(List<DrugInfo> medicines) {
        this.medicines = medicines;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int getItemType() {
        // Every instance reports item type 0, so a multi-type adapter gives each prescription the
        // same layout.
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 marks this row as the top of the expandable hierarchy.
        return 0;
    }

    @Override
    public List<DrugInfo> getSubItems() {
        // Returns the same list object as getMedicines, not a copy. Anything that edits the
        // sub-items therefore edits this prescription's medicines too.
        return medicines;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public void setExpanded(boolean expanded) {

    }
}
