/*
 * Lists BloodTrendInfo readings as rows showing the first five characters of the test time and the
 * result, with the result coloured by glucose status.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.model.BloodTrendInfo;

import java.util.List;

public class BloodRecordsAdapter extends BaseQuickAdapter<BloodTrendInfo, BaseViewHolder> {
    private Context context;

    public BloodRecordsAdapter(List<BloodTrendInfo> datas, Context context) {
        super(2131493049, datas);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, BloodTrendInfo allInfo) {
        String time = allInfo.getTestTime();
        // The first five characters are taken, which is HH:mm when testTime starts with the time;
        // a shorter string throws.
        helper.setText(2131298065, time.substring(0, 5));
        // Statuses "1" and "2" get one colour and "4" to "7" another; all others, including "3"
        // and unknown values, fall to the third colour. A null status throws NullPointerException.
        boolean linear = allInfo.getGluStatus().equals("1") || allInfo.getGluStatus().equals("2");
        boolean abnomal = allInfo.getGluStatus().equals("4") || allInfo.getGluStatus().equals("5") || allInfo.getGluStatus().equals("6") || allInfo.getGluStatus().equals("7");
        if (linear) {
            helper.setText(2131297958, allInfo.getResult());
            helper.setTextColor(2131297958, context.getResources().getColor(2131099705));
        } else if (abnomal) {
            helper.setText(2131297958, allInfo.getResult());
            helper.setTextColor(2131297958, context.getResources().getColor(2131099703));
        } else {
            helper.setText(2131297958, allInfo.getResult());
            helper.setTextColor(2131297958, context.getResources().getColor(2131099704));
        }
    }


}
