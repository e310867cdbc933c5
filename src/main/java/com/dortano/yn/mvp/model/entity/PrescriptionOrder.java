/*
 * Holds the summary fields of one prescription order for a list row. All fields are read-only
 * through getters.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * One prescription order in the order list.
 */
public class PrescriptionOrder {
    private String id;
    private String patientName;
    private String serialNo;
    private String phone;
    private String amount;
    /**
     * status is an int and reads as 0 when absent.
     */
    private int status;
    /**
     * The four time fields are kept as strings, exactly as received. Any of them may be null, for
     * an order that has not reached that step.
     */
    private String auditTime;
    private String createTime;
    private String sendTime;
    private String receiptTime;

    public String getId() {
        return id;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getReceiptTime() {
        return receiptTime;
    }
}
