/*
 * Types the payload of a BaseResponse as one page of system messages: the bean holds the total
 * page count and that page's records, each with a category name and id, its text and a release
 * time. No field has a setter, so every value is filled from outside this class.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of system messages.
 */
public class SystemMsgResponse extends BaseResponse<SystemMsgResponse.SystemMsgResponseBean> {

    public static class SystemMsgResponseBean {
        private int pages;
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String category;
            private String categoryId;
            private String content;
            private String releaseTime;

            public String getCategory() {
                return category;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getContent() {
                return content;
            }

            public String getReleaseTime() {
                return releaseTime;
            }
        }
    }
}
