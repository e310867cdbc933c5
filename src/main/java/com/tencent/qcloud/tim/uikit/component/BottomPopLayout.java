/*
 * A LinearLayout that fills itself with the views of the chat_bottom_pop_layouy layout resource.
 * Each of its three constructors runs the matching superclass constructor first and then init.
 */
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.R;

public class BottomPopLayout extends LinearLayout {
    public BottomPopLayout(Context context) {
        super(context);
        init();
    }

    /**
     * Passing this as the root attaches the inflated children, so calling init a second time would
     * add another copy of them.
     */
    private void init() {
        inflate(getContext(), R.layout.chat_bottom_pop_layouy, this);
    }

    public BottomPopLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BottomPopLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
