package com.dortano.yn.aliqin;

import com.dortano.yn.R;

/**
 * Maps an indicator status code to its colour and wording: "1" and "2" are low, "4" to "7" are
 * high, anything else (such as "3") is normal.
 */
public class ValueUtlil {

    public static int getSugarStatusColor(String status) {
        if ("1".equals(status) || "2".equals(status)) {
            return R.color.color_sugar_low;
        }
        if ("4".equals(status) || "5".equals(status) || "6".equals(status) || "7".equals(status)) {
            return R.color.color_sugar_high;
        }
        return R.color.color_48505D;
    }

    public static String getSugarStatusStr(String status) {
        // The wording is taken from the colour, so both methods always agree; a null or unknown
        // status reads as normal.
        int color = getSugarStatusColor(status);
        if (color == R.color.color_sugar_low) {
            return "偏低";
        }
        if (color == R.color.color_sugar_high) {
            return "偏高";
        }
        return "正常";
    }
}
