// Stand-in for Android-PickerView (not served): com.bigkoo.pickerview.view.OptionsPickerView, picking with plain NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> options1Items, options2Items, options3Items;
    private int option1, option2, option3;
    private NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean isDialog) {
        super(context, isDialog);
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setNPicker(optionsItems, null, null);
    }

    /** Three wheels that do not depend on each other. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        option1 = option2 = option3 = 0;
    }

    public void setSelectOptions(int option1) {
        this.option1 = option1;
    }

    public void setTitleText(String text) {
        titleText = text;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel1 = options1Items == null ? null : wheel(row, labels(options1Items), option1);
        wheel2 = options2Items == null ? null : wheel(row, labels(options2Items), option2);
        wheel3 = options3Items == null ? null : wheel(row, labels(options3Items), option3);
    }

    @Override
    protected void returnData() {
        if (wheel1 != null) option1 = wheel1.getValue();
        if (wheel2 != null) option2 = wheel2.getValue();
        if (wheel3 != null) option3 = wheel3.getValue();
        if (listener != null) listener.onOptionsSelect(option1, option2, option3, null);
    }
}
