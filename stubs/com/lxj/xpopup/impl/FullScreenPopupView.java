// Stand-in for XPopup (not served): com.lxj.xpopup.impl.FullScreenPopupView, a popup that covers the activity's window.
package com.lxj.xpopup.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class FullScreenPopupView extends FrameLayout {
    private boolean created;

    public FullScreenPopupView(Context context) {
        super(context);
        setClickable(true);
    }

    /** The layout shown in the popup. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the layout is inflated. */
    protected void onCreate() {
    }

    public FullScreenPopupView show() {
        if (getParent() != null) return this;
        if (!created) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
        Activity activity = activity(getContext());
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            onCreate();
        }
        return this;
    }

    /**
     * Removes the view at once with no exit animation, and a back press never closes it; XPopup
     * animates the dismissal and closes popups on back press by default.
     */
    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
    }

    private static Activity activity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        throw new IllegalStateException("FullScreenPopupView needs an Activity context");
    }
}
