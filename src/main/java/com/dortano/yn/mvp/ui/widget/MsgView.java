package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The unread-count badge of the tabs and menus: FlycoTabLayout's rounded badge view.
 */
public class MsgView extends com.flyco.tablayout.widget.MsgView {

    public MsgView(Context context) {
        super(context);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
