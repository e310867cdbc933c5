/*
 * Builds in code a titled list of one slot's glucose readings, one row per non-empty record, under
 * a title of the detection time and period.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lists every glucose record of one table slot (a day and a period). The slot data holds
 * comma-separated records; in each '#'-separated record, [1] is the value, as the table reads it.
 */
public class BloodRecordDialog extends Dialog {
    private final String data;
    private final String detectionTime;
    private final String detectionPeriod;

    public BloodRecordDialog(Context context, String data, String detectionTime, String detectionPeriod) {
        super(context);
        this.data = data;
        this.detectionTime = detectionTime;
        this.detectionPeriod = detectionPeriod;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding values are pixels, as setPadding takes them.
        root.setPadding(40, 30, 40, 30);
        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setText(detectionTime + " " + detectionPeriod);
        root.addView(title);
        // For example, "r1#5.6#x,r2#7.1" gives the rows 5.6mmol/L and 7.1mmol/L. A record with no
        // '#' is shown raw, and empty pieces from ",," are skipped. data must not be null.
        for (String record : data.split(",")) {
            if (TextUtils.isEmpty(record)) continue;
            String[] fields = record.split("#");
            TextView row = new TextView(getContext());
            row.setPadding(0, 16, 0, 0);
            row.setText(fields.length > 1 ? fields[1] + "mmol/L" : record);
            root.addView(row);
        }
        setContentView(root);
    }
}
