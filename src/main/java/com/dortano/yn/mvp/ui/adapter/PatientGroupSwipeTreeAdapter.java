/*
 * Renders a tree of patient groups, teams and patients in one RecyclerView list. The multi-item
 * quick adapter picks a layout for each item type, and its expand and collapse support opens or
 * closes nodes in place. convert dispatches on the row type: group and team rows show a name, a
 * count and a toggle arrow, and patient rows show an avatar, a name, a details line and an
 * optional selection mark. Taps go through throttled RxView click streams to private handlers that
 * call OnPatientActionListener. The setters for swipe, delete text and group-name display affect
 * only rows bound after they are called.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.dortano.yn.R;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.PatientGroupNode;
import com.dortano.yn.mvp.model.entity.PatientInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PatientGroupSwipeTreeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private OnPatientActionListener listener;
    private BaseActivity context;
    /**
     * Placeholder and error both use the default-man icon, and loaded images are resized to the
     * full screen width and height.
     */
    private final RequestOptions requestOptions;
    /**
     * Item type values registered with addItemType in the constructor; each item's getItemType
     * value selects its row layout.
     */
    final private int TYPE_GROUP = 0;
    final private int TYPE_TEAM = 1;
    final private int TYPE_PATIENT = 2;

    final private int TYPE_PLACEHOLDER = 3;

    private boolean swipeEnabled;
    private String deleteText;

    private boolean singleSelect = false;
    private boolean multiSelect = false;
    private boolean showGroupName;
    /**
     * Set once any group row has been bound and not reset in this class. Team and patient rows
     * pass it to setGone for their embedded group head.
     */
    private boolean hasGroupHeader;

    /**
     * In single-select mode, the patient whose id equals this value is drawn as selected.
     */
    private String selectedPatientId = "";

    public PatientGroupSwipeTreeAdapter(List<MultiItemEntity> data, OnPatientActionListener listener, BaseActivity context) {
        super(data);
        this.listener = listener;
        this.context = context;
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_patient_default_man)
                .error(R.mipmap.icon_patient_default_man)
                .override(ArmsUtils.getScreenWidth(context), ArmsUtils.getScreenHeidth(context));
        addItemType(TYPE_GROUP, R.layout.item_group_patient_tree);
        addItemType(TYPE_TEAM, R.layout.item_team_patient_tree);
        addItemType(TYPE_PATIENT, R.layout.item_patient_tree_swipe);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_GROUP:
                hasGroupHeader = true;
                PatientGroupNode groupNode = (PatientGroupNode) item;
                if (!TextUtils.isEmpty(groupNode.getName())) {
                    holder.setText(R.id.groupNameTv, groupNode.getName());
                } else {
                    holder.setText(R.id.groupNameTv, "--");
                }
                // Counts patients across teams. Each child that is a PatientGroupNode adds its
                // getPatSubItems size, so teams of 3 and 4 give "（7）"; other children add nothing.
                int teamCount = 0;
                if (groupNode.getChildList() != null) {
                    for (Object membersEntity : groupNode.getChildList()) {
                        if (membersEntity instanceof PatientGroupNode) {
                            teamCount = teamCount + ((PatientGroupNode) membersEntity).getPatSubItems().size();
                        }
                    }
                }
                holder.setText(R.id.groupTotalTv, String.format("（%s）", teamCount));

                ImageButton trig = holder.getView(R.id.view_tree_trig_btn);
                // Only the first click in each two-second window reaches toggleGroup, so rapid
                // taps cannot expand and then collapse the same node.
                com.jakewharton.rxbinding2.view.RxView.clicks(holder.itemView)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe((v) -> toggleGroup(groupNode, holder, trig, v));
                // The arrow shows expanded only when the node has sub-items and is open; an empty
                // node always shows collapsed.
                if (groupNode.getSubItems().size() > 0) {
                    if (!groupNode.isExpanded()) {
                        trig.setImageResource(R.mipmap.group_collapse);
                    } else {
                        trig.setImageResource(R.mipmap.group_expanded);
                    }
                } else {
                    trig.setImageResource(R.mipmap.group_collapse);
                }

                break;
            case TYPE_TEAM:
                PatientGroupNode teamNode = (PatientGroupNode) item;
                // setGone shows the embedded head when hasGroupHeader is true and sets it to GONE
                // otherwise.
                holder.setGone(R.id.item_group_head, hasGroupHeader);
                if (!TextUtils.isEmpty(teamNode.getName())) {
                    holder.setText(R.id.groupNameTv, teamNode.getName());
                } else {
                    holder.setText(R.id.groupNameTv, "--");
                }
                TextView teamNameTv = holder.getView(R.id.groupNameTv);
                // Team nodes show the getPatCount total in bold. Other nodes count their direct
                // sub-items in normal weight.
                if (teamNode.isTeam()) {
                    if (teamNode.getSubItems() != null) {
                        holder.setText(R.id.groupTotalTv, String.format("（%s）", teamNode.getPatCount()));
                    }
                    teamNameTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    if (teamNode.getSubItems() != null) {
                        holder.setText(R.id.groupTotalTv, String.format("（%s）", teamNode.getSubItems().size()));
                    }
                    teamNameTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                ImageButton trig1 = holder.getView(R.id.view_tree_trig_btn);
                com.jakewharton.rxbinding2.view.RxView.clicks(holder.itemView)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe((v) -> toggleTeam(teamNode, holder, trig1, v));
                if (teamNode.getSubItems().size() > 0) {
                    if (!teamNode.isExpanded()) {
                        trig1.setImageResource(R.mipmap.group_collapse);
                    } else {
                        trig1.setImageResource(R.mipmap.group_expanded);
                    }
                } else {
                    trig1.setImageResource(R.mipmap.group_collapse);
                }
                if (multiSelect) {
                    // Starts true and becomes false at the first sub-item whose isSelectable is
                    // false, so the team is marked only when every patient in it is. Sub-items are
                    // cast to PatientInfo.
                    boolean selected = true;
                    for (int i = 0; i < teamNode.getSubItems().size(); i++) {
                        if (!((PatientInfo) teamNode.getSubItems().get(i)).isSelectable()) {
                            selected = false;
                            break;
                        }
                    }
                    holder.setImageDrawable(R.id.selected, selected ?
                            context.getResources().getDrawable(R.mipmap.selected) :
                            context.getResources().getDrawable(R.mipmap.unselected));
                    holder.setVisible(R.id.selected, true);
                    holder.getView(R.id.selected).setOnClickListener(v -> onTeamSelectClick(teamNode, holder, v));
                    // This later call wins: the mark stays visible only when the team has
                    // sub-items, so an empty team, which would count as all selected, shows no
                    // mark.
                    holder.setVisible(R.id.selected, teamNode.getSubItems().size() > 0);
                }
                break;
            case TYPE_PATIENT:
                holder.setGone(R.id.item_group_head, hasGroupHeader);
                SwipeMenuLayout swipeMenuLayout = holder.getView(2131297494);
                // When swiping is off, the layout is also disabled and made non-clickable. When it
                // is on, the menu view shows deleteText, which is null until setDeleteText is
                // called.
                swipeMenuLayout.setSwipeEnable(swipeEnabled);
                if (swipeEnabled) {
                    holder.setText(2131297857, deleteText);
                } else {
                    swipeMenuLayout.setEnabled(false);
                    swipeMenuLayout.setClickable(false);
                }
                bindPatient(holder, (PatientInfo) item);
                break;
        }

    }

    /**
     * Expands or collapses the group at its current adapter position through the base adapter,
     * which inserts or removes its sub-items below it. The arrow is then flipped directly, without
     * a rebind. A group with an empty child list ignores the tap.
     */
    private void toggleGroup(PatientGroupNode groupNode, BaseViewHolder holder, ImageButton trig, Object event) throws Exception {
        if (groupNode.getChildList().size() > 0) {
            int curr = holder.getAdapterPosition();
            if (groupNode.isExpanded()) {
                collapse(curr);
                trig.setImageResource(R.mipmap.group_collapse);
            } else {
                expand(curr);
                trig.setImageResource(R.mipmap.group_expanded);
            }
        }
    }

    private void toggleTeam(PatientGroupNode teamNode, BaseViewHolder holder, ImageButton trigBtn, Object event) throws Exception {
        if (teamNode.getSubItems().size() > 0) {
            int curr = holder.getAdapterPosition();
            if (teamNode.isExpanded()) {
                collapse(curr);
                trigBtn.setImageResource(R.mipmap.group_collapse);
            } else {
                expand(curr);
                trigBtn.setImageResource(R.mipmap.group_expanded);
            }
            // Reports the state after the toggle, so true means the team was just opened.
            listener.onGroupExpanded(teamNode, teamNode.isExpanded(), holder);
        }
    }

    private void onTeamSelectClick(PatientGroupNode teamNode, BaseViewHolder holder, View v) {
        // Passes the team's expanded state, not a selection state.
        listener.onTeamSelected(teamNode, teamNode.isExpanded(), holder);
    }

    /**
     * In either selection mode a body tap selects the patient; otherwise it opens them. The index
     * is the current adapter position, which RecyclerView reports as NO_POSITION (-1) for a holder
     * no longer in the list.
     */
    private void onPatientClick(BaseViewHolder holder, PatientInfo patient, Object event) throws Exception {
        int index = holder.getAdapterPosition();
        if (listener != null) {
            if (singleSelect || multiSelect) {
                listener.onPatientSelected(patient, index);
            } else {
                listener.onPatientOpened(patient, index);
            }
        }
    }

    /**
     * Unlike a body tap, a tap on the mark does nothing outside the selection modes.
     */
    private void onPatientSelectClick(BaseViewHolder holder, PatientInfo patient, Object event) throws Exception {
        if (listener != null) {
            int index = holder.getAdapterPosition();
            if (singleSelect || multiSelect) {
                listener.onPatientSelected(patient, index);
            }
        }
    }

    private void onPatientDetailClick(PatientInfo patient, BaseViewHolder holder, Object event) throws Exception {
        listener.onPatientDetail(patient, holder.getAdapterPosition());
    }

    private void bindPatient(BaseViewHolder holder, PatientInfo p) {
        //头像
        RoundedImageView roundedImageView = holder.getView(R.id.iv_left);
        try {
            // A non-null avatar goes to the image loader with the shared options. Without one, a
            // default picture is chosen by comparing the sex to a fixed string. A null sex makes
            // equals throw, and the catch leaves the image view unchanged.
            if (p.getPatientAvatar() != null) {
                o.f().p(mContext, p.getPatientAvatar(), requestOptions, roundedImageView);
            } else {
                if (p.getPatientSex().equals("男")) {
                    roundedImageView.setImageResource(R.mipmap.icon_patient_default_man);
                } else {
                    roundedImageView.setImageResource(R.mipmap.icon_patient_default_woman);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //姓名
        holder.setText(R.id.view_text_sub_title, TextUtils.isEmpty(p.getPatientName()) ? "--" : p.getPatientName());
        // The group line appears only when showGroupName is on and the group has more than two
        // members; for example, a member count of 5 shows "(5)".
        if (showGroupName && p.getGroupMemberNum() > 2) {
            holder.setGone(R.id.groupDivide, true);
            holder.setGone(R.id.groupNameTv, true);
            holder.setGone(R.id.itemPatientNumTv, true);
            holder.setText(R.id.itemPatientNumTv, String.format("(%d)", p.getGroupMemberNum()));
            // Groups owned by the logged-in user show just the group name. Others get the doctor's
            // name in brackets first, as in "[X]G" for doctor X and group G, unless that name is
            // empty.
            if (UserManager.getUser().getId().equals(p.getDoctorId())) {
                holder.setText(R.id.groupNameTv, p.getGroupName());
            } else {
                if (TextUtils.isEmpty(p.getDoctorName())) {
                    holder.setText(R.id.groupNameTv, p.getGroupName());
                } else {
                    holder.setText(R.id.groupNameTv, String.format("[%s]%s", p.getDoctorName(), p.getGroupName()));
                }
            }
        } else {
            holder.setGone(R.id.groupDivide, false);
            holder.setGone(R.id.groupNameTv, false);
            holder.setGone(R.id.itemPatientNumTv, false);
        }
        // Builds one line from sex, age and disease, joining the non-empty parts with " I ". Sex
        // S, age 40 and disease D give "S I 40岁 I D", and age alone gives "40岁".
        String sexAndAge = "";
        if (!TextUtils.isEmpty(p.getPatientSex())) {
            sexAndAge = p.getPatientSex();
        }
        if (!TextUtils.isEmpty(p.getPatientAge())) {
            if (!TextUtils.isEmpty(sexAndAge)) {
                sexAndAge = String.format("%s I %s岁", sexAndAge, p.getPatientAge());
            } else {
                sexAndAge = String.format("%s岁", p.getPatientAge());
            }
        }
        if (!TextUtils.isEmpty(p.getDiseaseNameStr())) {
            if (!TextUtils.isEmpty(sexAndAge)) {
                sexAndAge = String.format("%s I %s", sexAndAge, p.getDiseaseNameStr());
            } else {
                sexAndAge = p.getDiseaseNameStr();
            }
        }

        //CGM 绑定标识
        holder.setVisible(R.id.cgmIcon, p.isCGMBind());

        //性别、年龄、疾病
        if (!TextUtils.isEmpty(sexAndAge)) {
            holder.setText(R.id.view_text_split_text, sexAndAge);
        } else {
            holder.setText(R.id.view_text_split_text, "--");
        }
        //状态
        if (singleSelect) {
            // Single-select overwrites each patient's selectable flag from selectedPatientId, so
            // only a patient whose id matches is marked.
            if (selectedPatientId.equals(p.getPatientId())) {
                p.setSelectable(true);
            } else {
                p.setSelectable(false);
            }
            if (p.isSelectable()) {
                holder.setImageDrawable(R.id.image_view_right, context.getResources().getDrawable(R.mipmap.selected));
            } else {
                holder.setImageDrawable(R.id.image_view_right, context.getResources().getDrawable(R.mipmap.unselected));
            }
            holder.setVisible(R.id.image_view_right, true);
            // lin1 is hidden in both selection modes.
            holder.setGone(R.id.lin1, false);
        } else if (multiSelect) {
            // Multi-select reads the flag as stored on the patient without changing it.
            holder.setImageDrawable(R.id.image_view_right, p.isSelectable() ? context.getResources().getDrawable(R.mipmap.selected) : context.getResources().getDrawable(R.mipmap.unselected));
            holder.setVisible(R.id.image_view_right, true);
            holder.setGone(R.id.lin1, false);
        } else {
            holder.setGone(R.id.image_view_right, false);
        }

        // Three throttled click streams are set up on each bind: the body tap, the selection mark,
        // and the view that also shows the swipe menu text, which reports onPatientDetail.
        com.jakewharton.rxbinding2.view.RxView.clicks(holder.getView(R.id.item_body))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((v) -> onPatientClick(holder, p, v));

        com.jakewharton.rxbinding2.view.RxView.clicks(holder.getView(R.id.image_view_right))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((v) -> onPatientSelectClick(holder, p, v));

        com.jakewharton.rxbinding2.view.RxView.clicks(holder.getView(2131297857))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe((v) -> onPatientDetailClick(p, holder, v));
    }

    public interface OnPatientActionListener {
        public void onPatientSelected(PatientInfo patient, int index);

        public void onTeamSelected(PatientGroupNode teamNode, boolean isExpend, BaseViewHolder holder);

        public void onGroupExpanded(PatientGroupNode teamNode, boolean isExpend, BaseViewHolder holder);

        public void onPatientDetail(PatientInfo patient, int index);

        public void onPatientOpened(PatientInfo patient, int index);
    }

    /**
     * Read in convert, so only patient rows bound afterwards pick up the change.
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setDeleteText(String deleteText) {
        this.deleteText = deleteText;
    }

    /**
     * Read in bindPatient, so rows already on screen change only after they are bound again.
     */
    public void setShowGroupName(boolean showGroupName) {
        this.showGroupName = showGroupName;
    }

}
