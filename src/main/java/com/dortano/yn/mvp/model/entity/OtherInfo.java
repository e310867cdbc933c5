/*
 * Pairs an orderDate String with a list of RemarkInfo entries. The setter stores the caller's list
 * itself rather than a copy, so later changes to that list show through getRemarkList. The list is
 * null until it is set.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class OtherInfo implements Serializable {

    private String orderDate;
    private List<RemarkInfo> remarkList;

    public String getOrderDate() {
        return orderDate;
    }

    public List<RemarkInfo> getRemarkList() {
        return remarkList;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setRemarkList(List<RemarkInfo> remarkList) {
        this.remarkList = remarkList;
    }

    /**
     * RemarkInfo is a non-static inner class, so a new instance can only be made from an enclosing
     * OtherInfo instance. Java serialization of a RemarkInfo also writes that enclosing OtherInfo.
     */
    public class RemarkInfo implements Serializable {

        /**
         * attachFiles is a single String, and nothing here splits any list of files held in it.
         */
        private String attachFiles;
        private String factoryName;
        private String id;
        /**
         * This orderDate belongs to each RemarkInfo and is separate from the outer OtherInfo
         * orderDate. Nothing copies one into the other.
         */
        private String orderDate;
        private String remark;
        private String servicePackName;
        /**
         * isShowDate and isLast are only stored. They start false and change only through
         * setShowDate and setLast, whose names drop the is prefix, so JavaBeans sees properties
         * called showDate and last.
         */
        private boolean isShowDate;
        private boolean isLast;

        public String getAttachFiles() {
            return attachFiles;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public String getId() {
            return id;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getRemark() {
            return remark;
        }

        public String getServicePackName() {
            return servicePackName;
        }

        public boolean isLast() {
            return isLast;
        }

        public boolean isShowDate() {
            return isShowDate;
        }

        public void setAttachFiles(String attachFiles) {
            this.attachFiles = attachFiles;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setServicePackName(String servicePackName) {
            this.servicePackName = servicePackName;
        }

        public void setShowDate(boolean showDate) {
            isShowDate = showDate;
        }
    }

}
