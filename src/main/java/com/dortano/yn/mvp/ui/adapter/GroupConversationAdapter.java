/*
 * Renders MessageList items in a chat-style row, choosing the body from getCustomSubType().
 * Subtype 2 shows an image, 5 a follow-up plan card parsed from JSON in the message content, 6 a
 * health record card parsed the same way, and any other value plain text. Each branch sets the
 * visibility of the shared containers, so a recycled holder drops what the previous message
 * showed. After the body, a time hint is always shown on the first row. Later rows hide the hint
 * only when DateUtils.compareDates returns 2 for their time and the previous item's time, both
 * parsed with DateUtils.MINUTE_FORMAT.
 */
package com.dortano.yn.mvp.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dortano.yn.R;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.mvp.model.entity.MessageList;
import com.tencent.qcloud.tim.uikit.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.List;

import org.json.JSONObject;

public class GroupConversationAdapter extends BaseQuickAdapter<MessageList, BaseViewHolder> {

    /**
     * Built once per adapter. It uses the same drawable for the loading and failure states and
     * overrides the size to the full screen dimensions reported by ArmsUtils.
     */
    private final RequestOptions requestOptions;
    private Activity activity;
    private List<MessageList> messages;

    public GroupConversationAdapter(int layoutResId, List<MessageList> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
        this.messages = data;
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.video)
                .error(R.drawable.video)
                .override(ArmsUtils.getScreenWidth(activity), ArmsUtils.getScreenHeidth(activity));
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageList messageList) {
        ImageView imageView = helper.getView(R.id.item_im_image_msg_iv);
        if (messageList.getCustomSubType() == 2) {
            //图片消息
            imageView.setVisibility(View.VISIBLE);
            o.f().p(activity, messageList.getMsgContent(), requestOptions, imageView);
            // The text bubble is hidden and the image container shown, so the container holds only
            // the image.
            helper.getView(R.id.item_im_tv_msg).setVisibility(View.GONE);
            helper.setVisible(R.id.item_im_image_msg_rl, true);
            // setGone removes the follow-up card from layout, while setVisible(false) leaves the
            // health card INVISIBLE but still measured.
            helper.setGone(R.id.item_follow_up_layout, false);
            helper.setVisible(R.id.item_health_record_layout, false);
            helper.addOnClickListener(R.id.item_im_image_msg_rl);
        } else if (messageList.getCustomSubType() == 5) {
            //随访计划消息
            helper.setGone(R.id.item_im_image_msg_rl, false);
            helper.setVisible(R.id.item_follow_up_layout, true);
            helper.setVisible(R.id.item_health_record_layout, false);

            // Values start as null. If the content isn't valid JSON, the catch leaves them null
            // and the isEmpty checks below fall back to empty text and the default drawable. A key
            // absent from valid JSON gives an empty string from optString, with the same result.
            String title = null;
            String content = null;
            String startTime = null;
            String images = null;

            try {
                JSONObject jsonObject = new JSONObject(messageList.getMsgContent());
                title = jsonObject.optString("title");
                content = jsonObject.optString("introduction");
                startTime = jsonObject.optString("publicTime");
                images = jsonObject.optString("images");
            } catch (Exception e) {
                e.printStackTrace();
            }

            RoundedImageView img = helper.getView(R.id.item_follow_up_img);
            if (!TextUtils.isEmpty(images)) {
                img.setVisibility(View.VISIBLE);
                o.f().p(activity, images, requestOptions, img);
            } else {
                // The default drawable is set explicitly so a recycled holder doesn't keep an
                // earlier message's picture.
                img.setImageResource(R.drawable.video);
            }


            helper.setText(R.id.item_follow_up_tv_title, TextUtils.isEmpty(title) ? "" : title);
            helper.setText(R.id.item_follow_up_tv_content, TextUtils.isEmpty(content) ? "" : content);
            // publicTime must parse as a long for DateUtil.getDate. A non-numeric value throws
            // NumberFormatException, which is caught, and the date view keeps whatever text it
            // had.
            try {
                helper.setText(R.id.item_followup_tv_date, !TextUtils.isEmpty(startTime) ? DateUtil.getDate(Long.parseLong(startTime)) : "");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            helper.addOnClickListener(R.id.item_follow_up_layout);

        } else if(messageList.getCustomSubType() == 6){
            //健康档案消息
            helper.setGone(R.id.item_im_image_msg_rl, false);
            helper.setVisible(R.id.item_follow_up_layout, false);
            helper.setVisible(R.id.item_health_record_layout, true);

            // Same parsing pattern as the follow-up card: nulls on malformed JSON, empty strings
            // for absent keys.
            String templateStatus = null;
            String scoreStatus = null;
            String templateType = null;
            String templateTitle = null;

            try {
                JSONObject jsonObject = new JSONObject(messageList.getMsgContent());
                templateStatus = jsonObject.optString("answerStatus");
                scoreStatus = jsonObject.optString("assessStatus");
                templateType = jsonObject.optString("assessType");
                templateTitle = jsonObject.optString("name");
            } catch (Exception e) {
                e.printStackTrace();
            }

            RoundedImageView img = helper.getView(R.id.item_follow_up_img);
            if (!TextUtils.isEmpty("")) {
                img.setVisibility(View.VISIBLE);
                o.f().p(activity, "", requestOptions, img);
            } else {
                img.setImageResource(R.drawable.jibenxinxi);
            }

            // assessType "1" shows both the fill status and the assessment tag; any other type
            // shows only the fill status and hides the score tag. A status of "1" maps to the
            // completed label, any other non-empty value to the not-completed label, and an empty
            // status clears the text.
            if("1".equals(templateType)){
                helper.setVisible(R.id.item_health_record_tv_tag_score,true);
                if(TextUtils.isEmpty(templateStatus)){
                    helper.setText(R.id.item_followup_tv_type, "");
                }else {
                    helper.setText(R.id.item_followup_tv_type, "1".equals(templateStatus)?"已填写":"未填写");
                }

                if(TextUtils.isEmpty(scoreStatus)){
                    helper.setText(R.id.item_health_record_tv_tag_score, "");
                }else {
                    helper.setText(R.id.item_health_record_tv_tag_score, "1".equals(scoreStatus)?"已评估":"未评估");
                }
            }else{
                if(TextUtils.isEmpty(templateStatus)){
                    helper.setText(R.id.item_followup_tv_type, "");
                }else {
                    helper.setText(R.id.item_followup_tv_type, "1".equals(templateStatus)?"已填写":"未填写");
                }
                helper.setVisible(R.id.item_health_record_tv_tag_score,false);
            }

            helper.setText(R.id.item_health_record_tv_name, !TextUtils.isEmpty(templateTitle) ? templateTitle : "");
            helper.addOnClickListener(R.id.item_health_record_layout);
        }else {
            // Any other subtype shows the content as plain text. The image view inside the
            // still-visible image container is hidden.
            helper.getView(R.id.item_im_tv_msg).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_im_tv_msg, messageList.getMsgContent());
            imageView.setVisibility(View.GONE);
            helper.setVisible(R.id.item_im_image_msg_rl, true);
            helper.setGone(R.id.item_follow_up_layout, false);
            helper.setVisible(R.id.item_health_record_layout, false);
        }

        int position = helper.getAdapterPosition();
        TextView timeHintText = helper.getView(R.id.item_im_tv_time_hint);
        // Position 0 always shows its time. A position of -1, when the holder is detached, matches
        // neither branch and leaves the hint unchanged.
        if (position == 0) {
            timeHintText.setText(DateUtils.describeRelativeDate(messageList.getMsgTime()));
            timeHintText.setVisibility(View.VISIBLE);
        } else if (position >= 1) {
            MessageList preMessage = getItem(position - 1);
            if (preMessage != null) {
                String showTime = messageList.getMsgTime();
                SimpleDateFormat format = DateUtils.MINUTE_FORMAT;
                // When compareDates returns 2, the hint is hidden and convert returns early. Any
                // other result, or a null previous item, falls through to show the relative time.
                if (DateUtils.compareDates(DateUtils.parseDate(showTime, format), DateUtils.parseDate(preMessage.getMsgTime(), format)) == 2) {
                    timeHintText.setVisibility(View.GONE);
                    return;
                }
            }
            timeHintText.setText(DateUtils.describeRelativeDate(messageList.getMsgTime()));
            timeHintText.setVisibility(View.VISIBLE);
        }
    }


}
