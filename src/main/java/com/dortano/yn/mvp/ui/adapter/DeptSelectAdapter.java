/*
 * Shows each HospitalEntity as a row with its department name. The divider is hidden on the entry
 * flagged last and shown on all others. Taps on ll_dept_info are reported through the item-child
 * click listener.
 */
package com.dortano.yn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.HospitalEntity;

import java.util.List;

public class DeptSelectAdapter extends BaseQuickAdapter<HospitalEntity, BaseViewHolder> {

    public DeptSelectAdapter(List<HospitalEntity> data) {
        super(R.layout.item_dept_select, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HospitalEntity item) {
        helper.setText(R.id.tv_dept_name, item.getDeptName());
        if (item.isLast()) {
            // The divider id comes from the chat UI kit's R class rather than the app's, so the
            // row layout must contain a view with that id.
            helper.setGone(com.tencent.qcloud.tim.uikit.R.id.line_view,false);
        } else {
            helper.setVisible(com.tencent.qcloud.tim.uikit.R.id.line_view,true);
        }
        helper.addOnClickListener(R.id.ll_dept_info);
    }
}
