/*
 * Holds one page of BPInfo blood pressure records, a type from the charting package, in the
 * BaseResponse envelope.
 */
package com.dortano.yn.mvp.model.entity;

import com.github.mikephil.charting.model.BPInfo;
import java.util.List;

/**
 * Reply with one page of blood pressure records.
 */
public class RecordsPageResponse extends BaseResponse<RecordsPageResponse.DataBean> {

    public static class DataBean {
        private int pages;
        private List<BPInfo> records;

        public int getPages() {
            return pages;
        }

        public List<BPInfo> getRecords() {
            return records;
        }
    }
}
