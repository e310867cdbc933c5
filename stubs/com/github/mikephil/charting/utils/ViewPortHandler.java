// Plain stand-in for MPAndroidChart (a renderer, not served): keeps what the code hands it, draws nothing.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

/** Keeps the chart's zoom as a matrix; a scale never drops below 1 (the whole chart in view). */
public class ViewPortHandler {

    protected final Matrix mMatrixTouch = new Matrix();

    /**
     * This edits the touch matrix in place, while MPAndroidChart's zoom returns a scaled copy
     * instead.
     */
    public void zoom(float scaleX, float scaleY) {
        float[] v = values();
        float sx = Math.max(1f, v[Matrix.MSCALE_X] * scaleX);
        float sy = Math.max(1f, v[Matrix.MSCALE_Y] * scaleY);
        v[Matrix.MSCALE_X] = sx;
        v[Matrix.MSCALE_Y] = sy;
        mMatrixTouch.setValues(v);
    }

    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        zoom(1f, 1f);
        newMatrix.set(mMatrixTouch);
        if (invalidate) {
            chart.invalidate();
        }
        return newMatrix;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    public float getScaleX() {
        return values()[Matrix.MSCALE_X];
    }

    public float getScaleY() {
        return values()[Matrix.MSCALE_Y];
    }

    private float[] values() {
        float[] v = new float[9];
        mMatrixTouch.getValues(v);
        return v;
    }
}
