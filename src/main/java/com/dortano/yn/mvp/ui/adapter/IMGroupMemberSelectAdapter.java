/*
 * Shows a two-level, expandable list of department nodes with the group members under them,
 * picking the node or member layout by item type 0 or 1. Node rows show the department name and
 * child count, and toggle expansion on tap, throttled to one tap per two seconds. Member rows show
 * avatar, name, type and a radio image that reflects isSelectable. Taps on a member row or its
 * radio image go to the OnMemberSelectListener with the adapter position, and any change in
 * selection is left to the listener.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.R;
import com.dortano.yn.mvp.model.entity.IMGroupMember;
import com.dortano.yn.mvp.model.entity.IMSelectMemberNode;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class IMGroupMemberSelectAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private final RequestOptions requestOptions;
    /**
     * These values must match what each entity's getItemType returns, since addItemType maps them
     * to layouts and convert switches on them.
     */
    private final int TYPE_NODE = 0;
    private final int TYPE_MEMBER = 1;
    private IMGroupMemberSelectAdapter.OnMemberSelectListener listener;
    private BaseActivity context;

    public IMGroupMemberSelectAdapter(List<MultiItemEntity> data, OnMemberSelectListener l, BaseActivity c) {
        super(data);
        listener = l;
        context = c;
        RequestOptions placeholderRequestOptions = new RequestOptions()
                .placeholder(R.mipmap.ic_patient_male);
        // Avatars are circle-cropped, fall back to the male patient icon on error, and are
        // requested at full screen size.
        requestOptions = RequestOptions.bitmapTransform(new CircleCrop())
                .error(R.mipmap.ic_patient_male)
                .override(ArmsUtils.getScreenWidth(c), ArmsUtils.getScreenHeidth(c));
        addItemType(TYPE_NODE, R.layout.item_im_group_member_select_node);
        addItemType(TYPE_MEMBER, R.layout.item_im_group_member_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_NODE:
                final IMSelectMemberNode deptNode = (IMSelectMemberNode) item;
                // An empty or null department name shows "--".
                if (!TextUtils.isEmpty(deptNode.getDeptName())) {
                    helper.setText(R.id.item_im_group_member_select_node_name_tv, deptNode.getDeptName());
                } else {
                    helper.setText(R.id.item_im_group_member_select_node_name_tv, "--");
                }
                TextView mTvName = helper.getView(R.id.item_im_group_member_select_node_name_tv);
                mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // The count is only set when sub items exist. The size check further down also
                // treats a null getSubItems() as having no children.
                if(deptNode.getSubItems() != null)
                    helper.setText(R.id.item_im_group_member_select_node_number_tv, String.format("（%s）", deptNode.getSubItems().size()));

                ImageButton imageButton = (ImageButton) helper.getView(R.id.item_im_group_member_select_node_collapse_ibt);
                // throttleFirst keeps only the first click in each two-second window, so quick
                // repeated taps cannot expand and collapse the node back to back.
                com.jakewharton.rxbinding2.view.RxView.clicks(helper.itemView)
                        .throttleFirst(2, TimeUnit.SECONDS)
                        .subscribe(o ->
                                toggleExpand(deptNode, helper, imageButton, o)
                        );

                // A node with children shows the up arrow while collapsed and the down arrow while
                // expanded; a node with no children always shows the up arrow.
                if(deptNode.getSubItems() != null && deptNode.getSubItems().size() > 0) {
                    if(!deptNode.isExpanded()) {
                        imageButton.setImageResource(R.mipmap.ic_arrow_up);
                    } else {
                        imageButton.setImageResource(R.mipmap.ic_arrow_down);
                    }
                } else {
                    imageButton.setImageResource(R.mipmap.ic_arrow_up);
                }

                break;
            case TYPE_MEMBER:
                final IMGroupMember member = (IMGroupMember) item;
                bindMember(helper, member);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing for nodes without children. Otherwise it collapses or expands at the holder's
     * current adapter position, which removes or inserts the node's sub items in the adapter, and
     * sets the arrow to match the new state. The click event object isn't used.
     */
    private void toggleExpand(IMSelectMemberNode node, BaseViewHolder helper, ImageButton imageButton, Object o) throws Exception {
        if(node.getSubItems() != null && node.getSubItems().size() > 0) {
            int pos = helper.getAdapterPosition();
            if(node.isExpanded()) {
                collapse(pos);
                imageButton.setImageResource(R.mipmap.ic_arrow_up);
            } else {
                expand(pos);
                imageButton.setImageResource(R.mipmap.ic_arrow_down);
            }
        }
    }

    /**
     * Reads the position at click time, not bind time, so it stays correct after nodes above have
     * expanded or collapsed.
     */
    private void onSelectClick(BaseViewHolder helper, final IMGroupMember member, View o) {
        int pos = helper.getAdapterPosition();
        listener.onMemberSelected(member, pos);
    }

    /**
     * Sends the same callback as onSelectClick, so tapping the radio image behaves like tapping
     * the row.
     */
    private void onNameClick(BaseViewHolder helper, final IMGroupMember member, View o) {
        int pos = helper.getAdapterPosition();
        listener.onMemberSelected(member, pos);
    }

    /**
     * Any exception from the avatar call is caught and printed, so the rest of the row still
     * binds.
     */
    private void bindMember(BaseViewHolder helper, final IMGroupMember member) {
        RoundedImageView img = helper.getView(R.id.item_health_package_img_icon);
        try {
            o.f().p(mContext, member.getDoctorAvatar(), requestOptions, img);
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.item_followup_tv_name, TextUtils.isEmpty(member.getDoctorName()) ? "--" : member.getDoctorName());

        if(!TextUtils.isEmpty(member.getDoctorTypeDesc())){
            helper.setText(R.id.item_im_group_member_select_node_type_tv,member.getDoctorTypeDesc());
        }else {
            helper.setText(R.id.item_im_group_member_select_node_type_tv,"--");
        }

        // True shows the checked radio drawable, false the unchecked one.
        if(member.isSelectable()) {
            helper.setImageDrawable(R.id.item_im_group_member_select_check_ibt, context.getResources().getDrawable(R.mipmap.radio_button_r));
        } else {
            helper.setImageDrawable(R.id.item_im_group_member_select_check_ibt,context.getResources().getDrawable(R.mipmap.radio_button));
        }
        helper.setVisible(R.id.item_im_group_member_select_check_ibt, true);
        // Listeners are replaced on every bind, so each lambda captures the holder and member
        // currently shown.
        helper.getView(R.id.item_followup_constraint_layout).setOnClickListener(o -> onSelectClick(helper, member, o));
        helper.getView(R.id.item_im_group_member_select_check_ibt).setOnClickListener(o -> onNameClick(helper, member, o));
        // Member rows always hide their divider.
        helper.setGone(R.id.item_followup_tv_line,false);
    }

    public interface OnMemberSelectListener {
        void onMemberSelected(IMGroupMember member, int position);
    }

}
