/*
 * Wraps a page of follow-up notices in BaseResponse: MsgFollowNoticeBean holds the page count and
 * the list, and each RecordsBean names a patient, an existing follow-up record and the next
 * follow-up with its status, time, content and type.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Paged follow-up notices.
 */
public class MsgFollowNoticeResponse extends BaseResponse<MsgFollowNoticeResponse.MsgFollowNoticeBean> {

    /**
     * One page of the reply.
     */
    public static class MsgFollowNoticeBean {
        /**
         * pages has no setter, so it stays 0 unless set from outside the class.
         */
        private int pages;
        /**
         * records may be null as well as empty; no default list is created here.
         */
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One record of the page.
         */
        public static class RecordsBean {
            /**
             * Every RecordsBean field has a getter only, so a notice is read but never changed
             * through this class; unset fields stay null or 0.
             */
            private String patientId;
            /**
             * patientAccountId is kept apart from patientId, so each notice carries both ids of
             * the patient.
             */
            private String patientAccountId;
            private String patientName;
            private String followupRecordId;
            private String nextFollowupId;
            /**
             * nextFollowupStatus is an int, so a status that was never set reads as 0, the same as
             * a status sent as 0.
             */
            private int nextFollowupStatus;
            /**
             * nextFollowupTime is text, not a date, so any sorting or comparing of times has to
             * parse it first.
             */
            private String nextFollowupTime;
            private String nextFollowupContent;
            private String planFollowupType;

            public String getPatientId() {
                return patientId;
            }

            public String getPatientAccountId() {
                return patientAccountId;
            }

            public String getPatientName() {
                return patientName;
            }

            public String getFollowupRecordId() {
                return followupRecordId;
            }

            public String getNextFollowupId() {
                return nextFollowupId;
            }

            public int getNextFollowupStatus() {
                return nextFollowupStatus;
            }

            public String getNextFollowupTime() {
                return nextFollowupTime;
            }

            public String getNextFollowupContent() {
                return nextFollowupContent;
            }

            public String getPlanFollowupType() {
                return planFollowupType;
            }
        }
    }
}
