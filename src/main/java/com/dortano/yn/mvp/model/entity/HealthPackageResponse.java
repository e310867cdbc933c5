package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged health service packages.
 */
public class HealthPackageResponse extends BaseResponse<HealthPackageResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        private int pages;
        /**
         * Null when the reply has no records list, so guard before use; pages defaults to 0.
         */
        private List<HealthServicePackageInfo> records;

        public int getPages() {
            return pages;
        }

        public List<HealthServicePackageInfo> getRecords() {
            return records;
        }
    }
}
