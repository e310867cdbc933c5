/*
 * Fills a statistics table whose four numeric columns hold different fields depending on mode.
 * Both modes show a date without its first five characters and stripe odd rows with a tint,
 * leaving even rows white.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.PrescriptionStatisticsInfo;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

/**
 * 处方订单统计表
 *
 */
public class PrescriptionStatisticAdapter extends BaseQuickAdapter<PrescriptionStatisticsInfo.CountInfoListBean, BaseViewHolder> {

    private Context context;
    //为0时展示下单统计字段，否则展示审核统计字段
    private int mode;
    public PrescriptionStatisticAdapter(List<PrescriptionStatisticsInfo.CountInfoListBean> datas, Context context, int mode) {
        super(2131493289, datas);
        this.context = context;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, PrescriptionStatisticsInfo.CountInfoListBean item) {
        if (mode == 0){
            // substring(5) drops the first five characters, turning "yyyy-MM-dd" into "MM-dd". A
            // null date throws NullPointerException, and a shorter string throws
            // StringIndexOutOfBoundsException.
            helper.setText(2131297684, item.getCountDate().substring(5));
            // Mode 0 fills the four columns with pay, pass, ship and all-ship counts.
            helper.setText(2131298110, String.valueOf(item.getPayNum()));
            helper.setText(2131297869, String.valueOf(item.getPassNum()));
            helper.setText(2131298085, String.valueOf(item.getShipNum()));
            helper.setText(2131298088, String.valueOf(item.getAllShipNum()));
            // Odd adapter positions get "#1a0073cf", which is 0073cf at alpha 0x1a (about 10%
            // opacity), and even positions get white. Both colours are set explicitly so recycled
            // rows are repainted.
            if (helper.getAdapterPosition() % 2 != 0) {
                helper.setBackgroundColor(2131297031, Color.parseColor("#1a0073cf"));
            } else {
                helper.setBackgroundColor(2131297031, context.getResources().getColor(R.color.white));
            }
        }else {
            helper.setText(2131297684, item.getAuditDate().substring(5));
            // The audit mode reuses the same four columns for refuse, pass, total and grand-total
            // counts.
            helper.setText(2131298110, String.valueOf(item.getRefuseNum()));
            helper.setText(2131297869, String.valueOf(item.getPassNum()));
            helper.setText(2131298085, String.valueOf(item.getTotalNum()));
            helper.setText(2131298088, String.valueOf(item.getGrandTotal()));
            if (helper.getAdapterPosition() % 2 != 0) {
                helper.setBackgroundColor(2131297031, Color.parseColor("#1a0073cf"));
            } else {
                helper.setBackgroundColor(2131297031, context.getResources().getColor(R.color.white));
            }
        }

    }
}
