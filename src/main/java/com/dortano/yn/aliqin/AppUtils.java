package com.dortano.yn.aliqin;

import android.content.Context;

/**
 * Screen-size helper of the record lists.
 */
public class AppUtils {

    /**
     * dp to pixels at the device's density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 and then truncating rounds up at .5 for positive values, so 5 dp at density
        // 1.5 gives 7.5 + 0.5, which is 8 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
