/*
 * Shows one image per URL string in a grid cell by passing it, with the shared RequestOptions, to
 * o.f().p. It registers the image view as a clickable child, so the parent's child-click listener
 * receives the tapped position.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class PatientCaseImagesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    private final RequestOptions requestOptions;

    public PatientCaseImagesAdapter(List<String> data, Context context) {
        super(2131493196, data);
        this.context = context;
        // Built once and reused; images are resized to the size from ArmsUtils and show the same
        // placeholder on load and on error.
        requestOptions = new RequestOptions().placeholder(2131623973)
                .error(2131623973).override(ArmsUtils.getScreenWidth(context), ArmsUtils.getScreenHeidth(context));
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RoundedImageView imageView = helper.getView(2131296858);

        o.f().p(context,item,requestOptions,imageView);

        // PatientCaseDetailAdapter uses this position to pick the matching LocalMedia entry for
        // preview.
        helper.addOnClickListener(2131296858);
    }
}
