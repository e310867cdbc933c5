/*
 * Binds each PatientInfo of a request list into a row: avatar, name, a fixed "wants to become your
 * patient" line, a status button and a divider. The Glide RequestOptions are built once in the
 * constructor and reused for every row's avatar. Taps on two child views are registered through
 * BaseQuickAdapter's child-click mechanism, so the host screen receives them via its item-child
 * click listener.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.mvp.model.entity.PatientInfo;

import java.util.List;

public class ReceivePatientAdapter extends BaseQuickAdapter<PatientInfo, BaseViewHolder> {
    private Context context;
    /**
     * Shared by every bind. The placeholder and error image are the same resource, and override
     * sizes the request to the screen width and height, which are read once at construction.
     */
    private final RequestOptions requestOptions;

    public ReceivePatientAdapter(List<PatientInfo> data, Context context) {
        super(2131493437, data);
        this.context = context;
        requestOptions = new RequestOptions()
                .placeholder(2131624156)
                .error(2131624156)
                .override(ArmsUtils.getScreenWidth(context), ArmsUtils.getScreenHeidth(context));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PatientInfo patientInfo) {
        RoundedImageView roundedImageView = baseViewHolder.getView(2131296805);
        // The avatar URL, the shared options and the target view are passed together on every
        // bind, so a recycled row is always given the current patient's avatar.
        o.f().p(context, patientInfo.getPatientAvatar(), requestOptions, roundedImageView);
        String name;
        if (TextUtils.isEmpty(patientInfo.getPatientName())) {
            name = "--";
        } else {
            name = patientInfo.getPatientName();
        }
        baseViewHolder.setText(2131297884, name);
        String content = name + "想要成为您的患者";
        TextView textViewView = baseViewHolder.getView(2131297591);
        // The default color is set first because a recycled row that last showed status 0 would
        // otherwise keep the white text.
        textViewView.setTextColor(context.getResources().getColor(2131099754));
        // Status 0 gets a filled "View" button with white text. Status 1 shows "Added" and status
        // 2 shows "Rejected", both with no background. Any other value keeps the text and
        // background a recycled row last had.
        if (patientInfo.getAuditStatus() == 0) {
            textViewView.setText("查看");
            textViewView.setTextColor(0xffffffff);
            textViewView.setBackgroundResource(2131230937);
        } else if (patientInfo.getAuditStatus() == 1) {
            textViewView.setText("已添加");
            textViewView.setBackground(null);
        } else if (patientInfo.getAuditStatus() == 2) {
            textViewView.setText("已拒绝");
            textViewView.setBackground(null);
        }
        if (!TextUtils.isEmpty(content)) {
            baseViewHolder.setText(2131297880, content);
        } else {
            baseViewHolder.setText(2131297880, "--");
        }
        // The last item hides its divider as GONE, so it takes no space. Other rows set it visible
        // again, which is needed because rows are recycled.
        if (patientInfo.isLast()) {
            baseViewHolder.setGone(2131298188, false);
        } else {
            baseViewHolder.setVisible(2131298188, true);
        }
        // Both ids report through the adapter's item-child click listener; the second is the
        // status button set up above.
        baseViewHolder.addOnClickListener(2131297009);
        baseViewHolder.addOnClickListener(2131297591);
    }
}
