/*
 * Describes one service entry: its price, hospital and service identifiers, name, icon,
 * description, an int type and a flag for whether it is last. PrescriptionEffectReq collects these
 * entries in its serviceList.
 */
package com.dortano.yn.mvp.model.entity;

public class PreEffectiveInfo {

    /**
     * The price is a binary double, so 0.1 + 0.2 gives 0.30000000000000004; round or format it
     * before display or equality checks.
     */
    private double  price;
    private String  hosId;

    private String hosServiceId;
    private int    effectiveType;
    private String serviceName;
    private String serviceId;


    private String  description;


    /**
     * Despite the name this is a single String. Any list of types has to be encoded in the text,
     * and nothing here splits it.
     */
    private String  prescriptionTypeList;
    /**
     * The accessor pair isLast()/setLast(boolean) gives bean tools a property named last, while
     * the field itself is named isLast.
     */
    private boolean isLast;
    private String  serviceIcon;

    public String getDescription() {
        return description;
    }

    /**
     * Returns 0 when the type was never set; no meaning for the codes is defined here.
     */
    public int getEffectiveType() {
        return effectiveType;
    }

    public String getHosId() {
        return hosId;
    }

    public String getHosServiceId() {
        return hosServiceId;
    }

    public String getPrescriptionTypeList() {
        return prescriptionTypeList;
    }

    public double getPrice() {
        return price;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public void setEffectiveType(int effectiveType) {
        this.effectiveType = effectiveType;
    }

    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setHosServiceId(String hosServiceId) {
        this.hosServiceId = hosServiceId;
    }


    public void setLast(boolean last) {
        isLast = last;
    }

    public void setPrescriptionTypeList(String prescriptionTypeList) {
        this.prescriptionTypeList = prescriptionTypeList;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

}
