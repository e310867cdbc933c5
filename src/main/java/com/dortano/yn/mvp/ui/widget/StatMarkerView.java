/*
 * MPAndroidChart calls refreshContent with the highlighted Entry before drawing the marker, and
 * calls getOffset to place it. The text is set before the superclass call, so the superclass lays
 * out the marker with the new text.
 */
package com.dortano.yn.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.dortano.yn.R;

/**
 * Marker of the statistics charts: the touched bar's or point's value.
 */
@SuppressLint("ViewConstructor")
public class StatMarkerView extends MarkerView {
    private final TextView contentView;

    public StatMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = findViewById(R.id.tv_marker_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        float value = e.getY();
        // Whole values drop the decimal part: 12.0 shows "12", while 12.5 shows "12.5".
        contentView.setText(value == (int) value ? String.valueOf((int) value) : String.valueOf(value));
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so it sits centred
        // just above the touched point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
