/*
 * Binds each AbnormalBlood reading to a row. The mode chooses which doctor name, if any, is shown;
 * the test time is cut to hours and minutes; and a date header appears only on items flagged for
 * it. Taps pass the item itself, not a position, to DetailClickListener or FollowUpListener.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;

import java.util.List;

/**
 * Monitored readings, one row each (the abnormal-reading row): a tap opens the patient's record,
 * the follow-up label adds or opens a follow-up, the call button rings the patient.
 */
public class PatientMonitorAdapter extends BaseQuickAdapter<AbnormalBlood, BaseViewHolder> {
    private final BaseActivity context;
    private final FollowUpListener followUpListener;
    private final DetailClickListener detailClickListener;
    /**
     * Starts at 1, so the doctor line is hidden until setMode is called. It is read on each bind,
     * so a change reaches only rows bound afterwards.
     */
    private Integer mode = 1;

    public PatientMonitorAdapter(List<AbnormalBlood> data, BaseActivity context, FollowUpListener followUpListener,
                                 DetailClickListener detailClickListener) {
        super(2131493191, data);
        this.context = context;
        this.followUpListener = followUpListener;
        this.detailClickListener = detailClickListener;
    }

    /**
     * The filter of the list shown: 1 hides the doctor line, 3 shows the doctor, others the
     * hospital doctor.
     */
    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public interface FollowUpListener {
        void onFollowUp(AbnormalBlood abnormalBlood);

        void onDelete(AbnormalBlood abnormalBlood);
    }

    public interface DetailClickListener {
        void onDetailClick(AbnormalBlood blood);
    }

    @Override
    protected void convert(BaseViewHolder helper, AbnormalBlood item) {
        helper.getView(2131296942).setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        if (mode != 1) {
            // Mode 3 shows getDoctorName; any other mode except 1 shows getHospitalDoctorName.
            helper.setText(2131297872, "所属医生:" + (mode == 3 ? item.getDoctorName() : item.getHospitalDoctorName()));
        }
        String time = item.getTestTime();
        // The time keeps characters 11 to 15, so a value laid out as "yyyy-MM-dd HH:mm:ss" shows
        // "HH:mm". A value shorter than 16 characters is shown whole, and null is shown as empty.
        // The time code name appears only for the "GLU" indicator.
        helper.setText(2131297874, item.getPatientName())
                .setText(2131297958, item.getResult())
                .setText(2131298065, time != null && time.length() >= 16 ? time.substring(11, 16) : (time == null ? "" : time))
                .setText(2131298077, item.getTimeCodeName() != null && "GLU".equals(item.getIndicatorCode()) ? item.getTimeCodeName() : "");
        // Both branches set the date header's visibility because a recycled holder may still show
        // it from an earlier item.
        if (item.isShowTestDate()) {
            helper.setVisible(2131296966, true);
            helper.setText(2131297684, TextUtils.isEmpty(item.getTestDate()) ? "" : item.getTestDate());
        } else {
            helper.getView(2131296966).setVisibility(View.GONE);
        }
        // Both label texts lead to the same onFollowUp call, with the item passed as it is.
        helper.setText(2131296372, item.isFollowupFlag() ? "随访记录" : "添加随访");
        helper.itemView.setOnClickListener(v -> detailClickListener.onDetailClick(item));
        helper.getView(2131296372).setOnClickListener(v -> followUpListener.onFollowUp(item));
        helper.getView(2131296979).setOnClickListener(v -> followUpListener.onDelete(item));
    }
}
