/*
 * Paints its own translucent dark background, then lets the text view draw white text over it. The
 * background is a rounded box below a strip one arrow tall, plus an upward triangle whose tip
 * touches the view's top edge.
 */
package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tip bubble: its text inside a rounded box with a small arrow on top, shown and hidden by the
 * screen that holds it.
 */
public class BubbleView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF box = new RectF();
    private final float arrow;
    private final float radius;

    public BubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are in dp: at density 2 the arrow is 12 px tall and 24 px wide at its base, and
        // the corner radius is 8 px.
        arrow = 6 * density;
        radius = 4 * density;
        paint.setColor(Color.parseColor("#CC000000"));
        setTextColor(Color.WHITE);
        int pad = (int) (8 * density);
        // The extra top padding keeps the text inside the box, below the arrow strip.
        setPadding(pad, pad + (int) arrow, pad, pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        box.set(0, arrow, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(box, radius, radius, Path.Direction.CW);
        // The tip sits three arrow heights from the left edge (36 px at density 2), and its base
        // runs from two to four arrow heights along the box's top.
        float x = arrow * 3;
        path.moveTo(x - arrow, arrow);
        path.lineTo(x, 0);
        path.lineTo(x + arrow, arrow);
        path.close();
        canvas.drawPath(path, paint);
        // Called last, so the text is drawn on top of the background path.
        super.onDraw(canvas);
    }
}
