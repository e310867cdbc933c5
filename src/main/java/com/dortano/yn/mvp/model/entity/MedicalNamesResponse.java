package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged medicine names.
 */
public class MedicalNamesResponse extends BaseResponse<MedicalNamesResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        private int pages;
        /**
         * Null if the reply has no records; pages stays 0 in that case.
         */
        private List<MedicalNameInfo> records;

        public int getPages() {
            return pages;
        }

        public List<MedicalNameInfo> getRecords() {
            return records;
        }
    }
}
