/*
 * Holds one page of prescriptions as PrescriptionDetail records in the BaseResponse envelope,
 * alongside the total page count.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of prescriptions.
 */
public class PrescriptionPageResponse extends BaseResponse<PrescriptionPageResponse.DataBean> {

    public static class DataBean {
        private int pages;
        private List<PrescriptionDetail> records;

        public int getPages() {
            return pages;
        }

        public List<PrescriptionDetail> getRecords() {
            return records;
        }
    }
}
