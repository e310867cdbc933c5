/*
 * Wraps a PatientApply payload in BaseResponse; the payload is a set of pending-item and unread
 * counts, each stored and returned unchanged, with no totals computed here.
 */
package com.dortano.yn.mvp.model.entity;

public class HomeResponse extends BaseResponse<HomeResponse.PatientApply> {


    /**
     * PatientApply is an inner, non-static class, so creating one with new requires an enclosing
     * HomeResponse instance, as in home.new PatientApply().
     */
    public class PatientApply {

        /**
         * patientApplyNum : 0
         * noticeNum : 0
         */
        private int iconUnReadNum;
        //消息列表未读数(打开消息界面不设已读)
        private int msgUnReadNum;
        //待审核处方单个数
        private long noticeNum;
        // 患者申请
        private long patientApplyNum;

        //待评估问卷数
        private int questUnAssessNum ;
        //待审核处方人数
        private int undoPrescriptionApplyNum ;
        //检测项-待审核
        private long waitAuditNum;

        //待发货数
        private long waitShipNum;
        //待发消息未阅数
        private int waitingUnReadCnt;

        public int getIconUnReadNum() {
            return iconUnReadNum;
        }

        public int getMsgUnReadNum() {
            return msgUnReadNum;
        }

        /**
         * Four counts here (noticeNum, patientApplyNum, waitAuditNum, waitShipNum) are long and
         * the other five are int, so any sum that includes one of them is a long and needs an
         * explicit cast to fit an int.
         */
        public long getNoticeNum() {
            return noticeNum;
        }

        public long getPatientApplyNum() {
            return patientApplyNum;
        }

        public int getQuestUnAssessNum() {
            return questUnAssessNum;
        }

        public int getUndoPrescriptionApplyNum() {
            return undoPrescriptionApplyNum;
        }

        public long getWaitAuditNum() {
            return waitAuditNum;
        }

        public long getWaitShipNum() {
            return waitShipNum;
        }

        public int getWaitingUnReadCnt() {
            return waitingUnReadCnt;
        }

        /**
         * Setters accept any value, including negatives; nothing clamps a count at zero.
         */
        public void setIconUnReadNum(int iconUnReadNum) {
            this.iconUnReadNum = iconUnReadNum;
        }

        public void setMsgUnReadNum(int msgUnReadNum) {
            this.msgUnReadNum = msgUnReadNum;
        }

        public void setNoticeNum(long noticeNum) {
            this.noticeNum = noticeNum;
        }

        public void setPatientApplyNum(long patientApplyNum) {
            this.patientApplyNum = patientApplyNum;
        }

        public void setQuestUnAssessNum(int questUnAssessNum) {
            this.questUnAssessNum = questUnAssessNum;
        }

        public void setUndoPrescriptionApplyNum(int undoPrescriptionApplyNum) {
            this.undoPrescriptionApplyNum = undoPrescriptionApplyNum;
        }

        public void setWaitAuditNum(long waitAuditNum) {
            this.waitAuditNum = waitAuditNum;
        }

        public void setWaitShipNum(long waitShipNum) {
            this.waitShipNum = waitShipNum;
        }

        public void setWaitingUnReadCnt(int waitingUnReadCnt) {
            this.waitingUnReadCnt = waitingUnReadCnt;
        }
    }



}
