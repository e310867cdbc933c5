/*
 * Binds hospital entities to a list where each row shows the hospital name, hides its divider with
 * GONE when the entity is flagged last, and reports taps on the row layout as child clicks for the
 * host to handle.
 */
package com.dortano.yn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.HospitalEntity;

import java.util.List;

public class HospitalSelectAdapter extends BaseQuickAdapter<HospitalEntity, BaseViewHolder> {
    public HospitalSelectAdapter(List<HospitalEntity> data) {
        super(R.layout.activity_select_hospital_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HospitalEntity entity) {
        helper.setText(R.id.org_name_text_view,entity.getHosName());
        if (entity.isLast()){
            // The divider id comes from the chat UI kit's resources, so the item layout must
            // contain a view with that id.
            helper.setGone(com.tencent.qcloud.tim.uikit.R.id.line_view,false);
        }else {
            helper.setVisible(com.tencent.qcloud.tim.uikit.R.id.line_view,true);
        }
        helper.addOnClickListener(R.id.rl_org_layout);
    }
}
