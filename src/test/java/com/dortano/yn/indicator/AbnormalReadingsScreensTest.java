/*
 * Drives the abnormal glucose and blood-pressure screens under Robolectric against a local
 * AppServer, which serves the answer written for the indicator list path into a temporary data
 * folder. Each test opens a screen and reads back the JSON bodies the screen posted to that path
 * to check level, indicator code and scope "type". It then waits for the expected texts in the
 * view tree. Requests on LIST are counted throughout: two on opening (their bodies carry levelType
 * 2 and 3), and one more for each filter change or tab switch. setUp writes the answer before
 * starting the server, and tearDown shuts it, so each test has its own server and recorded
 * requests.
 */
package com.dortano.yn.indicator;

import static com.dortano.yn.indicator.ScreenTestSupport.body;
import static com.dortano.yn.indicator.ScreenTestSupport.data;
import static com.dortano.yn.indicator.ScreenTestSupport.open;
import static com.dortano.yn.indicator.ScreenTestSupport.page;
import static com.dortano.yn.indicator.ScreenTestSupport.selectTab;
import static com.dortano.yn.indicator.ScreenTestSupport.texts;
import static com.dortano.yn.indicator.ScreenTestSupport.waitFor;
import static com.dortano.yn.indicator.ScreenTestSupport.waitForTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.ui.activity.AbnomalGlucoseActivity;
import com.dortano.yn.mvp.ui.activity.AbnormalBPActivity;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;
import com.dortano.yn.mvp.ui.activity.PatientBloodDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/**
 * Home → "异常血糖" / "异常血压": the high and low readings of the doctor's patients from the server
 * stand-in, the patient-scope filter (sent as "type" and kept across tabs), and a row's actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AbnormalReadingsScreensTest {

    /**
     * The one endpoint both screens post to; the order of requests on it is the index that
     * body(server, LIST, n) reads.
     */
    private static final String LIST = "/sino-medical/doctor/get-indicator-info-list-for-doctor";

    /**
     * A fresh folder for each test, so an answer rewritten by one test never reaches another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started in setUp from the data folder and shut down in tearDown; tests read back the request
     * bodies it recorded.
     */
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // The folder must be named "data", because a later test rewrites the answer through new
        // File(folder.getRoot(), "data").
        File dir = folder.newFolder("data");
        // One glucose row with status 4, dateTestNum 2 and followupFlag false; the texts checked
        // later match these fields, such as the time part of testTime giving "08:30" and
        // dateTestNum 2 giving "异常2次".
        data(dir, LIST, page("{\"detailId\":\"d1\",\"patientId\":\"p1\",\"accountId\":\"acc1\",\"patientName\":\"张三\","
                + "\"result\":\"12.5\",\"status\":\"4\",\"indicatorCode\":\"GLU\",\"timeCodeName\":\"早餐后\","
                + "\"testDate\":\"2026-12-13\",\"testTime\":\"2026-12-13 08:30:00\",\"dateTestNum\":2,"
                + "\"doctorName\":\"李医生\",\"hospitalDoctorName\":\"赵医生\",\"followupFlag\":false}"));
        // Started only after the answer is written, so the first request already finds it.
        server = ScreenTestSupport.start(dir);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Explicit intent with no extras, so each screen opens with its default scope and tabs.
     */
    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void glucoseScreenShowsHighAndLowReadingsOfMyPatients() throws Exception {
        // The count 2 matches the two opening list requests that are read back next as bodies 0
        // and 1.
        Activity activity = open(AbnomalGlucoseActivity.class, intent(AbnomalGlucoseActivity.class), server, LIST, 2);
        // The two bodies are joined because the check only needs both levels, GLU and scope type 1
        // to appear, not which body carries which level.
        String both = body(server, LIST, 0) + body(server, LIST, 1);
        assertTrue(both, both.contains("\"levelType\":\"2\"") && both.contains("\"levelType\":\"3\"")
                && both.contains("\"indicatorCode\":\"GLU\"") && both.contains("\"type\":1"));
        // Waits first because rows bind only after the response is handled on the paused looper;
        // the assert below then prints the full text list if anything is missing.
        waitForTexts(activity.getWindow().getDecorView(), "异常血糖", "张三", "12.5", "08:30", "早餐后", "异常2次", "添加随访");
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("异常血糖") && shown.contains("张三") && shown.contains("12.5")
                && shown.contains("08:30") && shown.contains("早餐后") && shown.contains("异常2次") && shown.contains("添加随访"));
    }

    @Test
    public void theTeamFilterReloadsTheShownTabAndFollowsToTheOtherTab() throws Exception {
        Activity activity = open(AbnomalGlucoseActivity.class, intent(AbnomalGlucoseActivity.class), server, LIST, 2);
        // tv_right opens the filter dialog; getLatestDialog returns it because it is the newest
        // dialog shown.
        activity.findViewById(R.id.tv_right).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_filter_team)).setChecked(true);
        // Confirming reloads only the shown tab, so exactly one more list request (index 2) is
        // expected.
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> server.requests(LIST).size() >= 3);
        String filtered = body(server, LIST, 2);
        // type 3 comes from the team choice rb_filter_team, and levelType 2 shows that the reload
        // went to the first tab.
        assertTrue(filtered, filtered.contains("\"type\":3") && filtered.contains("\"levelType\":\"2\""));
        // With team scope a row also shows its owning doctor, taken from doctorName in the seeded
        // row.
        waitForTexts(activity.getWindow().getDecorView(), "所属医生:李医生");
        assertTrue(texts(activity.getWindow().getDecorView()).contains("所属医生:李医生"));

        // Switching to the second tab sends request index 3, which must still carry type 3: the
        // filter is kept across tabs.
        selectTab(activity.findViewById(R.id.tab_layout), 1);
        waitFor(() -> server.requests(LIST).size() >= 4);
        String other = body(server, LIST, 3);
        assertTrue(other, other.contains("\"type\":3") && other.contains("\"levelType\":\"3\""));
    }

    @Test
    public void theHighAndLowTabsKeepTheirLevelWhenTheScreenIsRecreated() throws Exception {
        // Both screens run against the same server in one test, so each round counts requests
        // relative to before, the size when the round starts.
        for (Class<? extends Activity> screen : List.of(AbnomalGlucoseActivity.class, AbnormalBPActivity.class)) {
            int before = server.requests(LIST).size();
            // setup() runs create through resume, which sends the two opening list requests.
            org.robolectric.android.controller.ActivityController<? extends Activity> shown =
                    org.robolectric.Robolectric.buildActivity(screen, intent(screen)).setup();
            waitFor(() -> server.requests(LIST).size() == before + 2);
            // recreate rebuilds the activity; its two new requests (before+2 and before+3) must
            // again cover both levels, so neither tab came back with the other's level.
            shown.recreate();
            waitFor(() -> server.requests(LIST).size() == before + 4);
            String restored = body(server, LIST, before + 2) + body(server, LIST, before + 3);
            assertTrue(restored, restored.contains("\"levelType\":\"2\"") && restored.contains("\"levelType\":\"3\""));
            // Ends this round's activity before the next screen is built.
            shown.pause().stop().destroy();
        }
    }

    @Test
    public void aRowOpensThePatientsGlucoseRecordsOrANewFollowUp() throws Exception {
        Activity activity = open(AbnomalGlucoseActivity.class, intent(AbnomalGlucoseActivity.class), server, LIST, 2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for the row first; getChildAt(0) returns null until the list has laid out a child.
        waitForTexts(list, "张三");
        list.getChildAt(0).findViewById(2131296979).performClick();
        // getNextStartedActivity takes the intent off the application's queue, so the second
        // click's intent is read on its own below.
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PatientBloodDetailActivity.class.getName(), records.getComponent().getClassName());
        // The row's reading is passed whole as a Serializable extra; patientId p1 ties it to the
        // seeded row.
        assertEquals("p1", ((AbnormalBlood) records.getSerializableExtra("abnormalBlood")).getPatientId());

        list.getChildAt(0).findViewById(2131296372).performClick();
        Intent followUp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddPatientFollowUpActivity.class.getName(), followUp.getComponent().getClassName());
        PatientFollowUpDetail detail = (PatientFollowUpDetail) followUp.getSerializableExtra("patientFollowUpInfo");
        // The description joins result 12.5 with the unit mmol/L, the business id is detailId d1,
        // and the account comes from accountId.
        assertEquals("12.5mmol/L", detail.getFollowupBusiDesc());
        assertEquals("d1", detail.getFollowupBusiId());
        assertEquals("acc1", detail.getPatientAccountId());
    }

    @Test
    public void aReadingWithoutATestDateStillListsTheReadingsAfterIt() throws Exception {
        // Rewrites the list answer in the same data folder before the screen opens; the first row
        // has no testDate.
        data(new File(folder.getRoot(), "data"), LIST, page("{\"patientId\":\"p1\",\"patientName\":\"张三\",\"result\":\"12.5\",\"status\":\"4\",\"testTime\":\"2026-12-13 08:30:00\"},"
                + "{\"patientId\":\"p2\",\"patientName\":\"李四\",\"result\":\"3.1\",\"status\":\"1\",\"testDate\":\"2026-12-13\",\"testTime\":\"2026-12-13 07:10:00\"}"));
        // The dateless first row must not keep the second row (status 1, with a date) from being
        // listed.
        Activity activity = open(AbnomalGlucoseActivity.class, intent(AbnomalGlucoseActivity.class), server, LIST, 2);
        waitForTexts(activity.getWindow().getDecorView(), "张三", "李四");
        assertTrue(texts(activity.getWindow().getDecorView()).contains("李四"));
    }

    @Test
    public void bloodPressureScreenShowsHighAndLowPressureReadings() throws Exception {
        // Opens the same way as the glucose screen, with two opening requests, but the bodies must
        // carry indicator code BP.
        Activity activity = open(AbnormalBPActivity.class, intent(AbnormalBPActivity.class), server, LIST, 2);
        String both = body(server, LIST, 0) + body(server, LIST, 1);
        assertTrue(both, both.contains("\"levelType\":\"2\"") && both.contains("\"levelType\":\"3\"")
                && both.contains("\"indicatorCode\":\"BP\""));
        // The expected texts are the screen title, 高血压 and the seeded patient's name.
        waitForTexts(activity.getWindow().getDecorView(), "异常血压", "高血压", "张三");
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("异常血压") && shown.contains("高血压") && shown.contains("张三"));
    }
}
