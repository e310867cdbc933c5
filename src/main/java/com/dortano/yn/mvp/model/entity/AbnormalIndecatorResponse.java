package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged abnormal indicator records of a patient.
 */
public class AbnormalIndecatorResponse extends BaseResponse<AbnormalIndecatorResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        /**
         * pages stays 0 when the field is absent.
         */
        private int pages;
        /**
         * records is null when the server sends no such field, because Gson leaves absent fields
         * untouched.
         */
        private List<AbnormalBlood> records;

        public int getPages() {
            return pages;
        }

        public List<AbnormalBlood> getRecords() {
            return records;
        }
    }
}
