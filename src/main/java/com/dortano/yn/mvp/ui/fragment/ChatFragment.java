/*
 * Hosts the chat screen for one inquiry record. The record is handed in through newInstance or
 * setInquiry, and d3 asks the presenter for the inquiry detail and service info once a presenter
 * exists. When the presenter answers through showInquiryDetail, the fragment fills its ChatInfo,
 * binds it to the ChatLayout, copies clinical fields back onto the record, and attaches the
 * timeout, message-click and read listeners. Button callbacks from the layout either open other
 * activities with the record (or a HealthPackageInfo built from it) or call presenter actions.
 * Most presenter success callbacks post an EventMessage with tag 4003 and the record's page index,
 * then reload the detail so the layout is rebuilt from fresh server state.
 */
package com.dortano.yn.mvp.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.internal.LinkedTreeMap;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dortano.yn.R;
import com.dortano.yn.app.ImPasswordUtils;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.app.utils.DateUtils;
import com.dortano.yn.app.utils.ImLoginHelper;
import com.dortano.yn.contract.InquiryView;
import com.dortano.yn.di.component.DaggerChatMainComponent;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.MessageReadRequest;
import com.dortano.yn.mvp.model.entity.PatientCaseInfo;
import com.dortano.yn.mvp.presenter.ChatMainPresenter;
import com.dortano.yn.mvp.ui.activity.AddPatientCaseActivity;
import com.dortano.yn.mvp.ui.activity.AddPrescriptionActivity;
import com.dortano.yn.mvp.ui.activity.ChatActivity;
import com.dortano.yn.mvp.ui.activity.FeedBackActivity;
import com.dortano.yn.mvp.ui.activity.HealthPackageDetailActivity;
import com.dortano.yn.mvp.ui.activity.HealthServicePackageActivity;
import com.dortano.yn.mvp.ui.activity.MyEstimateActivity;
import com.dortano.yn.mvp.ui.activity.NewsDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientEducateActivity;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionDetailActivity;
import com.dortano.yn.mvp.ui.activity.QuestionnaireDetailActivity;
import com.dortano.yn.mvp.ui.activity.QuestionnaireListActivity;
import com.dortano.yn.mvp.ui.activity.WebActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvideocalldemo.ui.TRTCVideoCallActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

public class ChatFragment extends BaseFragment<ChatMainPresenter> implements InquiryView, ChatLayout.ChatLayoutClick {

    /**
     * Inquiry record this screen works on. Nearly every handler dereferences it, so it must be set
     * before user actions or presenter callbacks arrive. Its diagnosis and illness fields are
     * overwritten from detail responses and from prescription results.
     */
    private InquiryResponse.RecordsBean inquiry;

    private ChatLayout chatLayout;
    /**
     * One ChatInfo is reused across every detail reload: showInquiryDetail rewrites its fields,
     * and showToast edits its inquiry detail in place.
     */
    private ChatInfo chatInfo = new ChatInfo();

