/*
 * Shows each DiagnosisInfo with its diagnosis text and code. The divider is hidden on the entry
 * flagged last and shown elsewhere, and taps on ll_info go to the item-child click listener.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DiagnosisInfo;

import java.util.List;

public class DiagnosisRecordsAdapter extends BaseQuickAdapter<DiagnosisInfo, BaseViewHolder> {
    private Context context;

    public DiagnosisRecordsAdapter(List<DiagnosisInfo> data, Context context) {
        super(R.layout.item_diagnosis_records, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DiagnosisInfo item) {
        helper.setText(R.id.tv_text, item.getDiagnose())
                .setText(R.id.tv_code, item.getDiagnoseCode());

        // Both branches are needed because rows are recycled, so a view last bound as the final
        // item keeps its hidden divider until it is set visible again.
        if (item.isLast()) {
            helper.setGone(R.id.line_view, false);
        } else {
            helper.setVisible(R.id.line_view, true);
        }
        helper.addOnClickListener(R.id.ll_info);
    }
}
