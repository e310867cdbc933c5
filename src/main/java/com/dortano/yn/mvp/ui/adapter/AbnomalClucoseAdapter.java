/*
 * Binds AbnormalBlood records into swipeable list rows showing the patient, the result coloured by
 * status, the test time, an optional time-code label and an optional per-day header. Taps are
 * forwarded to the FollowUpListener and SwipeActionListener given to the constructor, and the
 * delete and cancel paths snap the swipe menu shut before calling back. The mode field decides
 * whether a doctor line appears and which doctor name it uses. setMode does not refresh anything,
 * so rows already bound keep their old layout until the adapter rebinds them.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.tencent.qcloud.tim.uikit.R;

import java.util.List;

public class AbnomalClucoseAdapter extends BaseQuickAdapter<AbnormalBlood, BaseViewHolder> {
    private FollowUpListener followUpListener;
    private SwipeActionListener swipeActionListener;
    /**
     * Used only to resolve colour resources for the result text in convert.
     */
    private com.jess.arms.base.BaseActivity context;

    /**
     * Only stores the value; call notifyDataSetChanged or similar afterwards so visible rows pick
     * up the new mode.
     */
    public void setMode(Integer mode) {
        this.mode = mode;
    }

    /**
     * Mode 1 hides the doctor line, mode 3 shows getDoctorName, and any other value shows
     * getHospitalDoctorName.
     */
    private Integer mode = 1;

    private List<AbnormalBlood> bloods;

    /**
     * Both listeners are called from click handlers without null checks, so callers must pass
     * non-null instances.
     */
    public AbnomalClucoseAdapter(List<AbnormalBlood> datas, com.jess.arms.base.BaseActivity context, FollowUpListener followUpListener, SwipeActionListener swipeActionListener) {
        super(2131493191, datas);
        this.context = context;
        this.bloods = datas;
        this.followUpListener = followUpListener;
        this.swipeActionListener = swipeActionListener;

    }

    public interface FollowUpListener {
        void onFollowUp(AbnormalBlood abnormalBlood);
    }

    public interface SwipeActionListener {
        void onDelete(AbnormalBlood abnormalBlood);

        void onCancel(AbnormalBlood abnormalBlood);
    }

    private void onFollowUpClick(AbnormalBlood abnormalBlood, View view) {
        followUpListener.onFollowUp(abnormalBlood);
    }

    /**
     * The swipe menu is closed with quickClose before the listener runs, so the row is not left
     * open while the caller deletes or changes the item.
     */
    private void onDeleteClick(BaseViewHolder helper, AbnormalBlood abnormalBlood, View view) {
        SwipeMenuLayout layout = helper.getView(2131297494);
        layout.quickClose();
        swipeActionListener.onDelete(abnormalBlood);
    }

    private void onCancelClick(BaseViewHolder helper, AbnormalBlood abnormalBlood, View view) {
        SwipeMenuLayout layout = helper.getView(2131297494);
        layout.quickClose();
        swipeActionListener.onCancel(abnormalBlood);
    }


    @Override
    protected void convert(BaseViewHolder helper, AbnormalBlood item) {

        // For example, mode 1 makes the doctor view GONE and skips the text, while mode 2 makes it
        // visible and fills it with the hospital doctor name.
        helper.getView(2131296942).setVisibility(mode == 1 ? View.GONE : View.VISIBLE);
        if (mode != 1) {
            helper.setText(2131297872, "所属医生:" + (mode == 3 ? item.getDoctorName() : item.getHospitalDoctorName()));
        }

        // The test-time slice takes characters 11 to 15, which is HH:mm for a "yyyy-MM-dd
        // HH:mm..." string; a shorter string throws StringIndexOutOfBoundsException.
        helper.setText(2131297874, item.getPatientName())
                .setText(2131297958, item.getResult())
                .setText(2131298065, item.getTestTime().substring(11, 16))
                .setText(2131298077, item.getTimeCodeName() != null && "GLU".equals(item.getIndicatorCode()) ? item.getTimeCodeName() : "");

        // Status "1" or "2" selects one colour and any other status, such as "4", selects the
        // other; a null status throws NullPointerException.
        boolean abnormal = !item.getGluStatus().equals("1") && !item.getGluStatus().equals("2");
        helper.setTextColor(2131297958, context.getResources().getColor(abnormal ? 2131099703 : 2131099705));

        // Header text reads "异常N次", with N from getDateTestNum, beside the test date.
        if (item.isShowTestDate()) {
            helper.setVisible(2131296966, true);
            helper.setText(2131297684, item.getTestDate())
                    .setText(2131297682, "异常" + item.getDateTestNum() + "次");

        } else {
            // Hidden explicitly because rows are recycled and could still show a header from an
            // earlier item.
            helper.getView(2131296966).setVisibility(View.GONE);
        }

        // The follow-up flag switches both the label of this view and the visibility of a second
        // view together.
        if (item.isFollowupFlag()) {
            helper.setText(2131296372, "随访记录");
            helper.setVisible(2131296725, true);
        } else {
            helper.setText(2131296372, "添加随访");
            helper.setVisible(2131296725, false);
        }


        if (item.isLast()) {
            helper.setGone(R.id.line_view, false);
        } else {
            helper.setVisible(R.id.line_view, true);
        }


        // Listeners are set again on every bind so the lambdas capture the current item and holder
        // rather than those of an earlier item that used this recycled row.
        helper.getView(2131296979)
                .setOnClickListener(view -> onFollowUpClick(item, view));
        helper.getView(2131296372)
                .setOnClickListener(view -> onDeleteClick(helper, item, view));
        helper.getView(2131297187)
                .setOnClickListener(view -> onCancelClick(helper, item, view));


    }

}
