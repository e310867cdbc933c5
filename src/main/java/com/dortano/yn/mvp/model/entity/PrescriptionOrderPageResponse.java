/*
 * Holds one page of PrescriptionOrder rows in the BaseResponse envelope, with DataBean giving the
 * page count and the records.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of prescription orders.
 */
public class PrescriptionOrderPageResponse extends BaseResponse<PrescriptionOrderPageResponse.DataBean> {

    public static class DataBean {
        private int pages;
        private List<PrescriptionOrder> records;

        public int getPages() {
            return pages;
        }

        public List<PrescriptionOrder> getRecords() {
            return records;
        }
    }
}
