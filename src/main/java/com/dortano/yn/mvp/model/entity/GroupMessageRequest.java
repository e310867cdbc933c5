/*
 * Carries a message and its recipients on top of the BaseRequest fields. msgContent holds the
 * text, godInfos holds the PatientInfo list, and fromAccount and staffId describe the sending
 * side. Lists and strings are stored by reference and stay null until set.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

public class GroupMessageRequest extends BaseRequest {

    /**
     * customSubType starts at 1, so a request built without calling setCustomSubType still carries
     * 1 rather than 0.
     */
    private int customSubType = 1;
    private String fromAccount;
    private List<PatientInfo> godInfos;
    private String id;
    private String msgContent;
    private String staffId;

    public int getCustomSubType() {
        return customSubType;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public List<PatientInfo> getGodInfos() {
        return godInfos;
    }

    public String getId() {
        return id;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setCustomSubType(int customSubType) {
        this.customSubType = customSubType;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setGodInfos(List<PatientInfo> godInfos) {
        this.godInfos = godInfos;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
