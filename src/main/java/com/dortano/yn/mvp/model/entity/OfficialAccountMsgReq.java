/*
 * Groups seven String values (accountId, businessId, content, deputyBusinessId, doctorId,
 * messageTemplateType and patientId), each set and read through a plain accessor with no checks.
 * Every field is null until its setter runs.
 */
package com.dortano.yn.mvp.model.entity;

public class OfficialAccountMsgReq {
    private String accountId;
    private String businessId;
    /**
     * content is stored exactly as given, with no length limit, trimming or escaping here.
     */
    private String content;
    /**
     * deputyBusinessId is independent of businessId, so setting one leaves the other unchanged and
     * either may be null.
     */
    private String deputyBusinessId;
    private String doctorId;
    /**
     * messageTemplateType is a String, so any template code travels as text and no enum or range
     * limits it.
     */
    private String messageTemplateType;
    private String patientId;

    public String getAccountId() {
        return accountId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getContent() {
        return content;
    }

    public String getDeputyBusinessId() {
        return deputyBusinessId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getMessageTemplateType() {
        return messageTemplateType;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeputyBusinessId(String deputyBusinessId) {
        this.deputyBusinessId = deputyBusinessId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setMessageTemplateType(String messageTemplateType) {
        this.messageTemplateType = messageTemplateType;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
