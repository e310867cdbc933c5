/*
 * Shows a flat list of patient groups in a RecyclerView, with one swipeable row per group showing
 * its name, a member count and a delete action. The adapter keeps the caller's list and reads it
 * on every bind. Each GroupViewHolder fills its row and passes header taps and delete taps, by row
 * index, to the shared OnGroupActionListener. The holder is an inner class, so it reads the
 * adapter's groups and listener directly.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.PatientGroupNode;
import com.dortano.yn.mvp.model.entity.PatientInfo;

import java.util.List;

public class PatientGroupAdapter extends RecyclerView.Adapter<PatientGroupAdapter.GroupViewHolder> {
    private Context context;
    private List<PatientGroupNode<PatientInfo>> groups;
    private OnGroupActionListener listener;

    public PatientGroupAdapter(Context context,
                               List<PatientGroupNode<PatientInfo>> patientGroups,
                               OnGroupActionListener itemListener) {
        this.context = context;
        // The list is stored by reference, so later changes to it reach the screen only after the
        // adapter is notified.
        this.groups = patientGroups;
        this.listener = itemListener;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder viewHolder, int position) {
        viewHolder.bind(groups.get(position), position);
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView adds the row itself, while parent still supplies
        // the layout params.
        View root = LayoutInflater.from(context).inflate(R.layout.item_group_manage, parent, false);
        return new GroupViewHolder(root);
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.groupNameTv)
        TextView groupNameTv;

        @BindView(R.id.groupTotalTv)
        TextView groupTotalTv;

        @BindView(R.id.groupHeadLL)
        RelativeLayout groupHeadLL;

        @BindView(R.id.divide_line)
        View divide_line;
        @BindView(R.id.deleteTv)
        TextView deleteTv;
        @BindView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;


        public GroupViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding class; they stay null until
            // this returns.
            ButterKnife.bind(this, itemView);
        }

        private void onGroupHeadClick(int groupIndex, View view) {
            if (listener != null) {
                listener.onGroupClick(groupIndex);
            }

        }

        private void onDeleteClick(int groupIndex, View view) {
            if (listener != null) {
                // The swipe menu closes before the listener runs, and both steps are skipped when
                // no listener is set.
                swipeMenuLayout.smoothClose();
                listener.onDelete(groupIndex);
            }
        }

        public void bind(PatientGroupNode<PatientInfo> groupNode, int groupIndex) {
            if (!TextUtils.isEmpty(groupNode.getName())) {
                groupNameTv.setText(groupNode.getName());
            }
            if (groupNode.getSubItems() != null) {
                // The count is shown in full-width parentheses, so three sub-items give "（3）".
                // With a null sub-item list, the text view keeps its earlier text.
                groupTotalTv.setText(String.format("（%s）", groupNode.getSubItems().size()));
            }
            // groupIndex is captured at bind time, so a click reports that position rather than
            // re-reading it.
            groupHeadLL.setOnClickListener((view) -> {
                onGroupHeadClick(groupIndex, view);
            });

            deleteTv.setOnClickListener((view) -> {
                onDeleteClick(groupIndex, view);
            });
            // Only the last row hides its divider: with three groups, index 2 gets INVISIBLE,
            // which keeps the line's space.
            divide_line.setVisibility(groups.size() > 0 && (groupIndex == groups.size() - 1) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public interface OnGroupActionListener {
        public void onDelete(int groupIndex);

        void onGroupClick(int groupIndex);
    }

}
