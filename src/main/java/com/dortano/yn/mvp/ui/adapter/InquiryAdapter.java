/*
 * Binds each inquiry record to an item_inquiry row. The row shows an avatar whose placeholder
 * depends on the patient's sex, the patient name, the last message or a fixed placeholder, a
 * shortened time stamp, an optional order-type badge, group-chat details and an unread-count
 * badge. showOrderType is fixed by the constructor used. hideUnread can be changed at any time but
 * only affects rows bound after the change. The row and the action view both register as
 * child-click targets, so the host's item-child-click listener decides what a tap does.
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
import com.dortano.yn.R;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.ui.widget.MsgView;

import java.util.List;

public class InquiryAdapter extends BaseQuickAdapter<InquiryResponse.RecordsBean, BaseViewHolder> {
    /**
     * One instance is shared by every row, and convert changes its placeholder per row. A row
     * whose sex code is neither "1" nor "2" therefore keeps whichever placeholder the previously
     * bound row left.
     */
    private final RequestOptions requestOptions;
    private Context context;
    private boolean showOrderType;
    /**
     * When true, the unread badge is made invisible whatever the count. The host must refresh the
     * list for visible rows to pick up the change.
     */
    private boolean hideUnread;

    public void setHideUnread(boolean hideUnread) {
        this.hideUnread = hideUnread;
    }

    public InquiryAdapter(Context context, List<InquiryResponse.RecordsBean> recordsBeans) {
        super(R.layout.item_inquiry, recordsBeans);
        this.context = context;
        // Placeholder and error both start as the default avatar, and the size override is the
        // full screen width and height.
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_user_default)
                .error(R.drawable.icon_user_default)
                .override(ArmsUtils.getScreenWidth(context), ArmsUtils.getScreenHeidth(context));
    }

    /**
     * Same setup as the two-argument constructor, which leaves showOrderType false and so hides
     * the order-type badge.
     */
    public InquiryAdapter(Context context, List<InquiryResponse.RecordsBean> recordsBeans, boolean showOrderType) {
        super(R.layout.item_inquiry, recordsBeans);
        this.context = context;
        this.showOrderType = showOrderType;
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.icon_user_default)
                .error(R.drawable.icon_user_default)
                .override(ArmsUtils.getScreenWidth(context), ArmsUtils.getScreenHeidth(context));
    }

    @Override
    protected void convert(BaseViewHolder helper, InquiryResponse.RecordsBean item) {
        RoundedImageView imageView = helper.getView(R.id.iv_ava);
        // getPatientSex() is dereferenced directly, so a record must carry a non-null sex code.
        if (item.getPatientSex().equals("1")) {
            requestOptions.placeholder(R.drawable.icon_user_default);
        } else if (item.getPatientSex().equals("2")) {
            requestOptions.placeholder(R.drawable.icon_user_woman);
        }
        o.f().p(context, item.getGodAvatar(), requestOptions, imageView);
        helper.setText(R.id.tv_name, item.getPatientName());

        helper.setText(R.id.tv_msg, TextUtils.isEmpty(item.getMsgContent()) ? "暂无信息" : item.getMsgContent());

        // msgTime is expected as a date part, a space, then a time part, with the date starting
        // with a four-character year. A message from today shows the first five time characters
        // (HH:mm). One from earlier this year shows date characters 5–10 (MM-dd). Anything older
        // keeps the full date part.
        String time = "";
        String nowTime = DateUtils.getCurrentDate();
        String year = nowTime.substring(0, 4);
        if (!TextUtils.isEmpty(item.getMsgTime())) {
            String[] split = item.getMsgTime().split(" ");
            time = split[0];
            if (split[0].equals(nowTime)) {
                time = split[1].substring(0, 5);
            }
            // This check is independent of the previous one. For a same-day message its first
            // condition is false, so the HH:mm value set above is kept.
            if (!split[0].equals(nowTime) && split[0].substring(0, 4).equals(year)) {
                time = split[0].substring(5, 10);
            }
        }
        helper.setText(R.id.tv_time, time);

        // In this adapter library setGone(id, true) makes the view visible and false makes it
        // GONE.
        helper.setGone(R.id.v_line, item.isShowLine());

        if (showOrderType) {
            helper.setVisible(R.id.tv_order_type_inquiry,true);
            helper.setText(R.id.tv_order_type_inquiry,getOrderTypeLabel(item.getOrderType()));
            // Types 2 and 4 share one background and type 3 uses another. Any other type gets an
            // empty label and keeps whatever background the recycled view already had.
            if (item.getOrderType() == 2 || item.getOrderType() == 4){
                helper.setBackgroundRes(R.id.tv_order_type_inquiry, R.drawable.bg_fwzt_1);
            }else if (item.getOrderType() == 3){
                helper.setBackgroundRes(R.id.tv_order_type_inquiry, R.drawable.bg_fwzt_2);
            }
        } else {
            helper.setGone(R.id.tv_order_type_inquiry,false);
        }
        helper.setGone(R.id.iv_cgm_bind_inquiry, item.isCGMBind());

        // More than two members marks a group chat. For example, 5 members shows "(5)". The group
        // name gets a "[doctorName]" prefix unless the record's doctorId equals the current user's
        // id.
        if(item.getGroupMemberNum()>2){ //群聊
            helper.setGone(R.id.iv_gxrq, true);
            helper.setGone(R.id.tv_disease_group, true);
            helper.setGone(R.id.tv_group_num, true);
            helper.setText(R.id.tv_group_num, String.format("(%d)", item.getGroupMemberNum()));
            if(item.getDoctorId().equals(UserManager.getCurrentUser().getId())){
                helper.setText(R.id.tv_disease_group, item.getGroupName());
            }else{
                helper.setText(R.id.tv_disease_group, String.format("[%s]%s", item.getDoctorName(),item.getGroupName()));
            }
        }else{
            helper.setGone(R.id.iv_gxrq, false);
            helper.setGone(R.id.tv_disease_group, false);
            helper.setGone(R.id.tv_group_num, false);
        }

        MsgView msgView = (MsgView) helper.getView(R.id.tv_msg_count);
        // A count of 7 shows "7", and 150 is first set to "150" then overwritten with "99+".
        // INVISIBLE keeps the badge's layout space, so the row does not reflow.
        if (item.getUnReadCnt() > 0 && !hideUnread) {
            msgView.setText(item.getUnReadCnt() + "");

            if (item.getUnReadCnt() > 99) {
                msgView.setText("99+");
            }
            msgView.setVisibility(View.VISIBLE);
        } else {
            msgView.setVisibility(View.INVISIBLE);
        }
        // Both ids are reported through the adapter's child-click listener and not as plain item
        // clicks.
        helper.addOnClickListener(R.id.rl_main_item, R.id.inquiry_action);
    }

    /**
     * Maps order-type codes 2, 4 and 3 to their display labels. Every other code gives an empty
     * string, which leaves the badge blank.
     */
    public String getOrderTypeLabel(int orderType) {
        if (orderType == 2) {
            return "图文复诊";
        } else if (orderType == 4) {
            return "图文咨询";
        } else if (orderType == 3) {
            return "视频复诊";
        }
        return "";
    }
}
