/*
 * Binds patients with untested days to rows: an avatar passed with the shared RequestOptions to
 * o.f().p, the name, the untested-day count, and a divider hidden on the last row. The doctor
 * label appears only when the patient's doctor id differs from the id of UserManager.getUser() and
 * the doctor name is not empty. Two views are registered as clickable children.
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
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.PatientFalloffResponse;

import java.util.List;

public class PatientFalloffAdapter extends BaseQuickAdapter<PatientFalloffResponse.info, BaseViewHolder> {
    private Context context;
    private final RequestOptions requestOptions;
    public PatientFalloffAdapter(List<PatientFalloffResponse.info> data, Context context) {
        super(2131493101, data);
        this.context = context;
        requestOptions = new RequestOptions()
                .placeholder(2131624156)
                .error(2131624156)
                .override(ArmsUtils.getScreenWidth(context), ArmsUtils.getScreenHeidth(context));
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientFalloffResponse.info item) {
        RoundedImageView headView = helper.getView(2131296805);
        o.f().p(context, item.getPatAvatarUrl(),requestOptions,headView);

        helper.setText(2131297884, TextUtils.isEmpty(item.getPatientName())?"--":item.getPatientName());

        String  days = TextUtils.isEmpty(item.getUnTestDays()) ? "" : item.getUnTestDays();

        // If the doctor is the current user or the name is empty, the label is set to GONE so it
        // takes no space.
        if (!UserManager.getUser().getId().equals(item.getDoctorId()) && !TextUtils.isEmpty(item.getDoctorName())){
            helper.setText(2131297720,"医生："+item.getDoctorName());
            helper.setVisible(2131297720,true);
        }else {
            helper.setGone(2131297720,false);
        }

        // The count gets a fixed suffix, so "3" becomes "3天未测"; an empty or null count shows "--".
        if (!TextUtils.isEmpty(days)){
            helper.setText(2131297880,days+"天未测");
        }else
            helper.setText(2131297880,"--");

        if (item.isLast()){
            helper.setGone(2131298188,false);
        }else {
            helper.setVisible(2131298188, true);
        }

        // Both views report to the same child-click listener, so it must tell them apart by view
        // id.
        helper.addOnClickListener(2131297009, 2131298109);
    }
}
