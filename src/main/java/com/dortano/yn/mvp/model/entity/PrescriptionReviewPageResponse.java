/*
 * Holds one page of review rows in the BaseResponse envelope. Unlike most page replies, DataBean
 * here also carries total, the count of records across all pages, besides pages.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of prescriptions to review.
 */
public class PrescriptionReviewPageResponse extends BaseResponse<PrescriptionReviewPageResponse.DataBean> {

    public static class DataBean {
        private int total;
        private int pages;
        private List<PrescriptionReviewDetail> records;

        public int getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        public List<PrescriptionReviewDetail> getRecords() {
            return records;
        }
    }
}
