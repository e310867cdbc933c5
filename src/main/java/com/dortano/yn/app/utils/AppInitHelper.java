package com.dortano.yn.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Screen setup shared by several screens: a transparent status bar over the content, and top
 * padding for the view that must stay below it.
 */
public class AppInitHelper {

    /**
     * Lets the screen draw under a transparent status bar.
     */
    public static void init(Activity activity) {
        Window window = activity.getWindow();
        // The translucent flag and the transparent colour together let the content draw under the
        // bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setup(Activity activity) {
        init(activity);
    }

    /**
     * Pads the view's top by the status bar's height.
     */
    public static void adaptTopView(Context context, View view) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, and then no padding is added.
        int height = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        // Adds to the current top padding, so calling this twice pads twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }
}
