/*
 * Exercises the "待随访" tabs of the follow-up management screen against a local AppServer seeded
 * with four follow-up rules and one row for each tab's list. openTabs waits for the rules request,
 * then for the repeated and abnormal list requests, and then for each of tabs 1 to 5 to show its
 * seeded row, so tests can click rows by position. Values from the rules (7 and 30 days, frequency
 * 2 within 3 days) are expected back in the tab titles and in the list request bodies. Row tests
 * check either the intent a click starts or the ignore request that the confirm dialog sends.
 */
package com.dortano.yn.indicator;

import static com.dortano.yn.indicator.ScreenTestSupport.body;
import static com.dortano.yn.indicator.ScreenTestSupport.data;
import static com.dortano.yn.indicator.ScreenTestSupport.listTexts;
import static com.dortano.yn.indicator.ScreenTestSupport.open;
import static com.dortano.yn.indicator.ScreenTestSupport.page;
import static com.dortano.yn.indicator.ScreenTestSupport.pageView;
import static com.dortano.yn.indicator.ScreenTestSupport.settle;
import static com.dortano.yn.indicator.ScreenTestSupport.texts;
import static com.dortano.yn.indicator.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;
import com.dortano.yn.mvp.ui.activity.FollowUpManagementActivity;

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
 * Follow-up management → "待随访": the tabs the doctor's follow-up rules give (abnormal readings,
 * critical readings, not measured / not followed up for N days, repeatedly abnormal), each list from
 * the server stand-in, and what a reading's row does (ignore it, start its follow-up).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FollowUpTabsTest {

    /**
     * The rule list is requested first; the set of tabs and the parameters of the other list
     * requests follow from its answer.
     */
    private static final String RULES = "/sino-medical/medicalFollowupRule/get-doctor-followup-rule-list";
    /**
     * Serves both the critical tab (isDanger 1) and the abnormal tab (isDanger 0), so it is
     * requested twice on each opening.
     */
    private static final String ABNORMAL = "/sino-medical/medicalFollowupTask/get-abnormal-indicator-list";
    private static final String UNTESTED = "/sino-medical/doctor/get-no-indicator-patient-count-list";
    private static final String NOT_FOLLOWED = "/sino-medical/doctor/get-no-followup-patient-count-list";
    private static final String REPEATED = "/sino-medical/doctor/get-continue-abnormal-patient-list";
    /**
     * Posted only once ignoring a reading has been confirmed.
     */
    private static final String IGNORE = "/sino-medical/medicalFollowupTask/add-indicator-followup-ignore";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        File dir = folder.newFolder("data");
        // Four rules by ruleType: 1 with 7 days, 2 with 30 days, 3 with 3 days and frequency 2,
        // and 4 with glucose limits; the tab titles and request bodies checked later follow from
        // these values.
        data(dir, RULES, "[{\"id\":\"r1\",\"ruleType\":1,\"days\":\"7\"},{\"id\":\"r2\",\"ruleType\":2,\"days\":\"30\"},"
                + "{\"id\":\"r3\",\"ruleType\":3,\"days\":\"3\",\"frequency\":\"2\"},"
                + "{\"id\":\"r4\",\"ruleType\":4,\"beforeLunchMin\":\"3.9\",\"afterLunchMax\":\"16.7\"}]");
        // Empty pages for the other lists the screen loads, so they answer without rows.
        data(dir, "/sino-medical/medicalFollowupRecord/query", page(""));
        data(dir, "/sino-medical/medicalFollowupTask/get-doctor-followup-task", page(""));
        // One low glucose reading (status 6), which both the critical and the abnormal tabs show.
        data(dir, ABNORMAL, page("{\"detailId\":\"d1\",\"patientId\":\"p1\",\"accountId\":\"acc1\",\"patientName\":\"张三\","
                + "\"result\":\"2.8\",\"status\":\"6\",\"indicatorCode\":\"GLU\",\"testDate\":\"2026-12-13\","
                + "\"testTime\":\"2026-12-13 05:20:00\",\"dateTestNum\":1,\"followupFlag\":false}"));
        data(dir, UNTESTED, page("{\"patientId\":\"p2\",\"patientName\":\"李四\",\"unTestDays\":\"12\"}"));
        data(dir, NOT_FOLLOWED, page("{\"patientId\":\"p3\",\"patientName\":\"王五\",\"indicatorNum\":5,\"indicatorAbnormalNum\":3}"));
        data(dir, REPEATED, page("{\"patientId\":\"p4\",\"patientName\":\"赵六\",\"continueAbnormalIndicatorNum\":4}"));
        server = ScreenTestSupport.start(dir);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Opening waits for a single RULES request only, because the other lists go out after the
     * rules are answered and are waited for below.
     */
    private Activity openTabs() throws Exception {
        Activity activity = open(FollowUpManagementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowUpManagementActivity.class), server, RULES, 1);
        // ABNORMAL must reach two requests, one for each tab that uses it.
        waitFor(() -> server.requests(REPEATED).size() == 1 && server.requests(ABNORMAL).size() == 2);
        // each tab's list shows the row of its own answer
        waitFor(() -> texts(tab(activity, 1)).contains("张三") && texts(tab(activity, 2)).contains("张三")
                && texts(tab(activity, 3)).contains("李四") && texts(tab(activity, 4)).contains("王五")
                && texts(tab(activity, 5)).contains("赵六"));
        return activity;
    }

    /** The list on the given tab of "待随访". */
    private static RecyclerView tab(Activity activity, int index) {
        ViewPager tabs = ScreenTestSupport.find(activity.getWindow().getDecorView(), ViewPager.class,
                pager -> pager.getId() == R.id.viewPager);
        RecyclerView list = ScreenTestSupport.find(pageView(tabs, index), RecyclerView.class, view -> true);
        ScreenTestSupport.layout(list);
        return list;
    }

    @Test
    public void theRulesGiveTheTabsAndEachTabListsItsPatients() throws Exception {
        Activity activity = openTabs();
        assertTrue(texts(activity.getWindow().getDecorView()).containsAll(
                List.of("随访任务", "危急值随访", "异常待随访", "7天未测", "30天未随访", "连续异常")));
        // The two bodies are joined because the order of the critical and abnormal requests is not
        // checked.
        String abnormal = body(server, ABNORMAL, 0) + body(server, ABNORMAL, 1);
        assertTrue(abnormal, abnormal.contains("\"isDanger\":\"0\"") && abnormal.contains("\"isDanger\":\"1\""));
        // The rule's days string "7" is sent as the number 7.
        assertTrue(body(server, UNTESTED, 0), body(server, UNTESTED, 0).contains("\"unTestDays\":7"));
        assertTrue(body(server, NOT_FOLLOWED, 0), body(server, NOT_FOLLOWED, 0).contains("\"unTestDays\":30"));
        // Rule 3's frequency 2 and its 3 days are sent as abnormalNum and abnormalDays.
        assertTrue(body(server, REPEATED, 0), body(server, REPEATED, 0).contains("\"abnormalNum\":2")
                && body(server, REPEATED, 0).contains("\"abnormalDays\":3"));

        // Tab 2 is the abnormal list; its row shows the result, the time part of testTime and the
        // add-follow-up action.
        List<String> abnormalRows = texts(tab(activity, 2));
        assertTrue(abnormalRows.toString(), abnormalRows.contains("张三") && abnormalRows.contains("2.8")
                && abnormalRows.contains("05:20") && abnormalRows.contains("添加随访"));
        assertTrue(texts(tab(activity, 3)).containsAll(List.of("李四", "12天")));
        // The two spaces between the counts are part of the expected text.
        assertTrue(texts(tab(activity, 4)).containsAll(List.of("王五", "监测5次  异常3次")));
        assertTrue(texts(tab(activity, 5)).containsAll(List.of("赵六", "4次")));
    }

    @Test
    public void theRuleTabsKeepTheirRulesWhenTheScreenIsRecreated() throws Exception {
        // A bare Intent is enough for this screen's setup.
        org.robolectric.android.controller.ActivityController<FollowUpManagementActivity> screen =
                org.robolectric.Robolectric.buildActivity(FollowUpManagementActivity.class, new Intent()).setup();
        waitFor(() -> server.requests(REPEATED).size() == 1 && server.requests(ABNORMAL).size() == 2);
        screen.recreate();
        // Recreation repeats every list request, so REPEATED reaches 2 and ABNORMAL 4.
        waitFor(() -> server.requests(REPEATED).size() == 2 && server.requests(ABNORMAL).size() == 4);
        Activity activity = screen.get();
        waitFor(() -> texts(tab(activity, 3)).contains("李四") && texts(tab(activity, 5)).contains("赵六"));
        assertTrue(texts(tab(activity, 3)).containsAll(List.of("李四", "12天")));
        assertTrue(texts(tab(activity, 4)).containsAll(List.of("王五", "监测5次  异常3次")));
        assertTrue(texts(tab(activity, 5)).containsAll(List.of("赵六", "4次")));
        // Body index 1 comes from the rebuilt screen, so the rule's 7 days survived recreation.
        assertTrue(body(server, UNTESTED, 1), body(server, UNTESTED, 1).contains("\"unTestDays\":7"));
        String abnormal = body(server, ABNORMAL, 2) + body(server, ABNORMAL, 3);
        assertTrue(abnormal, abnormal.contains("\"isDanger\":\"0\"") && abnormal.contains("\"isDanger\":\"1\""));
        screen.pause().stop().destroy();
    }

    @Test
    public void aCriticalReadingsFollowUpIsOfTheCriticalKind() throws Exception {
        Activity activity = openTabs();
        // Tab 1 is the critical list; its follow-up has type 10, while the same reading on tab 2
        // gets type 2.
        tab(activity, 1).getChildAt(0).findViewById(2131296372).performClick();
        Intent critical = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddPatientFollowUpActivity.class.getName(), critical.getComponent().getClassName());
        PatientFollowUpDetail detail = (PatientFollowUpDetail) critical.getSerializableExtra("patientFollowUpInfo");
        assertEquals("10", detail.getFollowupType());
        // The description joins result 2.8 and the unit, and the business id is the reading's
        // detailId.
        assertEquals("2.8mmol/L", detail.getFollowupBusiDesc());
        assertEquals("d1", detail.getFollowupBusiId());

        tab(activity, 2).getChildAt(0).findViewById(2131296372).performClick();
        Intent abnormal = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("2", ((PatientFollowUpDetail) abnormal.getSerializableExtra("patientFollowUpInfo")).getFollowupType());
    }

    @Test
    public void anIgnoredReadingIsReportedOnlyOnceConfirmed() throws Exception {
        Activity activity = openTabs();
        tab(activity, 2).getChildAt(0).findViewById(2131297778).performClick();
        // Ignoring asks for confirmation first, and the negative button must send nothing.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // settle runs pending work, so a request, had one been posted, would be recorded before
        // the empty check.
        settle();
        assertTrue(server.requests(IGNORE).isEmpty());

        tab(activity, 2).getChildAt(0).findViewById(2131297778).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for both the recorded request and the 操作成功 toast before checking them.
        waitFor(() -> server.requests(IGNORE).size() == 1 && "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // The request names the reading by its detailId d1.
        assertTrue(body(server, IGNORE, 0), body(server, IGNORE, 0).contains("\"indicatorDetailId\":\"d1\""));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUntestedPatientsRowStartsAFollowUpAndCallsThePatient() throws Exception {
        // Rewrites the untested answer with an account id and a phone number before openTabs, so
        // tab 3's row carries them.
        data(new File(folder.getRoot(), "data"), UNTESTED,
                page("{\"patientId\":\"p2\",\"accountId\":\"acc2\",\"patientName\":\"李四\",\"patientPhone\":\"13800000002\",\"unTestDays\":\"12\"}"));
        // Granted before opening, so the row's call button may place the call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity activity = openTabs();
        // tv_record starts a follow-up carrying the row's patientId and accountId.
        tab(activity, 3).getChildAt(0).findViewById(R.id.tv_record).performClick();
        Intent followUp = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddPatientFollowUpActivity.class.getName(), followUp.getComponent().getClassName());
        PatientFollowUpDetail detail = (PatientFollowUpDetail) followUp.getSerializableExtra("patientFollowUpInfo");
        assertEquals("p2", detail.getPatientId());
        assertEquals("acc2", detail.getPatientAccountId());

        tab(activity, 3).getChildAt(0).findViewById(R.id.tv_call).performClick();
        // settle lets posted work run before the started intent is read.
        settle();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call dials the row's patientPhone as a tel: address.
        assertEquals("tel:13800000002", call.getDataString());
    }
}
