// Plain stand-in for MPAndroidChart (a renderer, not served): keeps what the code hands it, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;

/** The fork's LineChart: besides the data it keeps the shaded normal range and the blood pressure limits. */
public class LineChart extends BarLineChartBase<LineData> {

    private boolean mLimitRect;
    private boolean mUaLimitRect;
    private boolean mShowBpLimit;
    private float mLimitRectLow, mLimitRectHigh;
    private int mLimitRectColor;
    private float[] mBpLimit;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLimitRect(boolean limitRect) {
        mLimitRect = limitRect;
    }

    public boolean isLimitRect() {
        return mLimitRect;
    }

    public void setmUaLimitRect(boolean uaLimitRect) {
        mUaLimitRect = uaLimitRect;
    }

    public boolean ismUaLimitRect() {
        return mUaLimitRect;
    }

    public void setShowBpLimit(boolean showBpLimit) {
        mShowBpLimit = showBpLimit;
    }

    public boolean isShowBpLimit() {
        return mShowBpLimit;
    }

    /** The shaded range, in chart y values. */
    public void setLimitRectRange(float low, float high) {
        mLimitRectLow = low;
        mLimitRectHigh = high;
        invalidate();
    }

    public void setLimitRectRange(float low, float high, int color) {
        mLimitRectColor = color;
        setLimitRectRange(low, high);
    }

    public float getLimitRectLow() {
        return mLimitRectLow;
    }

    public float getLimitRectHigh() {
        return mLimitRectHigh;
    }

    public int getLimitRectColor() {
        return mLimitRectColor;
    }

    /** The diastolic low and high, then the systolic high and low, in chart y values. */
    public void setBpLimit(float diastolicLow, float diastolicHigh, float systolicHigh, float systolicLow) {
        mBpLimit = new float[]{diastolicLow, diastolicHigh, systolicHigh, systolicLow};
        invalidate();
    }

    public float[] getBpLimit() {
        return mBpLimit;
    }
}
