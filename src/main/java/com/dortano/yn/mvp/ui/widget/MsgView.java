/*
 * Styles a text view as a red badge with white, centred, single-line text; the caller sets the
 * text itself.
 */
package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 未读消息数角标: a small round red badge showing the count the caller sets ("99+" past 99).
 */
public class MsgView extends AppCompatTextView {

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.parseColor("#FF4A4A"));
        // A radius of 100 dp is larger than half of any badge's height, and GradientDrawable caps
        // it there, so the ends are fully round: a circle for one digit and a pill for longer
        // text.
        badge.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(badge);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int h = (int) (4 * getResources().getDisplayMetrics().density);
        // Only the sides are padded, by 4 dp, so wider text stretches the pill sideways.
        setPadding(h, 0, h, 0);
    }
}
