package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged drugs of the drug store.
 */
public class DrugPageResponse extends BaseResponse<DrugPageResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        /**
         * Pages is 0 when the reply omits it, and records stays null in that case.
         */
        private int pages;
        private List<DrugInfo> records;

        public int getPages() {
            return pages;
        }

        public List<DrugInfo> getRecords() {
            return records;
        }
    }
}
