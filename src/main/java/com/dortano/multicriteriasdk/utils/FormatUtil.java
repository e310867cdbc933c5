package com.dortano.multicriteriasdk.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 字符串与数值格式工具 (written from the callers: AuthUtils, the glucose and ruler parsers, the
 * app's AddPatientActivity).
 */
public class FormatUtil {

    /**
     * null, "" or only blanks
     */
    public static boolean isEmpty(String str) {
        return str == null || TextUtils.isEmpty(str.trim());
    }

    /**
     * 0 when the text is not a number (the parsers treat 0 as "no valid result").
     */
    public static float parseFloat(String str) {
        if (isEmpty(str)) {
            return 0f;
        }
        try {
            // A comma is accepted as the decimal mark, so "12,5" gives 12.5.
            return Float.parseFloat(str.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0f;
        }
    }

    /**
     * 保留 decimals 位小数（四舍五入），如 ("012.5", 2) → "12.50"; text that is not a number is
     * returned as it is.
     */
    public static String formatNumber(String str, int decimals) {
        if (isEmpty(str)) {
            return str;
        }
        try {
            // toPlainString avoids exponent output, so ("1E2", 0) gives "100".
            return new BigDecimal(str.trim()).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return str;
        }
    }
}
