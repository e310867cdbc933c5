package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DrugInfo;

import java.util.List;

/**
 * Drug detail row with the specs in parentheses drawn in grey.
 */
public class DrugDetailAdapter extends BaseQuickAdapter<DrugInfo, BaseViewHolder> {
    private Context context;

    public DrugDetailAdapter(List<DrugInfo> data, Context context) {
        super(R.layout.item_drug_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, DrugInfo item) {
        // The view is looked up by a raw resource id.
        TextView view = holder.getView(2131297726);
        String name = item.getName() == null ? "" : item.getName();
        SpannableString spannableString = new SpannableString(name + "（" + item.getSpecs() + "）");
        // The grey span starts after the name, so it covers the full-width brackets and the specs;
        // a missing name counts as empty.
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_999999)), name.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // setText replaces the text already there, so a recycled view drops the text from its
        // previous bind.
        view.setText(spannableString);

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
        // A missing quantity shows "0", and a missing unit adds nothing.
        holder.setText(R.id.tv_drug_amount, (TextUtils.isEmpty(item.getQuantity()) ? "0" : item.getQuantity()) + (TextUtils.isEmpty(item.getUnit()) ? "" : item.getUnit()));
    }
}
