/*
 * Fills the chart's touch marker with one lipid reading. refreshContent takes the IndicatorInfos
 * stored as the entry data and builds one line per non-empty value in a fixed order: total
 * cholesterol, triglycerides, HDL-C, LDL-C. It then sets the test time and lets the base class lay
 * the marker out; getOffset places the marker above the point.
 */
package com.dortano.yn.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.model.IndicatorInfos;
import com.github.mikephil.charting.utils.MPPointF;
import com.dortano.yn.R;

/**
 * Marker of the lipid trend chart: the four lipid values of the touched reading (its entry data is
 * an IndicatorInfos: value HDL-C, valueExt01 LDL-C, valueExt02 TG, valueExt03 CHOL) and its time.
 */
@SuppressLint("ViewConstructor")
public class CustomMarkerView extends MarkerView {
    private final TextView timeView;
    private final TextView contentView;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        timeView = findViewById(R.id.tv_marker_time);
        contentView = findViewById(R.id.tv_marker_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Each entry of this chart must carry an IndicatorInfos; any other data fails the cast.
        IndicatorInfos object = (IndicatorInfos) e.getData();
        StringBuilder content = new StringBuilder();
        append(content, "总胆固醇", object.getValueExt03());
        append(content, "甘油三酯", object.getValueExt02());
        append(content, "高密度脂蛋白胆固醇", object.getValue());
        append(content, "低密度脂蛋白胆固醇", object.getValueExt01());
        contentView.setText(content.toString());
        timeView.setText(object.getTestTime());
        // Runs last, so the base MarkerView measures the view with the new text.
        super.refreshContent(e, highlight);
    }

    private void append(StringBuilder content, String name, String value) {
        // Empty or null values are skipped, and a newline goes only between lines: with TG empty
        // the content has three lines and no blank one. If all four values are empty the content
        // is blank.
        if (!TextUtils.isEmpty(value)) {
            if (content.length() > 0) {
                content.append('\n');
            }
            content.append(String.format("%s：%s mmol/L", name, value));
        }
    }

    @Override
    public MPPointF getOffset() {
        // Centres the marker over the point and raises it by its own height.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
