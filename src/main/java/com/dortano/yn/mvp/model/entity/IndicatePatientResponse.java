package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged patients found for an indicator test.
 */
public class IndicatePatientResponse extends BaseResponse<IndicatePatientResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        private int pages;
        /**
         * Null if the reply has no records list; pages is 0 in that case too.
         */
        private List<IndicatePatient> records;

        public int getPages() {
            return pages;
        }

        public List<IndicatePatient> getRecords() {
            return records;
        }
    }
}
