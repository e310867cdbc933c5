/*
 * Index bar of the letters A to Z, each given an equal slice of the view's height. onDraw writes
 * each letter centred in its slice, coloured blue when it equals the key set through setSelectKey.
 * onTouchEvent maps the finger's y to a slice and calls the listener once each time the finger
 * enters a new letter.
 */
package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧字母索引: touching or dragging over a letter tells the listener; the selected key is
 * drawn highlighted.
 */
public class LetterListView extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener listener;
    private String selectKey;
    /**
     * Index of the letter last reported during the current touch, or -1 between touches.
     */
    private int touched = -1;

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnTouchingLetterChangedListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    public void setSelectKey(String key) {
        this.selectKey = key;
        // Redraws so the new key's highlight shows; a key that is not one of the 26 letters
        // highlights nothing.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(LETTERS[i].equals(selectKey) ? Color.parseColor("#3D7DFF") : Color.parseColor("#666666"));
            // Subtracting half of descent plus ascent (ascent is negative) shifts the baseline so
            // each glyph is centred vertically in its slice.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: a height of 520 px gives 20 px slices, so y = 45 maps to 45 / 520 × 26 = 2.25,
        // truncated to 2, the letter "C". A drag above or below the view gives an index outside
        // 0–25, which the check below ignores.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Comparing with touched keeps a drag within one letter from firing the listener
                // again and again.
                if (index != touched && index >= 0 && index < LETTERS.length) {
                    touched = index;
                    if (listener != null) {
                        listener.onLetterChanged(LETTERS[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so that touching the same letter in a new gesture reports it once more.
                touched = -1;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
