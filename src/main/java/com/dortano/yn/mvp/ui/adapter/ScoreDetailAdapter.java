/*
 * Binds ScoreInfo income entries into rows whose layout depends on an adapter-wide type string set
 * through setType. Type "4" shows the full income time, a timeline-style background chosen from
 * the entry's first and last flags, and a labelled team-name pair. Type "2" shows the team name
 * without setting the label. Any other type, including the default null, trims the time and hides
 * both. An icon is picked from the numeric source type.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.ScoreInfo;

import java.util.List;

public class ScoreDetailAdapter extends BaseQuickAdapter<ScoreInfo, BaseViewHolder> {
    private Context context;
    /**
     * Null until setType is called; "4".equals(null) is false, so rows bound before then take the
     * non-"4" branches.
     */
    private String type;

    public ScoreDetailAdapter(List<ScoreInfo> data, Context context) {
        super(2131493296, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScoreInfo scoreInfo) {
        baseViewHolder.setText(2131297839, TextUtils.isEmpty(scoreInfo.getSource()) ? "" : scoreInfo.getSource());
        baseViewHolder.setText(2131297854, "+" + scoreInfo.getIncomeAmount());
        if ("4".equals(type)) {
            baseViewHolder.setText(2131297684, TextUtils.isEmpty(scoreInfo.getIncomeTime()) ? "" : scoreInfo.getIncomeTime());
            // There are four background shapes. A sole entry (first and last) also shows the end
            // marker; the others are first-only, last-only (which also shows the end marker) and
            // middle.
            if (scoreInfo.isFirst()) {
                if (scoreInfo.isLast()) {
                    //只有一条
                    baseViewHolder.getView(2131298191).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(2131297296).setBackground(context.getResources().getDrawable(2131231213));
                } else {
                    baseViewHolder.getView(2131297296).setBackground(context.getResources().getDrawable(2131231218));
                }
            } else if (scoreInfo.isLast()) {
                baseViewHolder.getView(2131298191).setVisibility(View.VISIBLE);
                baseViewHolder.getView(2131297296).setBackground(context.getResources().getDrawable(2131231214));
            } else {
                baseViewHolder.getView(2131297296).setBackground(context.getResources().getDrawable(2131231215));
            }
        } else {
            // Keeps characters 5 through 15 of the time string, so the string must be at least 16
            // characters long or substring throws.
            baseViewHolder.setText(2131297684, TextUtils.isEmpty(scoreInfo.getIncomeTime()) ? "" : scoreInfo.getIncomeTime().substring(5, 16));
        }
        baseViewHolder.setText(2131297982, TextUtils.isEmpty(scoreInfo.getSerialNo()) ? "" : scoreInfo.getSerialNo());
        // Only type "4" sets the label text; type "2" shows the label with whatever text it
        // already has.
        if ("4".equals(type)) {
            baseViewHolder.setVisible(2131298060, true);
            baseViewHolder.setVisible(2131298061, true);
            baseViewHolder.setText(2131298061, "来源");
            baseViewHolder.setText(2131298060, TextUtils.isEmpty(scoreInfo.getTeamName()) ? "" : scoreInfo.getTeamName());
        } else if ("2".equals(type)) {
            baseViewHolder.setVisible(2131298060, true);
            baseViewHolder.setVisible(2131298061, true);
            baseViewHolder.setText(2131298060, TextUtils.isEmpty(scoreInfo.getTeamName()) ? "" : scoreInfo.getTeamName());
        } else {
            // setGone with false sets GONE, so the pair takes no space.
            baseViewHolder.setGone(2131298060, false);
            baseViewHolder.setGone(2131298061, false);
        }
        ImageView imageView=baseViewHolder.getView(2131296854);
        // Types 2 and 3 share one icon, and any unlisted type falls back to the same icon as type
        // 12.
        if(scoreInfo.getSourceType()==12){
            imageView.setImageResource(2131624142);
        }else if(scoreInfo.getSourceType()==13){
            imageView.setImageResource(2131624138);
        }else if(scoreInfo.getSourceType()==14){
            imageView.setImageResource(2131624143);
        }else if(scoreInfo.getSourceType()==11){
            imageView.setImageResource(2131624133);
        }else  if(scoreInfo.getSourceType()==2){
            imageView.setImageResource(2131624112);
        }else  if(scoreInfo.getSourceType()==3){
            imageView.setImageResource(2131624112);
        }else  if(scoreInfo.getSourceType()==4){
            imageView.setImageResource(2131624127);
        }else  if(scoreInfo.getSourceType()==5){
            imageView.setImageResource(2131623993);
        }else{
            imageView.setImageResource(2131624142);
        }
    }

    /**
     * Only stores the value. Rows already on screen keep their look until the caller triggers a
     * rebind, for example with notifyDataSetChanged.
     */
    public void setType(String type) {
        this.type = type;
    }
}
