package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged prescription templates of the doctor.
 */
public class DrugModlePageResponse extends BaseResponse<DrugModlePageResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        private int pages;
        /**
         * Records stays null when the reply has no records, so check it before iterating; pages
         * then stays 0.
         */
        private List<MedicalRecordInfo> records;

        public int getPages() {
            return pages;
        }

        public List<MedicalRecordInfo> getRecords() {
            return records;
        }
    }
}
