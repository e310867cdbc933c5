package com.dortano.yn.mvp.model.entity;

import java.io.Serializable;

/**
 * An indicator standard: its reference range and its low and high values.
 */
public class IndicatorInfo implements Serializable {
    private String indicatorReference;
    /**
     * Low and high values are strings, so parse them to numbers before comparing.
     */
    private String lowValue;
    private String highValue;

    public String getIndicatorReference() {
        return indicatorReference;
    }

    public String getLowValue() {
        return lowValue;
    }

    public String getHighValue() {
        return highValue;
    }
}
