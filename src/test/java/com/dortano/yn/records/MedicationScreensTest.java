/*
 * Drives the medication screens under Robolectric against a local AppServer whose JSON answers are
 * written per path through RecordScreens, which each test creates in setUp and closes in tearDown.
 * A test starts an activity, waits on the main looper until background requests have answered, and
 * then checks shown texts, request bodies captured by the server, started intents, toasts and
 * dialogs. The edit tests open AddMedicalPlanActivity with PLAN parsed by Gson as the app receives
 * it, so the form's fields and the saved body can be compared with that JSON.
 */
package com.dortano.yn.records;

import static com.dortano.yn.records.RecordScreens.click;
import static com.dortano.yn.records.RecordScreens.entity;
import static com.dortano.yn.records.RecordScreens.openPicker;
import static com.dortano.yn.records.RecordScreens.pick;
import static com.dortano.yn.records.RecordScreens.tab;
import static com.dortano.yn.records.RecordScreens.tapRow;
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
import android.widget.EditText;
import android.widget.ListView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.AbnormalBlood;
import com.dortano.yn.mvp.model.entity.Dic;
import com.dortano.yn.mvp.model.entity.MedicalNameInfo;
import com.dortano.yn.mvp.model.entity.MedicalPlanInfo;
import com.dortano.yn.mvp.ui.activity.AddMedicalPlanActivity;
import com.dortano.yn.mvp.ui.activity.MedicalSelectActivity;
import com.dortano.yn.mvp.ui.activity.PatientMedicalRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * A patient's medication: what was taken and the plans (two tabs of one screen), a plan opened,
 * saved and deleted, a new plan's input rules, and choosing the medicine, with the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class MedicationScreensTest {
    private static final String PLANS = "/sino-life/medicinePlan/page";
    private static final String SUBMIT = "/sino-life/medicinePlan/app/submit";
    /**
     * One plan record serves as both a list row and, through entity, the plan being edited; its
     * medicationTime pairs a weekday number with a time, so "1-08:00,3-09:00" is shown as "周一
     * 08:00" and "周三 09:00", and the begin and end dates carry a time that the screens cut to the
     * day.
     */
    private static final String PLAN = "{\"id\":\"pl1\",\"userId\":\"p6\",\"medicineId\":\"m1\",\"medicineName\":\"阿司匹林\","
            + "\"medicineSpec\":\"100mg\",\"medicineFrequency\":\"每周一次\",\"medicineDosage\":\"1\",\"medicineDosageUnit\":\"片\","
            + "\"medicineMedicineUsage\":\"口服\",\"medicationTime\":\"1-08:00,3-09:00\",\"medicationReminder\":1,"
            + "\"medicationBeginDate\":\"2024-05-01 00:00:00\",\"medicationEndDate\":\"2024-06-01 00:00:00\"}";

    /**
     * A new folder for each test, so answers written by serve in one test never answer another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private RecordScreens screens;

    @Before
    public void setUp() throws Exception {
        // AddMedicalPlanActivity fills its frequency and usage pickers from these two lists; the
        // new-plan test picks row 1 of the frequencies, "每日二次".
        screens = new RecordScreens(tmp);
        screens.serve("/sino-medical/medical-record/medicine-frequency-list", "[{\"cname\":\"每日一次\"},{\"cname\":\"每日二次\"}]");
        screens.serve("/sino-medical/medical-record/medicine-channel-list", "[{\"cname\":\"口服\"}]");
    }

    @After
    public void tearDown() throws Exception {
        // Destroys every activity started through screens before shutting the server down, so no
        // server or screen outlives the test.
        screens.close();
    }

    /**
     * The "medicalPlan" extra opens the form on an existing plan: fields filled from PLAN and a
     * delete button shown, unlike the new-plan test that passes only a patientId.
     */
    private AddMedicalPlanActivity editPlan() {
        return screens.start(AddMedicalPlanActivity.class,
                new Intent().putExtra("medicalPlan", entity(PLAN, MedicalPlanInfo.class)));
    }

    /**
     * The key is what the medicine-list request sends as "mode"; the value is the tab title shown.
     */
    private static Dic mode(String key, String value) {
        Dic dic = new Dic();
        dic.setDictKey(key);
        dic.setDictValue(value);
        return dic;
    }

    // ---- jobs ----

    @Test
    public void medicationShowsWhatThePatientTookThenThePlans() throws Exception {
        String taken = "/sino-life/medicine-record/medicine-record-listV3";
        screens.serve(taken, "{\"pages\":1,\"records\":[{\"testDate\":\"2024-05-01\",\"medicationTime\":\"2024-05-01 08:30:00\","
                + "\"medicineName\":\"二甲双胍\",\"medicineDosage\":\"1\",\"medicineUnit\":\"片\"}]}");
        screens.serve(PLANS, "{\"pages\":1,\"records\":[" + PLAN + "]}");
        AbnormalBlood patient = new AbnormalBlood();
        patient.setPatientId("p6");
        patient.setAccountId("a6");
        // patientId is what both list requests carry (checked as "\"p6\"" in their bodies);
        // accountId only reaches the create-plan intent.
        PatientMedicalRecordActivity activity = screens.start(PatientMedicalRecordActivity.class, with("abnormalBlood", patient));
        waitFor(() -> texts(activity).contains("二甲双胍"));
        // The row's texts are derived from the record: "08:30" from "2024-05-01 08:30:00", "1片"
        // from dosage plus unit, and the test date rewritten with dots.
        assertTrue(texts(activity).containsAll(List.of("用药", "08:30", "1片", "2024.05.01")));
        assertTrue(screens.body(taken).contains("\"p6\""));

        tab(activity, "用药计划");
        waitFor(() -> texts(activity).contains("阿司匹林"));
        assertTrue(screens.body(PLANS).contains("\"p6\""));
        // Traced from PLAN: the spec in full-width parentheses; frequency, dosage with unit, usage
        // and the weekday times joined by slashes; the two dates cut to the day and joined by "至"
        // with a trailing space. The message prints every shown text when this fails.
        assertTrue(texts(activity).toString(), texts(activity).containsAll(List.of("创建计划", "（100mg）",
                "每周一次/1片/口服/周一 08:00,周三 09:00", "2024-05-01 至2024-06-01 ")));

        tapRow(activity, "阿司匹林");
        // The row tap starts the plan screen from the activity, while the create button's intent
        // is read from the application's shadow below.
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("pl1", ((MedicalPlanInfo) open.getSerializableExtra("medicalPlan")).getId());
        click(activity.findViewById(R.id.tv_right));
        Intent create = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddMedicalPlanActivity.class.getName(), create.getComponent().getClassName());
        assertEquals("p6", create.getStringExtra("patientId"));
        assertEquals("a6", create.getStringExtra("accountId"));
    }

    @Test
    public void anOpenedPlanShowsItsFieldsAndSavesThem() throws Exception {
        AddMedicalPlanActivity activity = editPlan();
        assertEquals("阿司匹林", text(activity, R.id.medical_name_tv));
        assertEquals("2024-05-01", text(activity, R.id.start_time_tv));
        assertTrue(texts(activity).containsAll(List.of("周一 08:00", "周三 09:00", "口服")));

        // The body must keep the id and medicationTime as received but send the begin date cut to
        // "2024-05-01".
        click(activity.findViewById(R.id.save_tv));
        String body = screens.body(SUBMIT);
        assertTrue(body, body.contains("\"id\":\"pl1\"") && body.contains("\"medicationTime\":\"1-08:00,3-09:00\"")
                && body.contains("\"medicationBeginDate\":\"2024-05-01\"") && body.contains("\"medicineDosage\":\"1\""));
        // The form closes once the server has accepted the save; the refused-save test checks that
        // it stays open otherwise.
        waitFor(activity::isFinishing);
    }

    @Test
    public void deletingAPlanAsksFirstThenRemovesIt() throws Exception {
        AddMedicalPlanActivity activity = editPlan();
        click(activity.findViewById(R.id.delete_tv));
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定删除吗？", ask.getContentView().getText().toString());
        // No remove request may be sent before the dialog is confirmed.
        assertTrue(screens.server.requests("/sino-life/medicinePlan/remove").isEmpty());
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(screens.body("/sino-life/medicinePlan/remove").contains("\"id\":\"pl1\""));
        waitFor(activity::isFinishing);
    }

    @Test
    public void choosingAMedicineListsTheNamesOfTheModeAndReturnsTheOneTapped() throws Exception {
        String names = "/sino-life/lifeMedicine/medicine-list";
        screens.serve(names, "{\"pages\":1,\"records\":[{\"id\":\"m7\",\"name\":\"硝苯地平\",\"specs\":\"10mg\",\"doseUnitName\":\"片\"},{\"id\":\"m8\",\"name\":\"美托洛尔\"}]}");
        // Copied into an ArrayList, a Serializable type, because with takes a Serializable extra.
        ArrayList<Dic> modes = new ArrayList<>(List.of(mode("1", "西药"), mode("2", "中成药")));
        MedicalSelectActivity activity = screens.start(MedicalSelectActivity.class, with("mode", modes));
        assertTrue(texts(activity).containsAll(List.of("用药名称", "西药", "中成药")));
        // Each mode's tab has its own list and its own answer: wait for the list that is tapped.
        ListView list = activity.findViewById(R.id.lv_medical_names);
        // Both modes are answered by the same served file, so each list holds the same two names.
        waitFor(() -> list.getCount() == 2);
        // A name with specs is shown as name, two spaces, specs; one without specs shows the name
        // alone.
        assertTrue(texts(activity).containsAll(List.of("硝苯地平  10mg", "美托洛尔")));
        // One request per mode, so two in all, one carrying mode 1 and one mode 2.
        waitFor(() -> screens.server.requests(names).size() == 2);
        String bodies = screens.server.requests(names).toString();
        assertTrue(bodies, bodies.contains("\"mode\":\"1\"") && bodies.contains("\"mode\":\"2\""));

        // Row 0 is m7; tapping it ends the screen with RESULT_OK and the chosen MedicalNameInfo as
        // "medicalNameInfo".
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("m7", ((MedicalNameInfo) shadowOf(activity).getResultIntent().getSerializableExtra("medicalNameInfo")).getId());
    }

    // ---- rules and error paths ----

    @Test
    public void aNewPlanIsRefusedUntilMedicineFrequencyAndDoseAreGiven() throws Exception {
        // Only a patientId is passed, so the form is for a new plan and shows no delete button.
        AddMedicalPlanActivity activity = screens.start(AddMedicalPlanActivity.class, new Intent().putExtra("patientId", "p6"));
        assertFalse(texts(activity).contains("删除"));
        click(activity.findViewById(R.id.save_tv));
        // Each save stops at the first missing input, in the order medicine, frequency, dose,
        // usage, and shows its toast.
        assertEquals("请选择药品", ShadowToast.getTextOfLatestToast());

        MedicalNameInfo medicine = entity("{\"id\":\"m7\",\"name\":\"硝苯地平\",\"doseUnitName\":\"片\"}", MedicalNameInfo.class);
        waitFor(() -> !screens.server.requests("/sino-system/dict/getDictListByCodes").isEmpty());
        click(activity.findViewById(R.id.medical_name_tv));
        Intent select = shadowOf(activity).getNextStartedActivity();
        assertEquals(MedicalSelectActivity.class.getName(), select.getComponent().getClassName());
        // Delivers the choice as MedicalSelectActivity would return it, without running that
        // screen.
        shadowOf(activity).receiveResult(select, Activity.RESULT_OK,
                new Intent().putExtra("medicalNameInfo", medicine));
        assertEquals("硝苯地平", text(activity, R.id.medical_name_tv));
        click(activity.findViewById(R.id.save_tv));
        assertEquals("请选择用药频次", ShadowToast.getTextOfLatestToast());

        // openPicker taps until the frequency options have come from the server; row 1 is "每日二次".
        openPicker(activity.findViewById(R.id.frequency_tv));
        pick(1);
        assertEquals("每日二次", text(activity, R.id.frequency_tv));
        // Choosing twice daily fills two default times, 07:00 and 17:00.
        assertTrue(texts(activity).containsAll(List.of("07:00", "17:00")));
        click(activity.findViewById(R.id.save_tv));
        assertEquals("剂量不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.dose_et)).setText("2");
        click(activity.findViewById(R.id.save_tv));
        assertEquals("请选择药品用法", ShadowToast.getTextOfLatestToast());
        // None of the refused saves reached the server.
        assertTrue(screens.server.requests(SUBMIT).isEmpty());
    }

    @Test
    public void aRefusedSaveShowsTheServersMessageAndKeepsThePlanOpen() throws Exception {
        // The submit path answers code 500 with this message instead of success.
        screens.refuse(SUBMIT, "计划时间冲突");
        AddMedicalPlanActivity activity = editPlan();
        click(activity.findViewById(R.id.save_tv));
        waitFor(() -> "计划时间冲突".equals(ShadowToast.getTextOfLatestToast()));
        // A refused save keeps the form open, so the input is not lost.
        assertFalse(activity.isFinishing());
    }
}
