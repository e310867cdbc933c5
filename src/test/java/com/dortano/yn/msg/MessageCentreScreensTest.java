/*
 * Robolectric tests for MessageNoticeActivity and two of the lists it opens, SystemMsgActivity and
 * MsgAbnormaNoticeActivity, each loading from the MsgTestSupport.Server rule. Each test registers
 * the responses it needs and opens a screen through server.open. It then waits for the load with
 * waitFor and checks rendered text, request bodies and the intents of started activities. The
 * helpers openSystemMessages and openAbnormal wait until rows exist, so tests can read rows right
 * away.
 */
package com.dortano.yn.msg;

import static com.dortano.yn.msg.MsgTestSupport.nextStarted;
import static com.dortano.yn.msg.MsgTestSupport.row;
import static com.dortano.yn.msg.MsgTestSupport.texts;
import static com.dortano.yn.msg.MsgTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.ui.activity.AbnormalDetailActivity;
import com.dortano.yn.mvp.ui.activity.ChatActivity;
import com.dortano.yn.mvp.ui.activity.MessageNoticeActivity;
import com.dortano.yn.mvp.ui.activity.MsgAbnormaNoticeActivity;
import com.dortano.yn.mvp.ui.activity.PatientDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionDetailActivity;
import com.dortano.yn.mvp.ui.activity.QuestionnaireEvaActivity;
import com.dortano.yn.mvp.ui.activity.SystemMsgActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.List;

