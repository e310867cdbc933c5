/*
 * A small dialog built in code that confirms a patient was bound: a message, then skip and confirm
 * buttons, stacked vertically and centred horizontally.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shown once a patient has been bound. The listener hears whether the user skipped (true) or
 * confirmed (false); the caller dismisses the dialog.
 */
public class BindPatAttrSuccessDialog extends Dialog {

    public interface OnBindResultListener {
        void onResult(boolean isSkip);
    }

    /**
     * Must be non-null before a button is pressed, since each click calls it.
     */
    private OnBindResultListener listener;

    public BindPatAttrSuccessDialog(Context context, OnBindResultListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView message = new TextView(getContext());
        message.setText("绑定患者成功");
        root.addView(message);
        Button skip = new Button(getContext());
        skip.setText("跳过");
        // Neither button closes the dialog. Each tap reports again until the caller dismisses it.
        skip.setOnClickListener(v -> listener.onResult(true));
        root.addView(skip);
        Button ok = new Button(getContext());
        ok.setText("确定");
        ok.setOnClickListener(v -> listener.onResult(false));
        root.addView(ok);
        setContentView(root);
    }
}
