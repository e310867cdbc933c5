// Plain stand-in for MPAndroidChart (a renderer, not served): keeps what the code hands it, draws nothing.
package com.github.mikephil.charting.formatter;

import java.util.Map;

/**
 * Fork-only. The CGM charts key an hour label ("MM-dd HH") by the hour's index from the left edge
 * as a string ("0" .. "5"); axis value i shows the label of hour i, "" if none.
 */
public class HourAxisValueFormatter extends ValueFormatter {

    private final Map<String, String> mLabels;

    public HourAxisValueFormatter(Map<String, String> labels) {
        mLabels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        String label = mLabels.get(String.valueOf(Math.round(value)));
        return label == null ? "" : label;
    }
}
