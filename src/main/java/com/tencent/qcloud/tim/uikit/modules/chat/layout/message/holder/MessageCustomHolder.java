/*
 * Renders custom chat messages whose JSON payload carries a string "type" and, for most types, a
 * "subType", turning each into a card view inside the shared msgContentFrame. layoutViews stores
 * the message and position before delegating to the superclass, and layoutVariableViews clears the
 * frame, detaches the reusable text view, dispatches on type and subType to an init method, and
 * adds the view that method returns. Unknown types and malformed payloads fall back to initOther,
 * which shows the message's extra text. Cards report taps to onItemClickListener with a type code
 * so the listener can tell them apart. The audio and image cards keep views in fields and write
 * duration, data path, image size and read flags back onto MessageInfo, so later binds of the same
 * message reuse that state.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.shinichi.library.tool.ui.PhoneUtil;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.d.o;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.component.photoview.PhotoViewActivity;
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tim.uikit.modules.chat.C2CChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.GroupChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageImageAdapter;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateUtil;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitConstants;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public int constants are both the values compared with the payload's "type" and the codes
 * handed to onMessageClick. MSG_AUDIO (9001) is only a click code, and HEALTH_PACKAGE (9) is also
 * the click code for health package cards reached through DOC_PAT subtype 3.
 */
public class MessageCustomHolder extends MessageContentHolder implements ICustomMessageViewGroup {
    //文字卡
    public static final int MSG_WZK=1;
    //组球外借
    public static final int  MSG_ZQWJ=2;
    //处方开具
    public static final int    MSG_CFKJ=3;
    //评价
    public static final int MSG_PJ=4;
    //文档消息
    public static final int DOC_PAT=7;
    //健康服务包消息
    public static final int  HEALTH_PACKAGE=9;
    //处方撤销
    public static final  int  MSG_CFBH=8;
    //语音消息
    public static final int MSG_AUDIO=9001;
    //资讯消息
    public static final int MSG_EDU=11;
    //问卷消息
    public static final int MSG_QUEST_CHECK=12;

    /**
     * 异常指标消息
     */
    public  static final int MSG_AB_INDICATOR_CHECK=13;

    /**
     * 动态血糖仪结束检测
     */
    public static final int MSG_CGM_MSG=14;

    /**
     * Bounds for the audio bubble width in pixels, converted from dp once when the class loads;
     * initAudio grows the width with duration between these two limits.
     */
    private static final int AUDIO_MIN_WIDTH = ScreenUtil.getPxByDp(60);
    private static final int AUDIO_MAX_WIDTH = ScreenUtil.getPxByDp(250);
    /**
     * Set by the image branch of initDoc and read later by loadImage and by the runnables posted
     * from the measuring thread, so it always points at the most recently inflated image view of
     * this holder.
     */
    private ImageView contentImage;
    /**
     * Corner radius passed to GlideEngine.loadCornerImage for both local and remote images.
     */
    private static final int DEFAULT_RADIUS = 10;
    private LinearLayout audioContentView;
    private TextView audioTimeText;
    private ImageView audioPlayImage;
    /**
     * The message most recently bound through layoutViews; the image thread compares against it so
     * a recycled holder does not draw a stale image, and initAudio takes its starting duration
     * from it.
     */
    private MessageInfo mMessageInfo;
    /**
     * Kept only so addMessageContentView can re-run the superclass layout for the same row.
     */
    private int mPosition;
    /**
     * Text view from the variable layout, reused across binds by initOther; layoutVariableViews
     * detaches it at the start of every bind so it can be attached again.
     */
    private TextView msgBodyText;
    public MessageCustomHolder(View itemView) {
        super(itemView);
    }


