package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged diagnoses to choose from.
 */
public class DiagnosePageResponse extends BaseResponse<DiagnosePageResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        private int pages;
        /**
         * records is null when absent, and pages is then 0.
         */
        private List<DiagnosisInfo> records;

        public int getPages() {
            return pages;
        }

        public List<DiagnosisInfo> getRecords() {
            return records;
        }
    }
}
