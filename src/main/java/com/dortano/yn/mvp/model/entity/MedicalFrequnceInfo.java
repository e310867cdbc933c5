package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * A dosing frequency.
 */
public class MedicalFrequnceInfo implements Serializable {
    private String frequencyId;
    private String cname;
    private String frequencyTimes;

    public String getFrequencyId() {
        return frequencyId;
    }

    public String getCname() {
        return cname;
    }

    public String getFrequencyTimes() {
        return frequencyTimes;
    }
}
