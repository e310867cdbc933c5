package com.dortano.yn.mvp.model.entity;

import com.github.mikephil.charting.model.BloodTrendInfo;
import java.util.List;

/**
 * Paged blood glucose records of a patient.
 */
public class BloodRecordsResponse extends BaseResponse<BloodRecordsResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        private int pages;
        /**
         * records is null when the server sends no such field, and pages then stays 0.
         */
        private List<BloodTrendInfo> records;

        public int getPages() {
            return pages;
        }

        public List<BloodTrendInfo> getRecords() {
            return records;
        }
    }
}
