/*
 * Shows a list of names in a PopupWindow centred over an activity. A builder supplies the context,
 * size and layout. configure sets the focus, outside-touch and tap-to-close flags, which show
 * reads each time it runs, so they must be set first. show stacks the inflated layout and a
 * scrolling text view of the names on a white frame, then creates a new PopupWindow and keeps it
 * in a field; dismiss closes that window if it is showing.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Full-screen popup that shows the whole list of patient names of a mass message (the header
 * shows three lines only). Its content is the given layout with the names added as text; a tap
 * closes it.
 */
public class PatientSelectPopup {
    private final Context context;
    private final int width;
    private final int height;
    private final int layoutId;
    /**
     * Holds only the window from the latest show call; it is null until show runs.
     */
    private PopupWindow popupWindow;
    /**
     * All three flags default to false when configure is never called, so the popup then neither
     * takes focus nor closes on outside or content taps.
     */
    private boolean focusable;
    private boolean outsideTouchable;
    private boolean dismissOnClick;

    private PatientSelectPopup(PatientSelectPopupBuilder builder) {
        this.context = builder.context;
        this.width = builder.width;
        this.height = builder.height;
        this.layoutId = builder.layoutId;
    }

    /**
     * @param focusable        whether the popup takes focus (back closes it)
     * @param outsideTouchable whether a touch outside closes it
     * @param dismissOnClick   whether a tap on the content closes it
     */
    public void configure(boolean focusable, boolean outsideTouchable, boolean dismissOnClick) {
        this.focusable = focusable;
        this.outsideTouchable = outsideTouchable;
        this.dismissOnClick = dismissOnClick;
    }

    public void show(Activity activity, String names) {
        View content = LayoutInflater.from(context).inflate(layoutId, null, false);
        TextView namesTv = new TextView(context);
        namesTv.setText(names);
        // The padding is in raw pixels, not dp, so the gap shrinks on denser screens.
        namesTv.setPadding(32, 32, 32, 32);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(namesTv);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0xFFFFFFFF);
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Added second, so the FrameLayout draws the scroll view over the inflated layout; both
        // start at the top left.
        root.addView(scrollView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Width and height come from the builder as given; if left unset they are 0.
        popupWindow = new PopupWindow(root, width, height, focusable);
        popupWindow.setOutsideTouchable(outsideTouchable);
        // A background drawable is set, even a transparent one, because on older platform versions
        // PopupWindow handles outside touches and back presses only when it has one.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (dismissOnClick) {
            root.setOnClickListener(v -> dismiss());
            // The text view needs its own listener because it sits on top and takes the taps meant
            // for the frame.
            namesTv.setOnClickListener(v -> dismiss());
        }
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void dismiss() {
        // Does nothing before show has run or when the window is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Plain holder for the constructor's arguments; build runs no checks, so an unset context
     * reaches the popup as null.
     */
    public static class PatientSelectPopupBuilder {
        private Context context;
        private int width;
        private int height;
        private int layoutId;

        public PatientSelectPopupBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public PatientSelectPopupBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public PatientSelectPopupBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public PatientSelectPopupBuilder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public PatientSelectPopup build() {
            return new PatientSelectPopup(this);
        }
    }
}
