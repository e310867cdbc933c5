/*
 * Extends BaseResponse with PatinentAbnormalBean as its data: a page count plus a list of
 * RecordsBean, one per notice. Each record joins the patient's contact fields, device serial and
 * IM account with the notice text and time. All fields are private with getters only, so nothing
 * here changes a record after it is read.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of abnormal-measurement notices.
 */
public class PatientAbnormalResponse extends BaseResponse<PatientAbnormalResponse.PatinentAbnormalBean> {

    public static class PatinentAbnormalBean {
        /**
         * Page total; 0 if absent.
         */
        private int pages;
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Unlike the message records, this class is not Serializable, so Java serialization of it
         * fails as it stands.
         */
        public static class RecordsBean {
            private String patientName;
            private String patientId;
            private String patientPhone;
            private String deviceSn;
            private String accountId;
            private String imAccount;
            private String patientAvatar;
            private String cgmStatus;
            private String id;
            private String noticeContent;
            private String warnDesc;
            /**
             * The only numeric field: a missing key leaves 0, while the String fields stay null.
             */
            private int unReadNum;
            private String noticeTime;

            public String getPatientName() {
                return patientName;
            }

            public String getPatientId() {
                return patientId;
            }

            public String getPatientPhone() {
                return patientPhone;
            }

            public String getDeviceSn() {
                return deviceSn;
            }

            public String getAccountId() {
                return accountId;
            }

            public String getImAccount() {
                return imAccount;
            }

            public String getPatientAvatar() {
                return patientAvatar;
            }

            public String getCgmStatus() {
                return cgmStatus;
            }

            public String getId() {
                return id;
            }

            public String getNoticeContent() {
                return noticeContent;
            }

            public String getWarnDesc() {
                return warnDesc;
            }

            public int getUnReadNum() {
                return unReadNum;
            }

            public String getNoticeTime() {
                return noticeTime;
            }
        }
    }
}
