// Stand-in for Android-PickerView (not served): com.bigkoo.pickerview.view.TimePickerView, picking with plain NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar startDate, endDate;
    private Calendar date = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type,
                          Calendar startDate, Calendar endDate, Calendar date, boolean isDialog) {
        super(context, isDialog);
        this.listener = listener;
        this.type = type != null && type.length == 6 ? type : new boolean[]{true, true, true, false, false, false};
        this.startDate = startDate;
        this.endDate = endDate;
        if (date != null) setDate(date);
    }

    public void setDate(Calendar date) {
        this.date = (Calendar) (date == null ? Calendar.getInstance() : date).clone();
    }

    public void setTitleText(String text) {
        titleText = text;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        int startYear = startDate != null ? startDate.get(Calendar.YEAR) : 1900;
        int endYear = endDate != null ? endDate.get(Calendar.YEAR) : 2100;
        int[] min = {startYear, 1, 1, 0, 0, 0};
        int[] max = {endYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheels[i] = type[i] ? wheel(row, min[i], max[i], value) : null;
        }
    }

    @Override
    protected void returnData() {
        Calendar picked = (Calendar) date.clone();
        picked.set(Calendar.MILLISECOND, 0);
        if (wheels[0] != null) picked.set(Calendar.YEAR, wheels[0].getValue());
        if (wheels[1] != null || wheels[2] != null) {
            int month = wheels[1] != null ? wheels[1].getValue() - 1 : picked.get(Calendar.MONTH);
            picked.set(Calendar.DAY_OF_MONTH, 1);
            picked.set(Calendar.MONTH, month);
            int day = wheels[2] != null ? wheels[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
            picked.set(Calendar.DAY_OF_MONTH, Math.min(day, picked.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        for (int i = 3; i < 6; i++) {
            if (wheels[i] != null) picked.set(FIELDS[i], wheels[i].getValue());
        }
        if (startDate != null && picked.before(startDate)) picked = (Calendar) startDate.clone();
        if (endDate != null && picked.after(endDate)) picked = (Calendar) endDate.clone();
        date = picked;
        if (listener != null) listener.onTimeSelect(picked.getTime(), null);
    }
}
