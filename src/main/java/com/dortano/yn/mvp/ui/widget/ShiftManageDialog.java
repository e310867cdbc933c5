/*
 * Takes the caller's shift list and an index, and in onCreate builds one label and number field
 * per scheduling period of that shift. On save, each field's text is written straight back into
 * the same SchedulingListBean objects, so the caller's list changes in place before onSave
 * receives that ShiftInfo. Cancel writes nothing back.
 */
package com.dortano.yn.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortano.yn.mvp.model.entity.DoctorScheduleInfo;
import com.dortano.yn.mvp.model.entity.ShiftInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits one day of the week's shifts in place: each period's number of places. Saving writes the
 * numbers into the shared list and tells the listener, which refreshes the rows.
 */
public class ShiftManageDialog extends Dialog {

    public interface ShiftSaveListener {
        void onSave(ShiftInfo shiftInfo);
    }

    /**
     * Labels for the first three periods; any further period is labelled by its 1-based number,
     * e.g. index 3 shows "4".
     */
    private static final String[] PERIODS = {"上午", "下午", "晚上"};

    private ShiftSaveListener listener;
    private List<ShiftInfo> shiftList;
    private int position;
    private List<DoctorScheduleInfo> doctorScheduleList;

    public ShiftManageDialog(Context context, ShiftSaveListener listener, List<ShiftInfo> shiftList, int position, List<DoctorScheduleInfo> doctorScheduleList) {
        super(context);
        this.listener = listener;
        this.shiftList = shiftList;
        this.position = position;
        this.doctorScheduleList = doctorScheduleList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // position must be a valid index into shiftList; this one object is edited and later
        // handed to onSave.
        ShiftInfo shiftInfo = shiftList.get(position);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(getContext());
        title.setText(shiftInfo.getScheduleDate());
        root.addView(title);
        List<EditText> counts = new ArrayList<>();
        // A null scheduling list becomes an empty local list, so the dialog shows only the title
        // and buttons, and save writes nothing.
        List<ShiftInfo.SchedulingListBean> periods = shiftInfo.getSchedulingList() != null ? shiftInfo.getSchedulingList() : new ArrayList<>();
        for (int i = 0; i < periods.size(); i++) {
            TextView label = new TextView(getContext());
            label.setText(i < PERIODS.length ? PERIODS[i] : String.valueOf(i + 1));
            root.addView(label);
            EditText count = new EditText(getContext());
            // The number input type limits the keyboard to digits, but an empty field is still
            // allowed and is saved as an empty string.
            count.setInputType(InputType.TYPE_CLASS_NUMBER);
            count.setText(periods.get(i).getTotalCount());
            root.addView(count);
            counts.add(count);
        }
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        Button save = new Button(getContext());
        save.setText("保存");
        save.setOnClickListener(v -> {
            // counts and periods share length and order because both were filled in the same loop,
            // so index i maps each field back to its own period.
            for (int i = 0; i < counts.size(); i++) {
                periods.get(i).setTotalCount(counts.get(i).getText().toString());
            }
            dismiss();
            // Dismiss comes before onSave. The listener gets the ShiftInfo still held in
            // shiftList, now with the new counts, and it is called without a null check.
            listener.onSave(shiftInfo);
        });
        root.addView(save);
        setContentView(root);
    }
}
