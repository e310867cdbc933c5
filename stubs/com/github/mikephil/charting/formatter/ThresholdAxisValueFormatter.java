// Plain stand-in for MPAndroidChart (a renderer, not served): keeps what the code hands it, draws nothing.
package com.github.mikephil.charting.formatter;

import java.util.List;

/**
 * Fork-only. The banded charts map band i (between thresholds i and i+1) onto chart y 10*i to
 * 10*(i+1); so axis value 10*i shows threshold i, a whole number without decimals ("90", "3.6").
 * Values off a band edge or past the list show "".
 */
public class ThresholdAxisValueFormatter extends ValueFormatter {

    private final List<Float> mThresholds;

    public ThresholdAxisValueFormatter(List<Float> thresholds) {
        mThresholds = thresholds;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = Math.round(value / 10f);
        if (Math.abs(value - index * 10f) > 0.001f || index < 0 || index >= mThresholds.size()) {
            return "";
        }
        float threshold = mThresholds.get(index);
        if (threshold == (long) threshold) {
            return String.valueOf((long) threshold);
        }
        return String.valueOf(threshold);
    }
}
