package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * The latest notice of each kind for the doctor.
 */
public class DoctorNoticeResponse implements Serializable {
    private AbnormalMsgBean abnormalMsg;
    private FollowupMsgBean followupMsg;
    private SystemMsgBean systemMsg;
    /**
     * questMsg and cgmMsg reuse SystemMsgBean. All three bean types have the same three fields, so
     * one shape serves each kind.
     */
    private SystemMsgBean questMsg;
    private SystemMsgBean cgmMsg;

    /**
     * Each getter returns null when the server sent no notice of that kind.
     */
    public AbnormalMsgBean getAbnormalMsg() {
        return abnormalMsg;
    }

    public FollowupMsgBean getFollowupMsg() {
        return followupMsg;
    }

    public SystemMsgBean getSystemMsg() {
        return systemMsg;
    }

    public SystemMsgBean getQuestMsg() {
        return questMsg;
    }

    public SystemMsgBean getCgmMsg() {
        return cgmMsg;
    }

    /**
     * The latest notice of its kind and the number unread.
     */
    public static class AbnormalMsgBean implements Serializable {
        private String content;
        /**
         * releaseTime is kept as the text sent, with no parsing here.
         */
        private String releaseTime;
        /**
         * num is 0 when the field is absent, because an int cannot be null.
         */
        private int num;

        public String getContent() {
            return content;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public int getNum() {
            return num;
        }
    }

    /**
     * The latest notice of its kind and the number unread.
     */
    public static class FollowupMsgBean implements Serializable {
        private String content;
        private String releaseTime;
        private int num;

        public String getContent() {
            return content;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public int getNum() {
            return num;
        }
    }

    /**
     * The latest notice of its kind and the number unread.
     */
    public static class SystemMsgBean implements Serializable {
        private String content;
        private String releaseTime;
        private int num;

        public String getContent() {
            return content;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public int getNum() {
            return num;
        }
    }
}
