/*
 * Shows each PatientInfo of a group as a swipe row. convert fills the name and sex/age text, takes
 * swiping from the swipeEnabled flag, and forwards body taps and the delete button to the
 * GroupActionListener by adapter position. setSwipeEnabled only affects rows bound after it is
 * called.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.PatientInfo;

import java.util.List;

/**
 * The members of a patient group, one swipe row each; the swipe button removes the member.
 * Positions given to the listener are adapter positions (a header, when added, is position 0).
 */
public class PatientInfoItemAdapter extends BaseQuickAdapter<PatientInfo, BaseViewHolder> {

    private final GroupActionListener listener;
    /**
     * False until setSwipeEnabled(true), so rows start without a swipe menu; the value is read on
     * each bind.
     */
    private boolean swipeEnabled;

    public PatientInfoItemAdapter(Context context, List<PatientInfo> data, GroupActionListener listener) {
        super(R.layout.item_patient_tree_swipe, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, PatientInfo p) {
        // The visibility of these three parts of the row layout is set on every bind, so a
        // recycled holder never keeps another state.
        holder.setGone(R.id.item_group_head, false);
        holder.setGone(R.id.lin1, false);
        holder.setGone(R.id.image_view_right, false);
        SwipeMenuLayout swipeMenuLayout = holder.getView(2131297494);
        swipeMenuLayout.setSwipeEnable(swipeEnabled);
        holder.setText(2131297857, "删除");
        holder.setText(R.id.view_text_sub_title, TextUtils.isEmpty(p.getPatientName()) ? "--" : p.getPatientName());
        String sexAndAge = TextUtils.isEmpty(p.getPatientSex()) ? "" : p.getPatientSex();
        if (!TextUtils.isEmpty(p.getPatientAge())) {
            // Example: sex "男" and age "30" give "男 I 30岁". No sex gives "30岁". No age leaves the
            // sex alone, and with neither the next line shows "--".
            sexAndAge = TextUtils.isEmpty(sexAndAge) ? p.getPatientAge() + "岁" : String.format("%s I %s岁", sexAndAge, p.getPatientAge());
        }
        holder.setText(R.id.view_text_split_text, TextUtils.isEmpty(sexAndAge) ? "--" : sexAndAge);
        // The position is read at click time, not at bind time, so it follows later inserts and
        // removals. RecyclerView reports -1 while the row is being removed.
        holder.getView(R.id.item_body).setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        holder.getView(2131297857).setOnClickListener(v -> {
            // The menu is closed before onDelete so the holder is not left open when it is reused
            // for another row.
            swipeMenuLayout.quickClose();
            listener.onDelete(holder.getAdapterPosition());
        });
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public interface GroupActionListener {
        void onItemClick(int position);

        void onDelete(int position);
    }
}
