/*
 * Lists DecByDocBean devices by name and serial number and reports taps on the delete icon through
 * the item-child click listener. Removing the entry is left to whoever handles that click.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.DecByDocBean;

import java.util.List;

public class DeviceListAdapter extends BaseQuickAdapter<DecByDocBean, BaseViewHolder> {
    private Context context;

    public DeviceListAdapter(Context context, List<DecByDocBean> data) {
        super(R.layout.item_device_manage, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DecByDocBean item) {
        holder.setText(R.id.tv_text, item.getDeviceName());
        holder.setText(R.id.tv_sn, item.getDeviceSn());

        holder.addOnClickListener(R.id.iv_delete);
    }
}
