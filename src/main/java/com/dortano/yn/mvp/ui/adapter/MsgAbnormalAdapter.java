/*
 * Binds each patient-abnormality notice to an item_msg_abnormal row. The row shows the patient
 * name, the notice text or the warning description, an unread badge capped at "99+", and a compact
 * time. Badge and time visibility come from the unread count and from whether a notice time
 * exists. The avatar URL and the shared request options go to the image call, and taps on the row
 * are reported as child clicks.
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
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.mvp.model.entity.PatientAbnormalResponse;
import com.dortano.yn.mvp.ui.widget.MsgView;

import java.util.List;

public class MsgAbnormalAdapter extends BaseQuickAdapter<PatientAbnormalResponse.PatinentAbnormalBean.RecordsBean, BaseViewHolder> {
    /**
     * Created once with the default avatar as placeholder and error image, sized to the full
     * screen.
     */
    private final RequestOptions requestOptions;
    private Context context;

    public MsgAbnormalAdapter(List<PatientAbnormalResponse.PatinentAbnormalBean.RecordsBean> data, Context context) {
        super(R.layout.item_msg_abnormal, data);
        this.context = context;
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_user_default)
                .error(R.drawable.icon_user_default)
                .override(ArmsUtils.getScreenWidth(context), ArmsUtils.getScreenHeidth(context));
    }

    @Override
    protected void convert(BaseViewHolder helper, PatientAbnormalResponse.PatinentAbnormalBean.RecordsBean item) {
        MsgView msgView = (MsgView) helper.getView(R.id.tv_msg_count);
        helper.setText(R.id.tv_name,item.getPatientName());
        // Falls back to warnDesc only when noticeContent is null or empty.
        helper.setText(R.id.tv_msg,TextUtils.isEmpty(item.getNoticeContent()) ? item.getWarnDesc() : item.getNoticeContent());
        // The text is set even for a count of zero, because visibility is decided further down. A
        // count of 120 ends up as "99+".
        msgView.setText(item.getUnReadNum() + "");
        if (item.getUnReadNum() > 99) {
            msgView.setText("99+");
        }

        String time = "";
        String nowTime = DateUtils.getCurrentDate();
        if (!TextUtils.isEmpty(item.getNoticeTime())) {
            String[] split = item.getNoticeTime().split(" ");
            // Unlike the inquiry list there is no year check. A notice from today shows HH:mm and
            // every other day shows MM-dd. The time stamp needs a space-separated time part
            // whenever its date is today.
            time = nowTime.equals(split[0])?  split[1].substring(0, 5) : split[0].substring(5, 10);
        }
        helper.setText(R.id.tv_time,time);
        // Shows the badge only for a positive unread count, otherwise makes it GONE.
        helper.setGone(R.id.tv_msg_count,item.getUnReadNum() > 0?true:false);
        // With no notice time the time view is removed entirely rather than left showing an empty
        // string.
        helper.setGone(R.id.tv_time,!TextUtils.isEmpty(item.getNoticeTime()));

        RoundedImageView imageView = helper.getView(R.id.iv_ava);
        o.f().p(context, item.getPatientAvatar(), requestOptions, imageView);

        helper.addOnClickListener(R.id.rl_main_item);
    }
}
