// Plain stand-in for the TUIKit copy's chat view over the Tencent IM service (its servers can't be reached here): it keeps the messages the user sends, shows them, and offers the chat's actions.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.component.AudioPlayer;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatLayout extends LinearLayout {

    /** The chat's actions, which the screen carries out. */
    public interface ChatLayoutClick {
        default void onOpenPatientInfo() {
        }

        default void onOpenDiagnosis() {
        }

        void sendServicePackage();

        void chatKaiZF();

        void chatCalling();

        void chatReceiveClick();

        void onFeedBackClick();

        void chatPassNum();

        void chatPatEdu();

        void questionCheckClick();

        void chatAddBl();

        void chatWithdrawal();
    }

    /** Told when the inquiry times out; the argument is the kind of timeout. */
    public interface inquiryTimeOtListener {
        void inquiryTimeOut(int num);
    }

    /** Told when the user has read the chat's messages. */
    public interface ChatReadListener {
        void onChatRead();
    }

    private final MessageLayout messageLayout;
    private final LinearLayout actionLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;
    private ChatLayoutClick chatClickListener;
    private inquiryTimeOtListener inquiryTimeOutListener;
    private ChatReadListener chatReadListener;
    private InquiryDetailResponse bottomDetail;
    private int noticeStatus;
    private boolean spkAiVisible;
    private boolean firstHis;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        HorizontalScrollView actionScroll = new HorizontalScrollView(context);
        actionLayout = new LinearLayout(context);
        actionScroll.addView(actionLayout);
        addView(actionScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        inputLayout = new InputLayout(context);
        inputLayout.setMessageHandler(this::sendTextMessage);
        addView(inputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Sets up the action bar; each action goes to the click listener set later. */
    public void initDefault() {
        actionLayout.removeAllViews();
        addAction("患者信息", () -> chatClickListener.onOpenPatientInfo());
        addAction("诊断", () -> chatClickListener.onOpenDiagnosis());
        addAction("开处方", () -> chatClickListener.chatKaiZF());
        addAction("病历", () -> chatClickListener.chatAddBl());
        addAction("患者宣教", () -> chatClickListener.chatPatEdu());
        addAction("问卷", () -> chatClickListener.questionCheckClick());
        addAction("服务包", () -> chatClickListener.sendServicePackage());
        addAction("视频", () -> chatClickListener.chatCalling());
        addAction("接诊", () -> chatClickListener.chatReceiveClick());
        addAction("过号", () -> chatClickListener.chatPassNum());
        addAction("退诊", () -> chatClickListener.chatWithdrawal());
        addAction("反馈", () -> chatClickListener.onFeedBackClick());
    }

    private void addAction(String text, Runnable action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            if (chatClickListener != null) {
                action.run();
            }
        });
        actionLayout.addView(button);
    }

    /** Opens the conversation the info names and shows the messages kept for it. */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        messageLayout.setMessages(manager().getMessages(chatInfo.getId()));
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    private ChatManagerKit manager() {
        return chatInfo != null && chatInfo.getType() == V2TIMConversation.V2TIM_GROUP
                ? GroupChatManagerKit.getInstance() : C2CChatManagerKit.getInstance();
    }

    /** Sends through the IM stand-in, which keeps the message locally, and shows it. */
    private void sendTextMessage(String text) {
        if (chatInfo == null) {
            return;
        }
        MessageInfo info = new MessageInfo();
        info.setSelf(true);
        info.setGroup(chatInfo.getType() == V2TIMConversation.V2TIM_GROUP);
        info.setExtra(text);
        ChatManagerKit manager = manager();
        manager.sendMessage(chatInfo.getId(), info, null);
        messageLayout.setMessages(manager.getMessages(chatInfo.getId()));
    }

    public void setChatClickListener(ChatLayoutClick listener) {
        this.chatClickListener = listener;
    }

    public void addInquiryTimeOutListener(inquiryTimeOtListener listener) {
        this.inquiryTimeOutListener = listener;
    }

    public void setChatReadListener(ChatReadListener listener) {
        this.chatReadListener = listener;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** Keeps the inquiry the bottom bar stands for. */
    public void initBottomLayout(InquiryDetailResponse detail) {
        this.bottomDetail = detail;
    }

    /** Keeps the inquiry status the notice stands for. */
    public void initNoticeLayout(int status, InquiryDetailResponse detail) {
        this.noticeStatus = status;
        this.bottomDetail = detail;
    }

    /** Takes the changed health service of the info. */
    public void setDocPatUI(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setSPKAIVisable(boolean visible) {
        this.spkAiVisible = visible;
    }

    /** Whether the server holds no earlier messages of this chat. */
    public void setFirstHis(boolean firstHis) {
        this.firstHis = firstHis;
    }

    /** Leaves the chat: stops a playing voice message and drops the listeners. */
    public void exitChat() {
        AudioPlayer.getInstance().stopPlay();
        chatClickListener = null;
        inquiryTimeOutListener = null;
        chatReadListener = null;
        messageLayout.setOnItemClickListener(null);
    }
}
