/*
 * Holds one page of a patient's prescriptions inside the shared BaseResponse envelope; DataBean
 * carries the page count and that page's PatienPrescriptionInfo records.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of a patient's prescriptions.
 */
public class PatientPrescriptionPageResponse extends BaseResponse<PatientPrescriptionPageResponse.DataBean> {

    public static class DataBean {
        private int pages;
        private List<PatienPrescriptionInfo> records;

        public int getPages() {
            return pages;
        }

        public List<PatienPrescriptionInfo> getRecords() {
            return records;
        }
    }
}
