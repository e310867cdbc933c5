/*
 * Lists DrugInfo entries with name, specification, factory and price, and checks each against the
 * shared selectedDrugs list by id. A match shows the selected icon and a quantity read from the
 * selected copy, not from the row's own item. The host updates that list on icon clicks and
 * refreshes.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DrugInfo;

import java.util.List;

public class DrugRecordAdapter extends BaseQuickAdapter<DrugInfo, BaseViewHolder> {
    private Context context;
    private List<DrugInfo> selectedDrugs;

    public DrugRecordAdapter(List<DrugInfo> data, Context context, List<DrugInfo> selectedDrugs) {
        super(R.layout.item_drug_record, data);
        this.context = context;
        this.selectedDrugs = selectedDrugs;
    }

    @Override
    protected void convert(BaseViewHolder holder, DrugInfo item) {
        holder.setText(R.id.tv_drug_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        holder.setText(R.id.tv_norms, TextUtils.isEmpty(item.getSpecs()) ? "" : item.getSpecs());
        holder.setText(R.id.tv_factory, TextUtils.isEmpty(item.getFactoryName()) ? "" : item.getFactoryName());
        holder.setText(R.id.tv_price, TextUtils.isEmpty(item.getPrice()) ? "" : item.getPrice());
        boolean isSelected = false;
        String quantity = null;
        // Stops at the first id match, so if an id appears twice the first entry's quantity is
        // shown.
        for (DrugInfo selectedDrug : selectedDrugs) {
            if (selectedDrug.getId().equals(item.getId())) {
                isSelected = true;
                quantity = selectedDrug.getQuantity();
                break;
            }
        }
        if (isSelected) {
            holder.setVisible(R.id.tv_quantity, true);
            // Quantity "2" shows as "*2"; an empty quantity leaves the view visible but blank.
            holder.setText(R.id.tv_quantity, TextUtils.isEmpty(quantity) ? "" : "*" + quantity);
            holder.setGone(R.id.iv_select, false);
            holder.setVisible(R.id.iv_selected, true);
        } else {
            // Unselected rows hide the quantity entirely, so a recycled view loses the previous
            // row's value.
            holder.setGone(R.id.tv_quantity, false);
            holder.setVisible(R.id.iv_select, true);
            holder.setGone(R.id.iv_selected, false);
        }


        // Both icons report through the item-child click listener so the handler can add or remove
        // the entry.
        holder.addOnClickListener(R.id.iv_selected);
        holder.addOnClickListener(R.id.iv_select);
    }
}
