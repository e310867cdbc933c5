package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged monthly health reports of a patient.
 */
public class HealthReportResponse extends BaseResponse<HealthReportResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        private int pages;
        /**
         * A missing records list leaves this null; a missing page count leaves pages at 0.
         */
        private List<HealthReportInfo> records;

        public int getPages() {
            return pages;
        }

        public List<HealthReportInfo> getRecords() {
            return records;
        }
    }
}
