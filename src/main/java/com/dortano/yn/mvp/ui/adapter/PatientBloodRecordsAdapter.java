/*
 * Binds blood readings to timeline rows in two modes chosen by the type string. Type "4" shows an
 * indicator name, result, status and units. Any other value, including the initial null, shows a
 * time-code name with the glucose result and status. Both modes share the row frame: a date header
 * when the reading is flagged for it, a footer view and a hidden divider on the last reading, and
 * the reading time. A missing result shows fixed text in a neutral color with no units; otherwise
 * the status code picks the result color. The marker view is registered as a clickable child.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.model.BloodTrendInfo;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class PatientBloodRecordsAdapter extends BaseQuickAdapter<BloodTrendInfo, BaseViewHolder> {
    private Context context;
    /**
     * This is never set by the constructor, so until setType is called every row takes the non-"4"
     * branch.
     */
    private String type;

    public PatientBloodRecordsAdapter(List<BloodTrendInfo> data, Context context) {
        super(2131493253, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BloodTrendInfo item) {
        // The footer is hidden first because rows are reused; only the last-reading branches turn
        // it back on.
        helper.getView(2131298191).setVisibility(View.GONE);
        if (item.isShowTestDate()) {
            helper.setVisible(2131297308, true).
                    setText(2131297684, item.getTestDate().replaceAll("-","."));
            // All four branches set the same background drawable; only the footer visibility
            // depends on isLast.
            if (item.isLast()) {
                helper.getView(2131298191).setVisibility(View.VISIBLE);
                helper.getView(2131296912).setBackground(context.getResources().getDrawable(2131231215));
            } else {
                helper.getView(2131296912).setBackground(context.getResources().getDrawable(2131231215));
            }
        } else {
            if (item.isLast()) {
                helper.getView(2131298191).setVisibility(View.VISIBLE);
                helper.getView(2131296912).setBackground(context.getResources().getDrawable(2131231215));
            } else {
                helper.getView(2131296912).setBackground(context.getResources().getDrawable(2131231215));
            }
            helper.getView(2131297308).setVisibility(View.GONE);
        }

        if (item.isLast()){
            helper.setGone(R.id.line_view,false);
        }else
            helper.setVisible(R.id.line_view,true);


        // A null time leaves the field empty. A non-null time needs at least 16 characters, since
        // characters 11–15 are shown.
        if (item.getTestTime()!=null)
        helper.setText(2131298065, item.getTestTime().substring(11,16));
        else
        helper.setText(2131298065, "");

        if ("4".equals(type)){
            helper.setText(2131298077, item.getIndicatorName());

            // An empty result shows fixed text in color_48505D and clears the units, so a reused
            // row shows no leftover value.
            if (TextUtils.isEmpty(item.getIndicatorResult())){
                helper.setText(2131297958, "未测");
                helper.setTextColor(2131297958,context.getResources().getColor(R.color.color_48505D));

                helper.setText(2131298101, "");
            }else {
                // Status "1" or "2" colors the result 2131099705, "4" through "7" colors it
                // 2131099703, and anything else, for example "3", leaves it color_48505D.
                boolean isshort = item.getIndicatorStatus().equals("1") || item.getIndicatorStatus().equals("2");
                boolean ishunger = item.getIndicatorStatus().equals("4") || item.getIndicatorStatus().equals("5") || item.getIndicatorStatus().equals("6") || item.getIndicatorStatus().equals("7");

                if (isshort){
                    helper.setText(2131297958,item.getIndicatorResult());
                    helper.setTextColor(2131297958,context.getResources().getColor(2131099705));
                }else {
                    if (ishunger){
                        helper.setText(2131297958,item.getIndicatorResult());
                        helper.setTextColor(2131297958,context.getResources().getColor(2131099703));
                    }else{
                        helper.setText(2131297958,item.getIndicatorResult());
                        helper.setTextColor(2131297958,context.getResources().getColor(R.color.color_48505D));
                    }
                }

                // Units fall back to an empty string, so a reused row never keeps the previous
                // reading's units.
                helper.setText(2131298101, !TextUtils.isEmpty(item.getIndicatorUnits()) ? item.getIndicatorUnits() : "");

            }
        }else {
            helper.setText(2131298077, item.getTimeCodeName());

            if (TextUtils.isEmpty(item.getResult())){
                helper.setText(2131297958, "未测");
                helper.setTextColor(2131297958,context.getResources().getColor(R.color.color_48505D));

                helper.setText(2131298101, "");
            }else {
                // This is the same color rule as the indicator branch, applied to the glucose
                // status instead.
                boolean isshort = item.getGluStatus().equals("1") || item.getGluStatus().equals("2");
                boolean ishunger = item.getGluStatus().equals("4") || item.getGluStatus().equals("5") || item.getGluStatus().equals("6") || item.getGluStatus().equals("7");

                if (isshort){
                    helper.setText(2131297958,item.getResult());
                    helper.setTextColor(2131297958,context.getResources().getColor(2131099705));
                }else {
                    if (ishunger){
                        helper.setText(2131297958,item.getResult());
                        helper.setTextColor(2131297958,context.getResources().getColor(2131099703));
                    }else{
                        helper.setText(2131297958,item.getResult());
                        helper.setTextColor(2131297958,context.getResources().getColor(R.color.color_48505D));
                    }
                }

                // In this mode, too, the units come from getIndicatorUnits.
                helper.setText(2131298101, !TextUtils.isEmpty(item.getIndicatorUnits()) ? item.getIndicatorUnits() : "");

            }
        }

        helper.addOnClickListener(2131296912);
    }

    /**
     * This does not refresh the list. The new type applies only to rows bound after the call, so
     * existing rows keep the old mode until they are rebound.
     */
    public void setType(String type) {
        this.type = type;
    }
}
