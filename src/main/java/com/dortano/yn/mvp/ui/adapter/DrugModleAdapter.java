/*
 * Shows each MedicalRecordInfo as an optional name above a nested vertical list of its medicines,
 * drawn by DrugModleRecordAdapter. Every bind builds a fresh child list and adapter from
 * getMedicineRespList. Child clicks are turned into clicks on an enclosing layout, so the outer
 * row's handling takes over.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DrugInfo;
import com.dortano.yn.mvp.model.entity.MedicalRecordInfo;

import java.util.ArrayList;
import java.util.List;

public class DrugModleAdapter extends BaseQuickAdapter<MedicalRecordInfo, BaseViewHolder> {
    private Context context;

    public DrugModleAdapter(List<MedicalRecordInfo> data, Context context) {
        super(R.layout.item_drug_modle, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MedicalRecordInfo item) {
        RecyclerView recyclerView = holder.getView(R.id.m_recyclerview);
        // A null medicine list leaves the nested list empty.
        List<DrugInfo> drugInfoList = new ArrayList<>();
        DrugModleRecordAdapter drugRecordAdapter = new DrugModleRecordAdapter(drugInfoList, context);
        drugInfoList.clear();
        if (item.getMedicineRespList() != null) {
            drugInfoList.addAll(item.getMedicineRespList());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(drugRecordAdapter);
        // The child adapter was built before the list was filled, hence the refresh after it is
        // attached.
        drugRecordAdapter.notifyDataSetChanged();
        // Forward child clicks to the enclosing row
        drugRecordAdapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {
            // The clicked child's grandparent is cast to LinearLayout, so the child row must sit
            // two levels inside one; performClick then fires that layout's own click listener.
            LinearLayout linearLayout = (LinearLayout) view.getParent().getParent();
            linearLayout.performClick();
        });

        // The name line is hidden entirely when empty, rather than shown blank.
        if (TextUtils.isEmpty(item.getName())) {
            holder.setGone(R.id.tv_drug_name, false);
        } else {
            holder.setVisible(R.id.tv_drug_name, true);
            holder.setText(R.id.tv_drug_name, item.getName());
        }

        // Both the row body and the select icon report through the item-child click listener.
        holder.addOnClickListener(R.id.ll_content);
        holder.addOnClickListener(R.id.iv_select);

    }
}
