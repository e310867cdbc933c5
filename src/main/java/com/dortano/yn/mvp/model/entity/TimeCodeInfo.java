/*
 * Holds one measuring time slot: an id and display name, a low and a high value kept as strings,
 * and a check flag; every field has a getter and a setter.
 */
package com.dortano.yn.mvp.model.entity;

/**
 * A measuring time slot (code and name) of blood glucose records.
 */
public class TimeCodeInfo {
    /**
     * The bounds are strings, so any comparison with a reading needs them parsed first; nothing
     * here checks that low is below high or that either is numeric.
     */
    private String lowValue;
    private String highValue;
    private boolean check;
    private String id;
    private String timeCodeName;

    public String getLowValue() {
        return lowValue;
    }

    public void setLowValue(String lowValue) {
        this.lowValue = lowValue;
    }

    public String getHighValue() {
        return highValue;
    }

    public void setHighValue(String highValue) {
        this.highValue = highValue;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimeCodeName() {
        return timeCodeName;
    }

    public void setTimeCodeName(String timeCodeName) {
        this.timeCodeName = timeCodeName;
    }
}
