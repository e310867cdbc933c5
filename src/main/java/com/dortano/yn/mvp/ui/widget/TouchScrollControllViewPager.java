package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off with setSlide(false); pages then change only in
 * code (setCurrentItem), e.g. from a tab bar.
 */
public class TouchScrollControllViewPager extends ViewPager {
    private boolean slide = true;

    public TouchScrollControllViewPager(Context context) {
        super(context);
    }

    public TouchScrollControllViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSlide(boolean slide) {
        this.slide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With slide false the pager neither intercepts nor handles touches. Children still
        // receive them, and setCurrentItem still changes pages.
        return slide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return slide && super.onTouchEvent(ev);
    }
}
