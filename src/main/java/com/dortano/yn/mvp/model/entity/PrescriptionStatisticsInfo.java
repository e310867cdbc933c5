/*
 * Carries prescription statistics: overall totals, pass and refuse counts with their percentages,
 * shipped and audit-pass counts, an average time in seconds, and a breakdown list of
 * CountInfoListBean rows. The class computes none of these values. Percentages, totals and the
 * list are stored exactly as set and never checked against each other, so a caller cannot assume,
 * for example, that allPassTotal plus allRefuseTotal equals allTotal. Until set, numbers stay at 0
 * or 0.0 and the list stays null.
 */
package com.dortano.yn.mvp.model.entity;

import java.util.List;

public class PrescriptionStatisticsInfo {
    private int allAuditPassNum;
    /**
     * Both percentages are doubles stored as given. Nothing here fixes whether they are fractions
     * like 0.25 or whole values like 25, so display code has to match whatever the producer sends.
     */
    private double allPassPercent;
    private int allPassTotal;
    private double allRefusePercent;
    private int allRefuseTotal;
    private int allShipNum;
    private int allTotal;
    /**
     * The average duration is a whole number of seconds held in a long. For example, showing 150
     * as minutes and seconds gives 150 / 60 = 2 minutes and 150 % 60 = 30 seconds.
     */
    private long avgTimeSecond;
    /**
     * The breakdown rows are null until set, so code that iterates the list needs a null check
     * first.
     */
    private List<CountInfoListBean> countInfoList;

    public int getAllAuditPassNum() {
        return allAuditPassNum;
    }

    public double getAllPassPercent() {
        return allPassPercent;
    }

    public int getAllPassTotal() {
        return allPassTotal;
    }

    public double getAllRefusePercent() {
        return allRefusePercent;
    }

    public int getAllRefuseTotal() {
        return allRefuseTotal;
    }

    public int getAllShipNum() {
        return allShipNum;
    }

    public int getAllTotal() {
        return allTotal;
    }

    public long getAvgTimeSecond() {
        return avgTimeSecond;
    }

    public List<CountInfoListBean> getCountInfoList() {
        return countInfoList;
    }

    public void setAllAuditPassNum(int allAuditPassNum) {
        this.allAuditPassNum = allAuditPassNum;
    }

    public void setAllPassPercent(double allPassPercent) {
        this.allPassPercent = allPassPercent;
    }

    public void setAllPassTotal(int allPassTotal) {
        this.allPassTotal = allPassTotal;
    }

    public void setAllRefusePercent(double allRefusePercent) {
        this.allRefusePercent = allRefusePercent;
    }

    public void setAllRefuseTotal(int allRefuseTotal) {
        this.allRefuseTotal = allRefuseTotal;
    }

    public void setAllShipNum(int allShipNum) {
        this.allShipNum = allShipNum;
    }

    public void setAllTotal(int allTotal) {
        this.allTotal = allTotal;
    }

    public void setAvgTimeSecond(long avgTimeSecond) {
        this.avgTimeSecond = avgTimeSecond;
    }

    public void setCountInfoList(List<CountInfoListBean> countInfoList) {
        this.countInfoList = countInfoList;
    }

    /**
     * One row of the breakdown, with its own date strings and counts. Because the class is static
     * and nested, rows can be created without an enclosing statistics object.
     */
    public static class CountInfoListBean {

        /**
         * This field has the same name as the outer class's allShipNum but is a separate field. No
         * code links the two values.
         */
        private int allShipNum;
        private String auditDate;
        private String countDate;
        /**
         * grandTotal and totalNum are independent ints, and no code here derives one from the
         * other.
         */
        private int grandTotal;
        private int passNum;
        private int payNum;
        private int refuseNum;
        private int shipNum;
        private int totalNum;

        public int getAllShipNum() {
            return allShipNum;
        }

        public String getAuditDate() {
            return auditDate;
        }

        public String getCountDate() {
            return countDate;
        }

        public int getGrandTotal() {
            return grandTotal;
        }

        public int getPassNum() {
            return passNum;
        }

        public int getPayNum() {
            return payNum;
        }

        public int getRefuseNum() {
            return refuseNum;
        }

        public int getShipNum() {
            return shipNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setAllShipNum(int allShipNum) {
            this.allShipNum = allShipNum;
        }

        public void setAuditDate(String auditDate) {
            this.auditDate = auditDate;
        }

        public void setCountDate(String countDate) {
            this.countDate = countDate;
        }

        public void setGrandTotal(int grandTotal) {
            this.grandTotal = grandTotal;
        }

        public void setPassNum(int passNum) {
            this.passNum = passNum;
        }

        public void setPayNum(int payNum) {
            this.payNum = payNum;
        }

        public void setRefuseNum(int refuseNum) {
            this.refuseNum = refuseNum;
        }

        public void setShipNum(int shipNum) {
            this.shipNum = shipNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }
    }
}
