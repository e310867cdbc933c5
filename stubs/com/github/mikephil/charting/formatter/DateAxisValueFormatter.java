// Plain stand-in for MPAndroidChart (a renderer, not served): keeps what the code hands it, draws nothing.
package com.github.mikephil.charting.formatter;

import java.util.Map;

/**
 * Fork-only. The trend charts give each test day a whole x slot and key its "MM-dd" label by the
 * slot's index as a string ("0", "1", ...); axis value i shows the label of slot i, "" if none.
 */
public class DateAxisValueFormatter extends ValueFormatter {

    private final Map<String, String> mLabels;

    public DateAxisValueFormatter(Map<String, String> labels) {
        mLabels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        String label = mLabels.get(String.valueOf(Math.round(value)));
        return label == null ? "" : label;
    }
}
