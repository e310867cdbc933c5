/*
 * Binds ScoreInfo withdrawal records into rows showing source, amount, time and a colored status,
 * and hides the divider on the last row. Each text falls back to blank when its value is empty.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.ScoreInfo;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class ScoreWithDrawRecordAdapter extends BaseQuickAdapter<ScoreInfo, BaseViewHolder> {
    private Context context;
    public ScoreWithDrawRecordAdapter(List<ScoreInfo> data,Context context) {
        super(2131493298, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScoreInfo scoreInfo) {
        baseViewHolder.setText(2131297839, TextUtils.isEmpty(scoreInfo.getSource())?"":scoreInfo.getSource());
        baseViewHolder.setText(2131297972, TextUtils.isEmpty(scoreInfo.getOutcome())?"":scoreInfo.getOutcome());
        baseViewHolder.setText(2131297684,!TextUtils.isEmpty(scoreInfo.getIncomeTime())?scoreInfo.getIncomeTime():"");
        // "1" means success (green) and "3" means in progress (red). Any other value, including
        // null, is shown as failed in grey.
        if("1".equals(scoreInfo.getWithdrawStatus())){
            baseViewHolder.setText(2131298033,"提现成功");
            baseViewHolder.setTextColor(2131298033, Color.parseColor("#2BDC89"));
        }else if("3".equals(scoreInfo.getWithdrawStatus())){
            baseViewHolder.setText(2131298033,"处理中");
            baseViewHolder.setTextColor(2131298033, Color.parseColor("#DF4141"));
        }else {
            baseViewHolder.setText(2131298033,"提现失败");
            baseViewHolder.setTextColor(2131298033, Color.parseColor("#C2C4CB"));
        }
        // BaseQuickAdapter's setVisible(false) makes the divider INVISIBLE, so the last row keeps
        // the divider's space, unlike the GONE used by the other adapters.
        if(scoreInfo.isLast()){
            baseViewHolder.setVisible(R.id.line_view,false);
        }else {
            baseViewHolder.setVisible(R.id.line_view,true);
        }
    }
}
