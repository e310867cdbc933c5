package com.dortano.yn.mvp.model.entity;

import com.github.mikephil.charting.model.IndicatorInfos;
import java.util.List;

/**
 * Paged indicator records (lipids, glycated haemoglobin).
 */
public class IndicatorRecordsPageResponse extends BaseResponse<IndicatorRecordsPageResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        private int pages;
        /**
         * Records use IndicatorInfos from the charting package, not this package's IndicatorInfo,
         * so keep that import.
         */
        private List<IndicatorInfos> records;

        public int getPages() {
            return pages;
        }

        public List<IndicatorInfos> getRecords() {
            return records;
        }
    }
}
