/*
 * Holds one schedule day: its date and a list of period entries.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * One day of the doctor's shifts: the date and its three periods.
 */
public class ShiftInfo {

    private String scheduleDate;
    /**
     * Has a getter but no setter, so the list comes only from outside this class.
     */
    private List<SchedulingListBean> schedulingList;

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public List<SchedulingListBean> getSchedulingList() {
        return schedulingList;
    }

    /**
     * Each entry repeats scheduleDate, separately from the outer field. totalCount is a string and
     * the only field with a getter.
     */
    public static class SchedulingListBean {

        private String scheduleId;
        private String scheduleDate;
        private String totalCount;

        public void setScheduleId(String scheduleId) {
            this.scheduleId = scheduleId;
        }

        public void setScheduleDate(String scheduleDate) {
            this.scheduleDate = scheduleDate;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public String getTotalCount() {
            return totalCount;
        }
    }
}
