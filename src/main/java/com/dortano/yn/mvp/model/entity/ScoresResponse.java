/*
 * Wraps the score reply in the BaseResponse envelope. DataBean holds an income string and a nested
 * DetailBean, which carries the page count and the ScoreInfo records.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with the doctor's scores: the page of score records under detail.
 */
public class ScoresResponse extends BaseResponse<ScoresResponse.DataBean> {

    public static class DataBean {
        private String income;
        /**
         * The records sit one level deeper than in other page replies, so they are reached through
         * detail.
         */
        private DetailBean detail;

        public String getIncome() {
            return income;
        }

        public DetailBean getDetail() {
            return detail;
        }

        public static class DetailBean {
            private int pages;
            private List<ScoreInfo> records;

            public int getPages() {
                return pages;
            }

            public List<ScoreInfo> getRecords() {
                return records;
            }
        }
    }
}
