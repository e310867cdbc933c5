/*
 * Binds blood pressure readings to timeline rows. A row shows a date header only when its reading
 * is flagged for one. Its marker background is picked from two flags: whether a date is shown and
 * whether the reading is last. The last row also shows a footer view and hides the divider. The
 * two values are shown with the reading time, and each value is colored by its own status code.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.model.BPInfo;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class PatientBPRecordsAdapter extends BaseQuickAdapter<BPInfo, BaseViewHolder> {
    private Context context;

    public PatientBPRecordsAdapter(List<BPInfo> data, Context context) {
        super(2131493254, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BPInfo item) {
        // The footer is hidden first because rows are reused; only the last-reading branches below
        // turn it back on.
        helper.getView(2131298191).setVisibility(View.GONE);
        if (item.isShowTestDate()) {
            helper.setVisible(2131297308, true).
                    setText(2131297684, item.getTestDate().replaceAll("-","."));
            if (item.isLast()) {
                helper.getView(2131298191).setVisibility(View.VISIBLE);
                helper.getView(2131296912).setBackground(context.getResources().getDrawable(2131231213));
            } else {
                helper.getView(2131296912).setBackground(context.getResources().getDrawable(2131231218));
            }
        } else {
            if (item.isLast()) {
                helper.getView(2131298191).setVisibility(View.VISIBLE);
                helper.getView(2131296912).setBackground(context.getResources().getDrawable(2131231214));
            } else {
                helper.getView(2131296912).setBackground(context.getResources().getDrawable(2131231215));
            }
            helper.getView(2131297308).setVisibility(View.GONE);
        }

        if (item.isLast()){
            helper.setGone(R.id.line_view,false);
        }else
            helper.setVisible(R.id.line_view,true);

        // These flags are true when the status is neither "1" nor "2". Because "3" is checked
        // first below, "3" gives color_17222D, "2" gives 2131099705 and "5" gives 2131099703.
        boolean isyshort = !"1".equals(item.getStatusExt01()) && !"2".equals(item.getStatusExt01());
        boolean ixyshort = !"1".equals(item.getStatusExt02()) && !"2".equals(item.getStatusExt02());


        boolean ihigh = "3".equals(item.getStatusExt01());
        boolean isxyhigh = "3".equals(item.getStatusExt02());

        // The time is characters 11–15 of getTestTime, so that value needs at least 16 characters.
        helper.setText(2131298065, item.getTestTime().substring(11,16))
                .setText(2131298120, item.getValueExt01())
                .setText(2131298121, item.getValueExt02());

        if (ihigh){
            helper.setTextColor(2131298120,context.getResources().getColor(R.color.color_17222D));
        }else {
            if (isyshort)
                helper.setTextColor(2131298120,context.getResources().getColor(2131099703));
            else
                helper.setTextColor(2131298120,context.getResources().getColor(2131099705));

        }

        // The second value gets the same color rule from its own status, so the two values can
        // show different colors in one row.
        if (isxyhigh)
            helper.setTextColor(2131298121,context.getResources().getColor(R.color.color_17222D));
        else {
            if (ixyshort)
                helper.setTextColor(2131298121,context.getResources().getColor(2131099703));
            else
                helper.setTextColor(2131298121,context.getResources().getColor(2131099705));

        }

    }
}
