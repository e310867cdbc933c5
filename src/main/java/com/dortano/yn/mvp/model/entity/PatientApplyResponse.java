package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of patients (applications, patients without tests).
 */
public class PatientApplyResponse extends BaseResponse<PatientApplyResponse.DataBean> {

    public static class DataBean {
        private int pages;
        /**
         * records reuse PatientInfo, whose getItemType is always 2.
         */
        private List<PatientInfo> records;

        public int getPages() {
            return pages;
        }

        public List<PatientInfo> getRecords() {
            return records;
        }
    }
}
