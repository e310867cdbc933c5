/*
 * Chart marker that, when a point on a lipid curve is highlighted, shows up to four lipid readings
 * and the test time from the entry's IndicatorInfos payload. Each reading line is shown only when
 * its field is non-empty, so the box shrinks to the readings present. The chart library then
 * places the box above the point using getOffset.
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
 * @ClassName: LipidMarkerView
 * @Description: 血脂曲线marker
 */
@SuppressLint("ViewConstructor")
public class LipidMarkerView extends MarkerView {

    private final TextView totalCholesterolView;//总胆固醇
    private final TextView timeView;
    private final TextView triglycerideView;//甘油三酯
    private final TextView hdlView;//高密度
    private final TextView ldlView;//低密度

    public LipidMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);

        totalCholesterolView = findViewById(R.id.tv_total_cholesterol);
        timeView = findViewById(R.id.tv_time);
        triglycerideView = findViewById(R.id.tv_triglyceride);
        hdlView = findViewById(R.id.tv_HDL);
        ldlView = findViewById(R.id.tv_LDL);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Entries fed to this marker must carry an IndicatorInfos as data; any other type throws
        // ClassCastException here.
        IndicatorInfos object = (IndicatorInfos) e.getData();
        // TextUtils.isEmpty is true for both null and an empty string, so a missing reading hides
        // its line with GONE instead of showing a blank label.
        if (!TextUtils.isEmpty(object.getValueExt03())) {
            totalCholesterolView.setVisibility(VISIBLE);
            totalCholesterolView.setText(String.format("总胆固醇：%s mmol/L", object.getValueExt03()));
        }else {
            totalCholesterolView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(object.getValueExt02())) {
            triglycerideView.setVisibility(VISIBLE);
            triglycerideView.setText(String.format("甘油三酯：%s mmol/L", object.getValueExt02()));
        }else {
            triglycerideView.setVisibility(GONE);
        }

        // The HDL line reads the plain value field while LDL reads ValueExt01, so the display
        // order maps to ext03, ext02, value and ext01.
        if (!TextUtils.isEmpty(object.getValue())) {
            hdlView.setVisibility(VISIBLE);
            hdlView.setText(String.format("高密度脂蛋白胆固醇：%s mmol/L", object.getValue()));
        }else {
            hdlView.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(object.getValueExt01())) {
            ldlView.setVisibility(VISIBLE);
            ldlView.setText(String.format("低密度脂蛋白胆固醇：%s mmol/L", object.getValueExt01()));
        }else {
            ldlView.setVisibility(GONE);
        }

        timeView.setText(object.getTestTime());

        // Called after the texts and visibilities are set so the library re-measures and lays out
        // the marker with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the box left by half its width and up by its full height so it sits centred above
        // the point. A 200x80 marker gets (-100, -80), and integer division turns a 201-wide box
        // into -100 as well.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
