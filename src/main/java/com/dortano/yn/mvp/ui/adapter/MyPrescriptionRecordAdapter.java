/*
 * Binds prescription records. Each row shows patient, amount, diagnosis, time and a coloured
 * review status, plus a nested vertical list of its drugs. Every bind builds a fresh
 * DrugModleRecordAdapter over a copy of the record's medicine items. A tap on a child view inside
 * that nested list is turned into a click on an outer layout two levels above it. Outer taps on
 * ll_main_item come back as child clicks.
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
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;

import java.util.ArrayList;
import java.util.List;

public class MyPrescriptionRecordAdapter extends BaseQuickAdapter<PrescriptionDetail, BaseViewHolder> {
    private Context context;

    public MyPrescriptionRecordAdapter(List<PrescriptionDetail> data, Context context) {
        super(R.layout.item_my_prescription_reocrd, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, PrescriptionDetail item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_medicine);
        // A new list per bind, so the nested adapter never holds the record's own list. A null
        // medicine list gives an empty nested list.
        List<DrugInfo> drugList = new ArrayList<>();
        drugList.clear();
        if (item.getMedicineItems()!=null){
            drugList.addAll(item.getMedicineItems());
        }
        // A new adapter and layout manager are attached on every bind, replacing whatever a
        // recycled row had before.
        DrugModleRecordAdapter drugModleRecordAdapter = new DrugModleRecordAdapter(drugList,context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(drugModleRecordAdapter);
        drugModleRecordAdapter.notifyDataSetChanged();

        // Forward child clicks to the enclosing item row
        drugModleRecordAdapter.setOnItemChildClickListener((baseQuickAdapter, view, pos) -> {
            // Expects the clicked view's grandparent to be a LinearLayout. A drug-row layout with
            // different nesting would throw a ClassCastException here. performClick fires whatever
            // click listener that layout carries.
            LinearLayout llRoot= (LinearLayout) view.getParent().getParent();
            llRoot.performClick();

        });

        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getPatientName()) ?"--" : item.getPatientName());
        // The amount is shown after a yen sign, with nothing when it is empty.
        helper.setText(R.id.tv_total_money,TextUtils.isEmpty(item.getAmount()) ? "" : "¥ "+item.getAmount());
        helper.setText(R.id.tv_diagnose, TextUtils.isEmpty(item.getDiagnosis()) ?"": item.getDiagnosis());
        helper.setText(R.id.tv_time,TextUtils.isEmpty(item.getCreateTime()) ? "" : item.getCreateTime());
        String status = "";
        // This default colour and the empty status text remain for any status other than 0, 1 or
        // 2.
        int colorHex = context.getResources().getColor(R.color.color_0073CF);

        if(item.getStatus() == 0){
            colorHex = context.getResources().getColor(R.color.color_0073CF);
            status = "待审核";
        }else if(item.getStatus() == 1){
            colorHex = context.getResources().getColor(R.color.status_pass);
            status = "审核通过";
        }else if(item.getStatus() == 2){
            colorHex = context.getResources().getColor(R.color.color_FF6432);
            status = "审核未通过";
        }
        helper.setText(R.id.tv_status,status);
        helper.setTextColor(R.id.tv_status,colorHex);
        helper.addOnClickListener(R.id.ll_main_item);

    }
}
