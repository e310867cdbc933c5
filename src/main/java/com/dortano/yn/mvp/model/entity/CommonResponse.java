/*
 * Carries one CommonBean payload that holds income, orderNum and roomId together with
 * do-not-disturb settings. CommonBean is a non-static inner class, so building it with new needs
 * an enclosing CommonResponse.
 */
package com.dortano.yn.mvp.model.entity;

public class CommonResponse extends BaseResponse<CommonResponse.CommonBean> {

    /**
     * The fields have package-private access, so any class in this package can read or write them
     * without the accessors, which add no logic of their own.
     */
    public class CommonBean {
        String income;
        String notDisturbBeginTime;
        String notDisturbEndTime;
        /**
         * notDisturbSwitch reads 0 when never set, and no switch values are defined in this class.
         */
        int notDisturbSwitch;
        String orderNum;
        /**
         * roomId is an int that reads 0 when unset, while orderNum and income are Strings that
         * stay null when unset.
         */
        int roomId;

        public String getIncome() {
            return income;
        }

        public String getNotDisturbBeginTime() {
            return notDisturbBeginTime;
        }

        public String getNotDisturbEndTime() {
            return notDisturbEndTime;
        }

        public int getNotDisturbSwitch() {
            return notDisturbSwitch;
        }

        public String getOrderNum() {
            return orderNum;
        }

        public int getRoomId() {
            return roomId;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public void setNotDisturbBeginTime(String notDisturbBeginTime) {
            this.notDisturbBeginTime = notDisturbBeginTime;
        }

        public void setNotDisturbEndTime(String notDisturbEndTime) {
            this.notDisturbEndTime = notDisturbEndTime;
        }

        public void setNotDisturbSwitch(int notDisturbSwitch) {
            this.notDisturbSwitch = notDisturbSwitch;
        }

        public void setOrderNum(String orderNum) {
            this.orderNum = orderNum;
        }

        public void setRoomId(int roomId) {
            this.roomId = roomId;
        }
    }

}
