/*
 * Shows an ordered DrugInfo with its subtotal, specification, quantity, unit price and
 * manufacturer, each after a Chinese label, and registers no click targets.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DrugInfo;

import java.util.List;

public class DrugOrderDetailAdapter extends BaseQuickAdapter<DrugInfo, BaseViewHolder> {
    private Context context;

    public DrugOrderDetailAdapter(List<DrugInfo> data, Context context) {
        super(R.layout.item_drug_order_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DrugInfo item) {
        holder.setText(R.id.tv_drug_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // tv_quantity holds the subtotal with a yen sign, while the quantity itself goes to
        // tv_amount.
        holder.setText(R.id.tv_quantity, TextUtils.isEmpty(item.getSubtotal()) ? "" : "¥ " + item.getSubtotal());
        holder.setText(R.id.tv_norms, "规格：" + (TextUtils.isEmpty(item.getSpecs()) ? "" : item.getSpecs()));
        holder.setText(R.id.tv_amount, "数量：" + (TextUtils.isEmpty(item.getQuantity()) ? "" : item.getQuantity()));
        // The "单价：¥ " (unit price) label stays even when the price is empty.
        holder.setText(R.id.tv_cur_price, "单价：¥ " + (TextUtils.isEmpty(item.getPrice()) ? "" : item.getPrice()));
        // The manufacturer text goes into tv_usage.
        holder.setText(R.id.tv_usage, "厂家：" + (TextUtils.isEmpty(item.getManufactor()) ? "" : item.getManufactor()));

    }
}
