/*
 * Chat screen between the logged-in doctor and one patient inquiry: it hosts an IM ChatLayout,
 * fills a shared ChatInfo from the inquiry record and the logged-in user, and turns taps on custom
 * chat messages into launches of the matching detail activities. The record arrives through
 * newInstance, the layout is inflated in initView and looked up in initData, and d3 asks the
 * presenter to load the health service for the record's ids. showHealthService then configures
 * chatInfo and the layout and registers the timeout, message-click and read listeners, so it needs
 * chatLayout and inquiryRecord already set. Read receipts go through the presenter as markAllRead
 * for the whole chat or markMessageRead for one audio message, and onResume logs back into IM when
 * the user holds a token but IM reports logged out.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.R;
import com.dortano.yn.app.ImPasswordUtils;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.ImLoginHelper;
import com.dortano.yn.contract.HealthServiceView;
import com.dortano.yn.di.component.ChatPatComponentImpl;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.MessageReadRequest;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.presenter.ChatPatPresenter;
import com.dortano.yn.mvp.ui.activity.BloodFatActivity;
import com.dortano.yn.mvp.ui.activity.BloodPressureDetialActivity;
import com.dortano.yn.mvp.ui.activity.CGMReportWebActivity;
import com.dortano.yn.mvp.ui.activity.FeedBackActivity;
import com.dortano.yn.mvp.ui.activity.GlyhemActivity;
import com.dortano.yn.mvp.ui.activity.HealthPackageDetailActivity;
import com.dortano.yn.mvp.ui.activity.HealthServicePackageActivity;
import com.dortano.yn.mvp.ui.activity.NewsDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientBloodDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientEducateActivity;
import com.dortano.yn.mvp.ui.activity.PatientUaDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientWeightRecordActivity;
import com.dortano.yn.mvp.ui.activity.QuestionnaireDetailActivity;
import com.dortano.yn.mvp.ui.activity.QuestionnaireListActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class PatientChatFragment extends BaseFragment<ChatPatPresenter> implements HealthServiceView, ChatLayout.ChatLayoutClick {
    /**
     * Created with the fragment and reused: showHealthService fills it and hands it to the layout,
     * and updateHealthService later changes only its health service.
     */
    private ChatInfo                   chatInfo = new ChatInfo();
    /**
     * Set only by newInstance; nearly every method reads from it without a null check, d3 being
     * the one place that checks, so the fragment must be created through newInstance.
     */
    private InquiryResponse.RecordsBean inquiryRecord;
    /**
     * Null until initData looks it up; showHealthService uses it unguarded, while
     * updateHealthService skips its work while it is null.
     */
    private ChatLayout                 chatLayout;

    /**
     * Hands the inquiry record straight to the new instance's field, which every later step reads.
     */
    public static PatientChatFragment newInstance(InquiryResponse.RecordsBean inquiryRecord) {

        PatientChatFragment fragment = new PatientChatFragment();
        fragment.inquiryRecord = inquiryRecord;
        return fragment;
    }

    /**
     * Opens the detail screen for an abnormal-indicator message: it reads the patient fields and
     * indicatorCode from the message's msgContent, packs the patient fields into an AbnormalBlood
     * under the abnormalBlood key, and picks the activity by code; the obj argument is not read.
     * An unknown or missing code launches nothing, and any parse or cast error is caught and only
     * printed.
     */
    private void handleAbnormalBloodMessage(JSONObject obj, MessageInfo msgInfo) {
        try {
            Object content = msgInfo.getCustomMsgContent().get("msgContent");
            JSONObject msgContent;
            // msgContent may arrive either as a JSON string, which is parsed here, or as an
            // already built JSONObject; the same two-way handling is repeated in openCgmReport and
            // in the click branches.
            if (content instanceof String) {
                msgContent = new JSONObject((String) content);
            } else {
                msgContent = (JSONObject) content;
            }
            String patientName = msgContent.optString("patientName");
            String patientId = msgContent.optString("patientId");
            String patAccountId = msgContent.optString("patAccountId");
            String patientImAccount = msgContent.optString("patientImAccount");
            String patientPhone = msgContent.optString("patientPhone");
            String indicatorCode = msgContent.optString("indicatorCode");//异常值的类型：血压：BP，血糖：GLU，体重：BMI，糖化：HbA1c，尿酸: UA ，HDL: HDL-C，LDL:LDL-C，甘油三酯：TG，胆固醇：CHOL
            Bundle bundle = new Bundle();

            // Only identity and contact fields are filled; the avatar comes from the message
            // sender rather than from msgContent.
            AbnormalBlood abnormalBloods = new AbnormalBlood();
            abnormalBloods.setPatientName(patientName);
            abnormalBloods.setPatientId(patientId);
            abnormalBloods.setAccountId(patAccountId);
            abnormalBloods.setPatientImAccount(patientImAccount);
            abnormalBloods.setPatientAvatarUrl(msgInfo.getAvatar());
            abnormalBloods.setPatientPhone(patientPhone);
            bundle.putSerializable("abnormalBlood", abnormalBloods);

            // Calling equals on the constant means no branch matches, and nothing throws, when the
            // code is absent.
            if ("BP".equals(indicatorCode)) {
                Intent intent = new Intent(getActivity(), BloodPressureDetialActivity.class);
                intent.putExtras(bundle);
                launchActivity(intent);
            } else if ("GLU".equals(indicatorCode)) {
                Intent intent = new Intent(getActivity(), PatientBloodDetailActivity.class);
                intent.putExtras(bundle);
                launchActivity(intent);
            } else if ("BMI".equals(indicatorCode)) {
                //体重
                Intent intent = new Intent(getActivity(), PatientWeightRecordActivity.class);
                intent.putExtras(bundle);
                launchActivity(intent);
            } else if ("HbA1c".equals(indicatorCode)) {
                Intent intent = new Intent(getActivity(), GlyhemActivity.class);
                intent.putExtras(bundle);
                launchActivity(intent);
            } else if ("UA".equals(indicatorCode)) {
                //尿酸
                Intent intent = new Intent(getActivity(), PatientUaDetailActivity.class);
                // Unlike the other targets, the uric-acid screen also receives patientId and
                // patientPhone as plain extras alongside the bundle.
                intent.putExtra("patientId", patientId);
                intent.putExtra("patientPhone", patientPhone);
                intent.putExtras(bundle);
                launchActivity(intent);
            } else if ("HDL-C".equals(indicatorCode) || "LDL-C".equals(indicatorCode)
                || "TG".equals(indicatorCode) || "CHOL".equals(indicatorCode)) {
                // The four lipid codes HDL-C, LDL-C, TG and CHOL share one screen; for example a
                // TG message and a CHOL message both open BloodFatActivity.
                Intent intent = new Intent(getActivity(), BloodFatActivity.class);
                intent.putExtras(bundle);
                launchActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * cgm 扩展信息跳转报告
     */
    private void openCgmReport(JSONObject obj, MessageInfo msgInfo) {
        try {
            Object content = msgInfo.getCustomMsgContent().get("msgContent");
            JSONObject msgContent;
            if (content instanceof String) {
                msgContent = new JSONObject((String) content);
            } else {
                msgContent = (JSONObject) content;
            }
            // Builds a PatientInfo from msgContent for the report screen, mapping patAccountId to
            // accountId and patientImAccount to imAccount.
            PatientInfo patientInfo = new PatientInfo();
            // The patient id is filled from the "patientId" field.
            patientInfo.setPatientId(msgContent.optString("patientId"));
            patientInfo.setPatientName(msgContent.optString("patientName"));
            patientInfo.setPatientPhone(msgContent.optString("patientPhone"));
            patientInfo.setAccountId(msgContent.optString("patAccountId"));
            patientInfo.setImAccount(msgContent.optString("patientImAccount"));
            String deviceSn = msgContent.optString("deviceSn");
            Intent intent = new Intent(getActivity(), CGMReportWebActivity.class);
            intent.putExtra("title", "血糖报告");
            Bundle bundle = new Bundle();
            bundle.putSerializable("PatientInfo", patientInfo);
            intent.putExtras(bundle);
            // The report address is a fixed base followed by the report path, with deviceSn placed
            // in the query and isAPP set to true; the title extra and the PatientInfo bundle
            // travel with it.
            String url = String.format("%scgmDetail.html#/report?deviceSn=%s&isAPP=true", "https://openplat.example/", deviceSn);
            intent.putExtra("url", url);
            startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getView() is only non-null after the view is created, so this must not run before initView has
        // inflated the layout.
        chatLayout = (ChatLayout) getView().findViewById(R.id.chat_layout);
        Log.i("--checkPermission--", getActivity().toString());

    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on a null message before any toast is made.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here rather than inside ArmsUtils.startActivity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Configures the chat once the health-service response is delivered: resets the layout, fills
     * chatInfo from inquiryRecord and the logged-in user, hands it to the layout and registers the
     * listeners. It dereferences chatLayout, inquiryRecord and the response without checks, so it
     * must only run after initData and with a record set.
     */
    @Override
    public void showHealthService(HealthServiceResponse healthServiceResponse) {
        chatLayout.initDefault();
        chatInfo.setCurrent(0);
        chatInfo.setAvatar(inquiryRecord.getGodAvatar());
        chatInfo.setRightAvatar(UserManager.getDoctorInfo().getDoctorAvatar());
        // TextUtils.isEmpty covers both null and empty: an empty groupId means a one-to-one chat
        // whose peer id is the record's getGodImAcount value, otherwise the groupId itself is the
        // conversation id with group type. For example a null or "" groupId takes the first branch
        // and "g42" the second.
        if (TextUtils.isEmpty(inquiryRecord.getGroupId())) {
            chatInfo.setChatName(inquiryRecord.getPatientName());
            chatInfo.setId(inquiryRecord.getGodImAcount());
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        } else {
            chatInfo.setChatName(inquiryRecord.getPatientName());
            chatInfo.setId(inquiryRecord.getGroupId());
            chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        }
        // The user's own IM account, kept apart from the peer or group id set above.
        chatInfo.setImAccount(UserManager.getUserInfo().getIm_account());
        chatInfo.setInquiryDetail(null);
        chatLayout.setChatClickListener(this);
        chatInfo.setPatientId(inquiryRecord.getPatientId());
        chatInfo.setChatType(5);
        // Prefixes the fixed host to the path from buildHistoryUrlPath, so the history query
        // carries the current user, patient account and patient ids.
        chatInfo.setHistoryMsgUrl("https://mp.example/" + buildHistoryUrlPath());
        chatInfo.setAuthToken(UserManager.getUserInfo().getToken());
        chatInfo.setUploadUrl("https://mp.example/sino-resource/oss/endpoint/put-file");
        chatInfo.setGroupInfoUrl("https://mp.example/sino-public/im-group/member-info");
        // Stores getData() as is; updateHealthService later replaces just this value.
        chatInfo.setHealthService(healthServiceResponse.getData());
        // Every chatInfo field is filled before this call, and the listeners are registered only
        // afterwards.
        chatLayout.setChatInfo(chatInfo);
        // When the layout reports an inquiry timeout, the health service is reloaded with the same
        // three ids d3 uses; the status value is not read.
        chatLayout.addInquiryTimeOutListener(new ChatLayout.inquiryTimeOtListener() {
            @Override
            public void inquiryTimeOut(int status) {
                // mPresenter is the injected presenter; it is null until setupFragmentComponent has run.
                if (mPresenter != null) {
                    mPresenter.loadHealthService(inquiryRecord.getGodId(), inquiryRecord.getPatientId(), inquiryRecord.getDoctorId());
                }

            }
        });
        // Routes taps on custom messages by type to the matching screen or read request; types not
        // listed here do nothing.
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageClick(View view, int type, JSONObject data, MessageInfo msgInfo) {
                // type is the custom message type code; MSG_AUDIO comes when a received clip is first played.
                if (type == MessageCustomHolder.HEALTH_PACKAGE) {
                    //健康服务包消息
                    Intent intent = new Intent(getActivity(), HealthPackageDetailActivity.class);
                    HealthPackageInfo healthPackageInfo = new HealthPackageInfo();
                    Bundle bundle = new Bundle();
                    try {
                        // Health-package ids come from the click data rather than msgContent;
                        // optString gives an empty string when a key is missing.
                        String hosServiceId = data.optString("hosServiceId");
                        String serviceId = data.optString("serviceId");
                        healthPackageInfo.setHosServiceId(hosServiceId);
                        healthPackageInfo.setServiceId(serviceId);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Set outside the try, so the detail screen still opens when reading the ids
                    // failed.
                    healthPackageInfo.setDetail(true);
                    bundle.putSerializable("health_data", healthPackageInfo);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else if (type == MessageCustomHolder.MSG_EDU) {
                    //资讯分享消息
                    try {
                        Object content = msgInfo.getCustomMsgContent().get("msgContent");
                        JSONObject msgContent;
                        if (content instanceof String) {
                            msgContent = new JSONObject((String) content);
                        } else {
                            msgContent = (JSONObject) content;
                        }
                        String newsId = msgContent.optString("newsId");
                        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                        // The news id is passed under the extra key newId.
                        intent.putExtra("newId", newsId);
                        launchActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (type == MessageCustomHolder.MSG_QUEST_CHECK) {
                    //问卷分享消息
                    try {
                        Object content = msgInfo.getCustomMsgContent().get("msgContent");
                        JSONObject msgContent;
                        if (content instanceof String) {
                            msgContent = new JSONObject((String) content);
                        } else {
                            msgContent = (JSONObject) content;
                        }
                        String questionnaireId = msgContent.optString("questionnaireId");
                        String answerId = msgContent.optString("answerId");
                        String assessStatus = msgContent.optString("assessStatus");
                        String answerStatus = msgContent.optString("answerStatus");
                        String assessType = msgContent.optString("assessType");
                        String docterId = msgContent.optString("doctorId");
                        Intent intent = new Intent(getActivity(), QuestionnaireDetailActivity.class);
                        intent.putExtra("questionnaireId", questionnaireId);
                        intent.putExtra("answerId", answerId);
                        // The patient id comes from inquiryRecord, while the doctor id comes from
                        // the message.
                        intent.putExtra("patientId", inquiryRecord.getPatientId());
                        intent.putExtra("doctorId", docterId);
                        // isSHowEva is true only when assessStatus is not "1" while assessType and
                        // answerStatus are both "1": for example assessStatus "0", assessType "1",
                        // answerStatus "1" gives true, and assessStatus "1" gives false whatever
                        // the others are.
                        intent.putExtra("isSHowEva", "1".equals(assessStatus) || !"1".equals(assessType) || !"1".equals(answerStatus) ? false : true);
                        launchActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (type == MessageCustomHolder.MSG_AUDIO) {
                    //标记该消息已读
                    MessageReadRequest request = new MessageReadRequest();
                    request.setMsgKey(msgInfo.getMsgKey());
                    mPresenter.markMessageRead(request);
                } else if (type == MessageCustomHolder.MSG_AB_INDICATOR_CHECK) {
                    //自定义消息:异常值消息入口
                    handleAbnormalBloodMessage(data, msgInfo);
                } else if (type == MessageCustomHolder.MSG_CGM_MSG) {
                    //自定义消息:CGM报告
                    openCgmReport(data,msgInfo);

                }
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {

            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }
        });
        // When the layout reports the chat as read, the whole conversation is marked read through
        // sendMessageReadRequest.
        chatLayout.setChatReadListener(() -> {
            sendMessageReadRequest();

        });
    }

    /**
     * 发送客户端消息已读
     */
    private void sendMessageReadRequest() {

        // Marks the chat read up to now: the request carries the record's doctor id,
        // getGodAccountId and patient id with the current time as last read time, and goes to the
        // presenter's markAllRead.
        MessageReadRequest messageReadRequest = new MessageReadRequest();
        messageReadRequest.setDoctorId(inquiryRecord.getDoctorId());
        messageReadRequest.setLastReadTime(DateUtils.getCurrentDateTime());
        messageReadRequest.setPatAccountId(inquiryRecord.getGodAccountId());
        messageReadRequest.setPatientId(inquiryRecord.getPatientId());
        mPresenter.markAllRead(messageReadRequest);
    }

    /**
     * Swaps in a new health-service value and redraws through setDocPatUI; before initData has
     * found the layout it does nothing and the new value is not kept.
     */
    public void updateHealthService(HealthServiceResponse.HealthServiceBean healthServiceBean) {
        if (chatLayout != null && chatInfo != null) {
            chatInfo.setHealthService(healthServiceBean);
            chatLayout.setDocPatUI(chatInfo);
        }
    }

    /**
     * Requests the health service for the record's getGodId, patient id and doctor id; without a
     * record nothing is requested.
     */
    @Override
    protected void d3() {
        if (inquiryRecord != null) {
            mPresenter.loadHealthService(inquiryRecord.getGodId(), inquiryRecord.getPatientId(), inquiryRecord.getDoctorId());
        }
    }

    /**
     * Builds the relative history-query path; doctorId here is the logged-in user's account id,
     * not the record's doctor id. For example account a1, patient account p2 and patient 9 give
     * the query doctorId=a1&patAccountId=p2&patientId=9.
     */
    public String buildHistoryUrlPath() {
        return "sino-public/im-record/patient-service-record?doctorId=" + UserManager.getUserInfo().getAccount_id()
               + "&patAccountId=" + inquiryRecord.getGodAccountId()
               + "&patientId=" + inquiryRecord.getPatientId();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component from the app component with this fragment as module, then injects
        // this fragment's dependencies.
        ChatPatComponentImpl.newBuilder()
                            .appComponent(appComponent)
                            .module(this)
                            .build()
                            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the framework adds the returned view, and the
        // container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_expert, container, false);
    }

    @Override
    public void onFeedBackClick() {
        startActivity(new Intent(getActivity(), FeedBackActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries the IM login on every resume while the app user has a token but the IM SDK
        // reports logged out; an IM session that is already logged in is left alone.
        if (UserManager.getUserInfo().getToken() != null && V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            // The login signature comes from ImPasswordUtils for the same IM account that is
            // logged in.
            String imPWD = ImPasswordUtils.genUserSig(UserManager.getUserInfo().getIm_account());
            TUIKit.login(UserManager.getUserInfo().getIm_account(), imPWD, new IUIKitCallBack() {
                @Override
                public void onError(String module, int code, String desc) {
                    // A failed login is only logged; the next onResume tries again if the status
                    // is still logged out.
                    Log.i("IM", "IM登录失败-, errCode = " + code + ", errInfo = " + desc);
                }

                @Override
                public void onSuccess(Object data) {
                    // Post-login work is left to ImLoginHelper with the hosting activity.
                    ImLoginHelper.onLoginSuccess(getActivity());
                }
            });
        }
    }

    /**
     * The ChatLayoutClick callbacks from here to chatWithdrawal, and chatAddBl below, have no
     * behaviour in this screen.
     */
    @Override
    public void chatCalling() {

    }

    @Override
    public void chatPassNum() {

    }

    @Override
    public void chatReceiveClick() {

    }

    @Override
    public void chatKaiZF() {

    }

    @Override
    public void chatWithdrawal() {

    }

    /**
     * Opens patient education with a HealthPackageInfo describing this inquiry: the logged-in
     * doctor's id, the record's getGodAccountId, patient id, record id as reflectId and groupId,
     * plus source 3.
     */
    @Override
    public void chatPatEdu() {
        Intent intent = new Intent(getActivity(), PatientEducateActivity.class);
        Bundle bundle = new Bundle();
        HealthPackageInfo data = new HealthPackageInfo();
        data.setDoctorId(UserManager.getDoctorInfo().getId());
        data.setPatAccountId(inquiryRecord.getGodAccountId());
        data.setPatientId(inquiryRecord.getPatientId());
        data.setReflectId(inquiryRecord.getId());
        data.setGroupId(inquiryRecord.getGroupId());
        data.setSource(3);
        bundle.putSerializable("health_data", data);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    @Override
    public void chatAddBl() {

    }

    /**
     * The loading and empty-service callbacks are no-ops here.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void onServiceEmpty() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void questionCheckClick() {

        // Same health_data payload as chatPatEdu, sent to the questionnaire list instead.
        Intent intent = new Intent(getActivity(), QuestionnaireListActivity.class);
        Bundle bundle = new Bundle();
        HealthPackageInfo data = new HealthPackageInfo();
        data.setDoctorId(UserManager.getDoctorInfo().getId());
        data.setPatAccountId(inquiryRecord.getGodAccountId());
        data.setPatientId(inquiryRecord.getPatientId());
        data.setReflectId(inquiryRecord.getId());
        data.setGroupId(inquiryRecord.getGroupId());
        data.setSource(3);
        bundle.putSerializable("health_data", data);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }

    @Override
    public void sendServicePackage() {

        Intent intent = new Intent(getActivity(), HealthServicePackageActivity.class);
        Bundle bundle = new Bundle();
        HealthPackageInfo data = new HealthPackageInfo();
        // Prefers the record's doctor id and falls back to the logged-in doctor's id when it is
        // null or empty; for example a record doctorId of "" uses UserManager's doctor id.
        data.setDoctorId(TextUtils.isEmpty(inquiryRecord.getDoctorId())
                         ? UserManager.getDoctorInfo().getId()
                         : inquiryRecord.getDoctorId());
        data.setPatAccountId(inquiryRecord.getGodAccountId());
        data.setPatientId(inquiryRecord.getPatientId());
        data.setReflectId(inquiryRecord.getId());
        data.setGroupId(inquiryRecord.getGroupId());
        data.setSource(3);
        bundle.putSerializable("health_data", data);
        intent.putExtras(bundle);
        this.startActivity(intent);
    }
}