    /**
     * Stores the reference as given, so field changes made by this fragment are visible to any
     * other holder of the same record object.
     */
    public void setInquiry(InquiryResponse.RecordsBean inquiry)
    {
        this.inquiry = inquiry;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chat, container, false);
    }

    /**
     * Passes the record to the new instance through the setter rather than through a Bundle of
     * fragment arguments.
     */
    public static ChatFragment newInstance(InquiryResponse.RecordsBean inquiry) {
        ChatFragment fragment = new ChatFragment();
        fragment.setInquiry(inquiry);
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The root view comes from initView's inflation, so the chat layout can be looked up here.
        // findViewById yields null if the id is absent, and several later uses check for that.
        chatLayout = getView().findViewById(R.id.chat_layout);
    }

    @Override
    protected void d3() {
        // Skipped when the presenter was not injected or no record was set; in that case nothing
        // loads and the layout is never bound to a ChatInfo.
        if (this.mPresenter != null && inquiry != null) {
            this.mPresenter.getInquiryDetail(inquiry.getId());
            this.mPresenter.loadServiceInfo(inquiry.getPatientId());
        }
    }

    /**
     * Assumes the hosting activity is a ChatActivity; under any other host the cast throws
     * ClassCastException.
     */
    @Override
    public void onOpenPatientInfo() {
        ((ChatActivity) getActivity()).showPatientInfo();
    }

    @Override
    public void onOpenDiagnosis() {
        ((ChatActivity) getActivity()).showDiagnosis();
    }

    @Override
    public boolean I() {
        // Only defers to the superclass implementation.
        return super.I();
    }

    @Override
    public void sendServicePackage() {
        Intent intent = new Intent(getActivity(), HealthServicePackageActivity.class);
        Bundle bundle = new Bundle();
        HealthPackageInfo info = new HealthPackageInfo();
        // Falls back to the logged-in doctor's id when the record's doctor id is null or empty.
        info.setDoctorId(TextUtils.isEmpty(inquiry.getDoctorId()) ? UserManager.getDoctorInfo().getId() : inquiry.getDoctorId());
        info.setPatAccountId(inquiry.getGodAccountId());
        info.setPatientId(inquiry.getPatientId());
        info.setReflectId(inquiry.getId());
        info.setGroupId(inquiry.getGroupId());
        // Remaps the order type into the package screen's source value: 4 becomes 1, 3 becomes 5,
        // and any other value passes through unchanged (e.g. 2 stays 2).
        int orderType = inquiry.getOrderType();
        if (orderType == 4) {
            orderType = 1;
        } else if (orderType == 3) {
            orderType = 5;
        }
        info.setSource(orderType);
        bundle.putSerializable("health_data", info);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onInquiryFinished() {
        // Tells subscribers to refresh the list page this record came from, then reloads the
        // detail so the layout shows the finished state.
        EventBusManager.getInstance().post(new EventMessage(4003, inquiry.getPageIndex()));
        this.mPresenter.getInquiryDetail(inquiry.getId());
    }

    /**
     * Handles the camera and microphone request started in chatCalling. With every permission
     * granted, status 1 leads to a room id request, whose answer arrives in showToast and starts
     * the call there. Any other status reuses the stored room id, turned into a string by
     * concatenation. The denied lists are not inspected.
     */
    private void onVideoPermissionResult(boolean all, List<String> deniedForever, List<String> denied) {
        if (all) {
            //发起视频通话信息
            if (chatLayout != null && chatLayout.getChatInfo().getInquiryDetail().getStatus() == 1) {
                this.mPresenter.loadRoomId(inquiry.getId());
            } else {
                chatLayout.getInputLayout().startVideoCall(chatLayout.getChatInfo().getInquiryDetail().getRtcRoomId() + "");
            }
        } else {
            Toast.makeText(getActivity(), "您拒绝了权限", Toast.LENGTH_SHORT).show();
        }
    }

    public ChatFragment() {

    }

    @Subscriber
    public void getMsg(EventMessage event) {
        // Tag 4002 carries an int action. Value 2 updates the medical serial; value 3 does the
        // same only when no call service is bound; value 4 updates the status; other values are
        // ignored. The value is cast straight to int, so a non-Integer value throws.
        if (event.getTag() == 4002) {
            if (((int) event.getValue()) == 2) {
                this.mPresenter.updateMedicalSerial(inquiry.getMedicalSerialNo());
            } else if ((int) event.getValue() == 4) {
                this.mPresenter.updateStatus(inquiry.getId());
            } else if ((int) event.getValue() == 3) {
                // Blocks ending while a call service is bound, so the inquiry cannot close
                // mid-call.
                if (TRTCVideoCallActivity.mServiceBound) {
                    showMessage("请先结束视频,在结束问诊");
                    return;
                }
                this.mPresenter.updateMedicalSerial(inquiry.getMedicalSerialNo());

            }
        } else if (event.getTag() == 4004) {
            // Tag 4004 only re-evaluates the SPKAI view visibility.
            refreshSpkAiVisible();
        }
    }

    /**
     * Acts only when the current call user id equals this record's patient IM account and the
     * detail has order type 3 with status 2. In that case the SPKAI view is visible exactly while
     * the call service is bound; otherwise visibility is left unchanged.
     */
    private void refreshSpkAiVisible() {
        if (inquiry != null && inquiry.getGodImAcount().equals(TRTCVideoCallActivity.mUserId)) {
            if (chatLayout != null && chatLayout.getChatInfo() != null && chatLayout.getChatInfo().getInquiryDetail().getOrderType() == 3
                    && chatLayout.getChatInfo().getInquiryDetail().getStatus() == 2)
                chatLayout.setSPKAIVisable(TRTCVideoCallActivity.mServiceBound);
        }
    }

    @Override
    public void chatKaiZF() {
        Intent intent = new Intent(getActivity(), AddPrescriptionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("INQUIRY_DATA", inquiry);
        intent.putExtras(bundle);
        // Request code 2002 pairs with onActivityResult, which reads the diagnosis back only when
        // the result code is 2001.
        startActivityForResult(intent, 2002);
    }

    @Override
    public void chatCalling() {
        // Refuses only when a bound call belongs to another patient. A bound service whose user id
        // is empty, or equals this record's account, falls through to the permission request.
        if (TRTCVideoCallActivity.mServiceBound && !TRTCVideoCallActivity.mUserId.equals("") && !TRTCVideoCallActivity.mUserId.equals(inquiry.getGodImAcount())) {
            showMessage("请结束与其他患者的通话后,才能叫号");
            return;
        }
        // Camera and microphone are requested together, and the lambda forwards the outcome to
        // onVideoPermissionResult.
        List<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissions.add(Manifest.permission.RECORD_AUDIO);
        ((BaseActivity) getActivity()).C4("相机和录音权限使用说明：用于视频通话等场景",
                permissions,
                (all, deniedForever, denied) -> {
                    onVideoPermissionResult(all, deniedForever, denied);
                });
    }

    @Override
    public void chatReceiveClick() {
        // Delegates to the presenter with this record's id; the outcome comes back through the
        // view callbacks.
        this.mPresenter.exitInquiry(inquiry.getId());
    }

    @Override
    public void onFeedBackClick() {
        startActivity(new Intent(getActivity(), FeedBackActivity.class));
    }

    @Override
    public void chatPassNum() {
        // Refused during any bound call, whoever the other party is.
        if (TRTCVideoCallActivity.mServiceBound) {
            showMessage("正在通话中,请先结束通话");
            return;
        }
        this.mPresenter.dismissGroup(inquiry.getId());
    }

    @Override
    public void chatPatEdu() {
        //患者宣教
        Intent intent = new Intent(getActivity(), PatientEducateActivity.class);
        Bundle bundle = new Bundle();
        HealthPackageInfo info = new HealthPackageInfo();
        info.setDoctorId(UserManager.getDoctorInfo().getId());
        info.setPatAccountId(inquiry.getGodAccountId());
        info.setPatientId(inquiry.getPatientId());
        info.setReflectId(inquiry.getId());
        info.setGroupId(inquiry.getGroupId());
        // Here 4 becomes 1 and 3 becomes 4, unlike sendServicePackage, which maps 3 to 5. In this
        // method the doctor id is the logged-in doctor's, with no fallback to the record.
        int orderType = inquiry.getOrderType();
        if (orderType == 4) {
            orderType = 1;
        } else if (orderType == 3) {
            orderType = 4;
        }
        info.setSource(orderType);
        bundle.putSerializable("health_data", info);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void questionCheckClick() {
        //问卷
        Intent intent = new Intent(getActivity(), QuestionnaireListActivity.class);
        Bundle bundle = new Bundle();
        HealthPackageInfo info = new HealthPackageInfo();
        info.setDoctorId(UserManager.getDoctorInfo().getId());
        info.setPatAccountId(inquiry.getGodAccountId());
        info.setPatientId(inquiry.getPatientId());
        info.setReflectId(inquiry.getId());
        info.setGroupId(inquiry.getGroupId());
        // Same mapping as chatPatEdu: 4 becomes 1, 3 becomes 4, and other values are unchanged.
        int orderType = inquiry.getOrderType();
        if (orderType == 4) {
            orderType = 1;
        } else if (orderType == 3) {
            orderType = 4;
        }
        info.setSource(orderType);
        bundle.putSerializable("health_data", info);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Subscriber
    public void refreshPatientCaseInfo(PatientCaseInfo o) {
        // Any non-null PatientCaseInfo posted on the bus triggers a full detail reload; its
        // contents are not read.
        if (o != null) {
            this.mPresenter.getInquiryDetail(inquiry.getId());
        }
    }


    @Override
    public void chatAddBl() {
        Intent intent = new Intent(getActivity(), AddPatientCaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("INQUIRY_DATA", inquiry);
        intent.putExtras(bundle);
        // Request code 8001 has no branch in onActivityResult. Refreshing after a case is added
        // depends on the PatientCaseInfo subscriber above.
        startActivityForResult(intent, 8001);
    }

    @Override
    public void chatWithdrawal() {
        // Applies for a refund with second argument 1. The timeout listener calls the same method
        // with its own count for counts other than 3.
        this.mPresenter.applyRefund(inquiry.getId(), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. A missing result intent or record leaves the stored diagnosis
        // untouched, while missing extras write null, as getStringExtra returns null for absent
        // keys.
        if (resultCode == 2001 && requestCode == 2002) {
            if (data != null) {
                if (inquiry != null) {
                    inquiry.setDiagnose(data.getStringExtra("diagnosis"));
                    inquiry.setDiagnoseCode(data.getStringExtra("diagnosisCode"));
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (chatLayout != null) {
            // Exits the chat session held by the layout; skipped when the layout was never found.
            chatLayout.exitChat();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger injects mPresenter here, which d3 and the handlers rely on.
        DaggerChatMainComponent.newBuilder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(String msg) {
        // A null message throws instead of showing a toast.
        Preconditions.checkNotNull(msg);
        ArmsUtils.makeText(getActivity(), msg);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showError() {
        // Errors are handled as a refresh: the list page is told to update and the detail is
        // reloaded.
        EventBusManager.getInstance().post(new EventMessage(4003, inquiry.getPageIndex()));
        this.mPresenter.getInquiryDetail(inquiry.getId());
    }

    @Override
    public void showResponse(BaseResponse<Object> response) {
        // Only map-shaped data is read: an empty map sets the first-history flag to true, a
        // non-empty map sets it to false, and any other payload leaves the flag unchanged.
        if (response.getData() != null && response.getData() instanceof LinkedTreeMap) {
            chatLayout.setFirstHis(((LinkedTreeMap) response.getData()).size() == 0);
        }
    }

    @Override
    public void onSubmitSuccess() {
        ((ChatActivity) getActivity()).getRightTv().setVisibility(View.GONE);
        // Hides the activity's right text view first, then refreshes the same way as the other
        // success paths.
        EventBusManager.getInstance().post(new EventMessage(4003, inquiry.getPageIndex()));
        this.mPresenter.getInquiryDetail(inquiry.getId());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logs into IM again only when the app user has a token and the IM SDK reports logged out.
        // The IM account is signed with a newly generated signature, and a failure is only logged.
        if (UserManager.getUserInfo().getToken() != null
                && V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT) {
            String Sig = ImPasswordUtils.genUserSig(UserManager.getUserInfo().getIm_account());
            TUIKit.login(UserManager.getUserInfo().getIm_account(), Sig, new IUIKitCallBack() {
                @Override
                public void onError(String module, int errCode, String errMsg) {
                    Log.i("IM", "IM登录失败-, errCode = " + errCode + ", errInfo = " + errMsg);
                }

                @Override
                public void onSuccess(Object data) {
                    ImLoginHelper.onLoginSuccess(getActivity());
                }
            });
        }
        // Runs on every resume so the SPKAI view catches up with call-state changes made while the
        // screen was hidden.
        refreshSpkAiVisible();
    }


    @Override
    public void showInquiryDetail(InquiryDetailResponse result) {
        if (result != null) {
            // Posts tag 4001 with a two-int array: the first value is 1 when status is 2 and 0
            // otherwise, the second is the order type. For example, status 2 and order type 3 give
            // {1, 3}.
            EventBusManager.getInstance().post(new EventMessage(4001, new int[]{result.getStatus() == 2 ? 1 : 0, result.getOrderType()}));
            chatInfo.setCurrent(0);
            chatInfo.setAvatar(inquiry.getGodAvatar());
            chatInfo.setRightAvatar(UserManager.getDoctorInfo().getDoctorAvatar());
            // An empty group id means a one-to-one chat keyed by the patient's IM account with
            // type 1. Otherwise the group id is the key, with type 2. The chat name is the patient
            // name in both cases.
            if (TextUtils.isEmpty(inquiry.getGroupId())) {
                chatInfo.setChatName(inquiry.getPatientName());
                chatInfo.setId(inquiry.getGodImAcount());
                chatInfo.setType(1);
            } else {
                chatInfo.setChatName(inquiry.getPatientName());
                chatInfo.setId(inquiry.getGroupId());
                chatInfo.setType(2);
            }
            chatInfo.setImAccount(UserManager.getUserInfo().getIm_account());
            chatInfo.setInquiryDetail(result);
            chatInfo.setHistoryMsgUrl("https://mp.clinic.example/public/im-record/get-by-reflect-id");
            chatInfo.setGroupInfoUrl("https://mp.clinic.example/public/im-group/member-info");
            chatInfo.setAuthToken(UserManager.getUserInfo().getToken());
            // When the patient cancels a call, the detail is reloaded to pick up the new state.
            chatInfo.setCancleCall(new ChatInfo.patCancleCall() {
                @Override
                public void patCancleCallBack() {
                    mPresenter.getInquiryDetail(inquiry.getId());
                }
            });
            // True only when the logged-in doctor's id equals the record's doctor id.
            chatInfo.setShowKJCf(UserManager.getDoctorInfo().getId().equals(inquiry.getDoctorId()));
            // Defaults are applied before the info is set and the click listener is attached
            // afterwards; this sequence repeats on every reload.
            chatLayout.initDefault();
            chatLayout.setChatInfo(chatInfo);
            chatLayout.setChatClickListener(this);
            // Copies the server's clinical fields onto the record, so screens opened later with
            // the record carry current values.
            inquiry.setDiagnose(result.getDiagnosis());
            inquiry.setDiagnoseCode(result.getDiagnosisCode());
            inquiry.setChiefComplaint(result.getChiefComplaint());
            inquiry.setHistoryIllness(result.getHistoryIllness());
            inquiry.setPresentIllness(result.getPresentIllness());
            inquiry.setNormalDiagnosis(result.getNormalDiagnosis());
            chatLayout.addInquiryTimeOutListener(new ChatLayout.inquiryTimeOtListener() {
                @Override
                public void inquiryTimeOut(int num) {
                    if (mPresenter != null) {
                        // A count of 3 ends the inquiry; any other count becomes a refund
                        // application carrying that count.
                        if (num == 3) {
                            mPresenter.endInquiry(inquiry.getId());
                        } else {
                            mPresenter.applyRefund(inquiry.getId(), num);
                        }

                    }
                }
            });

            chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
                @Override
                public void onMessageClick(android.view.View view, int type, JSONObject object, MessageInfo messageInfo) {
                    // Routes custom-message taps by holder type; types without a case do nothing.
                    switch (type) {
                        case MessageCustomHolder.MSG_ZQWJ:
                            Intent intent = new Intent(getActivity(), WebActivity.class);
                            // The web questionnaire receives the record id and the user's token as
                            // query parameters.
                            intent.putExtra("url", "https://platform.clinic.example/question.html?id=" + inquiry.getId() + "&token=" + UserManager.getUserInfo().getToken());
                            intent.putExtra("title", "诊前问卷");
                            startActivity(intent);
                            break;
                        case MessageCustomHolder.MSG_CFKJ:
                        case MessageCustomHolder.MSG_CFBH:
                            //查看处方
                            Intent intent4 = new Intent(getActivity(), PatientPrescriptionDetailActivity.class);
                            // Both message types in this branch open the prescription detail,
                            // using the id read from the message JSON.
                            intent4.putExtra("recordId", object.optString("id"));
                            startActivity(intent4);
                            break;
                        case MessageCustomHolder.MSG_PJ:
                            launchActivity(new Intent(getActivity(), MyEstimateActivity.class));
                            break;
                        case MessageCustomHolder.HEALTH_PACKAGE:
                            //跳转服务包详情
                            Intent intent5 = new Intent(getActivity(), HealthPackageDetailActivity.class);
                            Bundle bundle = new Bundle();
                            HealthPackageInfo healthPackageInfo = new HealthPackageInfo();
                            // Builds a detail-mode package info from the message ids. An exception
                            // is printed, and the screen still opens.
                            try {
                                healthPackageInfo.setHosServiceId(object.optString("hosServiceId"));
                                healthPackageInfo.setServiceId(object.optString("serviceId"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            healthPackageInfo.setDetail(true);
                            bundle.putSerializable("health_data", healthPackageInfo);
                            intent5.putExtras(bundle);
                            launchActivity(intent5);
                            break;
                        case MessageCustomHolder.MSG_EDU:
                            try {
                                // msgContent may be a JSON string, which is parsed, or an already
                                // parsed JSONObject. Any other type makes the cast throw; that is
                                // caught and skips navigation.
                                Object object1 = messageInfo.getCustomMsgContent().get("msgContent");
                                JSONObject json = null;
                                if (object1 instanceof String) {
                                    json = new JSONObject((String) object1);
                                } else {
                                    json = (JSONObject) object1;
                                }
                                String newsId = json.optString("newsId");
                                Intent intent6 = new Intent(getActivity(), NewsDetailActivity.class);
                                intent6.putExtra("newId", newsId);
                                launchActivity(intent6);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case MessageCustomHolder.MSG_QUEST_CHECK:
                            boolean isSHowEva = false;
                            try {
                                Object object1 = messageInfo.getCustomMsgContent().get("msgContent");
                                JSONObject json = null;
                                if (object1 instanceof String) {
                                    json = new JSONObject((String) object1);
                                } else {
                                    json = (JSONObject) object1;
                                }
                                String questionnaireId = json.optString("questionnaireId");
                                String answerId = json.optString("answerId");

                                String assessStatus = json.optString("assessStatus");
                                String answerStatus = json.optString("answerStatus");
                                String assessType = json.optString("assessType");
                                String doctorId = json.optString("doctorId");
                                // Evaluation is offered only when assessStatus is not "1",
                                // assessType is "1" and answerStatus is "1". For example, 0/1/1
                                // gives true, while 1/1/1 gives false.
                                if ("1".equals(assessStatus)) {
                                    isSHowEva = false;
                                } else {
                                    if ("1".equals(assessType)) {
                                        isSHowEva = "1".equals(answerStatus);
                                    }
                                }
                                Intent intent3 = new Intent(getActivity(), QuestionnaireDetailActivity.class);
                                intent3.putExtra("questionnaireId", questionnaireId);
                                intent3.putExtra("patientId", inquiry.getPatientId());
                                intent3.putExtra("doctorId", doctorId);
                                intent3.putExtra("answerId", answerId);
                                intent3.putExtra("isSHowEva", isSHowEva);
                                launchActivity(intent3);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case MessageCustomHolder.MSG_AUDIO:
                            // Tapping an audio message marks only that message read, by its key.
                            MessageReadRequest messageReadRequest = new MessageReadRequest();
                            messageReadRequest.setMsgKey(messageInfo.getMsgKey());
                            ((ChatMainPresenter) mPresenter).markMessageRead(messageReadRequest);
                            break;
                    }
                }

                @Override
                public void onMessageLongClick(android.view.View view, int position, MessageInfo messageInfo) {

                }

                @Override
                public void onUserIconClick(android.view.View view, int position, MessageInfo messageInfo) {

                }
            });


            // The layout's read callback marks all messages of this inquiry as read.
            chatLayout.setChatReadListener(() -> {
                markMessageRead();
            });
            // Re-evaluated after each bind, because the new detail may change order type or
            // status.
            refreshSpkAiVisible();
        }
    }

    /**
     * 一键已读
     */
    private void markMessageRead() {
        // Sends the record id with the current time as the last read time, so everything up to now
        // counts as read.
        MessageReadRequest request = new MessageReadRequest();
        request.setReflectId(inquiry.getId());
        request.setLastReadTime(DateUtils.getCurrentDateTime());
        mPresenter.markAllMessagesRead(request);
    }


    @Override
    public void onRefundApplied() {
        // Same refresh sequence as onInquiryFinished.
        EventBusManager.getInstance().post(new EventMessage(4003, inquiry.getPageIndex()));
        this.mPresenter.getInquiryDetail(inquiry.getId());
    }

    /**
     * Receives the room id from loadRoomId. Besides the usual refresh, it sets status 2 and the
     * room id locally, redraws the bottom and notice layouts, and starts the call without waiting
     * for the reload. Integer.parseInt throws on a non-numeric id.
     */
    @Override
    public void showToast(String roomId) {
        EventBusManager.getInstance().post(new EventMessage(4003, inquiry.getPageIndex()));
        mPresenter.getInquiryDetail(inquiry.getId());
        chatInfo.getInquiryDetail().setStatus(2);
        chatInfo.getInquiryDetail().setRtcRoomId(Integer.parseInt(roomId));
        chatLayout.initBottomLayout(chatInfo.getInquiryDetail());
        chatLayout.initNoticeLayout(2, chatInfo.getInquiryDetail());
        // Posts tag 4001 with first value 1, consistent with the status 2 set above.
        EventBusManager.getInstance().post(new EventMessage(4001, new int[]{1, inquiry.getOrderType()}));
        chatLayout.getInputLayout().startVideoCall(roomId);
    }

    @Override
    public void onRefreshComplete() {

    }

}
