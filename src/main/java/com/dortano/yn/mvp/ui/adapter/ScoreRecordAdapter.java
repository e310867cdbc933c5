/*
 * Binds monthly ScoreInfo income summaries into a timeline list. A row may open a year header when
 * its show-date flag is set. It picks one of four background shapes from that flag and its last
 * flag, and labels the month relative to the current date from DateUtils. Taps on one child view
 * go to the adapter's item-child click listener.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.mvp.model.entity.ScoreInfo;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class ScoreRecordAdapter extends BaseQuickAdapter<ScoreInfo, BaseViewHolder> {
    private Context context;

    public ScoreRecordAdapter(List<ScoreInfo> data, Context context) {
        super(2131493297, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScoreInfo scoreInfo) {
        // Reset to GONE first so that a recycled row only shows the end marker when this entry is
        // last.
        baseViewHolder.getView(2131298191).setVisibility(View.GONE);
        if (scoreInfo.isShowTestDate()) {
            baseViewHolder.setVisible(2131297308, true);
            // The year header text is the first four characters of incomeDate, so that string must
            // have at least four characters.
            baseViewHolder.setText(2131298150, scoreInfo.getIncomeDate().substring(0, 4));
            // A header row that is also last is the only entry in its group, so it gets the
            // single-entry shape and the end marker.
            if (scoreInfo.isLast()) {
//                只有一条
                baseViewHolder.getView(2131298191).setVisibility(View.VISIBLE);
                baseViewHolder.getView(2131296912).setBackground(context.getResources().getDrawable(2131231213));
            } else {
                baseViewHolder.getView(2131296912).setBackground(context.getResources().getDrawable(2131231218));
            }
        } else {
            if (scoreInfo.isLast()) {
                baseViewHolder.getView(2131298191).setVisibility(View.VISIBLE);
                baseViewHolder.getView(2131296912).setBackground(context.getResources().getDrawable(2131231214));
            } else {
                baseViewHolder.getView(2131296912).setBackground(context.getResources().getDrawable(2131231215));
            }
            baseViewHolder.getView(2131297308).setVisibility(View.GONE);
        }
        // The first seven characters of the current date are compared with the whole incomeDate. A
        // match means the entry is for the current month, and it is labelled "this month".
        if (DateUtils.getCurrentDate().substring(0, 7).equals(scoreInfo.getIncomeDate())) {
            baseViewHolder.setText(2131297839, "本" + "月获得");
        } else {
            // Otherwise the month label is incomeDate from character 5 onward, followed by the
            // month suffix.
            baseViewHolder.setText(2131297839, scoreInfo.getIncomeDate().substring(5) + "月获得");
        }
        // An empty income shows blank rather than a lone "+".
        baseViewHolder.setText(2131297972, TextUtils.isEmpty(scoreInfo.getIncome())?"":"+"+scoreInfo.getIncome());
        ImageView imageView = baseViewHolder.getView(2131296838);
        // The last row removes its divider; other rows restore it, since rows are recycled.
        if(scoreInfo.isLast()){
            baseViewHolder.setGone(R.id.line_view,false);
        }else {
            baseViewHolder.setVisible(R.id.line_view,true);
        }
        baseViewHolder.addOnClickListener(2131297312);
    }
}
