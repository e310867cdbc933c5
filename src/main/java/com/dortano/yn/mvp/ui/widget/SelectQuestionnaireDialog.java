/*
 * Builds a vertical list of text rows in onCreate: a "全部" row with the empty id first, then one
 * row per type in list order. A row is blue when its id equals the selected type, and a tap
 * reports that id and closes the dialog.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortano.yn.mvp.model.entity.QuestionnaireTypeInfo;

import java.util.List;

/**
 * Lets the user pick a questionnaire type: "全部" (all, the empty id) or one of the given types;
 * the current type is highlighted, and picking one reports its id and closes the dialog.
 */
public class SelectQuestionnaireDialog extends Dialog {
    private final String selectedType;
    private final List<QuestionnaireTypeInfo> types;
    private final OnTypeSelectedListener listener;

    public SelectQuestionnaireDialog(Context context, String selectedType, List<QuestionnaireTypeInfo> types, OnTypeSelectedListener listener) {
        super(context);
        this.selectedType = selectedType;
        this.types = types;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Because "全部" uses "", a selectedType of "" highlights this row; a null selectedType
        // highlights no row.
        addItem(root, "全部", "");
        for (QuestionnaireTypeInfo type : types) {
            addItem(root, type.getTypeName(), type.getId());
        }
        setContentView(root);
    }

    private void addItem(LinearLayout root, String name, String id) {
        TextView item = new TextView(getContext());
        item.setText(name);
        item.setGravity(Gravity.CENTER);
        // The padding is in raw pixels.
        item.setPadding(0, 30, 0, 30);
        // id.equals needs a non-null id, so every type must have one.
        item.setTextColor(id.equals(selectedType) ? Color.parseColor("#2A7BF6") : Color.parseColor("#17222D"));
        item.setOnClickListener(v -> {
            listener.onTypeSelected(id);
            dismiss();
        });
        root.addView(item);
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(String type);
    }
}
