package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.CommonTabLayout;

/**
 * The main screen's tab bar: a CommonTabLayout whose tabs can carry a red dot.
 */
public class SnTabLayout extends CommonTabLayout {

    public SnTabLayout(Context context) {
        super(context);
    }

    public SnTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showRedDot(int position) {
        showDot(position);
    }

    public void hideRedDot(int position) {
        // The dot is shown through the tab's message badge, so hideMsg is what removes it.
        hideMsg(position);
    }
}
