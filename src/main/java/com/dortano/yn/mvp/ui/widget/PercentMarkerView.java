/*
 * Chart marker that shows the highlighted entry's IndicatorInfos value with a percent sign plus
 * its test time, drawn centred above the point.
 */
package com.dortano.yn.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.model.IndicatorInfos;
import com.github.mikephil.charting.utils.MPPointF;
import com.dortano.yn.R;

/**
 * @ClassName: PercentMarkerView
 * @Description: 自定义Marker（数值带%）
 */
@SuppressLint("ViewConstructor")
public class PercentMarkerView extends MarkerView {

    private final TextView valueView;
    private final TextView timeView;

    public PercentMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        // Reuses the tv_total_cholesterol id from the shared marker layout as its single value
        // line.
        valueView = findViewById(R.id.tv_total_cholesterol);
        timeView = findViewById(R.id.tv_time);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        IndicatorInfos object = (IndicatorInfos) e.getData();
        // A value of 12.5 is shown as "12.5 %", with a space before the sign.
        valueView.setText(object.getValue() + " %");
        timeView.setText(object.getTestTime());
        // The library measures and lays out the marker here, so the texts must be set first.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {

        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
