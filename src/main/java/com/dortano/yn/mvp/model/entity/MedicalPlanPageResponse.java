package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged medication plans of a patient.
 */
public class MedicalPlanPageResponse extends BaseResponse<MedicalPlanPageResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        private int pages;
        /**
         * A missing records list leaves this null and pages at 0, so check before iterating.
         */
        private List<MedicalPlanInfo> records;

        public int getPages() {
            return pages;
        }

        public List<MedicalPlanInfo> getRecords() {
            return records;
        }
    }
}
