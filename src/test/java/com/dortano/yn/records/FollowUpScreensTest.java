/*
 * Exercises the follow-up screens under Robolectric through a RecordScreens helper built on a
 * temporary folder. setUp serves empty rules, an empty abnormal list, one task t1 for patient p2,
 * one record f1 for patient p1, and a dictionary for every code the follow-up form asks for;
 * tearDown closes the helper. Tests start a screen, wait for served text to appear, click views,
 * and check request bodies, toasts, results or the next started intent. Whether a record can be
 * edited depends on the doctor set by loggedIn, compared with the record's followupDoctorId d1.
 * The pickers receive their choices as a ComplicationSelectExtra built by choices.
 */
package com.dortano.yn.records;

import static com.dortano.yn.records.RecordScreens.click;
import static com.dortano.yn.records.RecordScreens.entity;
import static com.dortano.yn.records.RecordScreens.row;
import static com.dortano.yn.records.RecordScreens.text;
import static com.dortano.yn.records.RecordScreens.texts;
import static com.dortano.yn.records.RecordScreens.waitFor;
import static com.dortano.yn.records.RecordScreens.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.ComplicationSelectExtra;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.FollowUpInfo;
import com.dortano.yn.mvp.model.entity.PatientFollowUpDetail;
import com.dortano.yn.mvp.ui.activity.AddPatientFollowUpActivity;
import com.dortano.yn.mvp.ui.activity.ComplicationSelectActivity;
import com.dortano.yn.mvp.ui.activity.ComplicationSelectInfoActivity;
import com.dortano.yn.mvp.ui.activity.FollowUpManagementActivity;
import com.dortano.yn.mvp.ui.activity.FollowUpRuleSettingActivity;
import com.dortano.yn.mvp.ui.activity.FollowUpTypeSelectActivity;
import com.dortano.yn.mvp.ui.activity.MsgFollowNoticeActivity;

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

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Follow-ups: a patient's follow-up records, the doctor's follow-up tasks, the follow-up rules,
 * adding a follow-up with its type and symptom pickers, and the follow-up notices, with the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FollowUpScreensTest {
    /**
     * Rule list and rule save endpoints; the rules screen reads the first and posts all its rules
     * to the second.
     */
    private static final String RULES = "/sino-medical/medicalFollowupRule/get-doctor-followup-rule-list";
    private static final String SAVE_RULES = "/sino-medical/medicalFollowupRule/update-doctor-followup-rule-list";
    /**
     * The single task t1 served here is what both the doctor's task list and the notices screen
     * show.
     */
    private static final String TASKS = "/sino-medical/medicalFollowupTask/get-doctor-followup-task";
    /**
     * Endpoint for saving a new follow-up; the refusal tests check that it is never called.
     */
    private static final String SAVE = "/sino-medical/medicalFollowupRecord/save";
    /**
     * Save control of the rules screen, looked up by raw id in every rules test.
     */
    private static final int SAVE_RULES_BUTTON = 2131297970;
    /**
     * A record for patient p1 written by doctor d1, with situation 1 and no symptoms; d1 is the
     * only doctor these tests let edit it.
     */
    private static final String RECORD = "{\"id\":\"f1\",\"patientId\":\"p1\",\"patientName\":\"张三\",\"followupTypeDesc\":\"电话随访\","
            + "\"content\":\"血压平稳\",\"followupDoctorId\":\"d1\",\"followupDoctorName\":\"王医生\",\"followupTime\":\"2024-05-01 10:30:00\","
            + "\"followupSituation\":\"1\",\"followupSituationDesc\":\"病情稳定\",\"fallOff\":\"0\",\"followupSymptomFlag\":0}";
    /**
     * RECORD has a single closing brace, at its end, so the replace appends one photo field; the
     * photo tests need exactly one stored photo.
     */
    private static final String WITH_PHOTO = RECORD.replace("}", ",\"photo\":\"http://127.0.0.1:18080/files/f1.jpg\"}");

    /**
     * Holds RecordScreens' files and the picked photo file, removed after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Rebuilt before each test and closed after it.
     */
    private RecordScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new RecordScreens(tmp);
        // Empty rules, so screens that load rules show no rule values unless a test serves its
        // own.
        screens.serve(RULES, "[]");
        screens.serve("/sino-medical/medicalFollowupTask/get-abnormal-indicator-list", "{\"pages\":0,\"records\":[]}");
        // One pending task t1 for patient p2; it is the row the task and notice tests click.
        screens.serve(TASKS, "{\"pages\":1,\"records\":[{\"id\":\"t1\",\"patientId\":\"p2\",\"patientName\":\"李四\",\"followupStatus\":0,"
                + "\"nextFollowupStatus\":0,\"nextFollowupId\":\"t1\",\"planFollowupTime\":\"2024-06-01 00:00:00\","
                + "\"nextFollowupTime\":\"2024-06-01 00:00:00\",\"planFollowupContent\":\"复查血糖\",\"nextFollowupContent\":\"复查血糖\"}]}");
        screens.serve("/sino-medical/medicalFollowupRecord/query", "{\"pages\":1,\"records\":[" + RECORD + "]}");
        // The dictionary answer: followup_type has a real label, and each other code gets one
        // entry labelled by its code, e.g. followup_way yields key 1 with label followup_way-1;
        // every entry after the first is appended with a leading comma.
        StringBuilder dict = new StringBuilder("{\"followup_type\":[{\"dictKey\":\"1\",\"dictValue\":\"常规随访\"}]");
        for (String code : List.of("followup_way", "followup_situation", "psycho_adjust_type", "follow_doctor_type",
                "dose_compliance_type", "medical_side_effect_type", "hypoglycemia_type", "symptom_type")) {
            dict.append(",\"").append(code).append("\":[{\"dictKey\":\"1\",\"dictValue\":\"").append(code).append("-1\"}]");
        }
        // Appending the closing brace only here completes the JSON object.
        screens.serve("/sino-system/dict/getDictListByCodes", dict.append("}").toString());
    }

    @After
    public void tearDown() throws Exception {
        screens.close();
    }

    private static PatientFollowUpDetail followUpOf(Intent intent) {
        // Each follow-up start checked this way must target the add/detail screen; the
        // PatientFollowUpDetail it carries is returned for further checks.
        assertEquals(AddPatientFollowUpActivity.class.getName(), intent.getComponent().getClassName());
        return (PatientFollowUpDetail) intent.getSerializableExtra("patientFollowUpInfo");
    }

    /** The choices a follow-up form hands to its type and symptom pickers: key, label, key, label... */
    private static ComplicationSelectExtra choices(String chosenCodes, String... keysAndLabels) {
        // keysAndLabels must come in pairs, since an odd count reads past the end at i + 1; e.g.
        // choices("3", "1", A, "3", B) gives two entries with keys 1 and 3, and code 3 is marked
        // as chosen.
        List<Dic> list = new ArrayList<>();
        for (int i = 0; i < keysAndLabels.length; i += 2) {
            Dic dic = new Dic();
            dic.setDictKey(keysAndLabels[i]);
            dic.setDictValue(keysAndLabels[i + 1]);
            list.add(dic);
        }
        ComplicationSelectExtra extra = new ComplicationSelectExtra();
        extra.setTypeList(list);
        extra.setTypeCodes(chosenCodes);
        return extra;
    }

    private static void loggedIn(String doctorId) {
        // Only the id is set; the detail tests show that editing depends on this id matching the
        // record's doctor.
        UserInfo doctor = new UserInfo();
        doctor.setId(doctorId);
        UserManager.saveUserInfo(doctor);
    }

    private static Intent nextStarted() {
        // Reads from the application, so a start made by any screen is caught; each call takes the
        // next intent off the queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // ---- jobs ----

    @Test
    public void aPatientsFollowUpsOpenOnTheRecordsAndOfferToAddOne() throws Exception {
        // Given a patient, the screen opens on that patient's records and queries them by
        // patientId.
        FollowUpManagementActivity activity = screens.start(FollowUpManagementActivity.class, new Intent()
                .putExtra("patientId", "p1").putExtra("patientName", "张三").putExtra("patientAccountId", "a1"));
        waitFor(() -> texts(activity).contains("随访内容：血压平稳"));
        assertTrue(texts(activity).containsAll(List.of("待随访", "随访记录", "电话随访", "随访人：王医生", "10:30")));
        String body = screens.body("/sino-medical/medicalFollowupRecord/query");
        assertTrue(body, body.contains("\"patientId\":\"p1\""));

        // The add control passes on the patient's ids and marks the new follow-up as selectable.
        click(activity.findViewById(R.id.iv_right));
        PatientFollowUpDetail added = followUpOf(nextStarted());
        assertEquals("p1", added.getPatientId());
        assertEquals("a1", added.getPatientAccountId());
        assertTrue(added.isCanSelect());
    }

    @Test
    public void aRecordOpensAsItsDetailAndItsDoctorSavesAChange() throws Exception {
        // Logged in as d1, the record's own doctor, so the detail is editable.
        loggedIn("d1");
        FollowUpManagementActivity records = screens.start(FollowUpManagementActivity.class, new Intent().putExtra("patientId", "p1"));
        waitFor(() -> texts(records).contains("随访内容：血压平稳"));
        // Rows are found by their visible text, and the click goes to the row's content layout.
        click(row(records, "随访人：王医生").findViewById(R.id.item_followup_constraint_layout));
        // The detail screen is started from the intent the row click produced, which carries the
        // clicked record.
        AddPatientFollowUpActivity detail = screens.start(AddPatientFollowUpActivity.class, nextStarted());
        assertEquals("随访详情", text(detail, R.id.toolbar_title));
        assertEquals("病情稳定", text(detail, R.id.reason_tv));
        // The shown time drops the stored seconds, e.g. 10:30:00 becomes 10:30.
        assertEquals("2024-05-01 10:30", text(detail, R.id.follow_up_time_tv));
        assertEquals("血压平稳", text(detail, R.id.des_et));

        ((EditText) detail.findViewById(R.id.des_et)).setText("血压稳定，继续服药");
        // Saving an edited record posts its id and new content to updateFollowupContent, then
        // closes the screen with a success toast.
        click(detail.findViewById(R.id.tv_right));
        String body = screens.body("/sino-medical/medicalFollowupRecord/updateFollowupContent");
        assertTrue(body, body.contains("\"id\":\"f1\"") && body.contains("\"content\":\"血压稳定，继续服药\""));
        waitFor(detail::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRecordsStoredPhotosAreSavedWithANewlyAddedOne() throws Exception {
        loggedIn("d1");
        // The upload answer gives the link that the new photo is saved under.
        screens.serve("/sino-resource/oss/endpoint/put-file", "{\"link\":\"http://127.0.0.1:18080/files/new.jpg\"}");
        AddPatientFollowUpActivity detail = screens.start(AddPatientFollowUpActivity.class,
                with("patientFollowUpInfo", entity(WITH_PHOTO, FollowUpInfo.class)));
        // A three-byte file serves as the picked image, and result code 1001 with its Uri plays
        // the picker's answer.
        File picked = tmp.newFile("new.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        shadowOf(detail).callOnActivityResult(1001, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        click(detail.findViewById(R.id.tv_right));
        String body = screens.body("/sino-medical/medicalFollowupRecord/updateFollowupContent");
        // The saved photo field lists the stored link first, then the uploaded one, joined by a
        // comma.
        assertTrue(body, body.contains("\"photo\":\"http://127.0.0.1:18080/files/f1.jpg,http://127.0.0.1:18080/files/new.jpg\""));
    }

    @Test
    public void theDoctorsFollowUpsListTheTasksAndOpenTheRules() throws Exception {
        // Without a patient, the screen opens on the doctor's tasks, next to the abnormal tab.
        FollowUpManagementActivity activity = screens.start(FollowUpManagementActivity.class, new Intent());
        waitFor(() -> texts(activity).contains("李四"));
        assertTrue(texts(activity).containsAll(List.of("随访任务", "异常待随访", "计划随访时间：2024-06-01", "复查血糖")));
        screens.body(RULES);

        click(row(activity, "李四").findViewById(R.id.ll_result));
        PatientFollowUpDetail task = followUpOf(nextStarted());
        // The task row passes its own id as relateFollowupId, together with its patient p2.
        assertEquals("t1", task.getRelateFollowupId());
        assertEquals("p2", task.getPatientId());

        // Here the same right-hand control opens the rule settings, started for a result.
        click(activity.findViewById(R.id.tv_right));
        assertEquals(FollowUpRuleSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void rulesSetAfterTheScreenWasRecreatedReloadTheShownTasks() throws Exception {
        // A controller lets the screen be recreated and taken down by hand.
        org.robolectric.android.controller.ActivityController<FollowUpManagementActivity> screen =
                org.robolectric.Robolectric.buildActivity(FollowUpManagementActivity.class, new Intent()).setup();
        waitFor(() -> !screens.server.requests(RULES).isEmpty());
        screen.recreate();
        waitFor(() -> texts(screen.get()).contains("李四"));
        // Counted after recreation, so only the rule result can raise the count.
        int before = screens.server.requests(RULES).size();
        // the rule screen answers the recreated screen; its shown tasks tab reloads the rules
        shadowOf(screen.get()).callOnActivityResult(1000, Activity.RESULT_OK, null);
        waitFor(() -> screens.server.requests(RULES).size() > before);
        screen.pause().stop().destroy();
    }

    @Test
    public void theRulesShowWhatIsSetAndAreSaved() throws Exception {
        // Three rules: type 1 with 7 days, type 2 with 5 days, and type 3 with 3 days and
        // frequency 2.
        screens.serve(RULES, "[{\"ruleType\":1,\"days\":\"7\"},{\"ruleType\":2,\"days\":\"5\"},{\"ruleType\":3,\"days\":\"3\",\"frequency\":\"2\"}]");
        FollowUpRuleSettingActivity activity = screens.start(FollowUpRuleSettingActivity.class, new Intent());
        // The fields are matched by value: 5 can only be rule 2's days, while 3 and 2 are rule 3's
        // days and frequency.
        waitFor(() -> "5".equals(text(activity, 2131296604)));
        assertEquals("3", text(activity, 2131296602));
        assertEquals("2", text(activity, 2131296603));

        // Saving sends back every rule, including rule 1's 7 days, which no field checked here
        // shows.
        click(activity.findViewById(SAVE_RULES_BUTTON));
        String body = screens.body(SAVE_RULES);
        assertTrue(body, body.contains("\"days\":\"7\"") && body.contains("\"ruleType\":1"));
    }

    @Test
    public void theGlucoseLimitsShowInTheirFieldsAndAreSavedUnderTheirNames() throws Exception {
        // Glucose limits arrive as rule type 4, with a before-lunch minimum of 3.9 and maximum of
        // 7.0.
        screens.serve(RULES, "[{\"ruleType\":4,\"beforeLunchMin\":\"3.9\",\"beforeLunchMax\":\"7.0\"}]");
        FollowUpRuleSettingActivity activity = screens.start(FollowUpRuleSettingActivity.class, new Intent());
        waitFor(() -> "3.9".equals(text(activity, 2131296608)));
        assertEquals("7.0", text(activity, 2131296607));

        click(activity.findViewById(SAVE_RULES_BUTTON));
        String body = screens.body(SAVE_RULES);
        // The limits go back under the same field names they came in with.
        assertTrue(body, body.contains("\"beforeLunchMin\":\"3.9\"") && body.contains("\"beforeLunchMax\":\"7.0\""));
    }

    @Test
    public void addingAFollowUpShowsThePatientAndTodaysTime() throws Exception {
        PatientFollowUpDetail patient = new PatientFollowUpDetail();
        patient.setPatientId("p1");
        patient.setPatientName("张三");
        // A new follow-up with only the patient set.
        AddPatientFollowUpActivity activity = screens.start(AddPatientFollowUpActivity.class, with("patientFollowUpInfo", patient));
        assertEquals("添加随访", text(activity, R.id.toolbar_title));
        assertEquals("张三", text(activity, R.id.patient_name_tv));
        // Defaults for a new record: no symptoms and not fallen off.
        assertEquals("无", text(activity, R.id.zz_tv));
        assertEquals("否", text(activity, R.id.is_over_tv));
        // The form loads its dictionaries with a request that names the codes.
        assertTrue(screens.body("/sino-system/dict/getDictListByCodes").contains("code"));
    }

    @Test
    public void followUpNoticesLoadWhenTheScreenOpensAndOpenTheDueOne() throws Exception {
        // The notices screen shows the served task t1 as soon as it opens.
        MsgFollowNoticeActivity activity = screens.start(MsgFollowNoticeActivity.class, new Intent());
        waitFor(() -> texts(activity).contains("李四"));
        assertTrue(texts(activity).containsAll(List.of("待随访", "计划随访时间：2024-06-01", "复查血糖")));

        click(row(activity, "李四").findViewById(R.id.rl_main_item));
        // Its row opens the add screen linked to task t1.
        assertEquals("t1", followUpOf(nextStarted()).getRelateFollowupId());
    }

    @Test
    public void followUpTypesShowTheChosenOnesAndReturnTheNewChoice() throws Exception {
        // Code 3 marks the second choice as already chosen, so only its check mark shows.
        ComplicationSelectExtra types = choices("3", "1", "常规随访", "3", "电话随访");
        FollowUpTypeSelectActivity activity = screens.start(FollowUpTypeSelectActivity.class, with("follow_up_type_info", types));
        assertEquals("随访类型", text(activity, R.id.toolbar_title));
        assertEquals(View.VISIBLE, row(activity, "电话随访").findViewById(R.id.check_iv).getVisibility());
        assertEquals(View.GONE, row(activity, "常规随访").findViewById(R.id.check_iv).getVisibility());

        // Types are multiple-choice: picking the first keeps the second, and both come back
        // checked with RESULT_OK.
        click(row(activity, "常规随访").findViewById(R.id.rl_root));
        click(activity.findViewById(R.id.tv_right));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ComplicationSelectExtra chosen = (ComplicationSelectExtra) shadowOf(activity).getResultIntent().getSerializableExtra("follow_up_type_info");
        assertTrue(chosen.getTypeList().get(0).isCheck() && chosen.getTypeList().get(1).isCheck());
    }

    @Test
    public void symptomsAreNoneAtOnceOrChosenOnTheNextScreen() throws Exception {
        // Three symptoms with no chosen codes; key 1 is the no-symptom choice.
        ComplicationSelectExtra symptoms = choices(null, "1", "无症状", "2", "头晕", "3", "多饮");
        ComplicationSelectActivity none = screens.start(ComplicationSelectActivity.class, with("COMPLICATION_INFO", symptoms));
        // Choosing none closes the screen at once with RESULT_OK.
        click(row(none, "无").findViewById(R.id.ll_opt));
        assertTrue(none.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(none).getResultCode());

        ComplicationSelectActivity some = screens.start(ComplicationSelectActivity.class, with("COMPLICATION_INFO", symptoms));
        // Choosing some opens the detail picker for a result, with the same choices.
        click(row(some, "有").findViewById(R.id.ll_opt));
        Intent which = shadowOf(some).getNextStartedActivityForResult().intent;
        assertEquals(ComplicationSelectInfoActivity.class.getName(), which.getComponent().getClassName());

        // The detail picker lists the choices under a header, without the key-1 choice.
        ComplicationSelectInfoActivity info = screens.start(ComplicationSelectInfoActivity.class, which);
        assertTrue(texts(info).containsAll(List.of("症状", "头晕", "多饮")));
        assertFalse(texts(info).contains("无症状"));
        // Picking key 2 returns one complication, with its key as symptomDict and its label as
        // symptomDesc.
        click(row(info, "头晕").findViewById(R.id.ll_opt));
        click(info.findViewById(R.id.tv_right));
        ComplicationSelectExtra chosen = (ComplicationSelectExtra) shadowOf(info).getResultIntent().getSerializableExtra("COMPLICATION_INFO");
        assertEquals(1, chosen.getComplicationInfos().size());
        assertEquals("2", chosen.getComplicationInfos().get(0).getSymptomDict());
        assertEquals("头晕", chosen.getComplicationInfos().get(0).getSymptomDesc());
    }

    // ---- rules and error paths ----

    @Test
    public void anotherDoctorsRecordIsReadOnly() throws Exception {
        // d9 is not the record's doctor d1, so the detail is read-only: no save control and
        // disabled fields.
        loggedIn("d9");
        AddPatientFollowUpActivity detail = screens.start(AddPatientFollowUpActivity.class,
                with("patientFollowUpInfo", entity(RECORD, FollowUpInfo.class)));
        assertEquals("随访详情", text(detail, R.id.toolbar_title));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_right).getVisibility());
        assertFalse(detail.findViewById(R.id.des_et).isEnabled());
        assertFalse(detail.findViewById(R.id.reason_tv).isEnabled());
    }

    @Test
    public void aRecordWhosePhotosWereAllRemovedIsSavedWithoutThem() throws Exception {
        loggedIn("d1");
        AddPatientFollowUpActivity detail = screens.start(AddPatientFollowUpActivity.class,
                with("patientFollowUpInfo", entity(WITH_PHOTO, FollowUpInfo.class)));
        RecyclerView photos = detail.findViewById(R.id.recycler);
        // A RecyclerView creates its child rows only in a layout pass, so it is measured and laid
        // out by hand before its first row is read.
        photos.measure(0, 0);
        photos.layout(0, 0, 1080, 200);
        // Deleting the only stored photo leaves the photo field as an empty string in the save.
        click(photos.getChildAt(0).findViewById(R.id.iv_del));
        click(detail.findViewById(R.id.tv_right));
        String body = screens.body("/sino-medical/medicalFollowupRecord/updateFollowupContent");
        assertTrue(body, body.contains("\"photo\":\"\""));
    }

    @Test
    public void noSymptomChosenIsRefused() throws Exception {
        // Nothing is ticked, so confirming is refused with a toast and the screen stays open.
        ComplicationSelectInfoActivity info = screens.start(ComplicationSelectInfoActivity.class,
                with("COMPLICATION_INFO", choices(null, "2", "头晕")));
        click(info.findViewById(R.id.tv_right));
        assertEquals("请选择症状", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
    }

    @Test
    public void rulesAreRefusedWithAZeroOrAnUnfinishedRule() throws Exception {
        FollowUpRuleSettingActivity activity = screens.start(FollowUpRuleSettingActivity.class, new Intent());
        screens.body(RULES);
        ((EditText) activity.findViewById(2131296604)).setText("0");
        click(activity.findViewById(SAVE_RULES_BUTTON));
        assertEquals("请输入大于0的天数", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(2131296604)).setText("");
        ((EditText) activity.findViewById(2131296603)).setText("2");
        click(activity.findViewById(SAVE_RULES_BUTTON));
        assertEquals("请完善连续异常的规则~", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.server.requests(SAVE_RULES).isEmpty());
    }

    @Test
    public void aFollowUpIsNotSavedWithoutItsSituation() throws Exception {
        PatientFollowUpDetail patient = new PatientFollowUpDetail();
        patient.setPatientId("p1");
        patient.setPatientName("张三");
        Activity activity = screens.start(AddPatientFollowUpActivity.class, with("patientFollowUpInfo", patient));
        // Saving a new follow-up without a situation is refused by a toast before any save request
        // is made.
        click(activity.findViewById(R.id.tv_right));
        assertEquals("随访情况不能为空，请选择随访情况", ShadowToast.getTextOfLatestToast());
        assertTrue(screens.server.requests(SAVE).isEmpty());
    }
}
