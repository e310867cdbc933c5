/*
 * Holds one page of IndicateRecord screening results in the BaseResponse envelope, with the total
 * page count.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of screening records.
 */
public class SceeningRecordsResponse extends BaseResponse<SceeningRecordsResponse.DataBean> {

    public static class DataBean {
        private int pages;
        private List<IndicateRecord> records;

        public int getPages() {
            return pages;
        }

        public List<IndicateRecord> getRecords() {
            return records;
        }
    }
}
