/*
 * Binds patient case records in two layouts chosen by mode. Mode "3" hides two views and shows
 * only the test time, organization and title. Every other mode shows a source marker, a type icon
 * and label, a record time, the diagnosis, the organization, and the department with the doctor.
 * Mode starts as "1", and setMode rebinds all rows.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class PatientCasesRecordsAdapter extends BaseQuickAdapter<PatientCaseBean, BaseViewHolder> {
    private Context context;
    private String mode = "1";
    public PatientCasesRecordsAdapter(List<PatientCaseBean> data, Context context) {
        super(2131493255, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientCaseBean item) {
        helper.addOnClickListener(2131296929);
        // This returns early, so none of the full-layout fields below are touched in this mode.
        if (mode.equals("3")) {
            helper.setGone(2131297308,false);
            helper.setGone(2131296943,false);
            helper.setVisible(R.id.line_view,true);
            helper.setVisible(2131298062,true);
            helper.setText(2131298062,TextUtils.isEmpty(item.getTestTime())?"":item.getTestTime());
            helper.setText(2131297773, TextUtils.isEmpty(item.getRecordOrgName())?"":item.getRecordOrgName());
            helper.setText(2131297705, TextUtils.isEmpty(item.getTitle())?"":item.getTitle());
            return;
        }

        ImageView imageView = helper.getView(2131296854);
        // The marker view is visible only for data source "1"; any other value, including null,
        // removes it.
        if ("1".equals(item.getDataSource())){
            helper.setVisible(2131296775,true);
        }else {
            helper.setGone(2131296775,false);
        }

        // Type codes "0" to "4" each set an icon and a label; "3" and "4" share the same icon.
        if ("0".equals(item.getType())){
            imageView.setImageResource(2131624106);
            helper.setText(2131298096, "线上");
        }else if ("1".equals(item.getType())){
            imageView.setImageResource(2131624132);
            helper.setText(2131298096, "门诊");
        }else if ("2".equals(item.getType())){
            imageView.setImageResource(2131624154);
            helper.setText(2131298096, "住院");
        }else if ("3".equals(item.getType())){
            imageView.setImageResource(2131624093);
            helper.setText(2131298096, "体检");
        }else if ("4".equals(item.getType())){
            imageView.setImageResource(2131624093);
            helper.setText(2131298096, "急诊");
        }

        // The record time is used first, then the create time, then an empty string.
        helper.setText(2131297686, TextUtils.isEmpty(item.getRecordTime())? (TextUtils.isEmpty(item.getCreateTime())?"":item.getCreateTime()):item.getRecordTime());
        helper.setText(2131297705, "诊断："+(TextUtils.isEmpty(item.getDiagnosis()) ? "暂无" : item.getDiagnosis()));
        helper.setText(2131297773, TextUtils.isEmpty(item.getRecordOrgName())?"":item.getRecordOrgName());
        // A space is added only before a doctor name, so department "A" with doctor "B" gives "A
        // B", and an empty department with doctor "B" gives " B".
        helper.setText(2131297782, (TextUtils.isEmpty(item.getDeptName()) ? "" : item.getDeptName())+ (TextUtils.isEmpty(item.getDoctorName())?"": (" "+item.getDoctorName())));
    }

    public void setMode(String mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }
}
