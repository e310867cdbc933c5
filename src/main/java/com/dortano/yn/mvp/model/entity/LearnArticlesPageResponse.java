package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged articles of the learning centre.
 */
public class LearnArticlesPageResponse extends BaseResponse<LearnArticlesPageResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        private int pages;
        /**
         * Null when the reply lacks records, so guard before use; pages is then 0.
         */
        private List<PubLearnCenterArticleResp> records;

        public int getPages() {
            return pages;
        }

        public List<PubLearnCenterArticleResp> getRecords() {
            return records;
        }
    }
}
