package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged dietary records of a patient.
 */
public class DietaryPageResponse extends BaseResponse<DietaryPageResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        private int pages;
        /**
         * records is null when absent, and pages is then 0.
         */
        private List<DietaryInfo> records;

        public int getPages() {
            return pages;
        }

        public List<DietaryInfo> getRecords() {
            return records;
        }
    }
}
