/*
 * Binds each review to a row with its creation time cut to minutes, the reviewer's name masked to
 * its first character, the review text or a grey placeholder, and a five-star rating row. The star
 * row is rebuilt from scratch on every bind, from a grade in half-star units. The bottom line's
 * visibility follows the record's own isLastLine flag.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.EstimateResponse;

import java.util.List;

public class MyEstimateAdapter extends BaseQuickAdapter<EstimateResponse.EstimateBean.RecordsBean, BaseViewHolder> {
    private Context context;

    public MyEstimateAdapter(List<EstimateResponse.EstimateBean.RecordsBean> data,Context context) {
        super(R.layout.item_estimate_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EstimateResponse.EstimateBean.RecordsBean item) {
        // Keeps the first 16 characters, date plus hours and minutes, so a non-empty createTime
        // must be at least that long.
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getCreateTime())?"":item.getCreateTime().substring(0,16));
        // A name of any length becomes its first character followed by "**". Empty or null gives
        // "--".
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getPatientName()) ? "--" : item.getPatientName().substring(0,1) + "**");
        //整个的星级布局
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.ll_start);
        if(TextUtils.isEmpty(item.getContent())){
            helper.setText(R.id.tv_content, "无评论信息");
            helper.setTextColor(R.id.tv_content,context.getResources().getColor(R.color._9BABC2));
        }else {
            helper.setText(R.id.tv_content, item.getContent());
            helper.setTextColor(R.id.tv_content,context.getResources().getColor(R.color.color_17222D));

        }
        // Recycled rows still hold their earlier stars, so without this the row would gain five
        // more icons on each rebind.
        linearLayout.removeAllViews();
        for (int i = 0; i < 5; i++) {
            ImageView imageView = new ImageView(context);
            // The grade counts half stars. An even grade g lights g/2 stars. For an odd grade 7,
            // (7-1)/2 = 3 full stars sit at positions 0–2, a half star at position 3 and an empty
            // star at 4. Grades of 10 or more light all five.
            if (item.getGrade() % 2 == 0) {
                if (item.getGrade() / 2 >= i + 1) {
                    imageView.setImageResource(R.drawable.p1_icon_star_highlight);
                } else {
                    imageView.setImageResource(R.drawable.p1_icon_star_normal);
                }
            }else{
                if ((item.getGrade() - 1) / 2 >= i + 1) {
                    imageView.setImageResource(R.drawable.p1_icon_star_highlight);
                }else if (i == (item.getGrade() - 1) / 2) {
                    imageView.setImageResource(R.drawable.p1_icon_star_half);
                } else {
                    imageView.setImageResource(R.drawable.p1_icon_star_normal);
                }
            }
            linearLayout.addView(imageView);
        }

        // Uses setVisible, so a false flag leaves the line's space in place (INVISIBLE) instead of
        // removing it.
        helper.setVisible(R.id.v_line_estimate, item.isLastLine());
    }
}
