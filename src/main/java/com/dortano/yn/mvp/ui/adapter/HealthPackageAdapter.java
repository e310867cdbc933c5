/*
 * Lists health service packages as single-choice rows. Each row shows name, description, price,
 * icon, and a radio image that is checked when the package's hosServiceId equals selectedId. The
 * selection lives only in selectedId. setSelectedId just stores it, so callers must refresh the
 * adapter themselves for the radio images to change. Taps on the row, the description view and the
 * radio image are registered as child clicks for the host to handle.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.HealthServicePackageInfo;

import java.util.List;

public class HealthPackageAdapter extends BaseQuickAdapter<HealthServicePackageInfo, BaseViewHolder> {
    private Context context;
    /**
     * Built once with the app logo as both placeholder and error drawable, and a size override of
     * the full screen dimensions.
     */
    private final RequestOptions requestOptions;
    /**
     * Null until set, and while null no row is checked.
     */
    private String selectedId;
    public HealthPackageAdapter(List<HealthServicePackageInfo> data, Context context) {
        super(R.layout.item_health_package, data);
        this.context = context;
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .override(ArmsUtils.getScreenWidth(context), ArmsUtils.getScreenHeidth(context));
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthServicePackageInfo info) {
        helper.setText(R.id.item_followup_tv_doctor, TextUtils.isEmpty(info.getServiceName()) ? "--" : info.getServiceName());
        helper.setText(R.id.item_health_package_tv_content, !TextUtils.isEmpty(info.getDescription()) ? info.getDescription(): "--");
        // The price is concatenated without formatting, so it shows exactly as the entity value
        // converts to a string.
        helper.setText(R.id.item_health_package_tv_price, "¥ "+info.getServicePrice());
        RoundedImageView img = helper.getView(R.id.item_health_package_img_icon);
        o.f().p(context,info.getServiceIcon(),requestOptions,img);
        // equals is called on the package id, so hosServiceId must be non-null for every row.
        if(info.getHosServiceId().equals(selectedId)){
            helper.setImageDrawable(R.id.item_health_package_check, context.getResources().getDrawable(R.mipmap.radio_button_r));
        }else {
            helper.setImageDrawable(R.id.item_health_package_check,context.getResources().getDrawable(R.mipmap.radio_button));
        }
        // Only the last row hides its divider, and it uses GONE so the line takes no space.
        if (info.isLast()){
            helper.setGone(R.id.item_followup_tv_line,false);
        }else {
            helper.setVisible(R.id.item_followup_tv_line,true);
        }
        helper.addOnClickListener(R.id.item_health_package_layout);
        helper.addOnClickListener(R.id.item_health_package_tv_desc);
        helper.addOnClickListener(R.id.item_health_package_check);
    }

    public String getSelectedId() {
        return selectedId;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }
}
