package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of sport records, one entry a day.
 */
public class SportPageResponse extends BaseResponse<SportPageResponse.DataBean> {

    public static class DataBean {
        /**
         * Total page count; records holds only this page, one entry per day.
         */
        private int pages;
        private List<SportInfo> records;

        public int getPages() {
            return pages;
        }

        public List<SportInfo> getRecords() {
            return records;
        }
    }
}
