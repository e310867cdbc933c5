/*
 * Keeps the value as text rather than a number, so the caller parses the reading, and its unit
 * travels beside it unchanged.
 */
package com.dortano.yn.app.utils.bt;

/**
 * One reading inside a device result: {"value": .., "unit": ..}.
 */
public class IndicatorValue {
    private String value;
    private String unit;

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
}
