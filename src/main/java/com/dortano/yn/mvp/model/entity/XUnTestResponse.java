/*
 * Holds a page of rows, each describing one patient, as the typed payload of BaseResponse. The
 * nested Records type carries four long counters plus the list of XUnTestBean rows, and each
 * XUnTestBean carries one patient's identifiers, contact details, time strings and indicator
 * counts. Every member is a plain getter or setter with no validation or derived value, so
 * whatever is set comes back unchanged. Records is an inner class and XUnTestBean a static nested
 * one, which matters when either is built in code rather than filled by a parser.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class XUnTestResponse extends BaseResponse<XUnTestResponse.Records> {


    /**
     * Declared without static, so creating a Records in code needs an enclosing XUnTestResponse
     * instance, written as outer.new Records(). It is the type argument handed to BaseResponse
     * above.
     */
    public class Records {

        /**
         * current, pages, size and total are independent longs that default to 0. Nothing checks
         * them against each other or against records.size(), so a caller must not assume that
         * total equals the list length.
         */
        private long current;
        private long pages;
        /**
         * Starts as an empty ArrayList, so getRecords gives an empty list rather than null until
         * setRecords replaces it. setRecords stores the given reference as it is, null included.
         */
        private List<XUnTestBean> records = new ArrayList<>();
        private long size;
        private long total;

        public long getCurrent() {
            return current;
        }

        public long getPages() {
            return pages;
        }

        /**
         * Returns the held list itself, not a copy, so adding to or removing from the result
         * changes this Records.
         */
        public List<XUnTestBean> getRecords() {
            return records;
        }

        public long getSize() {
            return size;
        }

        public long getTotal() {
            return total;
        }

        public void setCurrent(long current) {
            this.current = current;
        }

        public void setPages(long pages) {
            this.pages = pages;
        }

        public void setRecords(List<XUnTestBean> records) {
            this.records = records;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setTotal(long total) {
            this.total = total;
        }
    }

    /**
     * Static, so rows can be created on their own without an enclosing response object.
     */
    public static class XUnTestBean {

        private String accountId;
        /**
         * attributeCreateTime, maxTestTime and followupTime are kept as raw strings. No date
         * parsing or format check happens in this class, so callers must parse them and handle
         * null themselves.
         */
        private String attributeCreateTime;
        private String maxTestTime;
        private String patientId;
        private String patientName;
        private String patientPhone;
        /**
         * patientSex and patientSexDesc are set separately and never derived from one another, so
         * they can disagree. patientSex is a primitive and reads 0 when it was never set.
         */
        private int patientSex;
        private String patientSexDesc;
        /**
         * unTestDays, patientAge and continueAbnormalIndicatorNum hold numbers as strings. Callers
         * must parse them and cope with null or non-numeric text.
         */
        private String unTestDays;
        private String followupTime;
        private String patientAvatar;
        private String patientBirthday;
        private String patientAge;
        private String patAccountRelId;
        private String followupRecordId;
        /**
         * A primitive boolean, so it reads false when never set. Its getter below uses the is
         * prefix of the JavaBeans boolean convention.
         */
        private boolean followupFlag;
        /**
         * indicatorNum is a primitive that defaults to 0, while the normal and abnormal counts
         * below are Integer and stay null when unset. No rule ties the three together: for
         * example, an indicatorNum of 5 does not guarantee that the normal and abnormal counts add
         * up to 5.
         */
        private int indicatorNum;
        private Integer indicatorNormalNum;
        private Integer indicatorAbnormalNum;
        private String diseaseNameStr;
        private String continueAbnormalIndicatorNum;


        public String getAccountId() {
            return accountId;
        }

        public String getAttributeCreateTime() {
            return attributeCreateTime;
        }

        public String getContinueAbnormalIndicatorNum() {
            return continueAbnormalIndicatorNum;
        }

        public String getDiseaseNameStr() {
            return diseaseNameStr;
        }

        public String getFollowupRecordId() {
            return followupRecordId;
        }

        public String getFollowupTime() {
            return followupTime;
        }

        /**
         * May return null. Assigning the result to an int without a null check throws
         * NullPointerException on unboxing; the same holds for getIndicatorNormalNum.
         */
        public Integer getIndicatorAbnormalNum() {
            return indicatorAbnormalNum;
        }

        public Integer getIndicatorNormalNum() {
            return indicatorNormalNum;
        }

        public int getIndicatorNum() {
            return indicatorNum;
        }

        public String getMaxTestTime() {
            return maxTestTime;
        }

        public String getPatAccountRelId() {
            return patAccountRelId;
        }

        public String getPatientAge() {
            return patientAge;
        }

        public String getPatientAvatar() {
            return patientAvatar;
        }

        public String getPatientBirthday() {
            return patientBirthday;
        }

        public String getPatientId() {
            return patientId;
        }

        public String getPatientName() {
            return patientName;
        }

        public String getPatientPhone() {
            return patientPhone;
        }

        public int getPatientSex() {
            return patientSex;
        }

        public String getPatientSexDesc() {
            return patientSexDesc;
        }



        public String getUnTestDays() {
            return unTestDays;
        }

        public boolean isFollowupFlag() {
            return followupFlag;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAttributeCreateTime(String attributeCreateTime) {
            this.attributeCreateTime = attributeCreateTime;
        }

        public void setContinueAbnormalIndicatorNum(String continueAbnormalIndicatorNum) {
            this.continueAbnormalIndicatorNum = continueAbnormalIndicatorNum;
        }

        public void setDiseaseNameStr(String diseaseNameStr) {
            this.diseaseNameStr = diseaseNameStr;
        }

        public void setFollowupFlag(boolean followupFlag) {
            this.followupFlag = followupFlag;
        }

        public void setFollowupRecordId(String followupRecordId) {
            this.followupRecordId = followupRecordId;
        }

        public void setFollowupTime(String followupTime) {
            this.followupTime = followupTime;
        }

        public void setIndicatorAbnormalNum(Integer indicatorAbnormalNum) {
            this.indicatorAbnormalNum = indicatorAbnormalNum;
        }

        public void setIndicatorNormalNum(Integer indicatorNormalNum) {
            this.indicatorNormalNum = indicatorNormalNum;
        }

        public void setIndicatorNum(int indicatorNum) {
            this.indicatorNum = indicatorNum;
        }

        public void setMaxTestTime(String maxTestTime) {
            this.maxTestTime = maxTestTime;
        }

        public void setPatAccountRelId(String patAccountRelId) {
            this.patAccountRelId = patAccountRelId;
        }

        public void setPatientAge(String patientAge) {
            this.patientAge = patientAge;
        }

        public void setPatientAvatar(String patientAvatar) {
            this.patientAvatar = patientAvatar;
        }

        public void setPatientBirthday(String patientBirthday) {
            this.patientBirthday = patientBirthday;
        }

        public void setPatientId(String patientId) {
            this.patientId = patientId;
        }

        public void setPatientName(String patientName) {
            this.patientName = patientName;
        }

        public void setPatientPhone(String patientPhone) {
            this.patientPhone = patientPhone;
        }

        public void setPatientSex(int patientSex) {
            this.patientSex = patientSex;
        }

        public void setPatientSexDesc(String patientSexDesc) {
            this.patientSexDesc = patientSexDesc;
        }



        public void setUnTestDays(String unTestDays) {
            this.unTestDays = unTestDays;
        }
    }

}
