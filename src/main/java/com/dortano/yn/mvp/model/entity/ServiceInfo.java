/*
 * Holds three switch-and-price pairs: isImConsult with imConsultPrice, isImInquiry with imPrice,
 * and isRtcInquiry with rtcPrice.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * The doctor's consultation services: switches (1 = on) and prices. A switch left null is not
 * sent, so saving one service leaves the others as they are.
 */
public class ServiceInfo {

    /**
     * The switches are boxed Integers, so each getter may return null. Assigning that null to an
     * int throws NullPointerException, so compare with Integer.valueOf(1).equals(...) or check for
     * null first.
     */
    private Integer isImConsult;
    /**
     * Prices are strings and are not parsed or checked here.
     */
    private String imConsultPrice;
    private Integer isImInquiry;
    private String imPrice;
    private Integer isRtcInquiry;
    private String rtcPrice;

    public Integer getIsImConsult() {
        return isImConsult;
    }

    public void setIsImConsult(Integer isImConsult) {
        this.isImConsult = isImConsult;
    }

    public String getImConsultPrice() {
        return imConsultPrice;
    }

    public void setImConsultPrice(String imConsultPrice) {
        this.imConsultPrice = imConsultPrice;
    }

    public Integer getIsImInquiry() {
        return isImInquiry;
    }

    public void setIsImInquiry(Integer isImInquiry) {
        this.isImInquiry = isImInquiry;
    }

    public String getImPrice() {
        return imPrice;
    }

    public void setImPrice(String imPrice) {
        this.imPrice = imPrice;
    }

    public Integer getIsRtcInquiry() {
        return isRtcInquiry;
    }

    public void setIsRtcInquiry(Integer isRtcInquiry) {
        this.isRtcInquiry = isRtcInquiry;
    }

    public String getRtcPrice() {
        return rtcPrice;
    }

    public void setRtcPrice(String rtcPrice) {
        this.rtcPrice = rtcPrice;
    }
}
