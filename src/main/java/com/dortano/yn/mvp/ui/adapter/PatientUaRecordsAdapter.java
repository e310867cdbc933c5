/*
 * Draws a timeline of readings grouped by day. A row flagged isShowTestDate opens a day with a
 * date header, and the flags for a day header and a last item pick one of four background
 * drawables. Each row shows the reading's time and value, with the value coloured by status.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.model.BPInfo;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class PatientUaRecordsAdapter extends BaseQuickAdapter<BPInfo, BaseViewHolder> {

    private Context context;

    public PatientUaRecordsAdapter(List<BPInfo> datas, Context context) {
        super(2131493279, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BPInfo item) {

        // Hidden by default and shown again only for the last item, so recycled rows never keep it
        // visible.
        helper.getView(2131298191).setVisibility(View.GONE);
        if (item.isShowTestDate()) {
            helper.setVisible(2131297308, true);
            // Every dash in the test date becomes a dot, so "a-b-c" shows as "a.b.c".
            helper.setText(2131297684, item.getTestDate().replaceAll("-","."));
            if (item.isLast()){
                helper.getView(2131298191).setVisibility(View.VISIBLE);
                helper.getView(2131296912).setBackground(context.getResources().getDrawable(2131231213));
            }else{
                helper.getView(2131296912).setBackground(context.getResources().getDrawable(2131231218));
            }
        } else {
            if (item.isLast()){
                helper.getView(2131298191).setVisibility(View.VISIBLE);
                helper.getView(2131296912).setBackground(context.getResources().getDrawable(2131231214));
            }else{
                helper.getView(2131296912).setBackground(context.getResources().getDrawable(2131231215));
            }
            helper.getView(2131297308).setVisibility(View.GONE);
        }
        // The connecting line is GONE below the last item and shown on every other row.
        if (item.isLast()){
            helper.setGone(R.id.line_view, false);
        }else{
            helper.setVisible(R.id.line_view, true);
        }
        // Status "3" takes the first colour, "1" or "2" the second, and any other value, including
        // null, falls to the third.
        boolean isInNominalRange1 = "1".equals(item.getStatus()) || "2".equals(item.getStatus()) ;
        boolean isInNominalRange2 = "3".equals(item.getStatus()) ;

        // Characters 11 to 15 are the HH:mm part of a "yyyy-MM-dd HH:mm:ss" timestamp. A string
        // shorter than 16 characters throws StringIndexOutOfBoundsException.
        String time = item.getTestTime().substring(11,16);
        helper.setText(2131298065,time);
        helper.setText(2131298119,item.getValue());
        if (isInNominalRange2) {
            helper.setTextColor(2131298119, context.getResources().getColor(R.color.color_17222D));
        } else if (isInNominalRange1) {
            helper.setTextColor(2131298119, context.getResources().getColor(2131099705));
        } else {
            helper.setTextColor(2131298119, context.getResources().getColor(2131099703));
        }
    }
}
