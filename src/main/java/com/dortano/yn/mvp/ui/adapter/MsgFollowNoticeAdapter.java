/*
 * Binds follow-up reminders to rows showing the patient name or "--", a status chip, the planned
 * follow-up date and optional follow-up content. The divider is hidden on the final row by
 * comparing the row's adapter position with the size of the list given to the constructor, and row
 * taps are reported as child clicks.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.MsgFollowNoticeResponse;

import java.util.List;

public class MsgFollowNoticeAdapter extends BaseQuickAdapter<MsgFollowNoticeResponse.MsgFollowNoticeBean.RecordsBean, BaseViewHolder> {

    private Context context;
    /**
     * The same list reference passed to the super constructor. It is used only for the last-row
     * check, which stays correct only while the host keeps changing this same list object.
     */
    private List<MsgFollowNoticeResponse.MsgFollowNoticeBean.RecordsBean>records;

    public MsgFollowNoticeAdapter(List<MsgFollowNoticeResponse.MsgFollowNoticeBean.RecordsBean> data, Context context) {
        super(R.layout.item_msg_follow_notice, data);
        this.context = context;
        this.records = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgFollowNoticeResponse.MsgFollowNoticeBean.RecordsBean item) {
        helper.setText(R.id.tv_follow_name,TextUtils.isEmpty(item.getPatientName()) ? "--" : item.getPatientName());
        TextView tvStatus = helper.getView(R.id.tv_status);
        // Status 0 gets the pending text and colours. Every other value, not just 1, gets the
        // completed styling.
        if (item.getNextFollowupStatus() == 0) {
            tvStatus.setText("待随访");
            tvStatus.setTextColor(context.getResources().getColor(R.color.color_0073CF));
            tvStatus.setBackgroundResource(R.drawable.bg_follow_3);
        } else {
            tvStatus.setText("已随访");
            tvStatus.setTextColor(context.getResources().getColor(R.color._39A7FF));
            tvStatus.setBackgroundResource(R.drawable.bg_follow_2);
        }
        if (!TextUtils.isEmpty(item.getNextFollowupTime())){
            // Keeps the first 10 characters, the date part, so a non-empty time must be at least
            // that long.
            helper.setText(R.id.tv_time,"计划随访时间：" + item.getNextFollowupTime().substring(0,10));
        }else{
            helper.setText(R.id.tv_time,"");
        }
        if (!TextUtils.isEmpty(item.getNextFollowupContent())) {
            // The content block is shown only for non-empty content and otherwise made GONE, so
            // rows without content are shorter.
            helper.setVisible(R.id.ll_imp_1, true);
            helper.setText(R.id.tv_la_and_up, item.getNextFollowupContent());
        }else{
            helper.setGone(R.id.ll_imp_1,false);
        }
        // With 4 records, only the row at position 3 hides its divider. getAdapterPosition counts
        // any header rows, which would shift this comparison.
        if (helper.getAdapterPosition() == records.size() -1){
            helper.setGone(R.id.v_line_follow,false);
        }else{
            helper.setVisible(R.id.v_line_follow,true);
        }
        helper.addOnClickListener(R.id.rl_main_item);
    }
}
