/*
 * Shifts each letter within its own case by an amount that grows with its position and leaves
 * every other character unchanged.
 */
package com.dortano.multicriteriasdk.utils;

public class CaesarUtils {
    // 凯撒移位，偏移量随字符位置变化，只处理英文字母
    public static String caesarShift(String mstr, int n) {
        String c = "";
        for (int i = 0; i < mstr.length(); i++) {
            char temp = mstr.charAt(i);
            if (temp >= 'a' && temp <= 'z') {
                if (n > 0) {
                    // For n > 0 the shift is (n + i) % 26. For n <= 0 it is (n - i) % 26, which
                    // Java keeps negative, so caesarShift(s, -n) undoes caesarShift(s, n): "ab"
                    // with 1 gives "bd", and "bd" with -1 gives "ab".
                    temp = (char) (temp + (n + i) % 26);
                } else {
                    temp = (char) (temp + (n - i) % 26);
                }
                // The shift lies strictly between -26 and 26, so a single wrap of 26 brings the
                // letter back into range.
                if (temp < 'a') {
                    temp = (char) (temp + 26);
                }
                if (temp > 'z') {
                    temp = (char) (temp - 26);
                }
            } else if (temp >= 'A' && temp <= 'Z') {
                if (n > 0) {
                    temp = (char) (temp + (n + i) % 26);
                } else {
                    temp = (char) (temp + (n - i) % 26);
                }
                if (temp < 'A') {
                    temp = (char) (temp + 26);
                }
                if (temp > 'Z') {
                    temp = (char) (temp - 26);
                }
            }
            c += temp;
        }
        return c;
    }
}
