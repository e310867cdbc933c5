/*
 * Holds the sport records of one date: sportDate names the day and records lists its SportRecord
 * entries, each with a sport name, duration, calorie figures and image URL. Neither outer field
 * has a setter here, so both are filled from outside this class.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * One day of sport records.
 */
public class SportInfo {
    private List<SportRecord> records;
    private String sportDate;

    public List<SportRecord> getRecords() {
        return records;
    }

    public String getSportDate() {
        return sportDate;
    }

    /**
     * Of a record's fields, only dietDate, showDate, last and totalCalorie have setters, so these
     * four are the ones other code can change after the record exists; the rest can only be read
     * here.
     */
    public static class SportRecord {
        private String dietDate;
        private boolean showDate;
        private boolean last;
        private float sportCalorie;
        private float totalCalorie;
        private String imageUrl;
        private String sportName;
        private float sportTime;

        public String getDietDate() {
            return dietDate;
        }

        public void setDietDate(String dietDate) {
            this.dietDate = dietDate;
        }

        public boolean isShowDate() {
            return showDate;
        }

        public void setShowDate(boolean showDate) {
            this.showDate = showDate;
        }

        public boolean isLast() {
            return last;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public float getSportCalorie() {
            return sportCalorie;
        }

        public float getTotalCalorie() {
            return totalCalorie;
        }

        public void setTotalCalorie(float totalCalorie) {
            this.totalCalorie = totalCalorie;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getSportName() {
            return sportName;
        }

        public float getSportTime() {
            return sportTime;
        }
    }
}
