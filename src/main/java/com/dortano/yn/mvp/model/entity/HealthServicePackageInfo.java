/*
 * Carries one health service package entry as plain mutable data: price, counts and validity are
 * stored exactly as set and read back unchanged, with no validation or derived values, so any
 * checks belong to the caller.
 */
package com.dortano.yn.mvp.model.entity;

public class HealthServicePackageInfo {
    /**
     * 服务包说明
     */
    private String description;
    /**
     * 使用说明
     */
    private String goodsInfo;
    /**
     * Kept as a string like the other identifiers; nothing here links it to hosServiceId, so both
     * must be set separately.
     */
    private String hosId;
    /**
     * 机构服务项id
     */
    private String hosServiceId;
    /**
     * The accessors drop the is prefix, isLast() and setLast(boolean), so the bean property name
     * is last while the field is isLast; it is false until set.
     */
    private boolean isLast;
    private String remark;
    private String serviceIcon;
    /**
     * 服务项id
     */
    private String serviceId;
    /**
     * 康护次数
     */
    private int serviceItemHealth;
    /**
     * 电话次数
     */
    private int serviceItemPhone;
    /**
     * 服务项名称
     */
    private String serviceName;
    /**
     * 服务项价格
     */
    private String servicePrice;
    /**
     * 服务期限
     */
    private int validDay;
    /**
     * Has no javadoc of its own; it starts false and changes only through setSelectable,
     * independently of isLast.
     */
    private boolean selectable;

    public String getDescription() {
        return description;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public String getHosId() {
        return hosId;
    }

    public String getHosServiceId() {
        return hosServiceId;
    }


    public String getRemark() {
        return remark;
    }

    public String getServiceIcon() {
        return serviceIcon;
    }

    public String getServiceId() {
        return serviceId;
    }

    public int getServiceItemHealth() {
        return serviceItemHealth;
    }

    public int getServiceItemPhone() {
        return serviceItemPhone;
    }

    public String getServiceName() {
        return serviceName;
    }

    /**
     * The price is held as text, so callers must parse it before comparing or adding, and this
     * returns null when no price was set.
     */
    public String getServicePrice() {
        return servicePrice;
    }

    public int getValidDay() {
        return validDay;
    }

    public boolean isLast() {
        return isLast;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setServiceIcon(String serviceIcon) {
        this.serviceIcon = serviceIcon;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceItemHealth(int serviceItemHealth) {
        this.serviceItemHealth = serviceItemHealth;
    }

    public void setServiceItemPhone(int serviceItemPhone) {
        this.serviceItemPhone = serviceItemPhone;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServicePrice(String servicePrice) {
        this.servicePrice = servicePrice;
    }

    /**
     * Stores the term as an int with no range check; 0 is both the unset default and an accepted
     * value, so the two cannot be told apart here.
     */
    public void setValidDay(int validDay) {
        this.validDay = validDay;
    }
}
