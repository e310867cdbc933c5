/*
 * Robolectric tests, run on a paused main looper, that open ChatActivity from a serialized inquiry
 * record and check three things: what it shows, which requests it sends to the
 * MsgTestSupport.Server rule and which activities it starts. Before every test, logIn registers a
 * canned JSON answer for each request path and saves the doctor's account, so the screen's first
 * loads find their data. openChat builds the intent and blocks until the chat layout holds its
 * ChatInfo and the indicator request has been made. Tests go on from there with waitFor, texts,
 * click and nextStarted, and await each asynchronous result with waitFor before asserting it,
 * since the looper is paused.
 */
package com.dortano.yn.msg;

import static com.dortano.yn.msg.MsgTestSupport.click;
import static com.dortano.yn.msg.MsgTestSupport.nextStarted;
import static com.dortano.yn.msg.MsgTestSupport.texts;
import static com.dortano.yn.msg.MsgTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.event.EventMessage;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.PatientCaseInfo;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.ui.activity.AddPatientCaseActivity;
import com.dortano.yn.mvp.ui.activity.ChatActivity;
import com.dortano.yn.mvp.ui.activity.DailyRecordActivity;
import com.dortano.yn.mvp.ui.activity.HealthServiceActivity;
import com.dortano.yn.mvp.ui.activity.HealthServicePackageActivity;
import com.dortano.yn.mvp.ui.activity.PatientBloodDetailActivity;
import com.dortano.yn.mvp.ui.activity.QuestionnaireListActivity;
import com.jess.arms.integration.EventBusManager;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The consultation chat screen as the consultations tab opens it: the patient's health record, the
 * doctor-patient chat (the IM layout is a stand-in; the test checks what the app hands it and what
 * its actions do) and the treatment records, with their data from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChatScreensTest {
    /**
     * Request paths that the tests answer through server.data and inspect through server.requests
     * and server.body.
     */
    private static final String PROFILE = "/sino-account/user-profile/holographic-view";
    private static final String INDICATORS = "/sino-indicator/indicator-record/app/holographic-view/patient-indicator-record";
    private static final String SERVICE = "/sino-medical/patient-service-attr/info";
    private static final String DETAIL = "/sino-medical/appointment/current/record/detail";
    private static final String FINISH = "/sino-medical/prescription/finish";
    private static final String ACCEPT = "/sino-medical/appointment/accept";
    private static final String REFUND = "/sino-medical/appointment/refund";
    private static final String RECORDS = "/sino-medical/medical-record/get-pat-medical-record-list";

    /**
     * A fresh server for each test through the JUnit rule: data registers a response body for a
     * path, and requests lists what the app sent there, each entry with its path (query included)
     * and its body.
     */
    @Rule
    public MsgTestSupport.Server server = new MsgTestSupport.Server();

    /**
     * Runs before each test. Every response must be registered here, before openChat, because the
     * activity sends its loads as it starts.
     */
    @Before
    public void logIn() throws Exception {
        server.role("doctor");
        // Profile answer for the health record tab. Sex 1 and age "62" are what the tab renders as
        // "男 62岁", and healthStatusAbbr is expected among the shown texts.
        server.data(PROFILE, "{\"id\":\"p1\",\"isBindPatient\":\"1\",\"name\":\"张伟\",\"sex\":1,\"age\":\"62\",\"bmi\":\"-1\",\"healthStatusAbbr\":\"糖尿病\"}");
        // Indicator summary. The count 12 and the fasting average 7.2 are shown as they are; with
        // only highAverage 130 and no low average, blood pressure reads "130/0".
        server.data(INDICATORS, "{\"gluCalc\":{\"count\":\"12\",\"fastingAverage\":\"7.2\"},\"bpCalc\":{\"highAverage\":\"130\"},"
                + "\"uaRecordNum\":1,\"weightNum\":2,\"cholNum\":0,\"otherNum\":0}");
        // Empty lists and pages for the other loads the opened tabs make, so each gets an answer
        // with nothing in it.
        server.data("/sino-account/user-profile/get-user-profile-tag", "[]");
        server.data("/sino-indicator/indicator-record/get-patient-health-home-data", "[]");
        server.data("/sino-medical/medical-record/pat-list", "[]");
        server.data("/sino-life/health-prescription/app/list", "[]");
        server.data("/sino-public/pay-order/patient/list/more", "{\"records\":[]}");
        server.data("/sino-medical/medicalFollowupRecord/query-patient-followup-bydoctor", "{\"records\":[]}");
        server.data("/sino-indicator/health-month-record/list", "{\"records\":[]}");
        server.data("/sino-indicator/cgmPatient/getCgmPatDetails", "{}");
        server.data(SERVICE, "{}");
        // One page in all, holding one record of type "1", which the treatment tab labels 门诊 next
        // to its diagnosis, hospital and record time.
        server.data(RECORDS, "{\"pages\":1,\"records\":[{\"type\":\"1\",\"diagnosis\":\"2型糖尿病\",\"recordOrgName\":\"示例医院\",\"recordTime\":\"2026-11-02\"}]}");
        // The logged-in doctor's id d-1 matches the record's doctorId; the service request is
        // expected to carry it as doctorId=d-1.
        UserManager.saveDocInfo(new Gson().fromJson("{\"id\":\"d-1\",\"authStatus\":\"2\"}", DocInfo.class));
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":\"d-1\",\"token\":\"token-doctor\",\"im_account\":\"im-d1\"}", UserInfo.class));
    }

    /** Opened as the consultations tab opens a chat in progress (chat type 5, group known). */
    private ChatActivity openChat() throws Exception {
        return openChat(5);
    }

    /** Opened with the inquiry record under INQUIRY_DATA; chat type 0 is a consultation (ChatFragment), 5 a patient chat. */
    private ChatActivity openChat(int chatType) throws Exception {
        // Later tests check fields from this record: id inq1 in the accept, refund and finish
        // bodies, godImAcount im-p1 as the chat id, godAccountId acc1 as the patient's account id
        // in requests and extras, and medicalSerialNo m-9 in the finish body.
        InquiryResponse.RecordsBean record = new Gson().fromJson("{\"id\":\"inq1\",\"chatType\":" + chatType + ",\"orderType\":2,\"status\":2,"
                + "\"patientId\":\"p1\",\"patientName\":\"张伟\",\"patientSex\":\"1\",\"godAccountId\":\"acc1\",\"godImAcount\":\"im-p1\","
                + "\"doctorId\":\"d-1\",\"medicalSerialNo\":\"m-9\"}", InquiryResponse.RecordsBean.class);
        Bundle bundle = new Bundle();
        // The record goes in as a Serializable extra under INQUIRY_DATA, and needGroupId is passed
        // as false.
        bundle.putSerializable("INQUIRY_DATA", record);
        ChatActivity activity = server.open(ChatActivity.class, new Intent().putExtras(bundle).putExtra("needGroupId", false));
        // Waits for two separate asynchronous results: the chat layout receiving its ChatInfo, and
        // the indicator summary being requested. Without this wait, assertions on either could run
        // too early.
        waitFor(() -> chat(activity).getChatInfo() != null && !server.requests(INDICATORS).isEmpty());
        return activity;
    }

    /**
     * The IM layout inside the activity. Tests read its ChatInfo and search it for action labels.
     */
    private static ChatLayout chat(ChatActivity activity) {
        return activity.findViewById(R.id.chat_layout);
    }

    @Test
    public void chatOpensOnTheConversationWithThePatient() throws Exception {
        ChatActivity activity = openChat();

        assertEquals("张伟", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // The pager opens on its second page (index 1), not the first.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.vp_view_pager)).getCurrentItem());
        ChatInfo info = chat(activity).getChatInfo();
        // The conversation is one-to-one (C2C) with the patient's IM account from godImAcount, and
        // it is named after the patient.
        assertEquals("im-p1", info.getId());
        assertEquals(V2TIMConversation.V2TIM_C2C, info.getType());
        assertEquals("张伟", info.getChatName());
        // The service request's query carries both the record's patientId and the logged-in
        // doctor's id.
        assertTrue(server.requests(SERVICE).get(0).path.contains("patientId=p1&doctorId=d-1"));
    }

    @Test
    public void healthRecordAndTreatmentTabsShowThePatientsDataFromTheServer() throws Exception {
        ChatActivity activity = openChat();
        // Expected texts of the two tabs, each traced from logIn's responses. The tabs load
        // independently, so the wait covers both lists.
        List<String> health = List.of("男 62岁", "糖尿病", "12", "7.2", "130/0", "2条");
        List<String> treatment = List.of("诊断：2型糖尿病", "门诊", "示例医院", "2026-11-02");
        waitFor(() -> texts(activity.getWindow().getDecorView()).containsAll(health)
                && texts(activity.getWindow().getDecorView()).containsAll(treatment));

        // The profile request sends the record's patientId as id and its godAccountId as
        // patAccountId.
        assertTrue(server.requests(PROFILE).get(0).path.contains("id=p1&patAccountId=acc1"));
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(health));
        String body = server.body(RECORDS);
        // The records request posts a JSON body holding the patient id, page 1 and an end date.
        assertTrue(body, body.contains("\"patientId\":\"p1\"") && body.contains("\"current\":1") && body.contains("\"endDate\""));
        assertTrue(shown.toString(), shown.containsAll(treatment));
    }

    @Test
    public void healthRecordEntriesOpenThePatientsRecords() throws Exception {
        ChatActivity activity = openChat();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("男 62岁"));

        // Views are found by raw resource id. This click must start PatientBloodDetailActivity
        // with an AbnormalBlood holding patient id p1 and account id acc1, both taken from the
        // record.
        click(activity.findViewById(2131296893));
        Intent glucose = nextStarted(activity);
        assertEquals(PatientBloodDetailActivity.class.getName(), glucose.getComponent().getClassName());
        AbnormalBlood patient = (AbnormalBlood) glucose.getSerializableExtra("abnormalBlood");
        assertEquals("p1", patient.getPatientId());
        assertEquals("acc1", patient.getAccountId());
        // This entry sends an AbnormalBlood of type 0. The next one opens DailyRecordActivity with
        // type 1.
        click(activity.findViewById(2131297316));
        assertEquals(0, ((AbnormalBlood) nextStarted(activity).getSerializableExtra("abnormalBlood")).getType());
        click(activity.findViewById(2131297365));
        Intent daily = nextStarted(activity);
        assertEquals(DailyRecordActivity.class.getName(), daily.getComponent().getClassName());
        assertEquals(1, ((AbnormalBlood) daily.getSerializableExtra("abnormalBlood")).getType());

        // nextStarted with SETTLE returns null when no activity starts within that wait, so this
        // entry opens nothing.
        click(activity.findViewById(2131296768));
        assertNull(nextStarted(activity, MsgTestSupport.SETTLE));
    }

    @Test
    public void treatmentTabReloadsForTheChosenKindOfRecord() throws Exception {
        ChatActivity activity = openChat();
        waitFor(() -> !server.requests(RECORDS).isEmpty());
        // Choosing position 2 is expected to reload the records with type "3" and the page reset
        // to 1.
        Spinner kind = activity.findViewById(R.id.spinner);
        kind.setSelection(2);
        // A Spinner passes a new selection on to its listener when it is laid out, so the decor
        // view is measured and laid out by hand at a fixed 1080 by 1920.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // Matching any recorded request is needed because the first load, of type "1", is in the
        // list too.
        waitFor(() -> server.requests(RECORDS).stream().anyMatch(r -> r.body.contains("\"type\":\"3\"")));

        assertTrue(server.requests(RECORDS).stream().anyMatch(r -> r.body.contains("\"type\":\"3\"") && r.body.contains("\"current\":1")));
    }

    @Test
    public void chatActionsOpenTheConsultationsScreens() throws Exception {
        ChatActivity activity = openChat();

        // tapAction clicks the first view in the chat layout whose text contains the label. The
        // questionnaire action passes a HealthPackageInfo built from the record: patient id,
        // account id acc1, and the inquiry id as reflectId.
        tapAction(activity, "问卷");
        Intent questionnaires = nextStarted(activity);
        assertEquals(QuestionnaireListActivity.class.getName(), questionnaires.getComponent().getClassName());
        HealthPackageInfo to = (HealthPackageInfo) questionnaires.getSerializableExtra("health_data");
        assertEquals("p1", to.getPatientId());
        assertEquals("acc1", to.getPatAccountId());
        assertEquals("inq1", to.getReflectId());

        tapAction(activity, "服务包");
        Intent service = nextStarted(activity);
        assertEquals(HealthServicePackageActivity.class.getName(), service.getComponent().getClassName());
        // The service package action carries the logged-in doctor's id.
        assertEquals("d-1", ((HealthPackageInfo) service.getSerializableExtra("health_data")).getDoctorId());
    }

    @Test
    public void eventsShowThePriceChangeForAGroupConsultationAndCloseTheChat() throws Exception {
        ChatActivity activity = openChat();
        TextView right = activity.findViewById(R.id.tv_right);
        // The right toolbar button starts hidden for this chat.
        assertEquals(View.GONE, right.getVisibility());

        // Event code 4001 with the payload {1, 0} shows the button labelled 单独改价. The assertions
        // pass right after post returns, with no waitFor.
        EventBusManager.getInstance().post(new EventMessage(4001, new int[]{1, 0}));
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("单独改价", right.getText().toString());
        right.performClick();
        Intent price = nextStarted(activity);
        assertEquals(HealthServiceActivity.class.getName(), price.getComponent().getClassName());
        // The price screen receives the whole inquiry record under HEALTH_SERVICE.
        assertEquals("inq1", ((InquiryResponse.RecordsBean) price.getSerializableExtra("HEALTH_SERVICE")).getId());

        // Event code 5002 finishes the activity.
        EventBusManager.getInstance().post(new EventMessage(5002));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void consultationChatShowsTheInquiryAndEndsItOnceItHasACaseRecord() throws Exception {
        // Detail answer for a consultation in progress (status 2) that has no diagnosis yet.
        server.data(DETAIL, "{\"status\":2,\"orderType\":2,\"patientId\":\"p1\"}");
        // Chat type 0 opens a consultation, whose detail request body carries the inquiry id.
        ChatActivity activity = openChat(0);
        TextView end = activity.findViewById(R.id.tv_right);
        // The end button is visible only once the detail answer has been applied.
        waitFor(() -> end.getVisibility() == View.VISIBLE);

        assertTrue(server.body(DETAIL).contains("\"id\":\"inq1\""));
        assertEquals("结束问诊", end.getText().toString());
        assertEquals("im-p1", chat(activity).getChatInfo().getId());
        // Without a diagnosis, ending opens a dialog. Its positive button starts
        // AddPatientCaseActivity, and no finish request is sent.
        end.performClick();
        AlertDialog noCase = (AlertDialog) ShadowDialog.getLatestDialog();
        noCase.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(AddPatientCaseActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertTrue(server.requests(FINISH).isEmpty());

        // After a case is written, the detail answer carries a diagnosis and a chief complaint.
        // Posting a PatientCaseInfo on the event bus makes the screen fetch the detail again; the
        // wait ends once the ChatInfo's inquiry detail has the new diagnosis.
        server.data(DETAIL, "{\"status\":2,\"orderType\":2,\"diagnosis\":\"2型糖尿病\",\"chiefComplaint\":\"口渴多饮\"}");
        EventBusManager.getInstance().post(new PatientCaseInfo());
        waitFor(() -> "2型糖尿病".equals(chat(activity).getChatInfo().getInquiryDetail().getDiagnosis()));
        // Once ended, the server answers the detail with the inquiry no longer in progress (status 3).
        server.data(DETAIL, "{\"status\":3,\"orderType\":2,\"diagnosis\":\"2型糖尿病\",\"chiefComplaint\":\"口渴多饮\"}");
        // With a diagnosis present, confirming the dialog sends the finish request, whose body
        // carries the record's medicalSerialNo m-9.
        end.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(server.body(FINISH), server.body(FINISH).contains("\"medicalSerialNo\":\"m-9\""));
        // The button is hidden asynchronously, so the hiding is awaited before the final check.
        waitFor(() -> end.getVisibility() == View.GONE);
        assertEquals(View.GONE, end.getVisibility());
    }

    @Test
    public void consultationActionsReachTheServer() throws Exception {
        // Status 1 gives the chat the accept and refund actions.
        server.data(DETAIL, "{\"status\":1,\"orderType\":2}");
        ChatActivity activity = openChat(0);
        waitFor(() -> chat(activity).getChatInfo() != null);

        tapAction(activity, "接诊");
        // Accepting posts the inquiry id. Refunding posts it as well, with refundType 1.
        assertTrue(server.body(ACCEPT), server.body(ACCEPT).contains("\"id\":\"inq1\""));
        tapAction(activity, "退诊");
        String refund = server.body(REFUND);
        assertTrue(refund, refund.contains("\"id\":\"inq1\"") && refund.contains("\"refundType\":1"));
    }

    /**
     * Throws IndexOutOfBoundsException, failing the test, if no view in the chat layout matches.
     * View.findViewsWithText matches text that contains the label, ignoring case.
     */
    private static void tapAction(ChatActivity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        chat(activity).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
