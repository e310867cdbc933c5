/*
 * Models a paged reply: BaseResponse carries a PatientFalloff page, whose records list holds info
 * entries, each a flat set of patient, doctor and follow-up fields. PatientFalloff and info are
 * non-static inner classes, so each instance is bound to an enclosing PatientFalloffResponse and,
 * in Java source, is created through one, as in response.new info(). Nothing here computes or
 * checks values: counts and day figures are stored as given.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class PatientFalloffResponse extends BaseResponse<PatientFalloffResponse.PatientFalloff> {

    public class PatientFalloff {
        /**
         * The four long counters describe the page and are not derived from records. Nothing
         * checks that records.size() matches size or that current stays within pages.
         */
        private long current;
        private long pages;
        /**
         * records starts as an empty list, so getRecords is non-null until setRecords is called
         * with null. The setter keeps the passed list itself.
         */
        private List<info> records = new ArrayList<>();
        private long size;
        private long total;

        public long getCurrent() {
            return current;
        }

        public long getPages() {
            return pages;
        }

        public List<info> getRecords() {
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

        public void setRecords(List<info> records) {
            this.records = records;
        }

        public void setSize(long size) {
            this.size = size;
        }

        public void setTotal(long total) {
            this.total = total;
        }
    }

    public class info {

        /**
         * All fields default to null except attributeType (0) and isLast (false). Because those
         * two are primitives, they cannot show that a value was missing.
         */
        private String attributeId;
        private int attributeType;
        private String doctorId;
        private String doctorName;
        /**
         * The day counts fallOffDays, unFollowupDays and unTestDays, along with followupNum, are
         * Strings, so sorting or comparing them numerically requires parsing. Compared as text,
         * "10" sorts before "9".
         */
        private String fallOffDays;
        /**
         * Times are plain strings too, and no date format is imposed here.
         */
        private String fallOffTime;
        private String id;
        /**
         * With the accessor pair isLast() and setLast(boolean), the JavaBeans property is named
         * last while the field is named isLast. Tools that bind by field and tools that bind by
         * accessor therefore see different names.
         */
        private boolean isLast;
        private String lastFollowupTime;
        private String patAccountId;
        /**
         * patAvatarUrl is stored as text and is not validated as a URL.
         */
        private String patAvatarUrl;
        private String patientId;
        private String patientName;
        private String patientPhone;
        private String sourceId;
        private String sourceType;
        private String unFollowupDays;
        private String unTestDays;
        private String followupNum;

        public String getAttributeId() {
            return attributeId;
        }

        public int getAttributeType() {
            return attributeType;
        }

        public String getDoctorId() {
            return doctorId;
        }

        public String getDoctorName() {
            return doctorName;
        }

        public String getFallOffDays() {
            return fallOffDays;
        }

        public String getFallOffTime() {
            return fallOffTime;
        }

        public String getFollowupNum() {
            return followupNum;
        }

        public String getId() {
            return id;
        }

        public String getLastFollowupTime() {
            return lastFollowupTime;
        }

        public String getPatAccountId() {
            return patAccountId;
        }

        public String getPatAvatarUrl() {
            return patAvatarUrl;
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

        public String getSourceId() {
            return sourceId;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getUnFollowupDays() {
            return unFollowupDays;
        }

        public String getUnTestDays() {
            return unTestDays;
        }

        public boolean isLast() {
            return isLast;
        }

        public void setAttributeId(String attributeId) {
            this.attributeId = attributeId;
        }

        public void setAttributeType(int attributeType) {
            this.attributeType = attributeType;
        }

        public void setDoctorId(String doctorId) {
            this.doctorId = doctorId;
        }

        public void setDoctorName(String doctorName) {
            this.doctorName = doctorName;
        }

        public void setFallOffDays(String fallOffDays) {
            this.fallOffDays = fallOffDays;
        }

        public void setFallOffTime(String fallOffTime) {
            this.fallOffTime = fallOffTime;
        }

        public void setFollowupNum(String followupNum) {
            this.followupNum = followupNum;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Writes the isLast field. The parameter name differs from the field, so no this. prefix
         * is needed.
         */
        public void setLast(boolean last) {
            isLast = last;
        }

        public void setLastFollowupTime(String lastFollowupTime) {
            this.lastFollowupTime = lastFollowupTime;
        }

        public void setPatAccountId(String patAccountId) {
            this.patAccountId = patAccountId;
        }

        public void setPatAvatarUrl(String patAvatarUrl) {
            this.patAvatarUrl = patAvatarUrl;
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

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public void setUnFollowupDays(String unFollowupDays) {
            this.unFollowupDays = unFollowupDays;
        }

        public void setUnTestDays(String unTestDays) {
            this.unTestDays = unTestDays;
        }
    }
}
