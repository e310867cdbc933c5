package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged follow-up records.
 */
public class FollowUpResponse extends BaseResponse<FollowUpResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        private int pages;
        /**
         * Records is left null when absent from the reply; pages is then 0, not 1.
         */
        private List<FollowUpInfo> records;

        public int getPages() {
            return pages;
        }

        public List<FollowUpInfo> getRecords() {
            return records;
        }
    }
}
