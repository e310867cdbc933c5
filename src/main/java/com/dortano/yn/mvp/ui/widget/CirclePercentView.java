/*
 * Draws a square ring gauge: a full background circle, then an arc that sweeps clockwise from the
 * top by 3.6 degrees per unit of percent, with a value string centred and a unit string just below
 * it. Colours, the ring-thickness divisor and both strings come from setters. setData animates
 * percent from 0 through setPercentage, and each animation step calls invalidate so onDraw
 * repaints. The gradient is built in onSizeChanged from the start and end colours set before that
 * call, and radiusRatio, textValue and textUnit must be set before the first draw.
 */
package com.dortano.yn.mvp.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;

import com.jess.arms.utils.ArmsUtils;

/**
 * @describe 圆形百分比
 */
public class CirclePercentView extends View {

    public Context context;
    private Paint ringPaint;
    private Paint valuePaint;
    private Paint unitPaint;
    private float percent;

    /**
     * Divisor applied to half the width to get the ring thickness; it is a ratio, not pixels, and
     * a value of zero makes onDraw divide by zero.
     */
    private int radiusRatio;
    private int progressColor;
    private int bgColor;
    private boolean gradientEnabled;
    private int startColor;
    private int endColor;
    private int textColor;
    private int unitColor;
    /**
     * Built on the first draw from that draw's width and reused on every later draw.
     */
    private RectF arcRect;
    private LinearGradient gradientShader;

    private String textValue;
    private String textUnit;
    private int unitOffset;

    public CirclePercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTextUnit() {
        return textUnit;
    }

    public String getTextValue() {
        return textValue;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With a width of 200 and radiusRatio 10, radius is 100 and ringWidth is 10, so the circle
        // is drawn with radius 95 and the stroke's outer edge meets the view edge.
        int radius = getWidth() / 2;
        int ringWidth = radius / radiusRatio;

        // ringPaint is shared by the background and the arc, so the gradient left from the
        // previous frame's arc must be removed or it would paint over bgColor.
        ringPaint.setShader(null);
        ringPaint.setStrokeWidth(ringWidth);
        ringPaint.setColor(bgColor);
        canvas.drawCircle(radius, radius, radius - ringWidth / 2, ringPaint);

        if (arcRect == null)
            arcRect = new RectF(ringWidth / 2, ringWidth / 2, radius * 2 - ringWidth / 2, radius * 2 - ringWidth / 2);
        if (gradientEnabled) {
            ringPaint.setShader(gradientShader);
        } else {
            ringPaint.setColor(progressColor);
        }
        if (valuePaint != null) {
            valuePaint.setColor(textColor);
        }
        if (unitPaint != null) {
            unitPaint.setColor(unitColor);
        }
        // Starting at -90 puts the arc's start at the top; percent 25 gives a 90-degree sweep
        // ending at three o'clock, and useCenter false draws only the ring segment.
        canvas.drawArc(arcRect, -90, 3.6f * percent, false, ringPaint);

        valuePaint.setTextAlign(Paint.Align.CENTER);
        // CENTER alignment makes x the horizontal centre; y is the baseline, so the value text
        // sits just above the vertical middle.
        canvas.drawText(textValue, radius, radius, valuePaint);

        unitPaint.setTextAlign(Paint.Align.CENTER);
        // The unit's baseline sits unitOffset plus 5 dp below the centre, below the value text.
        canvas.drawText(textUnit, radius, radius + unitOffset + ArmsUtils.dip2px(context, 5.0F), unitPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces the height to equal the measured width, so the ring always fits a square.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Runs from (w, 0) to (w, h), giving a vertical gradient with startColor at the top and
        // endColor at the bottom; colours changed after this call are not picked up.
        gradientShader = new LinearGradient(getWidth(), 0, getWidth(), getHeight(),
                startColor, endColor, Shader.TileMode.MIRROR);
    }


    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    @Keep
    public void setData(float totalValue, float value) {
        // With totalValue 80 and value 20 the animation runs from 0 to 25 over 1000 ms. The
        // property name "percentage" is resolved to setPercentage by reflection, which is why that
        // setter is marked @Keep. A totalValue of zero gives a non-finite end value.
        ObjectAnimator pointAnim = ObjectAnimator.ofFloat(this, "percentage", 0, value * 100 / totalValue);
        pointAnim.setDuration(1000);
        pointAnim.start();
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setGradient(boolean gradientEnabled) {
        this.gradientEnabled = gradientEnabled;
    }

    @Keep
    public void setPercentage(float percent) {
        // Called on every animation frame; invalidate schedules the redraw that shows the new
        // sweep.
        this.percent = percent;
        invalidate();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radiusRatio = radius;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setTextUnit(String textUnit) {
        this.textUnit = textUnit;
        invalidate();
    }

    public void setTextValue(String textValue) {
        this.textValue = textValue;
        invalidate();
    }

}
