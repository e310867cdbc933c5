/*
 * Keeps every stroke in one Path. A touch down starts a new subpath and each move adds a straight
 * segment; onDraw and toBitmap both draw that same path with the one shared Paint. The signed flag
 * turns true only on a move, so a tap without dragging does not count. clear resets the path and
 * the flag together.
 */
package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pad the doctor signs on with a finger: each stroke follows the touch, clear() wipes it and
 * toBitmap() gives the strokes on a white ground.
 */
public class SignPadView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private boolean signed;

    public SignPadView(Context context) {
        this(context, null);
    }

    public SignPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // An 8 px stroke with round caps and joins makes the straight segments between touch
        // samples look like one smooth line.
        paint.setStrokeWidth(8f);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                // Set on move, not on down, so isSigned stays false after taps that only place a
                // starting point.
                signed = true;
                break;
            default:
                break;
        }
        // Every event triggers a redraw, including up and cancel; returning true keeps the rest of
        // the gesture coming to this view.
        invalidate();
        return true;
    }

    public boolean isSigned() {
        return signed;
    }

    public void clear() {
        path.reset();
        signed = false;
        invalidate();
    }

    public Bitmap toBitmap() {
        // Uses the view's current size, so it must be called after layout; a zero width or height
        // makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(path, paint);
        return bitmap;
    }
}
