/*
 * Binds PatientInfo entries into swipeable rows with an avatar, name, summary line, follow-up
 * button and divider. The summary joins sex, age and disease name, skipping empty parts. Follow-up
 * and delete taps close the row's swipe menu and then call PatientActionListener, while the row
 * itself reports through the item-child click listener.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dortano.yn.mvp.model.entity.PatientInfo;

import java.util.List;

public class UnTestPatientAdapter extends BaseQuickAdapter<PatientInfo, BaseViewHolder> {
    /**
     * Callbacks for the two swipe-row actions. The adapter calls them directly, so the listener
     * passed in must not be null.
     */
    public interface PatientActionListener {
        void onFollowUp(PatientInfo item);
        void onDelete(PatientInfo item);
    }

    private Context context;
    private PatientActionListener listener;
    /**
     * Built once. The placeholder and error image are the same resource, and the request is sized
     * to the screen.
     */
    private final RequestOptions requestOptions;

    public UnTestPatientAdapter(List<PatientInfo> data, Context context, PatientActionListener listener) {
        super(2131493470, data);
        this.listener = listener;
        this.context = context;
        requestOptions = new RequestOptions()
                .placeholder(2131624156)
                .error(2131624156)
                .override(ArmsUtils.getScreenWidth(context), ArmsUtils.getScreenHeidth(context));
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PatientInfo patientInfo) {

        RoundedImageView roundedImageView = baseViewHolder.getView(2131296805);
        o.f().p(context, patientInfo.getPatientAvatar(), requestOptions, roundedImageView);
        baseViewHolder.setText(2131297884, TextUtils.isEmpty(patientInfo.getPatientName()) ? "--" : patientInfo.getPatientName());

        // Parts are joined with " I ". For example, sex "S", age "30" and disease "D" give "S I
        // 30岁 I D". Age alone gives "30岁". With no parts the summary stays empty and is shown as
        // "--".
        String content = "";

        if (!TextUtils.isEmpty(patientInfo.getPatientSexDesc())) {
            content = patientInfo.getPatientSexDesc();
        }

        if (!TextUtils.isEmpty(patientInfo.getPatientAge())) {
            if (TextUtils.isEmpty(content)) {
                content = String.format("%s岁", patientInfo.getPatientAge());
            } else {
                content = String.format("%s I %s岁", content, patientInfo.getPatientAge());
            }
        }

        if (!TextUtils.isEmpty(patientInfo.getDiseaseNameStr())) {
            if (TextUtils.isEmpty(content)) {
                content = patientInfo.getDiseaseNameStr();
            } else {
                content = String.format("%s I %s", content, patientInfo.getDiseaseNameStr());
            }
        }

        // When the flag is set, the button reads "follow-up records" and the extra view shows.
        // Otherwise it reads "add follow-up" and the view becomes INVISIBLE through
        // setVisible(false), keeping its space.
        if (patientInfo.isFollowupFlag()) {
            baseViewHolder.setText(2131296372, "随访记录");
            baseViewHolder.setVisible(2131296725, true);
        } else {
            baseViewHolder.setText(2131296372, "添加随访");
            baseViewHolder.setVisible(2131296725, false);
        }

        if (!TextUtils.isEmpty(content)) {
            baseViewHolder.setText(2131297880, content);
        } else {
            baseViewHolder.setText(2131297880, "--");
        }

        // The divider is GONE for the last row and made visible again for others, since rows are
        // recycled.
        if (patientInfo.isLast()) {
            baseViewHolder.setGone(2131298188, false);
        } else {
            baseViewHolder.setVisible(2131298188, true);
        }

        baseViewHolder.addOnClickListener(2131297009);
        // The listeners are replaced on each bind, so they capture the item currently shown.
        baseViewHolder.getView(2131296372).setOnClickListener(v -> onFollowUpClick(baseViewHolder, patientInfo, v));
        baseViewHolder.getView(2131297187).setOnClickListener(v -> onDeleteClick(baseViewHolder, patientInfo, v));
    }

    /**
     * Closing the swipe menu first leaves the row collapsed whatever the listener does next.
     */
    private void onFollowUpClick(BaseViewHolder baseViewHolder, PatientInfo patientInfo, View v) {
        ((SwipeMenuLayout) baseViewHolder.getView(2131297494)).quickClose();
        listener.onFollowUp(patientInfo);
    }

    private void onDeleteClick(BaseViewHolder baseViewHolder, PatientInfo patientInfo, View v) {
        ((SwipeMenuLayout) baseViewHolder.getView(2131297494)).quickClose();
        listener.onDelete(patientInfo);
    }

}