/**
 * The message centre (latest message and unread count per category) and the lists it opens:
 * system messages and patients with abnormal readings, with their data from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MessageCentreScreensTest {
    /**
     * Request paths answered through server.data and inspected through server.requests and
     * server.body.
     */
    private static final String SUMMARY = "/sino-medical/doctor/get-doctor-notice-list";
    private static final String READ_ALL = "/sino-public/notice/read-my-notice-all";
    private static final String SYSTEM = "/sino-public/notice/get-notice-list";
    private static final String INQUIRY = "/sino-medical/appointment/current/record/detail";
    private static final String PATIENT = "/sino-medical/pat-service-order/get-by-serial-no";
    private static final String ABNORMAL = "/sino-public/notice/get-abnormal-pat-list";
    private static final String CGM = "/sino-public/notice/get-pat-cgm-notice-list";

    @Rule
    public MsgTestSupport.Server server = new MsgTestSupport.Server();

    @Test
    public void messageCentreShowsEachCategoryWithItsUnreadCount() throws Exception {
        // Summary with three categories. An unread count of 120 is shown as 99+, 0 makes its badge
        // INVISIBLE (keeping its space), and 7 is shown as is. Release times are shown as month
        // and day only.
        server.data(SUMMARY, "{\"abnormalMsg\":{\"content\":\"张三血糖偏高\",\"releaseTime\":\"2025-03-05 14:30:00\",\"num\":120},"
                + "\"systemMsg\":{\"content\":\"处方待修改\",\"releaseTime\":\"2025-03-06 09:00:00\",\"num\":0},"
                + "\"questMsg\":{\"content\":\"问卷已提交\",\"releaseTime\":\"2025-03-07 10:00:00\",\"num\":7}}");
        MessageNoticeActivity activity = server.open(MessageNoticeActivity.class, new Intent());
        TextView abnormalDesc = activity.findViewById(2131297697);
        // The first description being set shows that the summary has been applied.
        waitFor(() -> abnormalDesc.getText().toString().equals("张三血糖偏高"));

        assertEquals("张三血糖偏高", abnormalDesc.getText().toString());
        assertEquals("03-05", ((TextView) activity.findViewById(2131298065)).getText().toString());
        assertEquals("99+", ((TextView) activity.findViewById(2131297831)).getText().toString());
        assertEquals("处方待修改", ((TextView) activity.findViewById(2131298046)).getText().toString());
        assertEquals(View.INVISIBLE, activity.findViewById(2131298047).getVisibility());
        assertEquals("7", ((TextView) activity.findViewById(2131297942)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(2131296949).getVisibility());
    }

    @Test
    public void markingAllReadReachesTheServerAndReloadsTheSummary() throws Exception {
        MessageNoticeActivity activity = server.open(MessageNoticeActivity.class, new Intent());
        // Waiting for the first load makes the later count exactly one more.
        waitFor(() -> server.requests(SUMMARY).size() == 1);
        // Tapping the right toolbar button sends one read-all request and then loads the summary a
        // second time.
        activity.findViewById(R.id.tv_right).performClick();
        waitFor(() -> server.requests(SUMMARY).size() == 2);

        assertEquals(1, server.requests(READ_ALL).size());
        assertEquals(2, server.requests(SUMMARY).size());
    }

    @Test
    public void eachRowOpensItsList() throws Exception {
        MessageNoticeActivity activity = server.open(MessageNoticeActivity.class, new Intent());
        // The abnormal row sets isCGMType to false. The check uses a default of true, so only an
        // explicit false passes.
        activity.findViewById(2131296894).performClick();
        Intent abnormal = nextStarted(activity);
        assertEquals(MsgAbnormaNoticeActivity.class.getName(), abnormal.getComponent().getClassName());
        assertFalse(abnormal.getBooleanExtra("isCGMType", true));
        activity.findViewById(2131296922).performClick();
        // The next row sets it to true, checked against a default of false.
        assertTrue(nextStarted(activity).getBooleanExtra("isCGMType", false));
        activity.findViewById(2131297060).performClick();
        assertEquals(SystemMsgActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.findViewById(2131297023).performClick();
        assertEquals(QuestionnaireEvaActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    private SystemMsgActivity openSystemMessages() throws Exception {
        // Three messages in categories 1, 15 and 18, newest first by release time. Each categoryId
        // is what a tap passes on.
        server.data(SYSTEM, "{\"pages\":1,\"records\":[{\"category\":\"1\",\"categoryId\":\"rx1\",\"content\":\"处方被驳回\","
                + "\"releaseTime\":\"2025-03-05 14:30:00\"},{\"category\":\"15\",\"categoryId\":\"inq1\",\"content\":\"新的图文问诊\","
                + "\"releaseTime\":\"2025-03-04 08:00:00\"},{\"category\":\"18\",\"categoryId\":\"SO-1\",\"content\":\"新患者购买服务包\","
                + "\"releaseTime\":\"2025-03-03 08:00:00\"}]}");
        SystemMsgActivity activity = server.open(SystemMsgActivity.class, new Intent());
        RecyclerView list = activity.findViewById(2131297258);
        // Waits for all three rows.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        return activity;
    }

    @Test
    public void systemMessagesComeFromTheServerOldestFirst() throws Exception {
        SystemMsgActivity activity = openSystemMessages();

        String body = server.body(SYSTEM);
        // The request asks for categories 1 and 15 through 18, at page 1.
        assertTrue(body, body.contains("\"categoryList\":[1,15,16,17,18]") && body.contains("\"current\":1"));
        RecyclerView list = activity.findViewById(2131297258);
        // Rows come out in the reverse of the response: categories 18, 15 and 1 land at rows 0, 1
        // and 2, so the oldest is on top. Row 1 shows its content, the date part of its release
        // time and 去查看; row 2, category 1, shows 去修改.
        List<String> second = texts(row(list, 1));
        assertTrue(second.toString(), second.contains("新的图文问诊") && second.contains("2025-03-04") && second.contains("去查看"));
        assertTrue(texts(row(list, 0)).contains("新患者购买服务包"));
        assertTrue(texts(row(list, 2)).contains("去修改"));
    }

    @Test
    public void tappingASystemMessageOpensWhatItsCategoryNames() throws Exception {
        // Answers for the two taps that look data up before navigating.
        server.data(PATIENT, "{\"patientId\":\"p1\",\"patientName\":\"张三\"}");
        server.data(INQUIRY, "{\"patientId\":\"p1\",\"patientName\":\"张三\",\"patientSex\":1,\"orderType\":\"1\",\"status\":\"2\"}");
        SystemMsgActivity activity = openSystemMessages();
        RecyclerView list = activity.findViewById(2131297258);

        // Category 1 opens the prescription detail, with its categoryId as recordId.
        row(list, 2).findViewById(2131297377).performClick();
        Intent prescription = nextStarted(activity);
        assertEquals(PatientPrescriptionDetailActivity.class.getName(), prescription.getComponent().getClassName());
        assertEquals("rx1", prescription.getStringExtra("recordId"));

        // Category 15 first requests the inquiry detail by its categoryId, then starts
        // ChatActivity with the answer as INQUIRY_DATA. patientSex 1 arrives there as 男.
        row(list, 1).findViewById(2131297377).performClick();
        assertTrue(server.body(INQUIRY), server.body(INQUIRY).contains("\"id\":\"inq1\""));
        Intent chat = nextStarted(activity);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        InquiryResponse.RecordsBean inquiry = (InquiryResponse.RecordsBean) chat.getSerializableExtra("INQUIRY_DATA");
        assertEquals("inq1", inquiry.getId());
        assertEquals("张三", inquiry.getPatientName());
        assertEquals("男", inquiry.getPatientSex());

        // Category 18 looks the patient up with its categoryId as serialNo, then starts
        // PatientDetailActivity with the resulting PatientInfo.
        row(list, 0).findViewById(2131297377).performClick();
        // The result is unused. The call comes before requests(PATIENT).get(0), which needs the
        // request already recorded.
        server.body(PATIENT);
        assertTrue(server.requests(PATIENT).get(0).path.contains("serialNo=SO-1"));
        Intent patient = nextStarted(activity);
        assertEquals(PatientDetailActivity.class.getName(), patient.getComponent().getClassName());
        assertEquals("张三", ((PatientInfo) patient.getSerializableExtra("PatientDetailActivity")).getPatientName());
    }

    /** The list loads its first page when the screen opens. */
    private MsgAbnormaNoticeActivity openAbnormal(boolean cgm, String path) throws Exception {
        MsgAbnormaNoticeActivity activity = server.open(MsgAbnormaNoticeActivity.class, new Intent().putExtra("isCGMType", cgm));
        // The return value is unused here too; the call is made for the given path before the rows
        // are awaited.
        server.body(path);
        waitFor(() -> !((BaseQuickAdapter<?, ?>) activity.<RecyclerView>findViewById(2131297258).getAdapter()).getData().isEmpty());
        return activity;
    }

    @Test
    public void abnormalPatientsComeFromTheServerAndOpenTheirNotices() throws Exception {
        // One patient. unReadNum 120 is shown as 99+, and noticeTime as month and day.
        server.data(ABNORMAL, "{\"pages\":1,\"records\":[{\"patientName\":\"张三\",\"patientId\":\"p1\",\"patientPhone\":\"13900000000\","
                + "\"warnDesc\":\"收缩压 160\",\"unReadNum\":120,\"noticeTime\":\"2025-03-05 14:30:00\"}]}");
        MsgAbnormaNoticeActivity activity = openAbnormal(false, ABNORMAL);
        RecyclerView list = activity.findViewById(2131297258);

        // The first page is requested.
        assertTrue(server.body(ABNORMAL).contains("\"current\":1"));
        List<String> shown = texts(row(list, 0));
        assertTrue(shown.toString(), shown.contains("张三") && shown.contains("收缩压 160") && shown.contains("99+") && shown.contains("03-05"));
        // Tapping the row opens AbnormalDetailActivity, with the patientId as id and the patient's
        // name as title.
        row(list, 0).findViewById(R.id.rl_main_item).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(AbnormalDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("p1", detail.getStringExtra("id"));
        assertEquals("张三", detail.getStringExtra("title"));
    }

    @Test
    public void cgmNoticesComeFromTheirOwnListAndNeedADevice() throws Exception {
        // The CGM list answers from its own path, with noticeContent and no unread messages.
        server.data(CGM, "{\"pages\":1,\"records\":[{\"patientName\":\"李四\",\"patientId\":\"p2\",\"noticeContent\":\"血糖波动\",\"unReadNum\":0}]}");
        MsgAbnormaNoticeActivity activity = openAbnormal(true, CGM);
        RecyclerView list = activity.findViewById(2131297258);

        assertEquals("动态血糖消息", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        // No request went to the abnormal list's path.
        assertEquals(0, server.requests(ABNORMAL).size());
        // With unReadNum 0, the count is hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_msg_count).getVisibility());
        row(list, 0).findViewById(R.id.rl_main_item).performClick();
        // Tapping the row starts nothing within SETTLE.
        assertNull(nextStarted(activity, MsgTestSupport.SETTLE));
    }
}
