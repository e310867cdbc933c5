/*
 * Renders abnormal-notice records as list rows with a shortened notice time, processed status,
 * value with unit, a level label and colour, and the patient's avatar. The labels and unit depend
 * on the notice category. A loading flag, toggled by showLoading and hideLoading, shows a progress
 * bar only in the row at position 0, and only that row is refreshed when the flag changes.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.aliqin.ValueUtlil;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.mvp.model.entity.PatientAbnormalMsgResponse;

import java.util.List;

public class AbnormalDetailAdapter extends BaseQuickAdapter<PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean, BaseViewHolder> {
    /**
     * Built once so every avatar load shares the same placeholder and error drawable and is sized
     * to the screen's width and height.
     */
    private final RequestOptions requestOptions;
    /**
     * Read in convert; the local ProgressBar variable there shadows this field, hence the explicit
     * this.loading.
     */
    private boolean loading = false;
    private Context context;

    public AbnormalDetailAdapter(List<PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean> datas, Context context) {
        super(2131493233, datas);
        this.context = context;
        requestOptions = new RequestOptions()
                .placeholder(2131624156)
                .error(2131624156)
                .override(ArmsUtils.getScreenWidth(context), ArmsUtils.getScreenHeidth(context));

    }

    @Override
    protected void convert(BaseViewHolder helper, PatientAbnormalMsgResponse.PatientAbnormalMsgBean.RecordsBean item) {
        ProgressBar loading = helper.getView(2131297221);
        loading.setVisibility((this.loading && helper.getAdapterPosition() == 0) ? View.VISIBLE : View.GONE);
        // The current date is compared as a plain string with the date part of noticeTime, so both
        // must use the same date format for the today check to match.
        String date = DateUtils.getCurrentDate();
        String year = date.substring(0, 4);
        String time = "";
        // today shows only the time, this year only month and day
        if (!TextUtils.isEmpty(item.getNoticeTime())) {
            time = item.getNoticeTime().split(" ")[0];
            // The time starts as the date part and narrows. If it equals today, the text becomes
            // HH:mm from the time part. If it is another day in the same year, the text becomes
            // MM-dd via substring(5, 10). Otherwise the full date stays. A noticeTime with no
            // space makes s[1] throw.
            String[] s = item.getNoticeTime().split(" ");
            if (s[0].equals(date)) {
                time = s[1].substring(0, 5);
            }
            if (!s[0].equals(date) && s[0].substring(0, 4).equals(year)) {
                time = s[0].substring(5, 10);
            }
        }
        String title = "";
        String valueLabel = "";
        String stateLabel = "";
        String unit = "";
        // Category "13" gets the pressure title, labels and mmHg, and any other category gets the
        // glucose ones and mmol/L; a null category throws NullPointerException.
        if (item.getNoticeCategory().equals("13")) {
            title = "异常血压";
            valueLabel = "血压值";
            stateLabel = "血压水平";
            unit = "mmHg";
        } else {
            title = "异常血糖";
            valueLabel = "血糖值";
            stateLabel = "血糖水平";
            unit = "mmol/L";
        }

        // An empty or null testTime is shown as it is; otherwise substring(5, 16) drops the year,
        // leaving "MM-dd HH:mm".
        String detactTest = item.getTestTime();
        if (!TextUtils.isEmpty(item.getTestTime())) {
            detactTest = item.getTestTime().substring(5, 16);
        }

        helper.setText(2131297684, time);

        // Registers this child view with BaseQuickAdapter so taps on it reach the adapter's
        // item-child click listener instead of being handled here.
        helper.addOnClickListener(2131297377);
        helper.setText(2131297834, item.getIndicatorProcessStatus() == 0 ? "未处理" : "已处理");
        helper.setVisible(2131297834, item.getIndicatorProcessStatus() == 1);
        helper.setText(2131298082, item.getFoodStatusDictDesc() + title + "通知");
        helper.setText(2131298065, "记录时间: " + detactTest);
        helper.setText(2131298043, valueLabel + ": " + item.getIndicatorResult() + unit);
        helper.setText(2131298042, stateLabel + ": ");
        // Text and colour come from the same indicator status, so the label and its colour change
        // together.
        helper.setText(2131298041, ValueUtlil.getSugarStatusStr(item.getIndicatorStatus()));
        helper.setTextColor(2131298041, context.getResources().getColor(ValueUtlil.getSugarStatusColor(item.getIndicatorStatus())));

        RoundedImageView img = helper.getView(2131297285);
        o.f().p(context, item.getPatientAvatar(), requestOptions, img);

    }

    /**
     * The guard skips a redundant refresh of row 0 when the bar is already showing.
     */
    public void showLoading() {
        if (loading) return;
        this.loading = true;
        notifyItemChanged(0);
    }

    /**
     * Unlike showLoading, this has no guard, so every call refreshes row 0.
     */
    public void hideLoading() {
        this.loading = false;
        notifyItemChanged(0);
    }

}
