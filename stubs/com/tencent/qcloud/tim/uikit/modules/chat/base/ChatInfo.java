// Stand-in for the TUIKit copy's chat session description (TUIKit is a source module no registry serves), written from the app's calls: it just holds what the chat screen sets.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import java.io.Serializable;

public class ChatInfo implements Serializable {

    /** Called when the patient cancels a call. */
    public interface patCancleCall {
        void patCancleCallBack();
    }

    private String id;
    private String chatName;
    private int type;
    private int chatType;
    private int current;
    private String avatar;
    private String rightAvatar;
    private String imAccount;
    private String patientId;
    private InquiryDetailResponse inquiryDetail;
    private HealthServiceResponse.HealthServiceBean healthService;
    private String historyMsgUrl;
    private String groupInfoUrl;
    private String uploadUrl;
    private String authToken;
    private boolean showKJCf;
    private transient patCancleCall cancleCall;

    /** The other party's IM account, or the group id for a group chat. */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /** V2TIMConversation.V2TIM_C2C or V2TIM_GROUP. */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRightAvatar(String rightAvatar) {
        this.rightAvatar = rightAvatar;
    }

    public void setImAccount(String imAccount) {
        this.imAccount = imAccount;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public InquiryDetailResponse getInquiryDetail() {
        return inquiryDetail;
    }

    public void setInquiryDetail(InquiryDetailResponse inquiryDetail) {
        this.inquiryDetail = inquiryDetail;
    }

    public void setHealthService(HealthServiceResponse.HealthServiceBean healthService) {
        this.healthService = healthService;
    }

    public void setHistoryMsgUrl(String historyMsgUrl) {
        this.historyMsgUrl = historyMsgUrl;
    }

    public void setGroupInfoUrl(String groupInfoUrl) {
        this.groupInfoUrl = groupInfoUrl;
    }

    public void setUploadUrl(String uploadUrl) {
        this.uploadUrl = uploadUrl;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setShowKJCf(boolean showKJCf) {
        this.showKJCf = showKJCf;
    }

    public void setCancleCall(patCancleCall cancleCall) {
        this.cancleCall = cancleCall;
    }
}
