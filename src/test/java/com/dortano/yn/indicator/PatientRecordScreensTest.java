/*
 * Opens each indicator record screen (blood pressure, uric acid, weight, HbA1c) with one reading
 * served on both the paged record path and the trend path. It then checks the indicator code each
 * screen asks for, the texts it shows, and the further requests it sends for a reference range, a
 * standard or the trend. openWithReading writes both files from the READING template, opens the
 * screen, and returns once the expected texts appear. The last test checks the chat bar, whose
 * visibility depends on the account id in the intent.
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
import static com.dortano.yn.indicator.ScreenTestSupport.withReading;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.ui.activity.BloodPressureDetialActivity;
import com.dortano.yn.mvp.ui.activity.ChatActivity;
import com.dortano.yn.mvp.ui.activity.GlyhemActivity;
import com.dortano.yn.mvp.ui.activity.PatientUaDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientWeightRecordActivity;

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

import java.io.File;
import java.util.List;

/**
 * A patient's record screens opened from the patient's page: blood pressure, uric acid, weight and
 * HbA1c, each with its record tab (a page of readings) and its trend tab, from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PatientRecordScreensTest {

    /**
     * Paged record list; its answers are wrapped by page(), while the trend path takes a bare JSON
     * array.
     */
    private static final String PAGE = "/sino-indicator/indicator-record/get-indicator-record-list-withpage";
    private static final String TREND = "/sino-indicator/indicator-record/get-indicator-record-list";
    /**
     * One template carries every field the four screens read: value is filled per test through %s,
     * valueExt01 and valueExt02 hold the pressure pair, and weight holds the weight.
     */
    private static final String READING = "{\"testDate\":\"2026-12-13\",\"testTime\":\"2026-12-13 07:45:00\",\"status\":\"3\","
            + "\"value\":\"%s\",\"valueExt01\":\"146\",\"valueExt02\":\"92\",\"statusExt01\":\"3\",\"statusExt02\":\"1\","
            + "\"weight\":\"68.5\"}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppServer server;
    private File dir;

    @Before
    public void setUp() throws Exception {
        dir = folder.newFolder("data");
        server = ScreenTestSupport.start(dir);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The screen once its record tab shows the given texts of the reading. */
    private Activity openWithReading(Class<? extends Activity> screen, Intent intent, String value, String... shows) throws Exception {
        // Both files are written before the screen opens, because opening the screen is what sends
        // the requests.
        data(dir, PAGE, page(String.format(READING, value)));
        data(dir, TREND, "[" + String.format(READING, value) + "]");
        // Only the single paged request is awaited here; each test waits for its own trend request
        // where it needs one.
        Activity activity = open(screen, intent, server, PAGE, 1);
        // The listed texts appear only after the answer has filled the record tab, so the returned
        // screen already shows the reading.
        waitForTexts(activity.getWindow().getDecorView(), shows);
        return activity;
    }

    /**
     * Collects every TextView in the window, not only the visible ones.
     */
    private static List<String> shown(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    @Test
    public void bloodPressureShowsTheReadingsAndAsksForTheTrend() throws Exception {
        // The reference range the pressure screen asks for by indicator code; the test checks only
        // that the request is made.
        data(dir, "/sino-indicator/indicator/detail-by-code", "[{\"indicatorReference\":\"90-140/60-90\"}]");
        List<String> shown = shown(openWithReading(BloodPressureDetialActivity.class,
                withReading(BloodPressureDetialActivity.class, "p1", "acc1"), "75", "146", "92", "07:45", "2026.12.13"));
        assertTrue(shown.toString(), shown.contains("血压") && shown.contains("146") && shown.contains("92")
                && shown.contains("07:45") && shown.contains("2026.12.13"));
        assertTrue(body(server, PAGE, 0), body(server, PAGE, 0).contains("\"indicatorCode\":\"BP\"")
                && body(server, PAGE, 0).contains("\"patientId\":\"p1\""));
        // The trend and reference requests come after the record page, so the test waits on a
        // condition instead of checking at once.
        waitFor(() -> server.requests(TREND).size() >= 1
                && server.requests().stream().anyMatch(r -> r.path.endsWith("detail-by-code?indicatorCodeStr=BP")));
        assertTrue(body(server, TREND, 0), body(server, TREND, 0).contains("\"indicatorCode\":\"BP\""));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("detail-by-code?indicatorCodeStr=BP")));
    }

    @Test
    public void uricAcidShowsTheReadingsWithThePatientsStandard() throws Exception {
        // The uric-acid screen also asks for the patient's standard, passing patientId in the
        // query string.
        data(dir, "/sino-indicator/indicator-standard/get-ua-standard-info", "{\"lowValue\":\"150\",\"highValue\":\"420\"}");
        // This screen takes patientId and patientPhone extras directly instead of the
        // "abnormalBlood" reading the other screens use.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatientUaDetailActivity.class)
                .putExtra("patientId", "p1").putExtra("patientPhone", "13900000000");
        List<String> shown = shown(openWithReading(PatientUaDetailActivity.class, intent, "512", "512", "07:45"));
        assertTrue(shown.toString(), shown.contains("尿酸") && shown.contains("512") && shown.contains("07:45"));
        assertTrue(body(server, PAGE, 0), body(server, PAGE, 0).contains("\"indicatorCode\":\"UA\""));
        waitFor(() -> server.requests(TREND).size() >= 1
                && server.requests().stream().anyMatch(r -> r.path.endsWith("get-ua-standard-info?patientId=p1")));
        assertTrue(server.requests().stream().anyMatch(r -> r.path.endsWith("get-ua-standard-info?patientId=p1")));
    }

    @Test
    public void weightShowsTheWeightAndBmiReadings() throws Exception {
        // The template's value field carries the BMI 23.7 and its weight field 68.5, and the page
        // request must use indicatorCode BMI.
        List<String> shown = shown(openWithReading(PatientWeightRecordActivity.class,
                withReading(PatientWeightRecordActivity.class, "p1", "acc1"), "23.7", "68.5", "23.7"));
        assertTrue(shown.toString(), shown.contains("体重") && shown.contains("68.5") && shown.contains("23.7"));
        assertTrue(body(server, PAGE, 0), body(server, PAGE, 0).contains("\"indicatorCode\":\"BMI\""));
        waitFor(() -> server.requests(TREND).size() >= 1);
        assertTrue(body(server, TREND, 0), body(server, TREND, 0).contains("\"patientId\":\"p1\""));
    }

    @Test
    public void hbA1cShowsTheReadingsAndItsTrendTabAsksForTheTrend() throws Exception {
        // HbA1c's trend sits on a second tab, and the trend request is awaited only after that tab
        // is tapped.
        Activity activity = openWithReading(GlyhemActivity.class, withReading(GlyhemActivity.class, "p1", "acc1"), "7.2", "7.2");
        List<String> shown = shown(activity);
        assertTrue(shown.toString(), shown.contains("糖化血红蛋白") && shown.contains("7.2"));
        assertTrue(body(server, PAGE, 0), body(server, PAGE, 0).contains("\"indicatorCode\":\"HbA1c\""));
        // The click goes to the parent of the tab's title view.
        selectTab(activity.findViewById(R.id.tabLayout), 1);
        waitFor(() -> server.requests(TREND).size() >= 1);
        assertTrue(server.requests().toString(), server.requests(TREND).size() >= 1);
    }

    @Test
    public void theChatBarOpensTheChatOnlyForAPatientWithAnAccount() throws Exception {
        // An empty record page, because only the chat bar matters in this test.
        data(dir, PAGE, page(""));
        Activity activity = open(GlyhemActivity.class, withReading(GlyhemActivity.class, "p1", "acc1"), server, PAGE, 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_send_call).getVisibility());
        activity.findViewById(R.id.ll_chat).performClick();
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        InquiryResponse.RecordsBean bean = (InquiryResponse.RecordsBean) chat.getSerializableExtra("INQUIRY_DATA");
        assertEquals("p1", bean.getPatientId());
        assertEquals("acc1", bean.getGodAccountId());
        // The screen must pass chat type 5 along with the patient and account ids from the intent.
        assertEquals(5, bean.getChatType());

        // A second screen with no account id; the page path has now been asked twice in total,
        // hence the count of 2.
        Activity noAccount = open(GlyhemActivity.class, withReading(GlyhemActivity.class, "p2", null), server, PAGE, 2);
        // With no account id the chat-and-call bar is hidden while the separate call icon stays
        // visible.
        assertEquals(View.GONE, noAccount.findViewById(R.id.ll_send_call).getVisibility());
        assertEquals(View.VISIBLE, noAccount.findViewById(R.id.iv_call).getVisibility());
    }
}
