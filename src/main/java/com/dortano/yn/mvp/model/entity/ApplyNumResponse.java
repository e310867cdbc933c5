/*
 * Holds two counts read back in a response: pending patient applications as an int and unread
 * notices as a String, which can hold the non-numeric sample value -.
 */
package com.dortano.yn.mvp.model.entity;

public class ApplyNumResponse extends BaseResponse {
        /**
         * patientApplyNum : 0, 待处理申请数量
         * noticeNum : -, 未查看公告总数量（未查看系统公告+未查看医生公告）
         */

    private int patientApplyNum;
    private String noticeNum;

    public String getNoticeNum() {
        return noticeNum;
    }

    public int getPatientApplyNum() {
        return patientApplyNum;
    }

    public void setNoticeNum(String noticeNum) {
        this.noticeNum = noticeNum;
    }

    public void setPatientApplyNum(int patientApplyNum) {
        this.patientApplyNum = patientApplyNum;
    }
}
