/*
 * The constructor builds six single-character number boxes. Each has a TextWatcher that moves
 * focus on and a key listener that steps back. getResult joins the boxes in order and is
 * recomputed after every change, so onComplete fires whenever all six boxes hold a digit. The
 * boxes array is the only shared state, and both callbacks reach it through their captured index.
 */
package com.dortano.yn.mvp.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 验证码输入框: one box per digit (6); typing moves to the next box, delete on an empty box goes
 * back. The listener hears every change and the completed code.
 */
public class VerificationCodeView extends LinearLayout {

    private static final int SIZE = 6;
    private final EditText[] boxes = new EditText[SIZE];
    private CodeFinishListener listener;

    public interface CodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < SIZE; i++) {
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // LengthFilter(1) caps each box at one character, so a second digit cannot pile into
            // the same box.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Focus moves on only when a digit was entered, and the last box (index 5) has
                    // no next box.
                    if (s.length() > 0 && index < SIZE - 1) {
                        boxes[index + 1].requestFocus();
                    }
                    String result = getResult();
                    if (listener != null) {
                        listener.onTextChange(VerificationCodeView.this, result);
                        // Fires on any change that leaves six digits, so editing one digit of a
                        // full code reports completion again.
                        if (result.length() == SIZE) {
                            listener.onComplete(VerificationCodeView.this, result);
                        }
                    }
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                // Delete on an empty box clears the previous box and focuses it; for example, an
                // empty box 3 clears box 2. Returning true stops the key at the empty box. Box 0
                // has nothing before it. Clearing the previous box runs that box's watcher, so the
                // listener hears the shorter code.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            boxes[i] = box;
            // Zero width with equal weight gives all six boxes the same width.
            addView(box, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnCodeFinishListener(CodeFinishListener listener) {
        this.listener = listener;
    }

    /**
     * The digits typed so far, in order.
     */
    public String getResult() {
        StringBuilder sb = new StringBuilder();
        for (EditText box : boxes) {
            sb.append(box.getText());
        }
        return sb.toString();
    }
}
