package com.dortano.yn.mvp.model.entity;

/**
 * The doctor's consultation services: switches (1 = on) and prices.
 */
public class ServiceInfo {

    private int isImConsult;
    private String imConsultPrice;
    private int isImInquiry;
    private String imPrice;
    private int isRtcInquiry;
    private String rtcPrice;

    public int getIsImConsult() {
        return isImConsult;
    }

    public void setIsImConsult(int isImConsult) {
        this.isImConsult = isImConsult;
    }

    public String getImConsultPrice() {
        return imConsultPrice;
    }

    public void setImConsultPrice(String imConsultPrice) {
        this.imConsultPrice = imConsultPrice;
    }

    public int getIsImInquiry() {
        return isImInquiry;
    }

    public void setIsImInquiry(int isImInquiry) {
        this.isImInquiry = isImInquiry;
    }

    public String getImPrice() {
        return imPrice;
    }

    public void setImPrice(String imPrice) {
        this.imPrice = imPrice;
    }

    public int getIsRtcInquiry() {
        return isRtcInquiry;
    }

    public void setIsRtcInquiry(int isRtcInquiry) {
        this.isRtcInquiry = isRtcInquiry;
    }

    public String getRtcPrice() {
        return rtcPrice;
    }

    public void setRtcPrice(String rtcPrice) {
        this.rtcPrice = rtcPrice;
    }
}
