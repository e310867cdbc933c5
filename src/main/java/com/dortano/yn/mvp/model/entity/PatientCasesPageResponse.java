package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of a patient's case records.
 */
public class PatientCasesPageResponse extends BaseResponse<PatientCasesPageResponse.DataBean> {

    public static class DataBean {
        private int pages;
        /**
         * records are PatientCaseBean objects, which are Serializable, so a single one can be
         * passed on as a whole.
         */
        private List<PatientCaseBean> records;

        public int getPages() {
            return pages;
        }

        public List<PatientCaseBean> getRecords() {
            return records;
        }
    }
}
