/*
 * Binds each PatientCaseBean to a row showing patient name, doctor name and creation time, with an
 * empty string for any missing field, and registers one child view for item-child clicks.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;

import java.util.List;

public class PatientPrescriptionListAdapter extends BaseQuickAdapter<PatientCaseBean, BaseViewHolder> {


    public PatientPrescriptionListAdapter(List<PatientCaseBean> datas, Context context) {
        super(2131493285, datas);
        // Sets BaseQuickAdapter's protected mContext from the constructor rather than waiting for
        // it to be filled from the RecyclerView.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseBean item) {

        // Taps on this view are delivered to the host's OnItemChildClickListener together with the
        // row position.
        helper.addOnClickListener(2131296929);

        helper.setText(2131297839, TextUtils.isEmpty(item.getPatientName()) ?"":item.getPatientName());
        helper.setText(2131297722, TextUtils.isEmpty(item.getDoctorName()) ?"":item.getDoctorName());
        helper.setText(2131298065, TextUtils.isEmpty(item.getCreateTime()) ?"" : item.getCreateTime());
    }
}
