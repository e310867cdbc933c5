/*
 * Models one patient for lists, groups and selection screens. It mixes server data (identity,
 * contact, IM account, group and doctor, health descriptions, audit status) with UI flags such as
 * selectable, showSettingBtn and last. It implements MultiItemEntity from com.chad.library, so a
 * multi-type adapter can ask each item for its view type, and Serializable, so a patient can be
 * written with Java serialization. Fields with setters can change after loading; the rest are
 * read-only here and stay null, 0 or false when not sent.
 */
package com.dortano.yn.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/**
 * A patient as lists, groups and selections show it.
 */
public class PatientInfo implements Serializable, MultiItemEntity {
    private String accountId;
    private String patientId;
    private String patientName;
    private String patientPhone;
    private String patientSex;
    private String patientBirthday;
    /**
     * Two id-card fields: idCard can only be read, while patientIdCard also has a setter. They are
     * not linked, so setting one leaves the other unchanged.
     */
    private String idCard;
    private String patientIdCard;
    private String imAccount;
    private String patientAvatar;
    private String groupId;
    /**
     * The boolean UI flags default to false. A freshly loaded patient is therefore not selectable,
     * shows no setting button and is not marked last until a setter changes that.
     */
    private boolean selectable;
    private String patType;
    private boolean showSettingBtn;
    private String patAttrId;
    /**
     * The group fields sit on the patient itself, so a patient carries at most one groupId,
     * groupName and member count here.
     */
    private int groupMemberNum;
    private String doctorId;
    private String groupName;
    private String doctorName;
    private String patientAge;
    private String diseaseNameStr;
    /**
     * Read through isCGMBind; false when the key is absent.
     */
    private boolean cGMBind;
    private boolean last;
    private String patientSource;
    private String patientSexDesc;
    private String patientHealthStatusDesc;
    private String patientBloodPressureStatusDesc;
    private String patientBloodPressureTime;
    private String patientDiabetesTime;
    /**
     * id, patientId and accountId are three separate Strings, and none is derived from another.
     */
    private String id;
    /**
     * An int with no setter; its values are not interpreted in this class.
     */
    private int auditStatus;
    private String attributeName;
    private boolean followupFlag;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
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

    public String getIdCard() {
        return idCard;
    }

    public String getPatientIdCard() {
        return patientIdCard;
    }

    public void setPatientIdCard(String patientIdCard) {
        this.patientIdCard = patientIdCard;
    }

    public String getImAccount() {
        return imAccount;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public String getPatientAvatar() {
        return patientAvatar;
    }

    public void setPatientAvatar(String patientAvatar) {
        this.patientAvatar = patientAvatar;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public String getPatType() {
        return patType;
    }

    public void setPatType(String patType) {
        this.patType = patType;
    }

    public boolean isShowSettingBtn() {
        return showSettingBtn;
    }

    public void setShowSettingBtn(boolean showSettingBtn) {
        this.showSettingBtn = showSettingBtn;
    }

    public String getPatAttrId() {
        return patAttrId;
    }

    public int getGroupMemberNum() {
        return groupMemberNum;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getDiseaseNameStr() {
        return diseaseNameStr;
    }

    public boolean isCGMBind() {
        return cGMBind;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public String getPatientSource() {
        return patientSource;
    }

    public String getPatientSexDesc() {
        return patientSexDesc;
    }

    public String getPatientHealthStatusDesc() {
        return patientHealthStatusDesc;
    }

    public String getPatientBloodPressureStatusDesc() {
        return patientBloodPressureStatusDesc;
    }

    public String getPatientBloodPressureTime() {
        return patientBloodPressureTime;
    }

    public String getPatientDiabetesTime() {
        return patientDiabetesTime;
    }

    public String getId() {
        return id;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getAttributeName() {
        return attributeName;
    }

    public boolean isFollowupFlag() {
        return followupFlag;
    }

    /**
     * Patient rows of the patient tree (PatientGroupSwipeTreeAdapter: TYPE_PATIENT), under the
     * group (0) and team (1) nodes.
     */
    @Override
    public int getItemType() {
        // Returns 2 for every patient, whatever its fields, so all patients share one view type.
        // Changing the number changes which layout a multi-type adapter picks for them.
        return 2;
    }
}
