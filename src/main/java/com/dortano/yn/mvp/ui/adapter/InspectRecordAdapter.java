/*
 * Binds each inspection result to a row showing the item name, the result, the reference range and
 * the unit, with an empty string for any missing value. When the item state is exactly an up or
 * down arrow, a matching indicator icon is drawn to the right of the result text.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.InspectInfo;

import java.util.List;

public class InspectRecordAdapter extends BaseQuickAdapter<InspectInfo, BaseViewHolder> {

    private Context context;
    public InspectRecordAdapter(List<InspectInfo> data,Context context) {
        super(R.layout.item_outpatient_record_detail, data);
        this.context= context;
    }

    @Override
    protected void convert(BaseViewHolder helper, InspectInfo item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getItemName()) ?"": item.getItemName());
        TextView tv = helper.getView(R.id.tv_check_result);
        // Only these exact arrow strings count. Any other state, including null, takes the branch
        // that clears the icon.
        boolean hasTag = "↑".equals(item.getItemState());
        boolean isLow = "↓".equals(item.getItemState());
        if(hasTag || isLow){
            Drawable drawable = ContextCompat.getDrawable(context, isLow ? R.drawable.p1_health_data_lower : R.drawable.p1_health_data_upper);
            // setCompoundDrawables draws using the drawable's own bounds, so without setBounds the
            // icon would have zero size and not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(null, null, drawable, null);
            helper.setText(R.id.tv_check_result, TextUtils.isEmpty(item.getItemResult()) ? "" : item.getItemResult());
        }else{
            // Clearing is required because recycled row views still hold the previous row's arrow
            // icon.
            tv.setCompoundDrawables(null, null, null, null);
            helper.setText(R.id.tv_check_result, TextUtils.isEmpty(item.getItemResult()) ? "" : item.getItemResult());
        }
        helper.setText(R.id.tv_standard_range, TextUtils.isEmpty(item.getItemRange()) ? "" : item.getItemRange());
        helper.setText(R.id.tv_unit, TextUtils.isEmpty(item.getItemUnit()) ? "" : item.getItemUnit());
    }
}
