/*
 * Builds its whole layout in code in onCreate: a vertical, horizontally centred column of title,
 * message, cancel button and confirm button, in that order. The only state is the listener passed
 * at construction. Confirm dismisses first and then calls onConfirm.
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
 * Tells the doctor that the video consultation needs a shift schedule first. Confirming dismisses
 * the dialog and tells the listener (which opens the shift editor); cancelling only dismisses.
 */
public class ServiceNoticeDialog extends Dialog {

    public interface ServiceNoticeListener {
        void onConfirm();
    }

    private ServiceNoticeListener listener;

    public ServiceNoticeDialog(Context context, ServiceNoticeListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout resource is used; every view is created with the dialog's own context and
        // added to this column before it becomes the content view.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView title = new TextView(getContext());
        title.setText("温馨提示");
        root.addView(title);
        TextView message = new TextView(getContext());
        message.setText("开通视频问诊前，请先设置排班时间");
        root.addView(message);
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        Button ok = new Button(getContext());
        ok.setText("去设置");
        ok.setOnClickListener(v -> {
            dismiss();
            // Called without a null check, so the dialog must be built with a non-null listener or
            // a confirm tap throws.
            listener.onConfirm();
        });
        root.addView(ok);
        setContentView(root);
    }
}
