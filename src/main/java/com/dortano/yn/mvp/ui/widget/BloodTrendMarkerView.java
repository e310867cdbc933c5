/*
 * Fills the chart's marker for the touched point from its BloodTrendInfo and places the marker
 * above that point.
 */
package com.dortano.yn.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.model.BloodTrendInfo;
import com.github.mikephil.charting.utils.MPPointF;
import com.dortano.yn.R;

/**
 * Marker of the blood glucose trend chart: the touched reading (its entry data is a
 * BloodTrendInfo) with its time point name, result, unit and test time.
 */
@SuppressLint("ViewConstructor")
public class BloodTrendMarkerView extends MarkerView {
    private final TextView timeView;
    private final TextView contentView;

    public BloodTrendMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        timeView = findViewById(R.id.tv_marker_time);
        contentView = findViewById(R.id.tv_marker_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries must carry a BloodTrendInfo as data; any other type fails the cast, and null
        // data fails on first use.
        BloodTrendInfo info = (BloodTrendInfo) e.getData();
        contentView.setText(String.format("%s：%s %s", info.getTimeCodeName(), info.getIndicatorResult(), info.getIndicatorUnits()));
        timeView.setText(info.getTestTime());
        // The base call measures and lays out the marker, so it runs after the texts are set so
        // the size fits them.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Puts the marker's bottom centre on the point: a width of 200 and a height of 80 give an
        // offset of (-100, -80).
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
