package com.dortano.yn.mvp.model.entity;

import java.util.List;

/**
 * Reply with one page of a patient's abnormal-measurement messages.
 */
public class PatientAbnormalMsgResponse extends BaseResponse<PatientAbnormalMsgResponse.PatientAbnormalMsgBean> {

    public static class PatientAbnormalMsgBean {
        private int pages;
        private List<RecordsBean> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String noticeCategory;
            private String noticeId;
            private int indicatorProcessStatus;
            private String noticeTime;
            private String testTime;
            private String foodStatusDictDesc;
            private String indicatorResult;
            private String indicatorStatus;
            private String patientAvatar;
            private String patientId;
            private String indicatorDetailId;
            private String lowValue;
            private String highValue;

            public String getNoticeCategory() {
                return noticeCategory;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public int getIndicatorProcessStatus() {
                return indicatorProcessStatus;
            }

            public void setIndicatorProcessStatus(int indicatorProcessStatus) {
                this.indicatorProcessStatus = indicatorProcessStatus;
            }

            public String getNoticeTime() {
                return noticeTime;
            }

            public String getTestTime() {
                return testTime;
            }

            public String getFoodStatusDictDesc() {
                return foodStatusDictDesc;
            }

            public String getIndicatorResult() {
                return indicatorResult;
            }

            public String getIndicatorStatus() {
                return indicatorStatus;
            }

            public String getPatientAvatar() {
                return patientAvatar;
            }

            public String getPatientId() {
                return patientId;
            }

            public String getIndicatorDetailId() {
                return indicatorDetailId;
            }

            public String getLowValue() {
                return lowValue;
            }

            public String getHighValue() {
                return highValue;
            }
        }
    }
}
