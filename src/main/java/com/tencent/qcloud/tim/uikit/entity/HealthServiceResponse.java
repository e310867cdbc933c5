/*
 * Response wrapper whose payload type, set through BaseResponse's generic parameter, is the nested
 * HealthServiceBean. That bean is a serializable holder for one patient's service record: account
 * and ID strings, day counts, start and end times kept as strings, and a price with its charge
 * type. Its getters and setters read and write the fields directly. The one exception is
 * getServicePrice, which drops a fraction of exactly "00".
 */
package com.tencent.qcloud.tim.uikit.entity;

import android.text.TextUtils;

import com.dortano.yn.mvp.model.entity.BaseResponse;

import java.io.Serializable;

public class HealthServiceResponse extends BaseResponse<HealthServiceResponse.HealthServiceBean> {

    public static class HealthServiceBean implements Serializable {

        private String patientId;//患者ID
        private String patAccountId;//患者IM账号
        private String doctorId;//医生ID
        /**
         * A newly constructed bean reports one service day until setServiceDays is called, while
         * freeDays and servicePriceType start at 0.
         */
        private int serviceDays = 1;//服务天数
        private int freeDays;//免费天数
        private String serviceStartTime;//服务开始时间
        private String serviceEndTime;//服务结束时间
        private String servicePrice;//服务金额
        private int servicePriceType;//服务收费类型

        public String getDoctorId() {
            return doctorId;
        }

        public int getFreeDays() {
            return freeDays;
        }

        public String getPatAccountId() {
            return patAccountId;
        }

        public String getPatientId() {
            return patientId;
        }

        public int getServiceDays() {
            return serviceDays;
        }

        public String getServiceEndTime() {
            return serviceEndTime;
        }

        /**
         * Splits on a literal dot, escaped because split takes a regular expression, and returns
         * only the integer part when the fraction is exactly "00". For example, "120.00" gives
         * "120", while "120.50", "120.0" and "120" come back unchanged, as do null and empty
         * values.
         */
        public String getServicePrice() {
            if (!TextUtils.isEmpty(servicePrice) && servicePrice.contains(".")) {
                String data[] = servicePrice.split("\\.");
                // This check covers input such as "120.", where split drops the trailing empty
                // piece and leaves a single element, so the value is returned as stored.
                if (data.length > 1) {
                    if (data[1].equals("00")) {
                        return data[0];
                    }
                }
            }

            return servicePrice;
        }

        public int getServicePriceType() {
            return servicePriceType;
        }

        public String getServiceStartTime() {
            return serviceStartTime;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setFreeDays(int freeDays) {
            this.freeDays = freeDays;
        }

        public void setPatAccountId(String patAccountId) {
            this.patAccountId = patAccountId;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setServiceDays(int serviceDays) {
            this.serviceDays = serviceDays;
        }

        public void setServiceEndTime(String serviceEndTime) {
            this.serviceEndTime = serviceEndTime;
        }

        public void setServicePrice(String servicePrice) {
            this.servicePrice = servicePrice;
        }

        public void setServicePriceType(int servicePriceType) {
            this.servicePriceType = servicePriceType;
        }

        public void setServiceStartTime(String serviceStartTime) {
            this.serviceStartTime = serviceStartTime;
        }
    }
}
