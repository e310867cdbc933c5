/*
 * Lists patient search results: each row loads the avatar with one shared set of Glide options,
 * shows the name and source with "--" for empty values, and hides the divider on the item flagged
 * last. One child view is registered for item-child clicks.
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
import com.dortano.yn.mvp.model.entity.PatientInfo;

import java.util.List;

/**
 * 患者搜索结果
 *
 */
public class PatientSearchAdapter extends BaseQuickAdapter<PatientInfo, BaseViewHolder> {

    private Context context;
    private final RequestOptions requestOptions;

    public PatientSearchAdapter(List<PatientInfo> data, Context context) {
        super(2131493402, data);
        this.context = context;
        // Built once and reused for every row. The same drawable serves as placeholder and error
        // image, and the load size is overridden to the screen's width and height.
        requestOptions = new RequestOptions()
                .placeholder(2131624156)
                .error(2131624156)
                .override(ArmsUtils.getScreenWidth(context), ArmsUtils.getScreenHeidth(context));
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientInfo item) {
        RoundedImageView iv_header = helper.getView(2131296805);
        o.f().p(context, item.getPatientAvatar(), requestOptions, iv_header);
        helper.setText(2131297884, TextUtils.isEmpty(item.getPatientName())?"--":item.getPatientName());
        // An empty source collapses to "", which the next check turns into "--".
        String profileInfo = !TextUtils.isEmpty(item.getPatientSource()) ? item.getPatientSource() : "";
        if(!TextUtils.isEmpty(profileInfo))
            helper.setText(2131297880, profileInfo);
        else
            helper.setText(2131297880, "--");
        // The divider is GONE on the item marked last and shown on every other row, which also
        // resets recycled rows.
        if (item.isLast()){
            helper.setGone(2131298188, false);
        }else{
            helper.setVisible(2131298188, true);
        }
        helper.addOnClickListener(2131297009);
    }
}
