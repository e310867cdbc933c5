/*
 * Binds prescription orders to rows. Patient name, serial number, phone and amount always show,
 * with "--" when empty. The order status then picks which status view is visible and which pair of
 * time labels and time values the row shows, and one child view is registered for item-child
 * clicks.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.PrescriptionOrder;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

/**
 * 处方订单
 *
 */
public class PrescriptionOrderAdapter extends BaseQuickAdapter<PrescriptionOrder, BaseViewHolder> {

    private Context context;

    public PrescriptionOrderAdapter(List<PrescriptionOrder> datas, Context context) {
        super(2131493286, datas);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, PrescriptionOrder item) {

        helper.setText(2131297839, TextUtils.isEmpty(item.getPatientName()) ? "--" : item.getPatientName());
        helper.setText(2131297861, TextUtils.isEmpty(item.getSerialNo()) ? "--" : item.getSerialNo());
        helper.setText(2131297894, TextUtils.isEmpty(item.getPhone()) ? "--" : item.getPhone());
        // A non-empty amount gets a currency prefix, so "12.50" shows as "¥ 12.50".
        helper.setText(2131297905, TextUtils.isEmpty(item.getAmount()) ? "--" : "¥ " + item.getAmount());
        // Both status views are hidden first, and each status branch shows only its own, so
        // recycled rows don't carry the previous row's badge.
        helper.setGone(2131298033, false);
        helper.setGone(2131298034, false);
        // Status 1 pairs audit and order times, 2 pairs order and ship times with "已发货", and 3
        // pairs ship and receipt times with "已完成". Any other status sets neither the labels nor
        // the times, so they keep what the holder last displayed.
        if (item.getStatus() == 1) {
            helper.setText(2131297742, "审核时间：");
            helper.setText(2131297674, "下单时间：");
            helper.setVisible(2131298033, true);
            helper.setText(2131297743, TextUtils.isEmpty(item.getAuditTime()) ? "--" : item.getAuditTime());
            helper.setText(2131297675, TextUtils.isEmpty(item.getCreateTime()) ? "--" : item.getCreateTime());
        } else if (item.getStatus() == 2) {
            helper.setText(2131297742, "下单时间：");
            helper.setText(2131297674, "发货时间：");
            helper.setVisible(2131298034, true);
            helper.setText(2131298034, "已发货");
            helper.setTextColor(2131298034, context.getResources().getColor(R.color.color_0073CF));
            helper.setText(2131297743, TextUtils.isEmpty(item.getCreateTime()) ? "--" : item.getCreateTime());
            helper.setText(2131297675, TextUtils.isEmpty(item.getSendTime()) ? "--" : item.getSendTime());
        } else if (item.getStatus() == 3) {
            helper.setText(2131297742, "发货时间：");
            helper.setText(2131297674, "确认时间：");
            helper.setVisible(2131298034, true);
            helper.setText(2131298034, "已完成");
            helper.setTextColor(2131298034, context.getResources().getColor(2131099768));
            helper.setText(2131297743, TextUtils.isEmpty(item.getSendTime()) ? "--" : item.getSendTime());
            helper.setText(2131297675, TextUtils.isEmpty(item.getReceiptTime()) ? "--" : item.getReceiptTime());
        }
        // Taps on this view reach the host's OnItemChildClickListener.
        helper.addOnClickListener(2131296929);
    }
}
