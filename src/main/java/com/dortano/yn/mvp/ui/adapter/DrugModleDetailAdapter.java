/*
 * Shows a read-only DrugInfo row with its name, quantity, specification and usage-and-dosage line,
 * and registers no click targets.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DrugInfo;

import java.util.List;

public class DrugModleDetailAdapter extends BaseQuickAdapter<DrugInfo, BaseViewHolder> {
    private Context context;

    public DrugModleDetailAdapter(List<DrugInfo> data, Context context) {
        super(R.layout.item_drug_modle_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DrugInfo item) {
        holder.setText(R.id.tv_drug_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // Quantity "3" shows as "*3"; an empty quantity shows nothing.
        holder.setText(R.id.tv_quantity, TextUtils.isEmpty(item.getQuantity()) ? "" : "*" + item.getQuantity());
        holder.setText(R.id.tv_norms, "规格：" + (TextUtils.isEmpty(item.getSpecs()) ? "" : item.getSpecs()));
        // For example, frequency "bid" and usage "oral" with an empty dosage give the label
        // followed by "bid;oral;".
        String usage = "用法用量：";
        if (!TextUtils.isEmpty(item.getFrequency())){
            usage += item.getFrequency() + ";" ;
        }
        if (!TextUtils.isEmpty(item.getDosage())){
            usage += item.getDosage() + item.getDosageUnit() + "/1次;";
        }
        if (!TextUtils.isEmpty(item.getUsage())) {
            usage += item.getUsage()+";";
        }
        holder.setText(R.id.tv_usage, usage);
    }
}
