/*
 * Wraps one page of orders in BaseResponse: MyOrdersBean gives the page count and records, and
 * each RecordsBean holds an order's serial, names, source type, status, pay time and amount, all
 * read-only.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Paged service orders of a patient or the doctor.
 */
public class MyOrdersResponse extends BaseResponse<MyOrdersResponse.MyOrdersBean> {

    /**
     * One page of the reply.
     */
    public static class MyOrdersBean {
        private int pages;
        /**
         * records may be null as well as empty; nothing here builds a default list.
         */
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One record of the page.
         */
        public static class RecordsBean {
            private String serialNo;
            private String orderName;
            private String hosServiceName;
            private String patientName;
            /**
             * sourceExtType comes with sourceExtTypeDesc, so the text for the type arrives with
             * the code and this class does no mapping between them.
             */
            private int sourceExtType;
            private String sourceExtTypeDesc;
            /**
             * status is an int with a getter only, so an order where it was never set reads 0.
             */
            private int status;
            /**
             * payTime is a string and stays null when no pay time was set.
             */
            private String payTime;
            /**
             * totalAmount is a double, so sums can pick up binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private double totalAmount;

            public String getSerialNo() {
                return serialNo;
            }

            public String getOrderName() {
                return orderName;
            }

            public String getHosServiceName() {
                return hosServiceName;
            }

            public String getPatientName() {
                return patientName;
            }

            public int getSourceExtType() {
                return sourceExtType;
            }

            public String getSourceExtTypeDesc() {
                return sourceExtTypeDesc;
            }

            public int getStatus() {
                return status;
            }

            public String getPayTime() {
                return payTime;
            }

            public double getTotalAmount() {
                return totalAmount;
            }
        }
    }
}
