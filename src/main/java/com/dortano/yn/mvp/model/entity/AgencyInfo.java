/*
 * Holds a serializable agency record with an id and a hospital or merchant name. The constructor
 * sets only id, hosName and last and leaves mchName null. last is the only field that has a
 * setter.
 */
package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * An agency (hospital or merchant) a patient's data came from.
 */
public class AgencyInfo implements Serializable {
    private String id;
    private String hosName;
    private String mchName;
    private boolean last;

    public String getId() {
        return id;
    }

    public String getHosName() {
        return hosName;
    }

    public String getMchName() {
        return mchName;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public AgencyInfo(String id, String hosName, boolean last) {
        this.id = id;
        this.hosName = hosName;
        this.last = last;
    }
}
