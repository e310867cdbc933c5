/*
 * Holds one message entry as eleven String fields and two int codes. Each field is read and
 * written through an unchecked getter and setter, and the class implements Serializable.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

public class MessageList implements Serializable {

    /**
     * customType and customSubType are ints that read 0 until set. Nothing here restricts them to
     * known codes or ties the sub-type to the type.
     */
    private int customSubType;
    private int customType;
    private String fromAccount;
    /**
     * godIds, godInfos, patientIds, patientNames and toAccounts are each a single String. This
     * class stores the text unchanged, so splitting several values out of one String has to happen
     * elsewhere.
     */
    private String godIds;
    private String godInfos;
    private String id;
    private String msgContent;
    /**
     * msgTime is kept as text, so any ordering or comparison by time depends on the caller parsing
     * it.
     */
    private String msgTime;
    private String patientIds;
    private String patientNames;
    private String recordId;
    private String staffId;
    private String toAccounts;


    public int getCustomSubType() {
        return customSubType;
    }

    public int getCustomType() {
        return customType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getGodIds() {
        return godIds;
    }

    public String getGodInfos() {
        return godInfos;
    }

    public String getId() {
        return id;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public String getPatientIds() {
        return patientIds;
    }

    public String getPatientNames() {
        return patientNames;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getToAccounts() {
        return toAccounts;
    }

    public void setCustomSubType(int customSubType) {
        this.customSubType = customSubType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setGodIds(String godIds) {
        this.godIds = godIds;
    }

    public void setGodInfos(String godInfos) {
        this.godInfos = godInfos;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public void setPatientIds(String patientIds) {
        this.patientIds = patientIds;
    }

    public void setPatientNames(String patientNames) {
        this.patientNames = patientNames;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setToAccounts(String toAccounts) {
        this.toAccounts = toAccounts;
    }
}
