/*
 * Tests the doctor's list of sent questionnaires and the list for sending new ones. Both are
 * opened through MsgTestSupport.Server, which gives every test a fresh data folder and AppServer
 * and destroys the opened screens afterwards. Before each test, a user with id d1 is saved as
 * logged in; that id is expected back in the send body. Each test serves a path's data before the
 * screen opens and waits until the list adapter holds both records. It then lays rows out with
 * row() to read their texts, taps controls, and checks the recorded request bodies, started
 * intents and toasts.
 */
package com.dortano.yn.msg;

import static com.dortano.yn.msg.MsgTestSupport.click;
import static com.dortano.yn.msg.MsgTestSupport.nextStarted;
import static com.dortano.yn.msg.MsgTestSupport.row;
import static com.dortano.yn.msg.MsgTestSupport.texts;
import static com.dortano.yn.msg.MsgTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.mvp.ui.activity.QuestionnaireDetailActivity;
import com.dortano.yn.mvp.ui.activity.QuestionnaireEvaActivity;
import com.dortano.yn.mvp.ui.activity.QuestionnaireListActivity;
import com.dortano.yn.mvp.ui.activity.SelectPatActivity;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Questionnaires the doctor sent (answered / assessed state, reminder to fill in) and the
 * questionnaire list to send new ones from, with their data from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuestionnaireSendScreensTest {
    /**
     * Paths of the sent list, the fill-in reminder, the questionnaire types, the questionnaires
     * available to send, and the message that sends the ticked ones into a chat.
     */
    private static final String SENT = "/sino-resource/questionnaire/list/doctor";
    private static final String REMIND = "/sino-public/offi-account-msg/send-message";
    private static final String TYPES = "/sino-resource/questionnaire/type/list";
    private static final String USAGE = "/sino-resource/questionnaire/list/usage";
    private static final String SEND = "/sino-public/im-record/send-msg/staff";

    /**
     * As a rule it wraps every test: the server comes up on a new folder before the test, and
     * after it the screens are destroyed and the server is shut down.
     */
    @Rule
    public MsgTestSupport.Server server = new MsgTestSupport.Server();

    @Before
    public void logIn() {
        // Only the id is set; it must come back as doctorId in the send body.
        UserManager.saveUserInfo(new Gson().fromJson("{\"id\":\"d1\"}", UserInfo.class));
    }

    /**
     * Serves two sent sheets in different states. a1 is answered (answerStatus 1) and assessable
     * but not assessed; a2 is unanswered with assessType 0 and has no doctorName. Returns once
     * both are in the adapter; rows exist only after row() lays the list out.
     */
    private RecyclerView openSent() throws Exception {
        server.data(SENT, "{\"pages\":1,\"records\":["
                + "{\"answerId\":\"a1\",\"questionnaireId\":\"q1\",\"name\":\"糖尿病随访问卷\",\"doctorName\":\"李医生\",\"patientName\":\"张三\","
                + "\"userId\":\"p1\",\"doctorId\":\"d1\",\"answerStatus\":1,\"assessType\":1,\"assessStatus\":0,\"assessAble\":1},"
                + "{\"answerId\":\"a2\",\"questionnaireId\":\"q2\",\"name\":\"饮食问卷\",\"patientName\":\"李四\",\"userId\":\"p2\","
                + "\"doctorId\":\"d1\",\"answerStatus\":0,\"assessType\":0}]}");
        QuestionnaireEvaActivity activity = server.open(QuestionnaireEvaActivity.class, new Intent());
        RecyclerView list = activity.findViewById(2131297258);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        return list;
    }

    @Test
    public void sentQuestionnairesComeFromTheServerWithTheirState() throws Exception {
        RecyclerView list = openSent();

        String body = server.body(SENT);
        // The first load asks for page 1 with page size 10 and carries a sendEndTime field.
        assertTrue(body, body.contains("\"current\":1") && body.contains("\"size\":10") && body.contains("\"sendEndTime\""));
        List<String> first = texts(row(list, 0));
        // The answered row shows the not-assessed state, an assess action and the filled-in state.
        // The other row, which has no doctorName, shows "--", the not-filled state and a view
        // action.
        assertTrue(first.toString(), first.containsAll(List.of("糖尿病随访问卷", "李医生", "张三", "未评估", "评估问卷", "已填写")));
        List<String> second = texts(row(list, 1));
        assertTrue(second.toString(), second.containsAll(List.of("饮食问卷", "--", "未填写", "查看问卷")));
        // View 2131297850 is the reminder control tapped later; it is INVISIBLE on the answered
        // row and VISIBLE on the unanswered one.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(2131297850).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(2131297850).getVisibility());
    }

    @Test
    public void searchingAsksForTheQuestionnairesName() throws Exception {
        RecyclerView list = openSent();
        ((EditText) ((Activity) list.getContext()).findViewById(2131296609)).setText("饮食");
        // The first page load is also among the recorded requests, so the wait looks for a body
        // carrying the typed name instead of counting requests.
        waitFor(() -> server.requests(SENT).stream().anyMatch(r -> r.body.contains("\"name\":\"饮食\"")));

        // A search restarts from page 1.
        assertTrue(server.requests(SENT).stream().anyMatch(r -> r.body.contains("\"name\":\"饮食\"") && r.body.contains("\"current\":1")));
    }

    @Test
    public void anAnsweredSheetOpensForAssessmentAndAnUnansweredOneGetsAReminder() throws Exception {
        RecyclerView list = openSent();

        // Tapping view 2131297945 on the answered row opens the detail for its answer with the
        // evaluation part on.
        row(list, 0).findViewById(2131297945).performClick();
        Intent detail = nextStarted((Activity) list.getContext());
        assertEquals(QuestionnaireDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("a1", detail.getStringExtra("answerId"));
        assertTrue(detail.getBooleanExtra("isSHowEva", false));

        // The reminder asks for confirmation first; only the dialog's positive button sends it.
        row(list, 1).findViewById(2131297850).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String body = server.body(REMIND);
        // The reminder maps the answer id to businessId, the questionnaire id to deputyBusinessId
        // and the patient's userId to patientId.
        assertTrue(body, body.contains("\"businessId\":\"a2\"") && body.contains("\"deputyBusinessId\":\"q2\"")
                && body.contains("\"patientId\":\"p2\"") && body.contains("QUESTION_REMINDER"));
        // The success toast appears only once the reply is handled on the main thread, so it is
        // awaited before the assertion.
        waitFor(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Serves one questionnaire type and two questionnaires, one with a publish time and one with
     * an empty one, and opens the send list. The recipient goes into the health_data extra only
     * when one is given, so null opens the list with no recipient. Returns once both
     * questionnaires are in the adapter.
     */
    private QuestionnaireListActivity openList(HealthPackageInfo to) throws Exception {
        server.data(TYPES, "[{\"name\":\"随访\"}]");
        server.data(USAGE, "{\"pages\":1,\"records\":[{\"id\":\"q1\",\"name\":\"糖尿病随访问卷\",\"publishTime\":\"2021-03-05 14:30:00\"},"
                + "{\"id\":\"q2\",\"name\":\"饮食问卷\",\"publishTime\":\"\"}]}");
        Bundle bundle = new Bundle();
        bundle.putSerializable("health_data", to);
        Intent intent = new Intent();
        if (to != null) {
            intent.putExtras(bundle);
        }
        QuestionnaireListActivity activity = server.open(QuestionnaireListActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 2);
        return activity;
    }

    /** Taps send; the button lets one tap through per 500 ms (MethodFlagCache), so a person's taps are spaced. */
    private static void send(QuestionnaireListActivity activity) throws InterruptedException {
        Thread.sleep(600);
        click(activity.findViewById(R.id.ll_send));
    }

    @Test
    public void ticksQuestionnairesAndSendsThemToThePatientOfTheChat() throws Exception {
        // The chat's recipient; patientId, patAccountId and reflectId are all expected back in the
        // send body.
        HealthPackageInfo to = new HealthPackageInfo();
        to.setPatientId("p1");
        to.setPatAccountId("acc1");
        to.setReflectId("inq1");
        to.setSource(3);
        QuestionnaireListActivity activity = openList(to);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // A row shows the publish time split into a dotted date text and an hour:minute text.
        assertTrue(texts(row(list, 0)).containsAll(List.of("糖尿病随访问卷", "2021.03.05", "14:30")));

        // With nothing ticked, send only toasts a request to choose questionnaires and posts
        // nothing.
        send(activity);
        assertEquals("请选择要发送的问卷", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(SEND).isEmpty());

        // Ticking both rows makes the send body carry q1,q2 as the comma-joined linkIds.
        row(list, 0).findViewById(R.id.selected_iv).performClick();
        row(list, 1).findViewById(R.id.selected_iv).performClick();
        send(activity);
        String body = server.body(SEND);
        assertTrue(body, body.contains("\"type\":\"QUESTION\"") && body.contains("\"linkIds\":\"q1,q2\"") && body.contains("\"doctorId\":\"d1\"")
                && body.contains("\"reflectId\":\"inq1\"") && body.contains("\"patientId\":\"p1\"") && body.contains("\"patAccountId\":\"acc1\""));
        // After a successful send the screen finishes.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutARecipientTheTickedQuestionnairesGoToThePatientPicker() throws Exception {
        // Without a recipient, send hands the ticked questionnaires to the patient picker instead
        // of posting. The picker gets send_type 3 and a HealthPackageInfo whose first
        // questionnaire is q2, the only row ticked.
        QuestionnaireListActivity activity = openList(null);
        row(activity.findViewById(R.id.recycler_view), 1).findViewById(R.id.selected_iv).performClick();
        send(activity);

        Intent picker = nextStarted(activity);
        assertEquals(SelectPatActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(3, picker.getIntExtra("send_type", 0));
        HealthPackageInfo info = (HealthPackageInfo) picker.getSerializableExtra("questionnaire_info");
        assertEquals("q2", info.getQuestionnaireInfos().get(0).getId());
        // Nothing is posted before a patient is chosen.
        assertTrue(server.requests(SEND).isEmpty());
    }
}