    @Override
    public int getVariableLayout() {
        // Only the fallback text view comes from this layout; every card is inflated separately
        // into msgContentFrame.
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void initVariableViews() {
        msgBodyText = rootView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public void layoutVariableViews(MessageInfo msg, int position) {
       // Holders are recycled, so the previous message's card must be removed or two cards would
       // stack in the frame.
       msgContentFrame.removeAllViews();
        // initAudio widens the frame to fit the clip length; resetting to wrap_content stops a
        // later non-audio message from inheriting that width.
        ViewGroup.LayoutParams params = msgContentFrame.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        msgContentFrame.setLayoutParams(params);
        // A View can have only one parent and addView throws IllegalStateException otherwise, so
        // the shared text view is detached here before initOther may add it back.
        if (msgBodyText.getParent() != null) {
            ((ViewGroup) (msgBodyText.getParent())).removeView(msgBodyText);
        }
        View view=null;
        JSONObject object = msg.getCustomMsgContent();
        // With no parsed payload the frame stays empty and no fallback text is shown.
        if (object == null) return;
        try {
            // The type arrives as a string. getString throws JSONException when the key is
            // missing, which the catch below turns into the placeholder text. A non-numeric value
            // throws NumberFormatException, which that catch also handles.
            int type = Integer.parseInt(object.getString("type")) ;
            if(type==MSG_WZK){
                // A message content of exactly "{}" renders nothing, leaving view null.
                if(!object.optString("msgContent").equals("{}")){
                    view=initWZK(object.optJSONObject("msgContent"),msg);
                }
            }else if(type==MSG_ZQWJ){
                view=initZQWJ(type,object.optJSONObject("msgContent"),msg);
            }else if(type==MSG_CFKJ){
                view=initCFKJ(type,object.optJSONObject("msgContent"),msg);
            }else if(type==MSG_CFBH){
                // Prescription revocation requires a numeric "subType"; a missing key throws into
                // the placeholder path, and any value other than 5 leaves the frame empty. Reusing
                // initCFKJ with type 8 makes the click code 8 rather than 3.
                int subType=Integer.parseInt(object.getString("subType"));
                if(subType==5) {
                    view = initCFKJ(type, object.optJSONObject("msgContent"), msg);
                }
            }else if(type==MSG_PJ){
                view=initPJ(type,object.optJSONObject("msgContent"),msg);
            }else if(type==DOC_PAT){
                // optString returns "" when the key is absent, which matches none of the branches
                // and reaches initDoc, where it yields no view.
                String subType = object.optString("subType");

                if("2".equals(subType)){
                    //发送图片消息
                    JSONObject imageJObj = object.optJSONObject("ext");
                    Gson gson =new Gson();
                    // Substring test on the serialized "ext" object; when it holds image info, the
                    // width and height are copied onto the message so initDoc can size the image
                    // directly instead of measuring it over the network. This branch does not
                    // return, so it continues into initDoc.
                    if (gson.toJson(imageJObj).contains("imageInfo")){
                        JSONObject imageInfo =imageJObj.optJSONObject("imageInfo");
                        msg.setImgWidth( imageInfo.optInt("width"));
                        msg.setImgHeight(imageInfo.optInt("height"));
                    }
                }else if ("3".equals(subType)){
                    //健康服务包消息类型
                    view = initHealthPackage(object.optJSONObject("msgContent"),msg);
                    // These subtypes add their card and return immediately, skipping initDoc; the
                    // result is the same as letting the shared add at the end run.
                    if(view!=null)msgContentFrame.addView(view);
                    return;
                }else if("5".equals(subType)){
                    //资讯消息
                    view = initEduNews(object.optJSONObject("msgContent"),msg);
                    if(view!=null) msgContentFrame.addView(view);
                    return;
                }else if("6".equals(subType)){
                    //问卷消息
                    view = initQuestCheck(object.optJSONObject("msgContent"),msg);
                    if(view!=null) msgContentFrame.addView(view);
                    return;
                }else if("9".equals(subType)){
                    //语音消息
                    view = initAudio(msg);
                    if(view!=null) msgContentFrame.addView(view);
                    return;
                }else if("10".equals(subType)){
                    //异常指标消息
                    view = initAbnormalIndicator(object,msg);
                    if(view!=null) msgContentFrame.addView(view);
                    return;
                }else if("11".equals(subType)){
                    //动态血糖仪绑定结束
                    view = cgmEndTest(object,msg);
                    if(view!=null) msgContentFrame.addView(view);
                    return;
                }
                // Subtypes "1" (text) and "2" (image) arrive here with "msgContent" as a raw
                // string: the text body or the image URL.
                view = initDoc(subType, msg,object.optString("msgContent"));
            }else if (type==HEALTH_PACKAGE){
                // Subtype numbering differs from DOC_PAT: here 1, 2 and 3 map to health package,
                // news and questionnaire, and any other subtype leaves the frame empty.
                String subType = object.optString("subType");
                if("1".equals(subType)){
                    //健康服务包消息类型
                    view = initHealthPackage(object.optJSONObject("msgContent"),msg);
                }else if("2".equals(subType)){
                    //资讯消息
                    view = initEduNews(object.optJSONObject("msgContent"),msg);
                }else if ("3".equals(subType)){
                    //问卷消息
                    view = initQuestCheck(object.optJSONObject("msgContent"),msg);
                }
            }else{
                // Unrecognised types show whatever extra text the message already carries.
                initOther(msg);
            }
        } catch (JSONException | NumberFormatException e) {
            e.printStackTrace();
            // The placeholder is written before initOther so that it becomes the displayed text.
            msg.setExtra("无效自定义消息");
            initOther(msg);
        }
        // Branches that produced no view leave the frame as cleared at the top.
        if(view!=null)msgContentFrame.addView(view);
    }

    /**
     * 问卷消息
     */
    public View initQuestCheck(JSONObject jsonObject, MessageInfo messageInfo){
        // attachToRoot is false, so the frame only supplies layout parameters; the caller adds the
        // view.
        View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_quest_check_msg,msgContentFrame,false);

        setBg(messageInfo,view);
        TextView tv_status = view.findViewById(R.id.tv_status);
        TextView tv_status1 = view.findViewById(R.id.tv_status1);
        TextView tv_content = view.findViewById(R.id.tv_content);

        String status=null,status1=null,assessType=null,title=null;
        try {
            // Reads "msgContent" from the message's own payload, accepting either a JSON string or
            // a nested object; the jsonObject argument is used only for the click. A missing key
            // or an unexpected value type lands in the catch and leaves the fields null, which
            // renders as blank text.
            Object msgContent = messageInfo.getCustomMsgContent().get("msgContent");
            JSONObject msgContentJson = null;
            if (msgContent instanceof String) {
                msgContentJson = new JSONObject((String) msgContent);
            } else {
                msgContentJson = (JSONObject) msgContent;
            }
            status = msgContentJson.optString("answerStatus");
            status1=msgContentJson.optString("assessStatus");
            assessType=msgContentJson.optString("assessType");
            title=msgContentJson.optString("name");
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_quest_bg)
                .error(R.drawable.ic_quest_bg)
                .override(ArmsUtils.getScreenWidth(TUIKit.getAppContext()),ArmsUtils.getScreenHeidth(TUIKit.getAppContext()));

        RoundedImageView iv_url = view.findViewById(R.id.iv_url);
        String url="";
        if (!TextUtils.isEmpty(url)){
            iv_url.setVisibility(View.VISIBLE);
            o.f().p(TUIKit.getAppContext(),url,requestOptions,iv_url);
        }else {
            iv_url.setImageResource(R.drawable.ic_quest_bg);

        }

        // Assessment type "1" shows both fill and assessment status; otherwise the second label is
        // INVISIBLE so it keeps its space. A status of "1" reads as done, any other non-empty
        // value as not done, and an empty one as blank.
        if("1".equals(assessType)){
            tv_status1.setVisibility(View.VISIBLE);
            tv_status.setText(TextUtils.isEmpty(status)?"":(("1".equals(status))?"已填写":"未填写"));
            tv_status1.setText(TextUtils.isEmpty(status1)?"":(("1".equals(status1))?"已评估":"未评估"));
        }else {
            tv_status.setText(TextUtils.isEmpty(status)?"":(("1".equals(status))?"已填写":"未填写"));
            tv_status1.setVisibility(View.INVISIBLE);
        }
        tv_content.setText(TextUtils.isEmpty(title)?"":title);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The click reports MSG_QUEST_CHECK whichever type code routed the message
                    // here, so the listener sees the same code for DOC_PAT subtype 6 and
                    // HEALTH_PACKAGE subtype 3.
                    onItemClickListener.onMessageClick(view, MSG_QUEST_CHECK, jsonObject, messageInfo);
                }
            }
        });

        return view;
    }

    /**
     * 资讯消息
     */
    public View initEduNews(JSONObject jsonObject,MessageInfo messageInfo){
        View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_msg_edu_msg,msgContentFrame,false);

        setBg(messageInfo,view);

        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        TextView tv_date = view.findViewById(R.id.tv_date);

        String title=null,content=null,date=null,url=null;
        try {
            // Same parsing as the questionnaire card: "msgContent" may be a string or an object,
            // and a failure leaves every field null.
            Object msgContent = messageInfo.getCustomMsgContent().get("msgContent");
            JSONObject msgContentJson = null;
            if (msgContent instanceof String) {
                msgContentJson = new JSONObject((String) msgContent);
            } else {
                msgContentJson = (JSONObject) msgContent;
            }
            title = msgContentJson.optString("title");
            content=msgContentJson.optString("introduction");
            date=msgContentJson.optString("publicTime");
            // "images" is treated as a single image URL; when empty the placeholder drawable is
            // set instead of loading.
            url=msgContentJson.optString("images");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_news_empty)
                .error(R.drawable.ic_news_empty)
                .override(ArmsUtils.getScreenWidth(TUIKit.getAppContext()),ArmsUtils.getScreenHeidth(TUIKit.getAppContext()));

        RoundedImageView iv_url = view.findViewById(R.id.iv_url);
        if (!TextUtils.isEmpty(url)){
            iv_url.setVisibility(View.VISIBLE);
            o.f().p(TUIKit.getAppContext(),url,requestOptions,iv_url);
        }else {
            iv_url.setImageResource(R.drawable.ic_news_empty);
        }

        tv_title.setText(TextUtils.isEmpty(title)?"":title);
        tv_content.setText(TextUtils.isEmpty(content)?"":content);
        if(!TextUtils.isEmpty(date)){
            try {
                // "publicTime" must be a numeric string; a non-numeric value is logged and leaves
                // the date label with its layout text, while an empty value clears it.
                tv_date.setText(DateUtil.getDate(Long.parseLong(date)));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }else {
            tv_date.setText("");
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, MSG_EDU, jsonObject, messageInfo);
                }
            }
        });
        return view;
    }

    /**
     * 健康服务消息
     */
    public View initHealthPackage(JSONObject jsonObject, MessageInfo messageInfo){
        View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_msg_health_package,
                msgContentFrame,false);
        setBg(messageInfo,view);

        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_info = view.findViewById(R.id.tv_info);
        TextView tv_price = view.findViewById(R.id.tv_price);

        String name = null;
        String info = null;
        String price = null;
        try {
            // Unlike its sibling cards, this one reads the argument directly; a null argument
            // throws NullPointerException, which the catch absorbs, leaving all three labels
            // blank.
            name = jsonObject.optString("serviceName");
            info = jsonObject.optString("description");
            price = jsonObject.optString("servicePrice");
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        tv_name.setText(TextUtils.isEmpty(name)?"":name);
        // Labels are prefixed only when a value exists, so an empty field shows nothing rather
        // than a bare prefix.
        tv_info.setText(TextUtils.isEmpty(info)?"":"服务包简介："+info);
        tv_price.setText(TextUtils.isEmpty(price)?"":("价格：¥ "+price));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, HEALTH_PACKAGE, jsonObject, messageInfo);
                }
            }
        });
        return view;
    }

    /**
     * 语音消息
     */
    private View initAudio(MessageInfo msg) {
        View audioContent = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.message_adapter_content_audio, msgContentFrame, false);
        // Stored in fields because the click listener and the playback callback use them after
        // this method returns.
        audioTimeText = audioContent.findViewById(R.id.audio_time_tv);
        audioPlayImage = audioContent.findViewById(R.id.audio_play_iv);
        audioContentView = audioContent.findViewById(R.id.audio_content_ll);

        // Fresh RelativeLayout params put the content row on the right with a right margin for own
        // messages and on the left for others.
        ViewGroup.LayoutParams containerParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        ((RelativeLayout.LayoutParams) containerParam).addRule(RelativeLayout.CENTER_VERTICAL);
        if (msg.isSelf()) {
            ((RelativeLayout.LayoutParams) containerParam).addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ((RelativeLayout.LayoutParams) containerParam).rightMargin=24;
            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
            // Rotating the icon 180 degrees mirrors it for own messages, and the icon is moved to
            // the end of the row.
            audioPlayImage.setRotation(180);

            //将播放图标移至右侧
            audioContentView.removeView(audioPlayImage);
            audioContentView.addView(audioPlayImage);
            unreadAudioText.setVisibility(View.GONE);
        } else {
            ((RelativeLayout.LayoutParams) containerParam).addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ((RelativeLayout.LayoutParams) containerParam).leftMargin=24;
            audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
            audioPlayImage.setRotation(0);

            audioContentView.removeView(audioPlayImage);
            // For incoming messages the icon goes back to index 0, in front of the duration text.
            audioContentView.addView(audioPlayImage,0);

            //判断语音文件是否已读
            if(!msg.isAudioRead()) {
                //如果未读，显示未读tips
                if (msg.getCustomInt() == 0){
                    // The cast requires isReadText to sit in a LinearLayout; the same params
                    // object is then applied to the unread tip.
                    LinearLayout.LayoutParams unreadParam = (LinearLayout.LayoutParams) isReadText.getLayoutParams();
                    unreadParam.gravity = Gravity.CENTER_VERTICAL;
                    unreadParam.leftMargin = 10;
                    unreadAudioText.setVisibility(View.VISIBLE);
                    unreadAudioText.setLayoutParams(unreadParam);
                }else {
                    unreadAudioText.setVisibility(View.GONE);
                }
            }else{
                //已读
                unreadAudioText.setVisibility(View.GONE);
            }

        }

        audioContentView.setLayoutParams(containerParam);

        int audioDuration = mMessageInfo.getDuration();
        V2TIMMessage v2TIMMessage = msg.getTimMessage();
        // Only the first bind of a message builds its key from sequence, random and timestamp and
        // parses "duration" from the custom element's extension JSON; later binds find the key set
        // and use the stored duration. A parse failure keeps the earlier value.
        if(v2TIMMessage!=null && TextUtils.isEmpty(msg.getMsgKey())) {
            msg.setMsgKey(v2TIMMessage.getSeq() + "_" + v2TIMMessage.getRandom() + "_" + v2TIMMessage.getTimestamp());

            try {
                JSONObject jsonObject = new JSONObject(new String(v2TIMMessage.getCustomElem().getExtension()));
                audioDuration = Integer.parseInt(jsonObject.getString("duration"));
                msg.setDuration(audioDuration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if(audioDuration==0){
            // A zero duration is shown as 1 second so the label and width never read zero.
            audioDuration = 1;
        }
        ViewGroup.LayoutParams params = msgContentFrame.getLayoutParams();
        // Each second adds 6 dp to the 60 dp base: 10 s gives about 120 dp; 40 s would give 300 dp
        // and is clamped to the 250 dp maximum.
        params.width = AUDIO_MIN_WIDTH + ScreenUtil.getPxByDp(audioDuration * 6);
        if (params.width > AUDIO_MAX_WIDTH) {
            params.width = AUDIO_MAX_WIDTH;
        }
        msgContentFrame.setLayoutParams(params);
        // Rendered as the seconds followed by two apostrophes, for example 10''.
        audioTimeText.setText(audioDuration + "''");
        // Without a local path, the payload's "msgContent" string becomes the data path; a missing
        // key is logged and the path stays empty.
        if(TextUtils.isEmpty(msg.getDataPath()) && msg.getCustomMsgContent()!=null){
            try {
                msg.setDataPath(msg.getCustomMsgContent().getString("msgContent"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        //下载oss存储的语音文件
        downLoadFile(msg);

        // The listener sits on the whole content frame, so a tap anywhere on the bubble toggles
        // playback.
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //正在播放则停止
                if(AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay();
                    return;
                }
                //语音文件尚未下载到本地
                if(!msg.isOssLoaded()){
                    ToastUtil.toastLongMessage(TUIKit.getAppContext().getString(R.string.voice_play_tip));
                    return;
                }
                audioPlayImage.setImageResource(R.drawable.play_voice_message);
                if (msg.isSelf()) {
                    audioPlayImage.setRotation(180);
                } else {
                    audioPlayImage.setRotation(0);
                }
                // The cast requires play_voice_message to be an AnimationDrawable; the animation
                // runs until the completion callback stops it.
                final AnimationDrawable animationDrawable = (AnimationDrawable) audioPlayImage.getDrawable();
                animationDrawable.start();
                msg.setCustomInt(1);
                unreadAudioText.setVisibility(View.GONE);

               AudioPlayer.getInstance().startPlay(msg.getDataPath(), new AudioPlayer.Callback() {
                    @Override
                    public void onCompletion(Boolean success) {
                        // Posting to the icon view runs the reset on its UI thread whichever
                        // thread delivers the completion.
                        audioPlayImage.post(new Runnable() {
                            @Override
                            public void run() {
                                animationDrawable.stop();
                                audioPlayImage.setImageResource(R.drawable.voice_msg_playing_3);
                                if (msg.isSelf()) {
                                    audioPlayImage.setRotation(180);
                                } else {
                                    audioPlayImage.setRotation(0);
                                }
                            }
                        });
                    }
                });
                //更新语音消息文件播放为已读
                if (onItemClickListener != null) {
                    // Only unread incoming messages are marked read, and only when a listener is
                    // set; a failing update is logged and the listener is still notified with
                    // MSG_AUDIO and a null payload.
                    if (!msg.isAudioRead() && !msg.isSelf()) {
                        msg.setAudioRead(true);
                        try {
                            if (!msg.isGroup()) {
                                C2CChatManagerKit.getInstance().updateMessage(msg);
                            } else {
                                GroupChatManagerKit.getInstance().updateMessage(msg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        onItemClickListener.onMessageClick(v, MSG_AUDIO, null, msg);
                    }
                }
            }
        });
        return audioContent;
    }

    /**
     * 下载oss存储的语音文件
     * @param msg
     */
    private void downLoadFile(MessageInfo msg) {
        String dataPath = msg.getDataPath() ;
        // The local file name is the last path segment, so ".../voice/abc.m4a" gives "abc.m4a";
        // with no slash the split yields one element and the name stays empty.
        String[] strings = msg.getDataPath().split("/");
        String fileName = "";

        if(strings.length>1){
            fileName = strings[strings.length-1];
        }

        String downloadPath =TUIKitConstants.RECORD_DOWNLOAD_DIR ;

        // A file already in the record download directory marks the message loaded and points its
        // path at the local copy, so a second bind after a download takes this branch.
        if(new File(TUIKitConstants.RECORD_DOWNLOAD_DIR+fileName).exists()){
            msg.setOssLoaded(true);
            msg.setDataPath(downloadPath+fileName);
            return;
        }

        // The success callback marks the message loaded and replaces its path with the one it
        // receives; failed changes nothing, so taps keep showing the not-loaded toast.
        o.f().b(dataPath, downloadPath, fileName, new o.k() {
            @Override
            public void success(String path) {
                msg.setOssLoaded(true);
                msg.setDataPath(path);
            }

            @Override
            public void failed() {
            }
        });

    }

    /**
     * 文档消息（文字或图片）
     * @param fileType
     * @param msg
     */
    public View initDoc(String fileType, MessageInfo msg,String msgContent){
        View view=null;
        // "1" builds a text bubble and "2" an image bubble; any other value returns null.
        if (fileType.equals("1")){
            view=LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.message_adapter_content_text, msgContentFrame, false);
            // This local text view shadows the field; it belongs to the freshly inflated layout,
            // not to the shared fallback view.
            TextView msgBodyText = view.findViewById(R.id.msg_body_tv);
            msgBodyText.setVisibility(View.VISIBLE);
            msgBodyText.setText(msgContent);
            // 设置消息字体大小
            if (properties.getChatContextFontSize() != 0) {
                msgBodyText.setTextSize(properties.getChatContextFontSize());
            }
            // 设置消息字体颜色
            if (msg.isSelf()) {
                // 自己发送的消息
                if(properties.getRightChatContentFontColor() != 0) {
                    msgBodyText.setTextColor(properties.getRightChatContentFontColor());
                }else {
                    // Default text colours are white for own messages and a fixed hex colour for
                    // others when no colour is configured.
                    msgBodyText.setTextColor(Color.WHITE);
                }
            } else {
                // 对方发送的消息
                if(properties.getLeftChatContentFontColor() != 0) {
                    msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
                }else {
                    msgBodyText.setTextColor(Color.parseColor("#17222D"));
                }
            }
        }else if (fileType.equals("2")){
            view=LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.message_adapter_content_image, msgContentFrame, false);
            setBg(msg,view);
            // Reassigning the field lets loadImage and the posted runnables reach the image view
            // of this bind.
            contentImage=view.findViewById(R.id.content_image_iv);
            ImageView videoPlayBtn = view.findViewById(R.id.video_play_btn);
            TextView durationTv = view.findViewById(R.id.video_duration_tv);
            // The image layout also carries video controls; they are hidden because this card is
            // always a still image.
            videoPlayBtn.setVisibility(View.GONE);
            durationTv.setVisibility(View.GONE);
            contentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(TUIKit.getAppContext(), PhotoViewActivity.class);
                    // NEW_TASK is needed because the activity is started from the application
                    // context rather than an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("self_message",msg.isSelf());
                    // A local URI takes precedence over the remote URL; with neither, the tap does
                    // nothing.
                    if (msg.getDataUri() != null) {
                        intent.putExtra("image_data", FileUtil.getPathFromUri(msg.getDataUri()));
                        TUIKit.getAppContext().startActivity(intent);
                    } else if (!TextUtils.isEmpty(msgContent)) {
                        intent.putExtra("image_data", msgContent);
                        TUIKit.getAppContext().startActivity(intent);
                    }
                }
            });
            // Without known dimensions the image is fetched on a background thread to measure it;
            // the size is stored on the message, so later binds take the direct branch.
            if (msg.getImgWidth()==0||msg.getImgHeight()==0) {
                sendingProgress.setVisibility(View.VISIBLE);
                //获取图片宽高及显示微缩图
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        int[] wh = new int[0];
                        try {
                            wh = getImgWH(msgContent);
                            msg.setImgWidth(wh[0]);
                            msg.setImgHeight(wh[1]);
                            contentImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The holder may have been rebound to another message while
                                    // the thread ran; the identity check skips the UI update,
                                    // while the measured size stays on the original message.
                                    if (mMessageInfo != msg) return;
                                    loadImage(msgContent,msg);
                                }
                            });
                        } catch (Exception e) {
                            //updateUI
                            contentImage.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (mMessageInfo != msg) return;
                                    sendingProgress.setVisibility(View.GONE);
                                }
                            });
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                // Known dimensions size the view at once; see getImageParams for the scaling.
                contentImage.setLayoutParams(getImageParams(contentImage.getLayoutParams(),msg));
                if (msg.getDataUri() != null) {
                    GlideEngine.loadCornerImage(contentImage, FileUtil.getPathFromUri(msg.getDataUri()), null, DEFAULT_RADIUS);
                } else if (!TextUtils.isEmpty(msgContent)) {
                    GlideEngine.loadCornerImage(contentImage, msgContent, null, DEFAULT_RADIUS);
                }
            }
        }
        return view;
    }

    /**
     * 处方开具
     */
    public View initCFKJ(int type,JSONObject jsonObject,MessageInfo info){
        View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_msg_cfd, msgContentFrame, false);
        TextView tv_pat_name = view.findViewById(R.id.tv_pat_name);
        TextView tv_disease = view.findViewById(R.id.tv_disease);
        TextView tv_status = view.findViewById(R.id.tv_status_desc);

        // optString returns "" for missing keys, so the labels show their prefixes with empty
        // values.
        String pat_name =  jsonObject.optString("patientName");
        String disease =  jsonObject.optString("diagnosis");
        int status = jsonObject.optInt("status");
        tv_pat_name.setText("就诊人: "+pat_name);
        tv_disease.setText("诊断: "+disease);
        // optInt defaults to 0, so a missing status reads as pending review; values other than 0,
        // 1 and 2 keep the layout's default text.
        if (status == 0){
            tv_status.setText("待审核");
            tv_status.setTextColor(Color.parseColor("#787D88"));
        }else if (status ==1){
            tv_status.setText("审核通过");
            tv_status.setTextColor(Color.parseColor("#0073CF"));
        }else if (status ==2){
            tv_status.setText("审核未通过");
            tv_status.setTextColor(Color.parseColor("#F95D5D"));
        }
        setBg(info,view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The click carries the type it was built with, 3 for issued prescriptions and
                    // 8 for revocations.
                    onItemClickListener.onMessageClick(view, type, jsonObject, info);
                }
            }
        });
        return view;
    }

    /**
     * 文字卡消息
     */
    public View initWZK(JSONObject jsonObject,MessageInfo info){
        View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_msg_wzk, msgContentFrame, false);
        setBg(info,view);
        TextView tv_inquiry_pat = view.findViewById(R.id.tv_inquiry_pat);
        TextView tv_gms = view.findViewById(R.id.tv_gms);
        TextView tv_blfy = view.findViewById(R.id.tv_blfy);
        TextView tv_disease_desc = view.findViewById(R.id.tv_disease_desc);
        RecyclerView rv_list = view.findViewById(R.id.rv_list);

        String inquiry_pat = jsonObject.optString("patientName");
        // optInt defaults to 0, so a missing age shows as 0岁.
        int age = jsonObject.optInt("patientAge");
        String gms = jsonObject.optString("hasAllergy");   //是否过敏史
        // When the allergy flag is "是" the detail text is shown; otherwise the flag value itself,
        // which may be empty.
        if (gms.equals("是")){
            tv_gms.setText(jsonObject.optString("allergyDetail"));
        }else {
            tv_gms.setText(jsonObject.optString("hasAllergy"));
        }
        String blfy = jsonObject.optString("hasReactions"); //是否不良反应
        if (blfy.equals("是")){
            tv_blfy.setText(jsonObject.optString("reactionsDetail"));
        }else {
            tv_blfy.setText(jsonObject.optString("hasReactions"));
        }
        String disease_desc = jsonObject.optString("diseaseDesc");
        String sex = jsonObject.optString("patientSex");

        // Produces text such as name(sex 30岁) from the patient fields.
        tv_inquiry_pat.setText(inquiry_pat+"("+sex+" "+age+"岁)");
        tv_disease_desc.setText(disease_desc);
        JSONArray jsonArray = jsonObject.optJSONArray("checkImgUrl");
        if (jsonArray==null || jsonArray.length()==0){
            rv_list.setVisibility(View.GONE);  //检验单不显示
        }else {
            rv_list.setVisibility(View.VISIBLE);
            // Lab sheet images are laid out three per row.
            rv_list.setLayoutManager(new GridLayoutManager(TUIKit.getAppContext(),3));
            MessageImageAdapter adapter = new MessageImageAdapter(TUIKit.getAppContext(),jsonArray);
            adapter.setMsgImageClick(new MessageImageAdapter.onMsgImageClick() {
                @Override
                public void msgImageClick(String url,int position,JSONArray jsonArray) {
                    // fastjson converts the array to strings, and each URL becomes a LocalMedia
                    // with both path and real path set to it; the preview always opens at the
                    // first image.
                    List<String> list = JSON.parseArray(jsonArray.toString(),String.class);
                    List<LocalMedia> urlIndex = new ArrayList<>();
                    for (String s : list) {
                        LocalMedia image = new LocalMedia(s, 0L, 1, "image/jpeg");
                        image.setRealPath(s);
                        image.setPath(s);
                        urlIndex.add(image);
                    }
                    // PictureSelector needs an activity, so the current top activity from the app
                    // manager is used.
                    PictureSelector selector = PictureSelector.create(com.jess.arms.integration.AppManager.getAppManager().getTopActivity());
                    selector.themeStyle(R.style.picture_default_style);
                    selector.externalPicturePreview(0,urlIndex);
                }
            });
            rv_list.setAdapter(adapter);
        }

        return view;
    }

    /**
     * 组球外借
     */
    public View initZQWJ(int type, JSONObject jsonObject, MessageInfo info){
        // A static card with no data fields; only the background and the click routing depend on
        // the message.
        View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_msg_zqwj,msgContentFrame,false);
        setBg(info,view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, type, jsonObject, info);
                }
            }
        });
        return view;
    }

    /**
     * 评价消息
     */
    public View initPJ(int type,JSONObject jsonObject,MessageInfo info){
        View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_message_pj,msgContentFrame,false);
        TextView tvContent = view.findViewById(R.id.tv_content);
        LinearLayout llStars = view.findViewById(R.id.ll_stars);

        // Empty content keeps the layout's default text.
        if (!TextUtils.isEmpty(jsonObject.optString("content"))){
            tvContent.setText(jsonObject.optString("content"));
        }

        setBg(info,view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, type, jsonObject, info);
                }
            }
        });
        // The view was just inflated, so this clears any star views defined in the layout before
        // five are added.
        llStars.removeAllViews();
        try{
            // The grade counts half stars, two per star. Grade 8 gives four full stars and one
            // empty; grade 7 takes the odd branch, evenGrade 6 gives three full, the fourth half
            // and the fifth empty. A missing grade is 0 and shows five empty stars.
            int grade = jsonObject.optInt("grade");
            for (int i = 0; i < 5; i++) {
                ImageView imageView = new ImageView(TUIKit.getAppContext());
                if(grade%2==0){
                    if(grade/2>=(i+1)){
                        imageView.setImageResource(R.drawable.icon_xx);
                    }else{
                        imageView.setImageResource(R.drawable.icon_xx_no);
                    }
                }else{
                    int evenGrade = grade - 1;
                    if(evenGrade/2>=(i+1)){
                        imageView.setImageResource(R.drawable.icon_xx);
                    }else if(i==evenGrade/2){
                        imageView.setImageResource(R.drawable.icon_xx_half);
                    }else{
                        imageView.setImageResource(R.drawable.icon_xx_no);
                    }
                }
                llStars.addView(imageView);
            }
        }catch (Exception e){

        }

        return view;
    }

    /**
     * 异常指标消息
     */
    public View initAbnormalIndicator(JSONObject jsonObject,MessageInfo info){
        View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_msg_abnormal_indicator,msgContentFrame,false);
        setBg(info,view);

        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_test_time = view.findViewById(R.id.tv_test_time);
        TextView tv_value = view.findViewById(R.id.tv_value);
        TextView tv_status = view.findViewById(R.id.tv_status);
       String time = "",indicatorName = "",unit="",indicatorResult="",indicatorStatus="";
        try {
            // The card reads "msgContent" from the message payload, as a string or an object; the
            // payload argument is used only for the click.
            Object msgContent = info.getCustomMsgContent().get("msgContent");
            JSONObject msgContentJson = null;
            if (msgContent instanceof String) {
                msgContentJson = new JSONObject((String) msgContent);
            } else {
                msgContentJson = (JSONObject) msgContent;
            }

            indicatorName = msgContentJson.optString("indicatorCodeName");
            time = msgContentJson.optString("testTime");
            indicatorStatus =  msgContentJson.optString("indicatorStatus");
            indicatorResult =  msgContentJson.optString("indicatorResult");
            unit =  msgContentJson.optString("indicatorUnits");
        } catch (Exception e) {
            e.printStackTrace();
        }

        tv_name.setText(indicatorName+"异常");
        tv_test_time.setText(time);
        // Value and unit are joined without a space, for example 7.8 followed directly by its
        // unit.
        tv_value.setText(indicatorResult+unit);


        /**
         * 偏低：1,2，偏高:4,5,6,7 ,正常其余
         */
        boolean lowIndicator = "1".equals(indicatorStatus)||"2".equals(indicatorStatus);
        boolean hightIndicator = "4".equals(indicatorStatus)||"5".equals(indicatorStatus)||"6".equals(indicatorStatus)||"7".equals(indicatorStatus);

        // Any status outside 1, 2 and 4 to 7, including an empty one, is shown as 正常.
        if (lowIndicator) {
            tv_status.setText("偏低");
            tv_status.setTextColor(Color.parseColor("#FBAE3C"));
        }else if(hightIndicator){
            tv_status.setText("偏高");
            tv_status.setTextColor(Color.parseColor("#F95D5D"));
        } else{
            tv_status.setText("正常");
            tv_status.setTextColor(Color.parseColor("#FBAE3C"));
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(view, MSG_AB_INDICATOR_CHECK, jsonObject, info);
                }
            }
        });
        return view;
    }

    /**
     * Builds the end-of-test card for a glucose monitor; on any missing field it shows the
     * placeholder text instead and returns null.
     */
    public View cgmEndTest(JSONObject objects,MessageInfo msg){
        View view = LayoutInflater.from(TUIKit.getAppContext()).inflate(R.layout.item_msg_cgm_endtest,msgContentFrame,false);

        // The card is fixed at screen width minus 80 dp; FrameLayout params are used because it
        // goes into msgContentFrame.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(PhoneUtil.getPhoneWid(TUIKit.getAppContext()) - PhoneUtil.dp2px(TUIKit.getAppContext(), 80), ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        setBg(msg,view);
        TextView tv_device_sn = view.findViewById(R.id.tv_device_sn);
        TextView tv_patient_name = view.findViewById(R.id.tv_patient_name);
        TextView tv_cgm_device_end_time = view.findViewById(R.id.tv_cgm_device_end_time);
        TextView tv_device_bind_time = view.findViewById(R.id.tv_device_bind_time);
        TextView tv_device_version = view.findViewById(R.id.tv_device_version);

        TextView tv_tir = view.findViewById(R.id.tv_tir);
        TextView tv_tar = view.findViewById(R.id.tv_tar);
        TextView tv_tbr = view.findViewById(R.id.tv_tbr);

        try {
            // Every field uses getString or getInt, so any missing key throws. The exception is
            // caught here, and the placeholder text is shown instead of the card.
            JSONObject object = objects.getJSONObject("msgContent");

            String deviceSn = object.getString("deviceSn");
            tv_device_sn.setText("设备编号: "+deviceSn);

            String patientName = object.getString("patientName");
            tv_patient_name.setText(patientName);

            String completeTime = object.getString("completeTime");
            // A JSON null comes back from getString as the text "null", so both cases display
            // "--".
            tv_cgm_device_end_time.setText("结束时间: "+(completeTime==null||completeTime.equals("null")?"--":completeTime));

            String beginTime = object.getString("beginTime");
            tv_device_bind_time.setText("绑定时间: "+beginTime);

            int version = object.getInt("deviceVersion");
            // Version 0 shows I3版 and any other number H3版.
            tv_device_version.setText("版本："+(version==0?"I3版":"H3版"));

            String tir = object.getString("tirPer");
            tv_tir.setText(tir+"%");

            String tar = object.getString("tarPer");
            tv_tar.setText(tar+"%");

            String tbr = object.getString("tbrPer");
            tv_tbr.setText(tbr+"%");

        } catch (JSONException e) {
            e.printStackTrace();
            msg.setExtra("无效自定义消息");
            initOther(msg);
            // Returning null after initOther has already added the text view means the caller adds
            // nothing else.
            return null;
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The click carries the whole payload, not just "msgContent".
                    onItemClickListener.onMessageClick(view, MSG_CGM_MSG, objects, msg);
                }
            }
        });

        return view;
    }



    public void setBg(MessageInfo info,View view){
        // Own messages get the self bubble drawable and all others the other-party bubble, for
        // every card that calls this.
        if (info.isSelf()){
            view.setBackgroundResource(R.drawable.chat_bubble_myself_custom_write);
        }else {
            view.setBackgroundResource(R.drawable.chat_bubble_other_custom);
        }
    }

    public void initOther(MessageInfo info){
        // Requires that msgBodyText was detached earlier in this bind, otherwise addView throws
        // because it already has a parent.
        msgContentFrame.addView(msgBodyText);
        msgBodyText.setVisibility(View.VISIBLE);
        if (info.getExtra() != null) {
            // An extra equal to the generic custom-message string is replaced by the
            // unsupported-message text rendered as HTML; a null extra leaves the text view's
            // previous content.
            if (TextUtils.equals(TUIKit.getAppContext().getString(R.string.custom_msg), info.getExtra().toString())) {
                msgBodyText.setText(Html.fromHtml(TUIKitConstants.covert2HTMLString(TUIKit.getAppContext().getString(R.string.no_support_custom_msg))));
            } else {
                msgBodyText.setText(info.getExtra().toString());
            }
        }

        // Unlike the text branch of initDoc, no default colour is set when none is configured, so
        // the layout's colour applies.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        if (info.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        }
    }

    @Override
    public void addMessageItemView(View view) {
        // Every child of the root is hidden, then the view is moved to the end; removing it first
        // avoids the duplicate-parent exception when the same view is added again.
        hideAll();
        if (view != null) {
            ((RelativeLayout)rootView).removeView(view);
            ((RelativeLayout)rootView).addView(view);
        }

    }

    /**
     * 加载图片
     * @param url
     * @param msg
     */
    public void loadImage(String url,MessageInfo msg){
        // Sizes the view from the dimensions stored on the message; with an empty URL nothing is
        // loaded and the progress indicator stays visible.
        contentImage.setLayoutParams(getImageParams(contentImage.getLayoutParams(),msg));
        if (!TextUtils.isEmpty(url)) {
            GlideEngine.loadCornerImage(contentImage, url, null, DEFAULT_RADIUS);
            sendingProgress.setVisibility(View.GONE);
        }
    }

    private void hideAll(){
        // The casts require the root view to be a RelativeLayout.
        for (int i = 0; i < ((RelativeLayout)rootView).getChildCount(); i++) {
            ((RelativeLayout)rootView).getChildAt(i).setVisibility(View.GONE);
        }
    }

    /**
     * Makes a blocking HTTP request and decodes the whole image only to read its size, so it must
     * run off the main thread (Android throws NetworkOnMainThreadException there). Undecodable
     * data makes decodeStream return null and the width call throws to the caller.
     */
    public static int[] getImgWH(String imgUrl) throws  Exception {
        URL url = new URL(imgUrl);
        // 打开连接
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setDoInput(true);
        conn.connect();

        // 从服务器获取响应流
        InputStream sis = conn.getInputStream();
        Bitmap bp = BitmapFactory.decodeStream(sis);
        int width = bp.getWidth();
        int height = bp.getHeight();
        int[] widthHeight = {width, height};
        bp.recycle();
        sis.close();
        conn.disconnect();
        return widthHeight;
    }

    public static ViewGroup.LayoutParams getImageParams(ViewGroup.LayoutParams params, MessageInfo msg) {
        // The longer side is set to 380 px and the shorter scaled to match: 1200x800 becomes
        // 380x253, 600x900 becomes 253x380, and a square becomes 380x380. With either dimension
        // zero the params are returned unchanged.
        int threshod = 380;
        if (msg.getImgWidth() != 0 && msg.getImgHeight() != 0) {
            if (msg.getImgWidth() > msg.getImgHeight()) {
                params.width = threshod;
                params.height = (threshod * msg.getImgHeight()) / msg.getImgWidth();
            } else {
                params.height = threshod;
                params.width = (threshod * msg.getImgWidth()) / msg.getImgHeight();
            }

        }
        return params;
    }

    /**
     * 添加模块（非气泡）
     * @param view
     */
    @Override
    public void addMessageContentView(View view) {
        // Hides the root's children, re-runs the superclass layout with the stored message and
        // position, then hides every frame child and appends the view; layoutViews must have run
        // first so these fields are set.
        hideAll();
        super.layoutViews(mMessageInfo,mPosition);
        if(view != null){
            for(int i = 0;i < msgContentFrame.getChildCount();i++){
                msgContentFrame.getChildAt(i).setVisibility(View.GONE);
            }
            msgContentFrame.removeView(view);
            msgContentFrame.addView(view);
        }
    }

    @Override
    public void layoutViews(MessageInfo msg, int position) {
        // Stored before delegating so that any code reached from the superclass that reads these
        // fields sees the current message.
        this.mMessageInfo = msg;
        this.mPosition = position;
        super.layoutViews(msg,position);
    }

    /**
     * 重置图片外层父布局的Padding
     * @param mMsgContent
     */
    private void resetParentLayout(ImageView mMsgContent) {
        ((FrameLayout)mMsgContent.getParent().getParent()).setPadding(17,0,13,0);
    }
}
