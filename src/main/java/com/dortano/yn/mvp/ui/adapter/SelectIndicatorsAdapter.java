/*
 * Lists Dic entries as checkboxes and reports check state to an IndicatorCheckListener. It reports
 * both when a checked item is bound and when the user taps a box.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.Dic;

import java.util.List;

public class SelectIndicatorsAdapter extends BaseQuickAdapter<Dic, BaseViewHolder> {
    private IndicatorCheckListener listener;
    private Context context;


    public SelectIndicatorsAdapter(List<Dic> data, IndicatorCheckListener listener, Context context) {
        super(2131493039, data);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Dic item) {
        helper.setText(2131297839, item.getDictValue());
        final CheckBox checkBox = helper.getView(2131296491);
        checkBox.setChecked(item.isCheck());
        // Runs on every bind, so the listener gets repeated true calls for the same checked item
        // each time it scrolls back into view, and must tolerate duplicates.
        if (item.isCheck() && listener != null) {
            listener.onCheckChanged(item, true);
        }

        // A new listener on each bind ties the box to the item now shown. CheckBox has already
        // toggled when onClick fires, so isChecked gives the new state. The item's own flag is not
        // changed here.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onCheckChanged(item,checkBox.isChecked());
                }
            }
        });
    }

    public interface IndicatorCheckListener {
        void onCheckChanged(Dic bean, boolean checked);
    }
}
