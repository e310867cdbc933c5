/*
 * Chart marker for uric acid readings: it reads a BPInfo payload from the highlighted entry and
 * shows its value in micromoles per litre with the test time, centred above the point.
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
 * @ClassName: UricAcidMarkerView
 * @Description:尿酸的MakerView
 */
@SuppressLint("ViewConstructor")
public class UricAcidMarkerView extends MarkerView {

    private final TextView valueView;
    private final TextView timeView;

    public UricAcidMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        valueView = findViewById(R.id.tv_total_cholesterol);
        timeView = findViewById(R.id.tv_time);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Unlike the lipid and percent markers, this one expects BPInfo data; an IndicatorInfos
        // payload would fail the cast.
        BPInfo object = (BPInfo) e.getData();
        valueView.setText(object.getValue() + " \u03bcmol/L");
        timeView.setText(object.getTestTime());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {

        // The offset (-width/2, -height) places the box above the point and centred on it.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
