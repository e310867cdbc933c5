/*
 * Renders each DrugInfo with its name, a specification line, a combined usage-and-dosage line, and
 * its quantity with unit. The select and delete icons are reported as child clicks.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DrugInfo;

import java.util.List;

public class DrugCheckListAdapter extends BaseQuickAdapter<DrugInfo, BaseViewHolder> {
    private Context context;

    public DrugCheckListAdapter(List<DrugInfo> data, Context context) {
        super(R.layout.item_drug_check_list, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DrugInfo item) {
        holder.setText(R.id.tv_drug_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        // The "规格：" (specification) label stays even when specs are empty.
        holder.setText(R.id.tv_norms, "规格：" + (TextUtils.isEmpty(item.getSpecs()) ? "" : item.getSpecs()));

        // Each non-empty part is added with a trailing semicolon. For example, frequency "tid",
        // dosage "2" with unit "mg" and usage "oral" give the label followed by
        // "tid;2mg/1次;oral;". With all three empty, only the label remains.
        String usage = "用法用量：";
        if (!TextUtils.isEmpty(item.getFrequency())) {
            usage += item.getFrequency() + ";";
        }
        if (!TextUtils.isEmpty(item.getDosage())) {
            usage += item.getDosage() + item.getDosageUnit() + "/1次;";
        }
        if (!TextUtils.isEmpty(item.getUsage())) {
            usage += item.getUsage() + ";";
        }
        holder.setText(R.id.tv_usage, usage);
        // Quantity and unit are joined as they are, without the empty checks used for the other
        // fields.
        holder.setText(R.id.tv_drug_amount, item.getQuantity() + item.getUnit());

        holder.addOnClickListener(R.id.iv_selected);
        holder.addOnClickListener(R.id.iv_del);

    }
}
