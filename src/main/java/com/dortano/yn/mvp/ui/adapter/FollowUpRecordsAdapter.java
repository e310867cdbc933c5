/*
 * Binds each FollowUpInfo to one item_followup_record row. A row shows the patient name, an
 * optional date and day-count header, a type tag, the time of day, the content with the doctor's
 * name, and either a bottom spacer or a divider depending on whether the item is flagged last.
 * Taps on the whole row and on the expand control are registered as child clicks, so the hosting
 * screen tells them apart by view id. The stored Context is used only to resolve the tag colour.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.FollowUpInfo;

import java.util.List;

public class FollowUpRecordsAdapter extends BaseQuickAdapter<FollowUpInfo, BaseViewHolder> {
    private Context context;
    public FollowUpRecordsAdapter(List<FollowUpInfo> data, Context context) {
        super(R.layout.item_followup_record, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FollowUpInfo followUpInfo) {
        // An empty or null patient name shows "--" so the name never renders blank.
        helper.setText(R.id.item_followup_tv_name, TextUtils.isEmpty(followUpInfo.getPatientName()) ? "--" : followUpInfo.getPatientName());
        // Rows are recycled, so both branches must set the date group's visibility; otherwise a
        // header hidden for one record could stay hidden or shown for the next.
        if (followUpInfo.isShowTestDate()) {
            // The day count is an int joined with an empty string to make text, because passing a
            // bare int would pick setText's string-resource-id overload.
            helper.setVisible(R.id.item_followup_group_followup_date,true)
                    .setText(R.id.item_followup_tv_date, followUpInfo.getFollowupDate())
                    .setText(R.id.item_followup_tv_day,  (followUpInfo.getDayNum() + ""));
        }else {
            helper.getView(R.id.item_followup_group_followup_date).setVisibility(View.GONE);
        }
        TextView type = (TextView) helper.getView(R.id.item_followup_tv_type);
        type.setText(followUpInfo.getFollowupTypeDesc());
        if ("1".equals(followUpInfo.getFollowupBusiType())) {
            type.setTextColor(context.getResources().getColor(R.color.primaryColor));
            type.setBackgroundResource(R.drawable.shape_stroke_24dp_13aaff);
        } else if ("2".equals(followUpInfo.getFollowupBusiType())) {
            type.setTextColor(context.getResources().getColor(R.color.primaryColor));
            type.setBackgroundResource(R.drawable.shape_stroke_24dp_13aaff);
        } else {
            type.setTextColor(context.getResources().getColor(R.color.primaryColor));
            type.setBackgroundResource(R.drawable.shape_stroke_24dp_13aaff);
        }
        if (!TextUtils.isEmpty(followUpInfo.getFollowupTime())){
            // Characters 11 to 15 of a "yyyy-MM-dd HH:mm:ss" value are the "HH:mm" part, so the
            // time string must be at least 16 characters long.
            helper.setText(R.id.item_followup_tv_time,followUpInfo.getFollowupTime().substring(11, 16));
        }else {
            // Cleared explicitly so a recycled row doesn't keep the previous record's time.
            helper.setText(R.id.item_followup_tv_time,"");
        }
        if (!TextUtils.isEmpty(followUpInfo.getContent())){
            helper.setVisible(R.id.item_followup_tv_content_expand,true);
            helper.setText(R.id.item_followup_tv_content,"随访内容：" + followUpInfo.getContent())
                    .setText(R.id.item_followup_tv_doctor,"随访人：" + followUpInfo.getFollowupDoctorName());
            // In this holder, setGone(id, false) sets GONE and takes the view out of layout, while
            // setVisible(id, false) only makes it INVISIBLE.
            helper.setGone(R.id.item_followup_tv_content_unexpand,false);
            helper.setVisible(R.id.item_followup_tv_content,true);
        }else {
            helper.setText(R.id.item_followup_tv_content,"")
                    .setText(R.id.item_followup_tv_doctor,"随访人：" + followUpInfo.getFollowupDoctorName());
            helper.setGone(R.id.item_followup_tv_content,true);
            helper.setVisible(R.id.item_followup_tv_content_unexpand,true);
        }
        // Only the last row gets the bottom spacer and drops its divider; every other row hides
        // the spacer and shows the line.
        if (followUpInfo.isLast()){
            helper.setVisible(R.id.item_followup_bottom_space,true);
            helper.setGone(R.id.item_followup_tv_line,false);
        }else {
            helper.setGone(R.id.item_followup_bottom_space,false);
            helper.setVisible(R.id.item_followup_tv_line,true);
        }
        // Child clicks reach the adapter's OnItemChildClickListener, which receives the clicked
        // view id and position.
        helper.addOnClickListener(R.id.item_followup_constraint_layout);
        helper.addOnClickListener(R.id.item_followup_tv_content_expand);
    }
}
