/*
 * Wraps one page of a doctor's evaluations in the BaseResponse envelope: EstimateBean pairs the
 * page count and total with the list, and each RecordsBean holds one patient's evaluation.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Paged evaluations the doctor received.
 */
public class EstimateResponse extends BaseResponse<EstimateResponse.EstimateBean> {

    /**
     * One page of the reply.
     */
    public static class EstimateBean {
        private int pages;
        /**
         * records may be null as well as empty, since no default list is created here.
         */
        private List<RecordsBean> records;
        /**
         * total and pages have no setters, so they stay 0 unless written from outside the class.
         */
        private int total;

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public int getTotal() {
            return total;
        }

        /**
         * One record of the page.
         */
        public static class RecordsBean {
            private String patientName;
            private String content;
            private String createTime;
            private int grade;
            /**
             * lastLine starts false and is the only field of a record with a setter, so it is the
             * one value a caller can change after the record exists.
             */
            private boolean lastLine;

            public String getPatientName() {
                return patientName;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getGrade() {
                return grade;
            }

            public boolean isLastLine() {
                return lastLine;
            }

            public void setLastLine(boolean lastLine) {
                this.lastLine = lastLine;
            }
        }
    }
}
