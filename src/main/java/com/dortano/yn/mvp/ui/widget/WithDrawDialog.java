/*
 * Builds a column with one message and one button in onCreate. The dialog cannot be cancelled by
 * back or outside taps, so the button, which dismisses and then calls onConfirm, is the only way
 * to close it.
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
 * Shown once a withdrawal has been accepted. The button dismisses the dialog and tells the
 * listener, which closes the withdrawal page.
 */
public class WithDrawDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    private OnConfirmListener listener;

    public WithDrawDialog(Context context, OnConfirmListener listener) {
        super(context);
        this.listener = listener;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView message = new TextView(getContext());
        message.setText("提现申请已提交");
        root.addView(message);
        Button ok = new Button(getContext());
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            dismiss();
            // Called without a null check, so a listener must be given at construction.
            listener.onConfirm();
        });
        root.addView(ok);
        setContentView(root);
    }
}
