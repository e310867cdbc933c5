/*
 * Holds one score record. Only first, last and showTestDate have setters, so app code can set
 * those three flags, while every other field is read-only.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * One entry of the doctor's score record.
 */
public class ScoreInfo {
    private String source;
    /**
     * incomeAmount and income are separate string fields, as are incomeTime and incomeDate. None
     * is derived from another here.
     */
    private String incomeAmount;
    private String incomeTime;
    /**
     * first and last default to false and stay false unless set through their setters.
     */
    private boolean first;
    private boolean last;
    private String serialNo;
    private String teamName;
    /**
     * sourceType is an int, 0 when absent.
     */
    private int sourceType;
    private String outcome;
    private String withdrawStatus;
    /**
     * Defaults to false and is set only through setShowTestDate.
     */
    private boolean showTestDate;
    private String incomeDate;
    private String income;

    public String getSource() {
        return source;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public String getIncomeTime() {
        return incomeTime;
    }

    public boolean isFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getOutcome() {
        return outcome;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public boolean isShowTestDate() {
        return showTestDate;
    }

    public void setShowTestDate(boolean showTestDate) {
        this.showTestDate = showTestDate;
    }

    public String getIncomeDate() {
        return incomeDate;
    }

    public String getIncome() {
        return income;
    }
}
