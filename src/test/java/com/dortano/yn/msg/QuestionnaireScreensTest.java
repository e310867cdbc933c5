/*
 * Runs the two questionnaire screens against a local AppServer that is started on a fresh
 * temporary folder before each test and shut down after it. Each test first writes into that
 * folder the JSON a path should answer. It then builds the screen with Robolectric and polls with
 * MsgTestSupport.waitFor until the data shows. With the paused looper, the server's answer only
 * reaches the views while the main looper is idled. The evaluation-detail tests check what the
 * sheet shows and which evaluate controls appear; the assessment tests check that a typed
 * assessment is posted and an empty one is not.
 */
package com.dortano.yn.msg;

import static com.dortano.yn.msg.MsgTestSupport.data;
import static com.dortano.yn.msg.MsgTestSupport.texts;
import static com.dortano.yn.msg.MsgTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.QuestionnaireDetailActivity;
import com.dortano.yn.mvp.ui.activity.QuestionnaireEvaDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.util.List;

/**
 * Questionnaires: the evaluation detail shows an answer sheet from the server stand-in, and the
 * questionnaire detail sends the doctor's assessment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class QuestionnaireScreensTest {
    /**
     * Each path serves two roles: it names the data file written for its answer, and it is the key
     * under which the server's recorded requests are read back.
     */
    private static final String DETAIL = "/sino-resource/questionnaire/detail/answer";
    private static final String ASSESS = "/sino-resource/questionnaire/assess/text";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File dir;
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        dir = folder.newFolder("data");
        // The server listens on the app's own api_base_url string, so the screens' requests reach
        // it with no change to the app; tearDown shuts it down after every test.
        server = new AppServer(dir).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Serves the JSON as the detail answer, opens the evaluation detail for answer a1, and returns
     * once the questionnaire name is on screen. Every JSON passed in must carry that name;
     * otherwise the call waits the full TIMEOUT before returning, because waitFor does not fail on
     * timeout.
     */
    private QuestionnaireEvaDetailActivity openDetail(String json) throws Exception {
        data(dir, DETAIL, json);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireEvaDetailActivity.class)
                .putExtra("answerId", "a1");
        QuestionnaireEvaDetailActivity activity = Robolectric.buildActivity(QuestionnaireEvaDetailActivity.class, intent).setup().get();
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("糖尿病随访问卷"));
        return activity;
    }

    @Test
    public void evaluationDetailShowsTheAnswerSheetFromTheServer() throws Exception {
        QuestionnaireEvaDetailActivity activity = openDetail("{\"answerId\":\"a1\",\"name\":\"糖尿病随访问卷\",\"patientName\":\"张三\","
                + "\"doctorName\":\"李医生\",\"answerStatus\":1,\"assessStatus\":0,\"assessAble\":1,\"assessType\":1}");

        // The answer id from the intent extra must travel as a query parameter of the detail
        // request.
        assertTrue(server.requests(DETAIL).get(0).path.contains("answerId=a1"));
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("张三"));
        assertTrue(shown.toString(), shown.contains("李医生"));
        assertTrue(shown.toString(), shown.contains("--"));
    }

    @Test
    public void evaluationIsOfferedOnlyForAnAnsweredAssessableSheetNotYetAssessed() throws Exception {
        // Three sheets, each differing from the first in one flag. The first is answered,
        // assessable, not assessed and of assessType 1, so view 2131296997 shows. Setting
        // assessStatus to 1 hides that view and shows 2131296950. Setting assessType to 0 instead
        // hides both.
        QuestionnaireEvaDetailActivity open = openDetail("{\"name\":\"糖尿病随访问卷\",\"answerStatus\":1,\"assessStatus\":0,\"assessAble\":1,\"assessType\":1}");
        assertEquals(View.VISIBLE, open.findViewById(2131296997).getVisibility());

        // openDetail overwrites the same detail file, so each new screen reads the JSON given just
        // before it.
        QuestionnaireEvaDetailActivity done = openDetail("{\"name\":\"糖尿病随访问卷\",\"answerStatus\":1,\"assessStatus\":1,\"assessAble\":1,\"assessType\":1}");
        assertEquals(View.GONE, done.findViewById(2131296997).getVisibility());
        assertEquals(View.VISIBLE, done.findViewById(2131296950).getVisibility());

        QuestionnaireEvaDetailActivity noEva = openDetail("{\"name\":\"糖尿病随访问卷\",\"answerStatus\":1,\"assessStatus\":0,\"assessAble\":1,\"assessType\":0}");
        assertEquals(View.GONE, noEva.findViewById(2131296997).getVisibility());
        assertEquals(View.GONE, noEva.findViewById(2131296950).getVisibility());
    }

    /**
     * Opens the questionnaire detail for questionnaire q1 and answer a1; showEva goes into the
     * extra isSHowEva, which decides whether the assessment block is shown. Unlike openDetail it
     * waits for nothing and serves no data.
     */
    private QuestionnaireDetailActivity openAssessment(boolean showEva) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuestionnaireDetailActivity.class)
                .putExtra("questionnaireId", "q1").putExtra("answerId", "a1").putExtra("isSHowEva", showEva);
        return Robolectric.buildActivity(QuestionnaireDetailActivity.class, intent).setup().get();
    }

    @Test
    public void assessmentReachesTheServerAndClosesTheScreen() throws Exception {
        QuestionnaireDetailActivity activity = openAssessment(true);
        ((EditText) activity.findViewById(R.id.et_questionnaire_eva)).setText("控制良好");
        activity.findViewById(R.id.tv_questionnaire_eva_commit).performClick();
        // Finishing is how the screen signals that the post was answered, so the recorded requests
        // are only read after it.
        waitFor(activity::isFinishing);

        // The commit was tapped once, so exactly one assessment request is expected.
        assertEquals(1, server.requests(ASSESS).size());
        String body = server.requests(ASSESS).get(0).body;
        assertTrue(body, body.contains("\"answerId\":\"a1\""));
        assertTrue(body, body.contains("控制良好"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyAssessmentIsNotSentAndHiddenWithoutTheFlag() throws Exception {
        QuestionnaireDetailActivity activity = openAssessment(true);
        activity.findViewById(R.id.tv_questionnaire_eva_commit).performClick();
        // A condition that is never true makes waitFor idle the main looper for the full SETTLE
        // time. This gives any request the tap might have started time to arrive before the test
        // asserts there was none.
        waitFor(() -> false, MsgTestSupport.SETTLE);
        assertEquals(0, server.requests(ASSESS).size());
        assertFalse(activity.isFinishing());

        QuestionnaireDetailActivity readOnly = openAssessment(false);
        // With isSHowEva false, the assessment block is GONE.
        assertEquals(View.GONE, readOnly.findViewById(R.id.ll_questionnaire_eva).getVisibility());
    }
}
