package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of prescriptions waiting for the patient's confirmation.
 */
public class PrescriptionConfirmPageResponse extends BaseResponse<PrescriptionConfirmPageResponse.DataBean> {

    /**
     * records holds PrescriptionInfos, not PrescriptionInfo. pages is 0 and records null when the
     * reply leaves them out.
     */
    public static class DataBean {
        private int pages;
        private List<PrescriptionInfos> records;

        public int getPages() {
            return pages;
        }

        public List<PrescriptionInfos> getRecords() {
            return records;
        }
    }
}
