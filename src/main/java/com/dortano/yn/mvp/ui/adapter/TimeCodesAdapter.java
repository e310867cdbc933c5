/*
 * Shows TimeCodeInfo entries as checkable items whose checked state and label sit on one view. The
 * checked state comes only from isCheck on each bind, and taps on the view go to the item-child
 * click listener.
 */
package com.dortano.yn.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.mvp.model.entity.TimeCodeInfo;

import java.util.List;

public class TimeCodesAdapter extends BaseQuickAdapter<TimeCodeInfo, BaseViewHolder> {
    private List<TimeCodeInfo> timeCodes;
    public TimeCodesAdapter(List<TimeCodeInfo> data) {
        super(2131493303, data);
        this.timeCodes=data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TimeCodeInfo code) {
        baseViewHolder.setChecked(2131296448,code.isCheck());
        baseViewHolder.setText(2131296448,code.getTimeCodeName());
        baseViewHolder.addOnClickListener(2131296448);
    }
}
