package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dortano.yn.R;

/**
 * The patient scope filter of the abnormal glucose / blood pressure lists: 1 my patients,
 * 2 the hospital's patients, 3 the team's patients (the list adapter's modes). The chosen value
 * goes to the listener when the dialog is confirmed.
 */
public class CGMExceptionDialog extends Dialog {

    public interface OnFilterListener {
        void onFilter(Integer value);
    }

    private final OnFilterListener listener;
    private final Integer selected;

    public CGMExceptionDialog(Context context, OnFilterListener listener, Integer selected) {
        super(context);
        this.listener = listener;
        this.selected = selected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cgm_exception);
        RadioGroup group = findViewById(R.id.rg_filter);
        // The order here fixes the values: index i stands for value i + 1.
        int[] ids = {R.id.rb_filter_mine, R.id.rb_filter_hospital, R.id.rb_filter_team};
        // A null value or one outside 1..3 leaves no option checked.
        if (selected != null && selected >= 1 && selected <= ids.length) {
            ((RadioButton) findViewById(ids[selected - 1])).setChecked(true);
        }
        // Cancel closes without calling the listener.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            int checked = group.getCheckedRadioButtonId();
            // With nothing checked the listener is not called, yet the dialog still closes.
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == checked && listener != null) {
                    listener.onFilter(i + 1);
                }
            }
            dismiss();
        });
    }
}
