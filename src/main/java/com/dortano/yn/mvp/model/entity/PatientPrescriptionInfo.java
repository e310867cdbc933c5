/*
 * Holds one prescription's id and serial number, its open, read and audit states as integer codes,
 * and its related times as unparsed strings.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

public class PatientPrescriptionInfo implements Serializable {

    private String id;
    //处方编号
    private String serialNo;
    //开方状态  0未开方  1已开方
    private int    openStatus;
    //开方状态有效期 (已开方)
    private String effectTime;
    //已读状态 0未读  1已读
    private int    readStatus;
    //开方状态失效时间  (已开方)
    private String failureTime;
    //处方审核结果 1审核通过  2未通过
    private int    prescriptionAuditStatus;
    //处方审核时间
    private String prescriptionAuditTime;

    /**
     * effectTime, failureTime and prescriptionAuditTime are strings returned as stored, so any
     * date comparison has to parse them first.
     */
    public String getEffectTime() {
        return effectTime;
    }

    public String getFailureTime() {
        return failureTime;
    }

    public String getId() {
        return id;
    }

    /**
     * A record whose open status was never set returns 0, which the coding treats as not yet
     * opened.
     */
    public int getOpenStatus() {
        return openStatus;
    }

    /**
     * The default 0 matches neither audit code (1 passed, 2 failed). A caller that tests only for
     * 2 treats an unset record as not failed, and one that tests only for 1 treats it as not
     * passed.
     */
    public int getPrescriptionAuditStatus() {
        return prescriptionAuditStatus;
    }

    public String getPrescriptionAuditTime() {
        return prescriptionAuditTime;
    }

    /**
     * A read status that was never set returns 0, which the coding reads as unread.
     */
    public int getReadStatus() {
        return readStatus;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setFailureTime(String failureTime) {
        this.failureTime = failureTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setPrescriptionAuditStatus(int prescriptionAuditStatus) {
        this.prescriptionAuditStatus = prescriptionAuditStatus;
    }

    public void setPrescriptionAuditTime(String prescriptionAuditTime) {
        this.prescriptionAuditTime = prescriptionAuditTime;
    }

    public void setReadStatus(int readStatus) {
        this.readStatus = readStatus;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
