/*
 * Exercises the CGM device-record list and the three web screens it leads to. A local AppServer
 * serves the paged sensor list, and Robolectric shadows expose WebView loads, JavaScript
 * interfaces, toasts and started intents. The history screen opens with five list requests whose
 * bodies carry the state filters. Tests choose a tab's page with pageView and wait for its rows
 * before clicking them by position. Web screens are built straight from an intent carrying a
 * PatientInfo, a title and a url; the tests check the url each WebView last loaded and the intents
 * that the page's script calls start. Several tests rewrite the list answer before opening, to
 * cover in-use, starting-up and HIGH readings.
 */
package com.dortano.yn.indicator;

import static com.dortano.yn.indicator.ScreenTestSupport.data;
import static com.dortano.yn.indicator.ScreenTestSupport.find;
import static com.dortano.yn.indicator.ScreenTestSupport.listTexts;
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
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.github.mikephil.charting.charts.LineChart;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;
import com.dortano.yn.mvp.ui.activity.CGMFullTrendActivity;
import com.dortano.yn.mvp.ui.activity.CGMHistoryRecordActivity;
import com.dortano.yn.mvp.ui.activity.CGMReportWebActivity;
import com.dortano.yn.mvp.ui.activity.CGMWebActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/**
 * Home → "CGM设备记录": the sensors of the doctor's patients by state (from the server stand-in), the
 * keyword search, a row opening the sensor's live page or report; the live page, its report and
 * its full-screen trend (web pages the page's script asks the app to open).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CGMScreensTest {

    /**
     * Paged sensor list; its answer nests the rows under cgmPatients with a date beside them.
     */
    private static final String LIST = "/sino-indicator/cgmPatient/app/getCgmPatListWithPage";
    /**
     * The live page address; its query (id, deviceSn, patientId) is kept by the report and
     * full-screen addresses, with the route changed and isAPP=true appended.
     */
    private static final String LIVE = "https://platform.example/cgmDetail.html#/index?id=c1&deviceSn=SN100&patientId=p1";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        // Must be named "data", because later tests rewrite the answer through new
        // File(folder.getRoot(), "data").
        File dir = folder.newFolder("data");
        // Two sensors: c1 completed (state 4) with a device number and times, and c2 in state 0
        // with neither; the tests expect 已完成 for the first and 待植入/未授权 for the second.
        data(dir, LIST, page("{\"date\":\"2026-12-13\",\"cgmPatients\":["
                + "{\"id\":\"c1\",\"patientId\":\"p1\",\"patientName\":\"张三\",\"cgmStatus\":4,\"cgmShowStatus\":4,"
                + "\"deviceSn\":\"SN100\",\"bindTime\":\"2026-11-29 10:00\",\"completeTime\":\"2026-12-13 10:00\"},"
                + "{\"id\":\"c2\",\"patientId\":\"p2\",\"patientName\":\"李四\",\"cgmStatus\":0,\"cgmShowStatus\":0}]}"));
        server = ScreenTestSupport.start(dir);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Adds patientId only when one is given, so with null the extra is absent and the screen lists
     * every patient's sensors.
     */
    private CGMHistoryRecordActivity openHistory(String patientId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CGMHistoryRecordActivity.class);
        if (patientId != null) {
            intent.putExtra("patientId", patientId);
        }
        // The count 5 matches the five list requests the screen sends when it opens.
        return open(CGMHistoryRecordActivity.class, intent, server, LIST, 5);
    }

    @Test
    public void historyListsTheSensorsByStateAndSearchesByKeyword() throws Exception {
        CGMHistoryRecordActivity activity = openHistory(null);
        // Searches the joined text of every request, so each check below passes if any of the five
        // bodies has the field.
        String bodies = server.requests(LIST).toString();
        // testHour 5 and the states 4 and 0 must be asked for, and with no patientId extra no body
        // may mention patientId.
        assertTrue(bodies, bodies.contains("\"testHour\":\"5\"") && bodies.contains("\"cgmStatus\":\"4\"")
                && bodies.contains("\"cgmStatus\":\"0\"") && !bodies.contains("patientId"));
        // Tab titles are there at once, but rows are not, hence the wait on listTexts below.
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(List.of("CGM设备记录", "使用中", "已完成")));
        List<String> rows = List.of("张三", "已完成", "设备编号：SN100", "待植入/未授权");
        waitFor(() -> listTexts(activity.getWindow().getDecorView()).containsAll(rows));
        List<String> shown = listTexts(activity.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(rows));

        ((EditText) activity.findViewById(R.id.et_search)).setText("张");
        waitFor(() -> server.requests(LIST).toString().contains("\"keyword\":\"张\""));
        assertTrue(server.requests(LIST).toString().contains("\"keyword\":\"张\""));
    }

    @Test
    public void theStateTabsKeepTheirStateWhenTheScreenIsRecreated() throws Exception {
        // Built with setup() instead of open so that the controller is kept for recreate.
        org.robolectric.android.controller.ActivityController<CGMHistoryRecordActivity> screen = org.robolectric.Robolectric
                .buildActivity(CGMHistoryRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), CGMHistoryRecordActivity.class)).setup();
        waitFor(() -> server.requests(LIST).size() == 5);
        screen.recreate();
        // Recreation sends the five requests again, so indices 5 to 9 belong to the rebuilt
        // screen.
        waitFor(() -> server.requests(LIST).size() == 10);
        String restored = server.requests(LIST).subList(5, 10).toString();
        // States 4 and 1 among the restored bodies show that the state tabs were rebuilt with
        // their own filters.
        assertTrue(restored, restored.contains("\"cgmStatus\":\"4\"") && restored.contains("\"cgmStatus\":\"1\""));
        screen.pause().stop().destroy();
    }

    @Test
    public void onePatientsSensorsHaveNoSearch() throws Exception {
        // With a patientId extra the first request carries it, and the search bar ll_search is
        // GONE.
        CGMHistoryRecordActivity activity = openHistory("p9");
        assertTrue(server.requests(LIST).get(0).body.contains("\"patientId\":\"p9\""));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_search).getVisibility());
    }

    @Test
    public void aCompletedSensorOpensItsReportAndAnUnplacedOneOnlySaysSo() throws Exception {
        CGMHistoryRecordActivity activity = openHistory(null);
        // Waits on page 3 for both seeded rows, since the clicks below pick rows by position.
        RecyclerView list = pageView(activity, 3).findViewById(R.id.recyclerView);
        waitForTexts(list, "张三", "李四");
        // The second row is c2 in state 0: the click only shows a toast, and the null next intent
        // shows that nothing was opened.
        list.getChildAt(1).performClick();
        assertEquals("设备待植入，暂无数据！", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        // The completed sensor opens the report screen with the report route, its deviceSn and
        // isAPP=true, and passes the row's patient as PatientInfo.
        list.getChildAt(0).performClick();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(CGMReportWebActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("https://platform.example/cgmDetail.html#/report?deviceSn=SN100&isAPP=true", report.getStringExtra("url"));
        assertEquals("p1", ((PatientInfo) report.getSerializableExtra("PatientInfo")).getPatientId());
    }

    /**
     * Builds the intent the web screens read: a PatientInfo in a Bundle under "PatientInfo", plus
     * the "title" and "url" string extras.
     */
    private static Intent webIntent(Class<? extends Activity> screen, String title, String url) {
        PatientInfo patient = new PatientInfo();
        patient.setPatientId("p1");
        patient.setPatientName("张三");
        patient.setAccountId("acc1");
        Bundle bundle = new Bundle();
        bundle.putSerializable("PatientInfo", patient);
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(bundle)
                .putExtra("title", title).putExtra("url", url);
    }

    /**
     * Returns the first WebView in the window's view tree; the predicate accepts any WebView.
     */
    private static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView(), WebView.class, web -> true);
    }

    @Test
    public void theLivePageOpensTheReportAndTheFullScreenTrendItsScriptAsksFor() throws Exception {
        // Built straight from webIntent without the list, so the page address and the title come
        // only from that intent.
        CGMWebActivity live = Robolectric.buildActivity(CGMWebActivity.class, webIntent(CGMWebActivity.class, "动态血糖监测", LIVE))
                .setup().get();
        assertEquals(LIVE, shadowOf(webView(live)).getLastLoadedUrl());
        assertEquals("动态血糖监测", ((android.widget.TextView) live.findViewById(R.id.toolbar_title)).getText().toString());
        // The screen registers this object under the name "android"; calling CGMJS here does what
        // a call from the page's script would.
        CGMWebActivity.JsInterface page = (CGMWebActivity.JsInterface) shadowOf(webView(live)).getJavascriptInterface("android");

        // toReport opens the report with the live query kept, the route switched to report and
        // isAPP=true appended; the patient extra is passed on.
        page.CGMJS("toReport");
        Intent report = shadowOf(live).getNextStartedActivity();
        assertEquals(CGMReportWebActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("https://platform.example/cgmDetail.html#/report?id=c1&deviceSn=SN100&patientId=p1&isAPP=true",
                report.getStringExtra("url"));
        assertEquals("张三", ((PatientInfo) report.getSerializableExtra("PatientInfo")).getPatientName());

        // toFullScreen opens the trend screen; building it from that same intent checks that it
        // turns landscape and loads the full-screen route with the same query.
        page.CGMJS("toFullScreen");
        Intent full = shadowOf(live).getNextStartedActivity();
        assertEquals(CGMFullTrendActivity.class.getName(), full.getComponent().getClassName());
        CGMFullTrendActivity trend = Robolectric.buildActivity(CGMFullTrendActivity.class, full).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, trend.getRequestedOrientation());
        assertEquals("https://platform.example/cgmDetail.html#/full-screen?id=c1&deviceSn=SN100&patientId=p1&isAPP=true",
                shadowOf(webView(trend)).getLastLoadedUrl());
    }

    @Test
    public void theReportShowsItsPageWithTheTokenAndStartsAFollowUpForItsPatient() throws Exception {
        // The token is saved in the user store before the report opens, since the report adds it
        // to the address it loads.
        UserInfo user = UserManager.getUserInfo();
        user.setToken("token-doctor");
        UserManager.saveUserInfo(user);
        String url = "https://platform.example/cgmDetail.html#/report?deviceSn=SN100&isAPP=true";
        CGMReportWebActivity report = Robolectric.buildActivity(CGMReportWebActivity.class,
                webIntent(CGMReportWebActivity.class, "血糖报告", url)).setup().get();
        String loaded = shadowOf(webView(report)).getLastLoadedUrl();
        // Only the prefix is compared, because the address gains &token= and then &t= with a value
        // that is not fixed.
        assertTrue(loaded, loaded.startsWith(url + "&token=token-doctor&t="));
        View more = report.findViewById(R.id.ll_more);
        // The starting visibility is recorded instead of assumed; the click below must change it.
        int hidden = more.getVisibility();
        report.findViewById(2131297372).performClick();
        // settle lets posted work run on the paused looper before the visibility is read.
        settle();
        assertTrue(more.getVisibility() != hidden);

        // The follow-up started from the report uses the PatientInfo passed in, so patientId p1
        // and accountId acc1 come from webIntent.
        report.findViewById(R.id.ll_follow_up).performClick();
        settle();
        Intent followUp = shadowOf(report).getNextStartedActivity();
        assertEquals(AddPatientFollowUpActivity.class.getName(), followUp.getComponent().getClassName());
        PatientFollowUpDetail detail = (PatientFollowUpDetail) followUp.getSerializableExtra("patientFollowUpInfo");
        assertEquals("p1", detail.getPatientId());
        assertEquals("acc1", detail.getPatientAccountId());
    }

    @Test
    public void aSensorInUseShowsItsLatestReadingAndOneStartingUpItsCountdown() throws Exception {
        // Replaces the list answer: c3 in use (state 2) with a last reading and one segment, and
        // c4 starting up (state 1) with a begin time and one segment.
        data(new File(folder.getRoot(), "data"), LIST, page("{\"date\":\"2026-12-13\",\"cgmPatients\":["
                + "{\"id\":\"c3\",\"patientId\":\"p3\",\"patientName\":\"王五\",\"cgmStatus\":2,\"cgmShowStatus\":2,"
                + "\"deviceSn\":\"SN300\",\"lastTestResult\":\"7.2\",\"lastTestTime\":\"2026-12-13 09:10\",\"testTrend\":\"2\","
                + "\"remainderTimeDesc\":\"剩余5天\",\"testSegmentList\":[[{\"testTime\":\"2026-12-13 09:10:00\",\"testResult\":\"7.2\"}]]},"
                + "{\"id\":\"c4\",\"patientId\":\"p4\",\"patientName\":\"赵六\",\"cgmStatus\":1,\"cgmShowStatus\":1,"
                + "\"deviceSn\":\"SN400\",\"beginTime\":\"2026-12-13 09:00:00\",\"remainderTimeDesc\":\"剩余14天\","
                + "\"testSegmentList\":[[{\"testTime\":\"2026-12-13 09:05:00\",\"testResult\":\"6.1\"}]]}]}"));
        CGMHistoryRecordActivity activity = openHistory(null);
        RecyclerView list = pageView(activity, 3).findViewById(R.id.recyclerView);
        waitForTexts(list, "王五", "赵六");
        List<String> inUse = texts(list.getChildAt(0));
        // The in-use row shows its last result, its time and the remaining days, and its chart is
        // visible.
        assertTrue(inUse.toString(), inUse.containsAll(List.of("王五", "使用中", "7.2", "2026-12-13 09:10", "剩余5天")));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.chart).getVisibility());
        List<String> startingUp = texts(list.getChildAt(1));
        // The starting-up row shows 初始化 and 设备初始化中 together with its remaining days.
        assertTrue(startingUp.toString(), startingUp.containsAll(List.of("赵六", "初始化", "设备初始化中", "剩余14天")));
    }

    @Test
    public void aHighReadingIsPlottedAtTheTopAndAMissingLastResultShowsDashes() throws Exception {
        // One in-use sensor with no lastTestResult and a single segment point whose result is the
        // text HIGH.
        data(new File(folder.getRoot(), "data"), LIST, page("{\"date\":\"2026-12-13\",\"cgmPatients\":["
                + "{\"id\":\"c5\",\"patientId\":\"p5\",\"patientName\":\"孙七\",\"cgmStatus\":2,\"cgmShowStatus\":2,"
                + "\"deviceSn\":\"SN500\",\"testTrend\":\"2\",\"remainderTimeDesc\":\"剩余3天\","
                + "\"testSegmentList\":[[{\"testTime\":\"2026-12-13 09:10:00\",\"testResult\":\"HIGH\"}]]}]}"));
        CGMHistoryRecordActivity activity = openHistory(null);
        RecyclerView list = pageView(activity, 3).findViewById(R.id.recyclerView);
        waitForTexts(list, "孙七");
        // The missing last result is shown as "--".
        assertTrue(texts(list.getChildAt(0)).contains("--"));
        LineChart chart = list.getChildAt(0).findViewById(R.id.chart);
        // The HIGH point is plotted at y = 25, the first entry of the first data set.
        assertEquals(25f, chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0f);
    }
}
