package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of a patient's remarks by date (其他指标 -备注列表): each record is a date
 * with its remarks.
 */
public class OtherRecordsPageResponse extends BaseResponse<OtherRecordsPageResponse.DataBean> {

    /**
     * pages and records have no setters. They stay 0 and null when the reply leaves them out.
     */
    public static class DataBean {
        private int pages;
        private List<OtherInfo> records;

        public int getPages() {
            return pages;
        }

        public List<OtherInfo> getRecords() {
            return records;
        }
    }
}
