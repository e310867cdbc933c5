package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Paged group messages.
 */
public class MessageListResponse extends BaseResponse<MessageListResponse.Info> {

    /**
     * One page of the reply: the number of pages and this page's records.
     */
    public static class Info {
        /**
         * Neither field has a setter. An absent records stays null, so check it before iterating.
         */
        private int pages;
        private List<MessageList> records;

        public int getPages() {
            return pages;
        }

        public List<MessageList> getRecords() {
            return records;
        }
    }
}
