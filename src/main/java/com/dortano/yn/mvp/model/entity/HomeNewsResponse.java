/*
 * Gives the typed payload of a news reply: NewsPage pairs the page count with a list of Record
 * items, and each Record carries an id, title, image string and publish time.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of health news: pages is the page count; a record's images are comma-separated URLs.
 */
public class HomeNewsResponse extends BaseResponse<HomeNewsResponse.NewsPage> {

    public static class NewsPage {

        private int pages;
        /**
         * records may be null; nothing here builds an empty list.
         */
        private List<Record> records;

        public int getPages() {
            return pages;
        }

        public List<Record> getRecords() {
            return records;
        }
    }

    public static class Record implements Serializable {

        private String id;
        private String title;
        private String images;
        private String publicTime;
        /**
         * last starts false and is the only field of Record with a setter, so it is state a caller
         * marks on a record apart from what the reply holds.
         */
        private boolean last;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImages() {
            return images;
        }

        public String getPublicTime() {
            return publicTime;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }
    }
}
