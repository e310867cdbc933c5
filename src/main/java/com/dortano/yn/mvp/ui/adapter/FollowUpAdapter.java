/*
 * Shows each FollowUpInfo as a row with the patient name, a coloured status tag, the planned date
 * and the planned content. The divider is hidden on the entry flagged last.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.FollowUpInfo;

import java.util.List;

public class FollowUpAdapter extends BaseQuickAdapter<FollowUpInfo, BaseViewHolder> {
    private Context context;

    public FollowUpAdapter(List<FollowUpInfo> data, Context context) {
        super(R.layout.item_hm_follow_up, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUpInfo item) {
        // A missing name shows as "--".
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getPatientName()) ? "--" : item.getPatientName());

        TextView textView = helper.getView(R.id.tv_state);
        // Status 0 shows "待随访" (pending) in blue and 2 shows "已过期" (expired) in grey. Any other
        // value, 1 included, shows "已随访" (done) in green.
        if (item.getFollowupStatus() == 0) {
            textView.setText("待随访");
            textView.setTextColor(context.getResources().getColor(com.tencent.qcloud.tim.uikit.R.color.color_0073CF));
            textView.setBackgroundResource(R.drawable.bg_text_blue);
        } else if (item.getFollowupStatus() == 2) {
            textView.setText("已过期");
            textView.setTextColor(context.getResources().getColor(R.color.order_gray_color));
            textView.setBackgroundResource(R.drawable.bg_text_gray);
        } else {
            textView.setText("已随访");
            textView.setTextColor(context.getResources().getColor(R.color.color_0DAE7D));
            textView.setBackgroundResource(R.drawable.bg_text_green);
        }

        if (!TextUtils.isEmpty(item.getPlanFollowupTime())) {
            // Keeps only the first ten characters, so a non-empty time string must be at least ten
            // characters long or substring throws.
            helper.setText(R.id.tv_report_time, "计划随访时间：" + item.getPlanFollowupTime().substring(0, 10));
        } else {
            helper.setText(R.id.tv_report_time, "");
        }
        if (!TextUtils.isEmpty(item.getPlanFollowupContent())) {
            helper.setVisible(R.id.ll_result, true);
            helper.setText(R.id.tv_result, item.getPlanFollowupContent());
        } else {
            // With no planned content, the whole result block is hidden instead of shown empty.
            helper.setGone(R.id.ll_result, false);
        }

        // Both branches are needed because recycled rows keep the divider state from their
        // previous bind.
        if (item.isLast()) {
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }
        // ll_result and a second view, given by its numeric resource id, both report taps through
        // the item-child click listener.
        helper.addOnClickListener(R.id.ll_result);
        helper.addOnClickListener(2131297009);
    }
}
