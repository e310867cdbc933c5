package com.dortano.yn.aliqin;

import android.content.Context;

/**
 * Screen unit helpers.
 */
public class AppUtils {

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
