/*
 * Chart marker for the weight and BMI line charts that shows both numbers from the highlighted
 * entry's BPInfo payload plus the test time, centred above the point.
 */
package com.dortano.yn.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.model.BPInfo;
import com.github.mikephil.charting.utils.MPPointF;
import com.dortano.yn.R;

/**
 * @Package: com.dortano.yn.mvp.ui.widget
 * @ClassName: WeightBmiMarkerView
 * @Description:BMI和体重折线图HighlightValue框
 */
@SuppressLint("ViewConstructor")
public class WeightBmiMarkerView extends MarkerView {

    private final TextView weightBmiView;
    private final TextView timeView;

    public WeightBmiMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        weightBmiView = findViewById(R.id.tv_total_cholesterol);
        timeView = findViewById(R.id.tv_time);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        BPInfo object = (BPInfo) e.getData();
        // Both numbers share one TextView, split by a newline. Weight 60 and value 22.5 render as
        // "60 Kg" over "BMI 22.5", so the BMI comes from getValue rather than a dedicated field.
        weightBmiView.setText(object.getWeight() + " Kg\nBMI " + object.getValue());
        timeView.setText(object.getTestTime());
        // Set the texts before this call so the re-measure sees the two-line height.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {

        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
