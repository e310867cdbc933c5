/*
 * Draws the child rows of the nested medicine list in DrugModleAdapter. Name and specification
 * share one line and the quantity sits beside them. The divider is always hidden, and ll_info taps
 * are reported so that the parent can forward them.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DrugInfo;

import java.util.List;

public class DrugModleRecordAdapter extends BaseQuickAdapter<DrugInfo, BaseViewHolder> {
    private Context context;

    public DrugModleRecordAdapter(List<DrugInfo> data, Context context) {
        super(R.layout.item_drug_modle_child, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DrugInfo item) {
        String norms = TextUtils.isEmpty(item.getSpecs()) ? "" : item.getSpecs();
        // Name "A" with specification "10mg" gives "A 10mg". An empty name gives "10mg" alone, and
        // both empty give an empty string.
        String drugName = TextUtils.isEmpty(item.getName()) ? norms : item.getName() + " " + norms;
        // Quantity "2" gives "*2"; empty gives nothing.
        String drugAmount = TextUtils.isEmpty(item.getQuantity()) ? "" : "*" + item.getQuantity();
        helper.setText(R.id.tv_text, drugName).setText(R.id.tv_code, drugAmount);
        helper.setGone(R.id.line_view, false);
        helper.addOnClickListener(R.id.ll_info);
    }
}
