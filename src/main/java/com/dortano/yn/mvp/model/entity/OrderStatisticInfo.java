/*
 * Holds amount, date and num as Strings, so no arithmetic or date handling happens here. isLast
 * starts false and changes only through setLast, which under JavaBeans naming gives a property
 * called last.
 */
package com.dortano.yn.mvp.model.entity;

public class OrderStatisticInfo {
    private String amount;
    private String date;
    private String num;
    private boolean isLast ;

    public String getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getNum() {
        return num;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
