/*
 * Rewrites an EditText so it holds a decimal amount. A lone leading dot is cleared, a leading zero
 * is kept only when a dot follows it, the fraction is cut to two digits, and the integer part is
 * limited to limitMaxLengthNum digits, with the cursor clamped after each rewrite. It reads the
 * text on each call and acts on whatever the field holds at that moment; the static fields carry
 * values only within one call.
 */
package com.dortano.yn.app.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;

public class DecimalInputFilter {
    private static String  lastText;
    private static  int lastSelectionEnd;

    @SuppressLint("SetTextI18n")
    public static void limitDecimalInput(EditText editText,int limitMaxLengthNum) {
        lastText = editText.getText().toString();
        if (lastText.length() == 1 && TextUtils.equals(lastText.substring(0, 1), ".")) {
            editText.setText("");
            return;
        }

        // "05" is cut back to "0", while "0.5" is kept.
        if (lastText.length() > 1 && TextUtils.equals(lastText.substring(0, 1), "0") && !TextUtils.equals(lastText.substring(1, 2), ".")) {
            editText.setText(lastText.substring(0,1));
            editText.setSelection(editText.length());
            return;
        }
        String[] split = lastText.split("\\.");

        if (split.length == 2){
            if (split[1].length() > 2) {
                lastSelectionEnd = editText.getSelectionEnd();
                // Keeps the integer part, the dot and two fraction digits: "12.345" becomes
                // "12.34".
                editText.setText(lastText.substring(0,  split[0].length() + 1 + 2));
                int selection = lastSelectionEnd > editText.length() ? editText.length() : lastSelectionEnd;
                editText.setSelection(selection);
            }
            if ((split[0].length() > limitMaxLengthNum)) {
                lastSelectionEnd = editText.getSelectionEnd();
                // Drops the character at index limitMaxLengthNum, just past the allowed integer
                // digits: with limit 3, "1234.5" becomes "123.5".
                editText.setText(lastText.substring(0,limitMaxLengthNum) + lastText.substring(limitMaxLengthNum+1));
                int selection = lastSelectionEnd  > limitMaxLengthNum? limitMaxLengthNum : lastSelectionEnd;
                editText.setSelection(selection);
            }
        } else {
            // Text without a two-part split, including "123." (split drops the trailing empty
            // part), is cut to limitMaxLengthNum characters unless it contains a dot.
            if (editText.length() > limitMaxLengthNum) {
                if (lastText.contains("."))
                    return;
                lastSelectionEnd = editText.getSelectionEnd();
                editText.setText(lastText.substring(0,limitMaxLengthNum));
                int selection = lastSelectionEnd  > limitMaxLengthNum? limitMaxLengthNum : lastSelectionEnd;
                editText.setSelection(selection);
            }
        }
    }
}
