/*
 * Rows come from one flat list of MultiItemEntity, and the quick adapter's expand and collapse
 * calls insert or remove children in that list. Each item type picks a layout, and convert sends
 * group and team rows to bindNode and patient rows to bindPatient. Selection state lives on the
 * PatientInfo objects as their selectable flag. The adapter only draws that flag and forwards taps
 * to the ItemActionListener. In single-select mode, binding overwrites each patient's flag from
 * selectedPatientId, so there the id, not the stored flag, decides the tick.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageButton;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.PatientGroupNode;
import com.dortano.yn.mvp.model.entity.PatientInfo;

import java.util.Collections;
import java.util.List;

/**
 * Patient tree for picking patients: group (or team) rows that expand, patient rows below them.
 * In single-select mode the patient whose id is selectedPatientId shows ticked; in multi-select
 * mode each patient's selectable flag is its tick, and a group row carries a tick for all its
 * patients.
 */
public class PatientGroupTreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Each item's getItemType must return one of these codes, because the adapter picks the layout
     * and the convert branch from it.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_TEAM = 1;
    private static final int TYPE_PATIENT = 2;

    private final ItemActionListener listener;
    private final BaseActivity context;
    private boolean singleSelect;
    private boolean multiSelect;
    private boolean showGroupInfo;
    /**
     * Starts as an empty string so the equals call in bindPatient never runs on null; the setter
     * also maps null to an empty string.
     */
    private String selectedPatientId = "";

    public PatientGroupTreeAdapter(List<MultiItemEntity> data, ItemActionListener listener, BaseActivity context) {
        super(data);
        this.listener = listener;
        this.context = context;
        addItemType(TYPE_GROUP, R.layout.item_group_patient_tree);
        addItemType(TYPE_TEAM, R.layout.item_team_patient_tree);
        addItemType(TYPE_PATIENT, R.layout.item_patient_tree_swipe);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // An item of any other type is left unbound.
        switch (holder.getItemViewType()) {
            case TYPE_GROUP:
            case TYPE_TEAM:
                bindNode(holder, (PatientGroupNode) item);
                break;
            case TYPE_PATIENT:
                bindPatient(holder, (PatientInfo) item);
                break;
        }
    }

    private void bindNode(BaseViewHolder holder, PatientGroupNode node) {
        holder.setText(R.id.groupNameTv, TextUtils.isEmpty(node.getName()) ? "--" : node.getName());
        // A node with a null sub-item list shows a count of 0.
        holder.setText(R.id.groupTotalTv, String.format("（%s）", node.getSubItems() == null ? 0 : node.getSubItems().size()));
        ImageButton trig = holder.getView(R.id.view_tree_trig_btn);
        // The expanded arrow appears only when the node is expanded and has at least one child.
        trig.setImageResource(node.isExpanded() && node.getSubItems() != null && node.getSubItems().size() > 0 ? R.mipmap.group_expanded : R.mipmap.group_collapse);
        holder.itemView.setOnClickListener(v -> {
            // Empty groups ignore taps. The position is read at tap time because earlier expands
            // and collapses shift rows.
            if (node.getSubItems() != null && node.getSubItems().size() > 0) {
                int position = holder.getAdapterPosition();
                if (node.isExpanded()) {
                    collapse(position);
                } else {
                    expand(position);
                }
            }
        });
        // A tick is drawn only on team rows in multi-select mode; plain group rows never get one.
        if (multiSelect && holder.getItemViewType() == TYPE_TEAM) {
            // The tick shows as checked when every child is selectable. For example, with three
            // patients of whom one is not selected, the icon is unselected and checked is false. A
            // null or empty child list leaves all true, but the tick is then hidden by setVisible
            // below.
            boolean all = true;
            // Every child of a team is cast to PatientInfo, so a team must hold only patient
            // items.
            for (Object sub : node.getSubItems() == null ? Collections.emptyList() : node.getSubItems()) {
                if (!((PatientInfo) sub).isSelectable()) {
                    all = false;
                    break;
                }
            }
            // checked is captured at bind time, so the listener receives the state as drawn rather
            // than a fresh read.
            final boolean checked = all;
            holder.setImageDrawable(R.id.selected, context.getResources().getDrawable(all ? R.mipmap.selected : R.mipmap.unselected));
            holder.setVisible(R.id.selected, node.getSubItems() != null && node.getSubItems().size() > 0);
            // All three callbacks fire in this order with the same node and holder; each picker
            // reacts in the one it overrides.
            holder.getView(R.id.selected).setOnClickListener(v -> {
                listener.onNodeToggled(node, node.isExpanded(), holder);
                listener.onNodeClicked(node, checked, holder);
                listener.onNodeClick(node, checked, holder);
            });
        }
    }

    private void bindPatient(BaseViewHolder holder, PatientInfo p) {
        // setGone with false hides the view.
        holder.setGone(R.id.item_group_head, false);
        SwipeMenuLayout swipeMenuLayout = holder.getView(2131297494);
        // Swiping is turned off on every bind, so patient rows in this tree never open their swipe
        // menu.
        swipeMenuLayout.setSwipeEnable(false);
        holder.setText(R.id.view_text_sub_title, TextUtils.isEmpty(p.getPatientName()) ? "--" : p.getPatientName());
        // The group name is shown only when showGroupInfo is on and the patient has a non-empty
        // group name; otherwise the view is removed from layout.
        holder.setGone(R.id.groupNameTv, showGroupInfo && !TextUtils.isEmpty(p.getGroupName()));
        if (showGroupInfo && !TextUtils.isEmpty(p.getGroupName())) {
            holder.setText(R.id.groupNameTv, p.getGroupName());
        }
        // Example: sex S with age 30 gives "S I 30岁", age 30 alone gives "30岁", and neither gives
        // "--".
        String sexAndAge = TextUtils.isEmpty(p.getPatientSex()) ? "" : p.getPatientSex();
        if (!TextUtils.isEmpty(p.getPatientAge())) {
            sexAndAge = TextUtils.isEmpty(sexAndAge) ? p.getPatientAge() + "岁" : String.format("%s I %s岁", sexAndAge, p.getPatientAge());
        }
        holder.setText(R.id.view_text_split_text, TextUtils.isEmpty(sexAndAge) ? "--" : sexAndAge);
        if (singleSelect) {
            // The flag is overwritten on every bind. A patient with a null id never matches,
            // because the selected id is never null, so that patient is unticked.
            p.setSelectable(selectedPatientId.equals(p.getPatientId()));
        }
        if (singleSelect || multiSelect) {
            holder.setImageDrawable(R.id.image_view_right, context.getResources().getDrawable(p.isSelectable() ? R.mipmap.selected : R.mipmap.unselected));
            // setVisible with true makes the tick visible. In the other branch, setGone with false
            // removes it, so it cannot be tapped outside the pick modes.
            holder.setVisible(R.id.image_view_right, true);
        } else {
            holder.setGone(R.id.image_view_right, false);
        }
        // In either pick mode a tap on the row body selects the patient, the same as a tap on the
        // tick; otherwise the tap reports a plain patient click.
        holder.getView(R.id.item_body).setOnClickListener(v -> {
            if (singleSelect || multiSelect) {
                listener.onPatientSelected(p, holder.getAdapterPosition());
            } else {
                listener.onPatientClick(p, holder.getAdapterPosition());
            }
        });
        holder.getView(R.id.image_view_right).setOnClickListener(v -> listener.onPatientSelected(p, holder.getAdapterPosition()));
    }

    public void setSingleSelect(boolean singleSelect) {
        this.singleSelect = singleSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public void setShowGroupInfo(boolean showGroupInfo) {
        this.showGroupInfo = showGroupInfo;
    }

    public void setSelectedPatientId(String selectedPatientId) {
        this.selectedPatientId = selectedPatientId == null ? "" : selectedPatientId;
    }

    /**
     * What the pickers do with taps on the tree. A tap on a group's row only expands or collapses
     * it; a tap on its tick reaches onNodeToggled, onNodeClicked and onNodeClick, so each picker
     * selects the group's patients in the one it names.
     */
    public interface ItemActionListener {
        void onPatientSelected(PatientInfo patientInfo, int position);

        void onPatientClick(PatientInfo patientInfo, int position);

        void onNodeToggled(PatientGroupNode node, boolean isExpanded, BaseViewHolder holder);

        /**
         * Empty defaults let a listener override only the node callbacks it uses.
         */
        default void onNodeClicked(PatientGroupNode node, boolean checked, BaseViewHolder holder) {
        }

        default void onNodeClick(PatientGroupNode node, boolean checked, BaseViewHolder holder) {
        }
    }
}
