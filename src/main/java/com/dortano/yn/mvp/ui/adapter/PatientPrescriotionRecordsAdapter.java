/*
 * Binds each PatienPrescriptionInfo to one row of a single-layout list. It sets a logo image and a
 * fixed channel label, then the creation time, the diagnosis, the record's organisation name and a
 * department-plus-doctor line, and registers one child view for item-child clicks.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.PatienPrescriptionInfo;

import java.util.List;

public class PatientPrescriotionRecordsAdapter extends BaseQuickAdapter<PatienPrescriptionInfo, BaseViewHolder> {

    private Context context;

    public PatientPrescriotionRecordsAdapter(List<PatienPrescriptionInfo> datas, Context context) {
        super(2131493275, datas);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, PatienPrescriptionInfo item) {

        ImageView iv_logo = helper.getView(2131296854);
        // BaseViewHolder.setGone(id, false) sets the view to GONE, so this view is hidden in every
        // row.
        helper.setGone(2131296775, false);
        if ("0".equals(item.getType())){
            iv_logo.setImageResource(2131624106);
            helper.setText(2131298096, "线上");
        }else {
            iv_logo.setImageResource(2131624106);
            helper.setText(2131298096, "线上");
        }

        if (TextUtils.isEmpty(item.getCreateTime())) {
            helper.setText(2131297686, "");
        } else {
            helper.setText(2131297686, item.getCreateTime());
        }
        // An empty diagnosis shows "暂无" after the prefix, so the row never ends with a bare "诊断：".
        helper.setText(2131297705, "诊断："+(TextUtils.isEmpty(item.getDiagnosis()) ? "暂无" : item.getDiagnosis()));
        if(TextUtils.isEmpty(item.getRecordOrgName()))
            helper.setText(2131297773, "");
        else
            helper.setText(2131297773, item.getRecordOrgName());

        // The department comes first and the doctor is appended after a space, so "Dept" and "Doc"
        // give "Dept Doc", only "Doc" gives " Doc", and neither gives "".
        String info = "";
        if (!TextUtils.isEmpty(item.getDeptName())){
            info = item.getDeptName();
        }
        if (!TextUtils.isEmpty(item.getDoctorName())){
            info = info + " " + item.getDoctorName();
        }
        helper.setText(2131297782, info);

        // Taps on this view reach the OnItemChildClickListener that the host sets on the adapter.
        helper.addOnClickListener(2131296935);

    }

}
