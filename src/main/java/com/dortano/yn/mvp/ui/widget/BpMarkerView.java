/*
 * Fills the chart's touch marker with one blood pressure reading and places it above the touched
 * point. refreshContent reads the BPInfo stored as the entry's data, writes two pressure lines and
 * the test time, and then lets the base class lay the marker out; getOffset then shifts it into
 * place.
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
 * Marker of the blood pressure trend chart: systolic (valueExt01) / diastolic (valueExt02) of the
 * touched reading (its entry data is a BPInfo) and its time.
 */
@SuppressLint("ViewConstructor")
public class BpMarkerView extends MarkerView {
    private final TextView timeView;
    private final TextView contentView;

    public BpMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        timeView = findViewById(R.id.tv_marker_time);
        contentView = findViewById(R.id.tv_marker_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Every entry of this chart must carry a BPInfo as its data; any other type fails this
        // cast.
        BPInfo info = (BPInfo) e.getData();
        contentView.setText(String.format("收缩压：%s mmHg\n舒张压：%s mmHg", info.getValueExt01(), info.getValueExt02()));
        timeView.setText(info.getTestTime());
        // Runs after the texts change, because the base MarkerView measures and lays out the view
        // here, sizing it to the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker on the point horizontally and lifts it by its full height: a 200×80
        // px marker is drawn at (-100, -80) from the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
