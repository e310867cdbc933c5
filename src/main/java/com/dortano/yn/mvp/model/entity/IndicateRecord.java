/*
 * Holds one row of a test-record list: the patient summary, the test date and time, the food
 * status, and a short list of indicator results. Each result is a DetailListBean carrying only
 * status, name, code, result and units. Fields mirror the sample keys and move only through plain
 * getters and setters, and sex and age exist only as strings here. isLast and isShowHead are not
 * among the sample keys, change only through setLast and setShowHead, and read false by default.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

public class IndicateRecord {
    /**
     * dayTestPatNum : 2
     * testDate : 2020-06-18
     * detailList : [{"indicatorStatus":2,"indicatorName":"尿酸","indicatorCode":"UA","indicatorResult":"267","indicatorUnits":"μmol/L"},{"indicatorStatus":1,"indicatorName":"血糖","indicatorCode":"GLU","indicatorResult":"7.6","indicatorUnits":"mmol/L"}]
     * patientSex : 1
     * patientAge : 60
     * testTime : 2020-06-18 14:21:56
     * foodStatusDict : 1
     * foodStatusDictValue : 空腹
     */

    private int dayTestPatNum;
    /**
     * testDate holds the day alone and testTime the full timestamp, both as unparsed strings, so
     * ordering or grouping by day means comparing or parsing text; dayTestPatNum is an int that
     * reads 0 when absent.
     */
    private String testDate;
    private String id;
    private String patientId;
    private String patientName;
    private String patientSex;
    private String patientAge;
    private String patientPhone;
    private String testTime;
    private String foodStatusDict;
    private String foodStatusDictValue;
    /**
     * Stored as received with no meaning assigned here; reads 0 when never set.
     */
    private int platform;

    /**
     * Null until set, since there is no initializer; the getter returns this same list, not a
     * copy.
     */
    private List<DetailListBean> detailList;
    /**
     * The accessors drop the is prefix (isLast and setLast, isShowHead and setShowHead), so
     * bean-property tools see properties named last and showHead.
     */
    private boolean isLast;
    private boolean isShowHead;

    public int getDayTestPatNum() {
        return dayTestPatNum;
    }

    public String getTestDate() {
        return testDate;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public String getId() {
        return id;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientSex() {
        return patientSex;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public String getTestTime() {
        return testTime;
    }

    public String getFoodStatusDict() {
        return foodStatusDict;
    }

    public String getFoodStatusDictValue() {
        return foodStatusDictValue;
    }

    public void setDayTestPatNum(int dayTestPatNum) {
        this.dayTestPatNum = dayTestPatNum;
    }

    public void setTestDate(String testDate) {
        this.testDate = testDate;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientSex(String patientSex) {
        this.patientSex = patientSex;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public void setFoodStatusDict(String foodStatusDict) {
        this.foodStatusDict = foodStatusDict;
    }

    public void setFoodStatusDictValue(String foodStatusDictValue) {
        this.foodStatusDictValue = foodStatusDictValue;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public boolean isShowHead() {
        return isShowHead;
    }

    public void setShowHead(boolean showHead) {
        isShowHead = showHead;
    }

    /**
     * A five-field subset of IndicateDetail.IndicatorRecordDetailListBean with the same field
     * names, but a separate type, so one can't be passed where the other is expected.
     */
    public static class DetailListBean {
        /**
         * indicatorStatus : 2
         * indicatorName : 尿酸
         * indicatorCode : UA
         * indicatorResult : 267
         * indicatorUnits : μmol/L
         */

        private int indicatorStatus;
        private String indicatorName;
        private String indicatorCode;
        /**
         * Kept as text, such as 267 in the sample, so callers parse it before any numeric
         * comparison.
         */
        private String indicatorResult;
        private String indicatorUnits;

        public int getIndicatorStatus() {
            return indicatorStatus;
        }

        public String getIndicatorName() {
            return indicatorName;
        }

        public String getIndicatorCode() {
            return indicatorCode;
        }

        public String getIndicatorResult() {
            return indicatorResult;
        }

        public String getIndicatorUnits() {
            return indicatorUnits;
        }

        public void setIndicatorStatus(int indicatorStatus) {
            this.indicatorStatus = indicatorStatus;
        }

        public void setIndicatorName(String indicatorName) {
            this.indicatorName = indicatorName;
        }

        public void setIndicatorCode(String indicatorCode) {
            this.indicatorCode = indicatorCode;
        }

        public void setIndicatorResult(String indicatorResult) {
            this.indicatorResult = indicatorResult;
        }

        public void setIndicatorUnits(String indicatorUnits) {
            this.indicatorUnits = indicatorUnits;
        }
    }
}
