/*
 * Sends touches that land in the right compound drawable's strip to a separate listener, and all
 * other touches to normal TextView handling.
 */
package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A tag whose right drawable (a delete mark) takes its own clicks.
 */
public class TagTextView extends AppCompatTextView {

    private View.OnClickListener drawableRightClick;

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawableRightClick(View.OnClickListener listener) {
        this.drawableRightClick = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getCompoundDrawables returns left, top, right and bottom, so index 2 is the right
        // drawable.
        Drawable right = getCompoundDrawables()[2];
        // The hit zone runs in from the right padding by the drawable's width. For example, width
        // 200, padding 10 and drawable 40 give x ≥ 150. With no listener or no drawable, every
        // touch goes to the superclass.
        if (drawableRightClick != null && right != null && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                drawableRightClick.onClick(this);
            }
            // Every event in the zone is consumed, not just up, so the view's own click does not
            // fire; the listener runs once, on up.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
