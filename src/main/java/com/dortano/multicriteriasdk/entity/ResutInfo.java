/*
 * Holds one result item as three strings, each null until set. The handler base class fills value
 * and, when given, unit. toString quotes all three, so a field never set prints as 'null', for
 * example value='null'.
 */
package com.dortano.multicriteriasdk.entity;

import com.dortano.multicriteriasdk.utils.JsonInterface;
import com.dortano.multicriteriasdk.utils.NoProguard;

/**
 * One measured item: its value, unit and the device's own judgement of it (written from the
 * callers: BleConnectionHandler.buildResult and the app's getValue()).
 */
public class ResutInfo implements JsonInterface, NoProguard {

    private String value;
    private String unit;
    private String indicatorOriginalResult;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getIndicatorOriginalResult() {
        return indicatorOriginalResult;
    }

    public void setIndicatorOriginalResult(String indicatorOriginalResult) {
        this.indicatorOriginalResult = indicatorOriginalResult;
    }

    @Override
    public String toString() {
        return "ResutInfo{" +
                "value='" + value + '\'' +
                ", unit='" + unit + '\'' +
                ", indicatorOriginalResult='" + indicatorOriginalResult + '\'' +
                '}';
    }
}
