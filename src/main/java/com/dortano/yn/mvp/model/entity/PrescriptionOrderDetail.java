/*
 * Holds one prescription order in full: its medicine items, amount and status, both the order and
 * prescription serial numbers, invoice flag, recipient address and courier details, and the step
 * times. All fields are read-only through getters.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * A prescription order with its medicines and shipping details.
 */
public class PrescriptionOrderDetail {
    /**
     * The order's medicines, held as DrugInfo like the prescription's items. The getter returns
     * this list itself.
     */
    private List<DrugInfo> orderItemList;
    private String amount;
    private int status;
    /**
     * serialNo belongs to the order. prescriptionSerialNo belongs to the prescription the order
     * came from.
     */
    private String serialNo;
    private String prescriptionSerialNo;
    /**
     * hasInvoice is an int, not a boolean, so callers compare it to a number. It defaults to 0
     * when absent.
     */
    private int hasInvoice;
    private String consignee;
    private String phone;
    /**
     * The address is split across province, city, area and address. A full address has to be
     * joined from all four in that order.
     */
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * expressName and expressNo identify the courier and its tracking number. They are the read
     * side of the values SaveOrderRequest sets.
     */
    private String expressName;
    private String expressNo;
    /**
     * The step times are strings, and each may be null until that step happens.
     */
    private String auditTime;
    private String createTime;
    private String sendTime;
    private String receiptTime;
    private String id;

    public List<DrugInfo> getOrderItemList() {
        return orderItemList;
    }

    public String getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getPrescriptionSerialNo() {
        return prescriptionSerialNo;
    }

    public int getHasInvoice() {
        return hasInvoice;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getExpressNo() {
        return expressNo;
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

    public String getId() {
        return id;
    }
}
