/*
 * Tests the case detail, add-case, inspection report, monthly health report and daily record
 * screens through RecordScreens, which serves answers, starts screens, keeps the server's request
 * log and is closed after each test. Intents come from with(key, value), holding an entity parsed
 * from JSON or a filled AbnormalBlood. Each test checks the shown texts, the request sent and
 * where a tap leads. The first group follows the normal jobs; the second covers rules and error
 * paths such as missing fields, a refused save, a stored case opened read-only and the diet period
 * limit.
 */
package com.dortano.yn.records;

import static com.dortano.yn.records.RecordScreens.click;
import static com.dortano.yn.records.RecordScreens.entity;
import static com.dortano.yn.records.RecordScreens.pick;
import static com.dortano.yn.records.RecordScreens.text;
import static com.dortano.yn.records.RecordScreens.texts;
import static com.dortano.yn.records.RecordScreens.waitFor;
import static com.dortano.yn.records.RecordScreens.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseBean;
import com.dortano.yn.mvp.ui.activity.AddPatientCaseActivity;
import com.dortano.yn.mvp.ui.activity.DailyRecordActivity;
import com.dortano.yn.mvp.ui.activity.HealthReportActivity;
import com.dortano.yn.mvp.ui.activity.InspectDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientCaseDetailActivity;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionDetailActivity;
import com.dortano.yn.mvp.ui.activity.WebActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * A patient's case record (detail, adding one from an inquiry), an inspection report, the monthly
 * health reports and the daily diet and sport records, on the app's own classes with the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CaseAndReportScreensTest {
    private static final String INQUIRY = "/sino-medical/appointment/current/record/detail";
    private static final String ADD_CASE = "/sino-medical/medical-record/add";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A fresh RecordScreens per test, built on that test's own temporary folder, so served answers
     * do not carry over.
     */
    private RecordScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new RecordScreens(tmp);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after each test, passing or failing, undoing what setUp built.
        screens.close();
    }

    /**
     * Wraps a case parsed from JSON under caseDetail, the key read by the case detail, add-case
     * and inspection screens here.
     */
    private static Intent caseOf(String json) {
        return with("caseDetail", entity(json, PatientCaseBean.class));
    }

    /**
     * accountId may be null; the daily record screen then hides its messaging bar, as the
     * no-account test shows.
     */
    private static Intent patient(String patientId, String accountId) {
        AbnormalBlood patient = new AbnormalBlood();
        patient.setPatientId(patientId);
        patient.setPatientName("张三");
        patient.setAccountId(accountId);
        return with("abnormalBlood", patient);
    }

    /** Opens "add case" from a chat's inquiry, with the inquiry's detail from the server. */
    private AddPatientCaseActivity addCaseFromInquiry(String detailJson) throws Exception {
        // The detail is served before the screen starts, because starting it sends the request
        // carrying the inquiry id q1.
        screens.serve(INQUIRY, detailJson);
        // medicalSerialNo comes from the inquiry itself, and the saved case's body is later
        // checked for it.
        InquiryResponse.RecordsBean inquiry = entity("{\"id\":\"q1\",\"patientId\":\"p1\",\"patientName\":\"张三\","
                + "\"patientAge\":40,\"patientSex\":\"男\",\"medicalSerialNo\":\"M-9\"}", InquiryResponse.RecordsBean.class);
        AddPatientCaseActivity activity = screens.start(AddPatientCaseActivity.class, with("INQUIRY_DATA", inquiry));
        assertTrue(screens.body(INQUIRY).contains("\"q1\""));
        return activity;
    }

    // ---- jobs ----

    @Test
    public void caseDetailShowsTheCaseAndItsRecordPrescriptionAndTests() {
        // type "1" is expected to be labelled 门诊 on type_tv.
        PatientCaseDetailActivity activity = screens.start(PatientCaseDetailActivity.class, caseOf("{\"type\":\"1\","
                + "\"recordTime\":\"2024-05-01\",\"recordOrgName\":\"第一医院\",\"deptName\":\"内科\",\"doctorName\":\"王医生\","
                + "\"diagnosis\":\"高血压\",\"medicalRecordDetail\":\"头痛三天\",\"prescriptionContent\":\"氨氯地平\"}"));
        assertEquals("病历详情", text(activity, R.id.toolbar_title));
        assertEquals("门诊", text(activity, R.id.type_tv));
        assertEquals("第一医院", text(activity, R.id.com_tv));
        assertEquals("王医生", text(activity, R.id.docto_tv));
        assertEquals("高血压", text(activity, R.id.dignose_tv));
        List<String> shown = texts(activity);
        // The record, prescription and test sections are checked by their headings and by the
        // served text under them.
        assertTrue(shown.toString(), shown.containsAll(List.of("病历", "头痛三天", "医嘱处方", "氨氯地平", "检验检测")));
    }

    @Test
    public void addingACaseFromAnInquiryFillsItsDetailAndSavesIt() throws Exception {
        // normalDiagnosis "2" shows as 否 on btn_common, while "1" in a later test shows 是.
        AddPatientCaseActivity activity = addCaseFromInquiry("{\"chiefComplaint\":\"头晕\",\"diagnosis\":\"高血压\","
                + "\"diagnosisCode\":\"I10\",\"normalDiagnosis\":\"2\"}");
        // The detail arrives after start, so the complaint field is waited on before the other
        // fields are read.
        waitFor(() -> "头晕".equals(text(activity, R.id.et_main_msg)));
        assertEquals("张三", text(activity, R.id.tv_patient_name));
        assertEquals("否", text(activity, R.id.btn_common));

        // tv_handle saves. The body joins the fields from the detail answer with the serial number
        // from the inquiry.
        click(activity.findViewById(R.id.tv_handle));
        String body = screens.body(ADD_CASE);
        assertTrue(body, body.contains("\"chiefComplaint\":\"头晕\"") && body.contains("\"diagnosis\":\"高血压\"")
                && body.contains("\"diagnosisCode\":\"I10\"") && body.contains("\"medicalSerialNo\":\"M-9\""));
        waitFor(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inspectionReportShowsThePatientAndTheItemsOfTheReport() throws Exception {
        String path = "/sino-medical/his-pres-api/get-check-report-detail";
        // Only the first item has an itemState, yet the list still holds both items.
        screens.serve(path, "[{\"itemName\":\"血红蛋白\",\"itemResult\":\"150\",\"itemState\":\"↑\"},{\"itemName\":\"血小板\",\"itemResult\":\"200\"}]");
        InspectDetailActivity activity = screens.start(InspectDetailActivity.class, caseOf("{\"id\":\"r5\",\"idCard\":\"110101\","
                + "\"recordType\":\"2\",\"checkDetailResp\":{\"patientNameX\":\"李四\",\"checkName\":\"血常规\",\"checkDoctorName\":\"赵医生\"}}"));
        RecyclerView list = activity.findViewById(2131297258);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The report is asked for by query string, with the case's id, idCard and recordType in
        // that order.
        assertTrue(screens.server.requests(path).get(0).path.contains("recordId=r5&idCard=110101&recordType=2"));
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("报告详情", "李四", "血常规", "赵医生", "血红蛋白", "血小板")));
    }

    @Test
    public void healthReportsListTheMonthsAndOpenTheChosenOne() throws Exception {
        String path = "/sino-indicator/health-month-record/list";
        // The second entry has no month field and is expected to show as --, while the first gets
        // the monthly report title.
        screens.serve(path, "{\"pages\":1,\"records\":[{\"year\":\"2024\",\"month\":\"5\"},{\"year\":\"2024\"}]}");
        HealthReportActivity activity = screens.start(HealthReportActivity.class, new Intent().putExtra("patientId", "p3"));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(screens.server.requests(path).get(0).path.contains("p3"));
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.containsAll(List.of("阶段报告", "2024年5月健康月报", "--")));

        // The row is tapped with a plain performClick, and the start is then read from the
        // application's shadow.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_view).performClick();
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The url ends with the patient id, a share flag of 1, and a date built from the year and
        // the unpadded month.
        assertTrue(web.getStringExtra("url").endsWith("patientId=p3&isShare=1&date=2024-5"));
    }

    @Test
    public void dailyRecordsShowTheDietThenTheSportOfThePatient() throws Exception {
        String diet = "/sino-life/diet-record/page-by-date";
        String sport = "/sino-life/sport-record/page-by-date";
        // foodCalorie 120.5 is expected with two decimals as 120.50, and weight and unit joined as
        // 200克.
        screens.serve(diet, "{\"pages\":1,\"records\":[{\"dietDate\":\"2024-05-01\",\"foodTimeDietList\":[{\"eatTimeName\":\"早餐\","
                + "\"records\":[{\"foodName\":\"燕麦粥\",\"foodWeight\":\"200\",\"foodUnit\":\"克\",\"foodCalorie\":120.5}]}]}]}");
        screens.serve(sport, "{\"pages\":1,\"records\":[{\"sportDate\":\"2024-05-02\",\"records\":[{\"sportName\":\"快走\",\"sportTime\":30,\"sportCalorie\":90}]}]}");
        DailyRecordActivity activity = screens.start(DailyRecordActivity.class, patient("p4", "a4"));
        waitFor(() -> texts(activity).contains("燕麦粥"));
        assertTrue(texts(activity).containsAll(List.of("日常记录", "早餐", "200克", "120.50")));
        assertTrue(screens.server.requests(diet).get(0).path.contains("patientId=p4"));
        // The messaging bar shows because this patient has an account id; the no-account test
        // expects it gone.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_send_call).getVisibility());

        ((SlidingTabLayout) activity.findViewById(R.id.tabLayout)).setCurrentTab(1);
        // The second tab loads the sport list, where sportTime 30 is shown as 30 分钟.
        waitFor(() -> texts(activity).contains("快走"));
        assertTrue(texts(activity).contains("30 分钟"));
        assertTrue(screens.server.requests(sport).get(0).path.contains("patientId=p4"));
    }

    // ---- rules and error paths ----

    @Test
    public void aVisitCaseShowsItsMaterialsAndAnUnknownTypeNoLabel() {
        // type "3" is labelled 体检; its medicalInfoDesc shows under 就诊资料, and no 病历 section
        // appears.
        PatientCaseDetailActivity activity = screens.start(PatientCaseDetailActivity.class,
                caseOf("{\"type\":\"3\",\"medicalInfoDesc\":\"体检报告一份\"}"));
        assertEquals("体检", text(activity, R.id.type_tv));
        assertTrue(texts(activity).containsAll(List.of("就诊资料", "体检报告一份")));
        assertFalse(texts(activity).contains("病历"));

        // A type outside the known ones leaves the label empty.
        PatientCaseDetailActivity unknown = screens.start(PatientCaseDetailActivity.class, caseOf("{\"type\":\"9\"}"));
        assertEquals("", text(unknown, R.id.type_tv));
    }

    @Test
    public void aCaseIsNotSavedWithoutChiefComplaintOrDiagnosis() throws Exception {
        // This detail holds neither a complaint nor a diagnosis, only normalDiagnosis "1".
        AddPatientCaseActivity activity = addCaseFromInquiry("{\"normalDiagnosis\":\"1\"}");
        waitFor(() -> "是".equals(text(activity, R.id.btn_common)));
        click(activity.findViewById(R.id.tv_handle));
        // The complaint is checked first; the diagnosis message comes only once a complaint has
        // been typed.
        assertEquals("主诉不能为空,请输入主诉", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_main_msg)).setText("胸闷");
        click(activity.findViewById(R.id.tv_handle));
        // The second toast is waited on. Neither tap sends a save request.
        waitFor(() -> "临床诊断不能为空,请添加临床诊断".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screens.server.requests(ADD_CASE).isEmpty());
    }

    @Test
    public void aRefusedCaseShowsTheServersMessageAndStaysOpen() throws Exception {
        // The refusal message set here is the text the screen is expected to show as its toast.
        screens.refuse(ADD_CASE, "病历已存在");
        AddPatientCaseActivity activity = addCaseFromInquiry("{\"chiefComplaint\":\"头晕\",\"diagnosis\":\"高血压\","
                + "\"diagnosisCode\":\"I10\",\"normalDiagnosis\":\"2\"}");
        waitFor(() -> "头晕".equals(text(activity, R.id.et_main_msg)));
        click(activity.findViewById(R.id.tv_handle));
        waitFor(() -> "病历已存在".equals(ShadowToast.getTextOfLatestToast()));
        // The screen does not finish after a refused save.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aStoredCaseIsReadOnlyAndOpensItsOnlyPrescription() throws Exception {
        // Opened with caseDetail instead of INQUIRY_DATA, the screen shows a stored case. Age -1
        // shows as --, the missing complaint shows as 无 in a disabled field, and the
        // pipe-separated diagnosis splits into two entries.
        AddPatientCaseActivity activity = screens.start(AddPatientCaseActivity.class, caseOf("{\"patientName\":\"王五\","
                + "\"patientAge\":\"-1\",\"diagnosis\":\"糖尿病|高血压\",\"presList\":[\"rx7\"],\"dataSource\":\"2\"}"));
        assertEquals("病历详情", text(activity, R.id.toolbar_title));
        assertEquals("--", text(activity, R.id.tv_patient_age));
        assertEquals("无", text(activity, R.id.et_main_msg));
        assertFalse(activity.findViewById(R.id.et_main_msg).isEnabled());
        assertTrue(texts(activity).containsAll(List.of("糖尿病", "高血压", "查看处方")));

        // In this mode tv_handle reads 查看处方 and, instead of saving, opens the case's single
        // prescription with the case's dataSource.
        click(activity.findViewById(R.id.tv_handle));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatientPrescriptionDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rx7", next.getStringExtra("recordId"));
        assertEquals("2", next.getStringExtra("dataSource"));
    }

    @Test
    public void theDietPeriodIsKeptWithinAYear() throws Exception {
        String diet = "/sino-life/diet-record/page-by-date";
        // Empty pages for both lists keep the test on the date rule alone.
        screens.serve(diet, "{\"pages\":0,\"records\":[]}");
        screens.serve("/sino-life/sport-record/page-by-date", "{\"pages\":0,\"records\":[]}");
        DailyRecordActivity activity = screens.start(DailyRecordActivity.class, patient("p4", "a4"));
        // A picked day reloads only once the list's first load has come back and its refresh ended.
        SmartRefreshLayout dietList = ((View) activity.findViewById(R.id.tv_s_time).getParent()).findViewById(R.id.refreshLayout);
        waitFor(() -> screens.server.requests(diet).size() == 1 && dietList.getState() == RefreshState.None);
        // Two years back lies outside the one-year limit, so picking that day is refused with a
        // toast.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.YEAR, -2);
        click(activity.findViewById(R.id.tv_s_time));
        pick(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        assertEquals("选择时间区间不能超过1年", ShadowToast.getTextOfLatestToast());

        // Adding the two years back and then taking two months gives a day two months ago, inside
        // the limit, which becomes the start date.
        day.add(Calendar.YEAR, 2);
        day.add(Calendar.MONTH, -2);
        click(activity.findViewById(R.id.tv_s_time));
        pick(day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
        // yyyy-MM-dd is the form expected both on the label and in the minFoodTime query
        // parameter.
        String start = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime());
        assertEquals(start, text(activity, R.id.tv_s_time));
        // The second diet request is the reload for the new start date; the refused pick sent
        // none.
        waitFor(() -> screens.server.requests(diet).size() == 2);
        assertTrue(screens.server.requests(diet).get(1).path.contains("minFoodTime=" + start));
    }

    @Test
    public void dailyRecordsOfAPatientWithoutAccountOfferNoMessaging() throws Exception {
        String diet = "/sino-life/diet-record/page-by-date";
        String sport = "/sino-life/sport-record/page-by-date";
        screens.serve(diet, "{\"pages\":0,\"records\":[]}");
        screens.serve(sport, "{\"pages\":0,\"records\":[]}");
        // With a null accountId the messaging bar is hidden as soon as the screen starts.
        DailyRecordActivity activity = screens.start(DailyRecordActivity.class, patient("p5", null));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_send_call).getVisibility());
        waitFor(() -> texts(activity).contains("暂无饮食记录数据"));
        // The empty list shows before any load: the count is read once both lists' requests came.
        waitFor(() -> !screens.server.requests(diet).isEmpty() && !screens.server.requests(sport).isEmpty());
        // Two requests in all, one for the diet list and one for the sport list.
        assertEquals(2, screens.server.requests().size());
    }
}
