/*
 * Lists DrugInfo entries with name, specification, factory and price, and marks an entry as
 * selected when its id appears in the shared selectedDrugs list. Each row shows exactly one of the
 * select and selected icons. The adapter only reads the list, so the host changes it on icon
 * clicks and then refreshes.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DrugInfo;

import java.util.List;

public class DrugCommonRecordAdapter extends BaseQuickAdapter<DrugInfo, BaseViewHolder> {
    private Context context;
    /**
     * Held by reference, so changes the owner makes show up on the next bind. Ids are compared
     * with equals, so every selected entry needs a non-null id.
     */
    private List<DrugInfo> selectedDrugs;

    public DrugCommonRecordAdapter(List<DrugInfo> data, Context context, List<DrugInfo> selectedDrugs) {
        super(R.layout.item_drug_common_record, data);
        this.context = context;
        this.selectedDrugs = selectedDrugs;
    }

    @Override
    protected void convert(BaseViewHolder holder, DrugInfo item) {
        holder.setText(R.id.tv_drug_name, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        holder.setText(R.id.tv_norms, TextUtils.isEmpty(item.getSpecs()) ? "" : item.getSpecs());
        holder.setText(R.id.tv_factory, TextUtils.isEmpty(item.getFactoryName()) ? "" : item.getFactoryName());
        // The yen prefix is added only when a price is present; "12.5" shows as "¥ 12.5".
        holder.setText(R.id.tv_cur_price, TextUtils.isEmpty(item.getPrice()) ? "" : "¥ " + item.getPrice());
        boolean isSelected = false;
        // Linear scan on every bind; the first matching id ends it.
        for (DrugInfo selectedDrug : selectedDrugs) {
            if (selectedDrug.getId().equals(item.getId())) {
                isSelected = true;
                break;
            }
        }
        if (isSelected) {
            holder.setGone(R.id.iv_select, false);
            holder.setVisible(R.id.iv_selected, true);
        } else {
            holder.setVisible(R.id.iv_select, true);
            holder.setGone(R.id.iv_selected, false);
        }


        // Both icons report through the item-child click listener, so the handler can tell
        // deselect from select by view id.
        holder.addOnClickListener(R.id.iv_selected);
        holder.addOnClickListener(R.id.iv_select);
    }
}
