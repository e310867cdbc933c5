// Plain stand-in for MPAndroidChart (a renderer, not served): keeps what the code hands it, draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground, mDrawBorders, mDragEnabled = true, mPinchZoom;
    protected boolean mScaleXEnabled = true, mScaleYEnabled = true, mDoubleTapToZoomEnabled = true;
    protected float mViewX;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /** Multiplies the current scale by the given factors (see ViewPortHandler#zoom). */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The library zooms around the pixel point (x, y); this stub ignores x and y and only
        // scales the viewport.
        mViewPortHandler.zoom(scaleX, scaleY);
        invalidate();
    }

    public void moveViewToX(float xValue) {
        mViewX = xValue;
        invalidate();
    }

    /** Moves at once: the stand-in does not animate. */
    public void moveViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        // yValue and axis are ignored here; the library also centres the view on yValue along that
        // axis.
        moveViewToX(xValue);
    }

    public float getViewX() {
        return mViewX;
    }
}
