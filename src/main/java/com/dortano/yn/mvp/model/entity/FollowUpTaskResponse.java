/*
 * Types a paged list of follow-up tasks as the payload of BaseResponse. Records holds the paging
 * counters and the task list. Each FollowUpTaskBean describes one task: its doctor, its patient,
 * its status and the planned content and time. Nothing here ties current, pages, size and total
 * together; each simply holds whatever was set.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.ArrayList;
import java.util.List;

public class FollowUpTaskResponse extends BaseResponse<FollowUpTaskResponse.Records>{

    /**
     * Records is an inner, non-static class, so each instance needs an enclosing
     * FollowUpTaskResponse. Code outside must create it as response.new Records().
     */
    public class Records{
        /**
         * For example, total 45 with size 20 matches pages 3, since 45 divided by 20 rounds up to
         * 3. The class never derives one value from another, though; it stores each as given,
         * defaulting to 0.
         */
        private long current;
        private long pages;
        /**
         * records starts as an empty ArrayList, so getRecords returns an iterable list even before
         * any setter runs. setRecords replaces the list wholesale, and passing null there removes
         * that guarantee.
         */
        private List<FollowUpTaskBean>records = new ArrayList<>();
        private long size;
        private long total;

        public long getCurrent() {
            return current;
        }

        public long getPages() {
            return pages;
        }

        public List<FollowUpTaskBean> getRecords() {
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

        public void setRecords(List<FollowUpTaskBean> records) {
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
     * Unlike Records, FollowUpTaskBean is static, so it can be instantiated on its own and then
     * placed into a Records list.
     */
    public static class FollowUpTaskBean{
        private String followupDoctorId;
        private String followupDoctorName;
        private String followupRecordId;
        /**
         * followupStatus is a primitive int that defaults to 0. The meaning of each status value
         * is not defined in this class.
         */
        private int followupStatus;
        private String id;
        /**
         * The accessors for isLast are isLast() and setLast(), so bean-based mapping sees the
         * property as last.
         */
        private boolean isLast;
        private String patientAccountId;
        private String patientId;
        private String patientName;
        /**
         * Phone, sex and planned time are Strings passed through unchanged, with no format checks.
         */
        private String patientPhone;
        private String patientSex;
        private String planFollowupContent;
        private String planFollowupTime;

        public String getFollowupDoctorId() {
            return followupDoctorId;
        }

        public String getFollowupDoctorName() {
            return followupDoctorName;
        }

        public String getFollowupRecordId() {
            return followupRecordId;
        }

        public int getFollowupStatus() {
            return followupStatus;
        }

        public String getId() {
            return id;
        }

        public String getPatientAccountId() {
            return patientAccountId;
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

        public String getPatientSex() {
            return patientSex;
        }

        public String getPlanFollowupContent() {
            return planFollowupContent;
        }

        public String getPlanFollowupTime() {
            return planFollowupTime;
        }

        public boolean isLast() {
            return isLast;
        }

        public void setFollowupDoctorId(String followupDoctorId) {
            this.followupDoctorId = followupDoctorId;
        }

        public void setFollowupDoctorName(String followupDoctorName) {
            this.followupDoctorName = followupDoctorName;
        }

        public void setFollowupRecordId(String followupRecordId) {
            this.followupRecordId = followupRecordId;
        }

        public void setFollowupStatus(int followupStatus) {
            this.followupStatus = followupStatus;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        public void setPatientAccountId(String patientAccountId) {
            this.patientAccountId = patientAccountId;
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

        public void setPatientSex(String patientSex) {
            this.patientSex = patientSex;
        }

        public void setPlanFollowupContent(String planFollowupContent) {
            this.planFollowupContent = planFollowupContent;
        }

        public void setPlanFollowupTime(String planFollowupTime) {
            this.planFollowupTime = planFollowupTime;
        }
    }

}
