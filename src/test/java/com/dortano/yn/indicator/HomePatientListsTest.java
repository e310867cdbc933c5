/*
 * Drives the patient-monitor and untested-patient screens under Robolectric against an AppServer
 * that answers each request path from a JSON file written into a temporary folder. setUp writes
 * one paged record for each list path and then starts the server. Each test opens its screen
 * through ScreenTestSupport.open, which returns only after a given number of requests on a path
 * has arrived. The test then checks the request bodies the server recorded and the texts the
 * screen shows. The main looper is paused, so every wait has to idle it explicitly before answers
 * can reach the views.
 */
package com.dortano.yn.indicator;

import static com.dortano.yn.indicator.ScreenTestSupport.body;
import static com.dortano.yn.indicator.ScreenTestSupport.data;
import static com.dortano.yn.indicator.ScreenTestSupport.open;
import static com.dortano.yn.indicator.ScreenTestSupport.page;
import static com.dortano.yn.indicator.ScreenTestSupport.pageView;
import static com.dortano.yn.indicator.ScreenTestSupport.settle;
import static com.dortano.yn.indicator.ScreenTestSupport.texts;
import static com.dortano.yn.indicator.ScreenTestSupport.waitFor;
import static com.dortano.yn.indicator.ScreenTestSupport.waitForTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.ui.activity.BloodPressureDetialActivity;
import com.dortano.yn.mvp.ui.activity.PatientBloodDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientMonitorActivity;
import com.dortano.yn.mvp.ui.activity.UnTestPatientsActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * Home → "患者监测" (the patients' latest glucose / pressure readings) and "未测患者" (patients who
 * never or not lately measured, with the monitoring reminder sent to them).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomePatientListsTest {

    /**
     * Each path is both the name of a data file (through AppServer.fileName) and the filter passed
     * to server.requests, so a constant must match on both sides.
     */
    private static final String MONITOR = "/sino-medical/doctor/get-patient-indicator-times-list";
    private static final String UNTESTED = "/sino-medical/doctor/get-no-indicator-patient-list";
    private static final String REMIND = "/sino-medical/doctor/patient/notice";

    /**
     * A new folder for each test, so a data file rewritten by one test never affects another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppServer server;
    private File dir;

    @Before
    public void setUp() throws Exception {
        dir = folder.newFolder("data");
        // One glucose record with followupFlag true; the monitor test expects its value 9.8 and
        // the follow-up label "随访记录" on the row.
        data(dir, MONITOR, page("{\"patientId\":\"p1\",\"patientName\":\"张三\",\"result\":\"9.8\",\"indicatorCode\":\"GLU\","
                + "\"testDate\":\"2026-12-13\",\"testTime\":\"2026-12-13 07:10:00\",\"followupFlag\":true}"));
        // One patient record; the untested screen is expected to join sex, age with a "岁" suffix,
        // and disease with " I " into a single row text.
        data(dir, UNTESTED, page("{\"patientId\":\"p2\",\"patientName\":\"李四\",\"patientSexDesc\":\"女\","
                + "\"patientAge\":\"63\",\"diseaseNameStr\":\"2型糖尿病\"}"));
        // Started after the files exist, on the app's api_base_url string, so the app's requests
        // reach this server.
        server = ScreenTestSupport.start(dir);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * A plain intent with no extras, so these two screens must load without any patient arguments.
     */
    private static Intent intent(Class<? extends Activity> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    @Test
    public void monitorShowsTheLatestReadingsAndARowOpensItsRecords() throws Exception {
        Activity activity = open(PatientMonitorActivity.class, intent(PatientMonitorActivity.class), server, MONITOR, 2);
        // The two bodies are joined so the check holds whichever tab's request arrived first.
        String both = body(server, MONITOR, 0) + body(server, MONITOR, 1);
        assertTrue(both, both.contains("\"indicatorCode\":\"GLU\"") && both.contains("\"indicatorCode\":\"BP\""));
        // Page 0 holds the glucose list and page 1 the pressure list; both use the same
        // recyclerView id, so each lookup must start from its own page's view.
        RecyclerView glucose = pageView(activity, 0).findViewById(R.id.recyclerView);
        RecyclerView pressure = pageView(activity, 1).findViewById(R.id.recyclerView);
        // Both tabs get the same one-record page, so the pressure list also shows the patient's
        // name.
        waitForTexts(pressure, "张三");
        waitForTexts(glucose, "张三", "9.8", "随访记录");
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("患者监测") && shown.contains("张三") && shown.contains("9.8")
                && shown.contains("随访记录"));

        // A glucose row must open the blood-detail screen, passing the row's record as the
        // serializable "abnormalBlood" extra and hindSend set to true.
        glucose.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the pressure tap
        // sees only that tap's start.
        Intent records = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PatientBloodDetailActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("p1", ((AbnormalBlood) records.getSerializableExtra("abnormalBlood")).getPatientId());
        assertTrue(records.getBooleanExtra("hindSend", false));
        pressure.getChildAt(0).performClick();
        assertEquals(BloodPressureDetialActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void untestedShowsTheNeverAndNotLatelyMeasuredPatients() throws Exception {
        // Waits for three requests on the untested path; across them at least one body must carry
        // GLU and at least one a minDate field.
        Activity activity = open(UnTestPatientsActivity.class, intent(UnTestPatientsActivity.class), server, UNTESTED, 3);
        String all = body(server, UNTESTED, 0) + body(server, UNTESTED, 1) + body(server, UNTESTED, 2);
        assertTrue(all, all.contains("\"indicatorCode\":\"GLU\"") && all.contains("\"minDate\":"));
        // Every tab gets the same one-patient page, so the texts may come from any of them.
        waitForTexts(activity.getWindow().getDecorView(), "从未监测", "李四", "女 I 63岁 I 2型糖尿病");
        List<String> shown = texts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("从未监测") && shown.contains("李四") && shown.contains("女 I 63岁 I 2型糖尿病"));

    }

    @Test
    public void theReminderGoesOutToTheNeverMeasuredOnceConfirmed() throws Exception {
        Activity activity = open(UnTestPatientsActivity.class, intent(UnTestPatientsActivity.class), server, UNTESTED, 3);
        // Waiting for the patient's name first ensures the answer has been applied before the send
        // bar's visibility is checked.
        View send = pageView(activity, 0).findViewById(R.id.ll_send);
        waitForTexts(pageView(activity, 0).findViewById(R.id.recycler_view), "李四");
        assertEquals(View.VISIBLE, send.getVisibility());
        // Tapping the bar opens a MaterialDialog; only its positive button sends the notice
        // request.
        send.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The success toast follows the server's answer, so the wait covers both the request and
        // the toast.
        waitFor(() -> server.requests(REMIND).size() == 1 && "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The notice type travels in the query string; this tab must send type=4.
        assertTrue(server.requests(REMIND).get(0).path, server.requests(REMIND).get(0).path.endsWith("type=4"));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noReminderIsSentToAnEmptyList() throws Exception {
        // Replaces the untested data with a page that has no records before the screen opens, so
        // every tab receives an empty list.
        data(dir, UNTESTED, page(""));
        Activity activity = open(UnTestPatientsActivity.class, intent(UnTestPatientsActivity.class), server, UNTESTED, 3);
        // Page 1 is the tab whose empty-list toast reads "暂无7日未测患者".
        View send = pageView(activity, 1).findViewById(R.id.ll_send);
        // The bar is hidden only once the empty answer arrives, so the check waits for it instead
        // of racing the response.
        waitFor(() -> send.getVisibility() == View.GONE);
        assertEquals(View.GONE, send.getVisibility());
        // A click on the hidden bar still runs its listener, which must show the toast and send
        // nothing; settle gives any request that was sent time to reach the server.
        send.performClick();
        settle();
        assertEquals("暂无7日未测患者", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests(REMIND).isEmpty());
    }
}
