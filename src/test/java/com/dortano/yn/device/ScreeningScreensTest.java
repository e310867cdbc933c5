/*
 * Exercises the indicator screening screens under Robolectric with a paused main looper. Each test
 * serves canned JSON for the paths its screen calls through the ScreenSupport rule, then reads
 * both the views and the recorded requests. The flows go from the history and its counts, through
 * patient search and one patient's records, to a record's results with binding and SMS. They also
 * cover the new-screening form with its checks, ID-card photo recognition and delayed Bluetooth
 * connect, and the indicator entry with its pressure checks. Where a screen starts another,
 * nextIntent yields the started Intent and the test checks its target class and extras.
 */
package com.dortano.yn.device;

import static com.dortano.yn.device.ScreenSupport.click;
import static com.dortano.yn.device.ScreenSupport.next;
import static com.dortano.yn.device.ScreenSupport.nextIntent;
import static com.dortano.yn.device.ScreenSupport.texts;
import static com.dortano.yn.device.ScreenSupport.waitFor;
import static com.dortano.yn.device.ScreenSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.ui.activity.AddIndicateTestPatientActivity;
import com.dortano.yn.mvp.ui.activity.OCRImageSelectActivity;
import com.dortano.yn.mvp.ui.activity.PatientIndicateResultActivity;
import com.dortano.yn.mvp.ui.activity.PatientIndicateTestActivity;
import com.dortano.yn.mvp.ui.activity.PatientScreeningActivity;
import com.dortano.yn.mvp.ui.activity.ScreeningHistoryActivity;
import com.dortano.yn.mvp.ui.activity.SearchIndicatePatientActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Indicator screening: the screening history with its counts, the search of screened patients, a
 * patient's screening records, one record's results, the new-screening form and the test entry,
 * each with its data from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScreeningScreensTest {
    /**
     * The record list path is shared by the history screen and by both modes of the patient
     * screening screen.
     */
    private static final String LIST = "/sino-indicator/indicator-record-detail/get-doc-screen-list";
    /**
     * One record with a single glucose value, enough to fill a history row and a patient's record
     * row.
     */
    private static final String RECORD = "{\"id\":\"rec-1\",\"patientId\":\"p1\",\"patientName\":\"王小明\","
            + "\"testDate\":\"2024-05-01\",\"dayTestPatNum\":3,\"isShowHead\":true,\"testTime\":\"2024-05-01 08:30:00\","
            + "\"detailList\":[{\"indicatorName\":\"血糖\",\"indicatorResult\":\"7.8\",\"indicatorUnits\":\"mmol/L\",\"indicatorStatus\":4}]}";

    @Rule
    public final ScreenSupport s = new ScreenSupport();

    @Test
    public void historyShowsTheCountsAndRecordsAndARecordOpensItsResults() throws Exception {
        // The counts and the list come from separate endpoints, so each answer can arrive on its
        // own.
        s.serve("/sino-indicator/indicator-record-detail/get-doc-screen-count",
                "{\"testNum\":12,\"patNum\":7,\"abnormalPatNum\":2}")
                .serve(LIST, "{\"pages\":1,\"records\":[" + RECORD + "]}");
        ScreeningHistoryActivity history = s.open(ScreeningHistoryActivity.class, new Intent());
        waitForText(history, "王小明");
        waitForText(history, "12"); // the counts' own answer, apart from the list's
        assertTrue(texts(history.getWindow().getDecorView()).containsAll(Arrays.asList("12", "7", "2", "08:30")));
        // The history asks for its list with searchDatePatNum set.
        assertTrue(s.body(LIST).contains("\"searchDatePatNum\":true"));

        // The row is reached by its raw view id, and tapping it opens the record's results by
        // record id.
        click(history.findViewById(2131297306));
        Intent result = nextIntent();
        assertEquals(PatientIndicateResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("rec-1", result.getStringExtra("indicatorRecordId"));
    }

    @Test
    public void searchSendsTheTypedKeywordAndAPatientOpensTheirScreenings() throws Exception {
        String path = "/sino-indicator/indicator-record-detail/get-doc-screen-pat-list";
        s.serve(path, "{\"pages\":1,\"records\":[{\"patientId\":\"p1\",\"patientName\":\"王小明\",\"patientSex\":\"1\","
                + "\"patientAge\":\"40\",\"patientPhone\":\"13900000001\"}]}");
        SearchIndicatePatientActivity search = s.open(SearchIndicatePatientActivity.class, new Intent());
        ((EditText) search.findViewById(2131296609)).setText("王");
        // Typing triggers the search; the wait accepts any request whose body carries the keyword,
        // since other requests may come first.
        waitFor(() -> s.server.requests(path).stream().anyMatch(r -> r.body.contains("\"keyword\":\"王\"")));
        // Sex code "1" is shown as the male character, joined with age and phone by bars.
        waitForText(search, "男 | 40岁 | 13900000001");

        // The patient row, reached by its raw view id.
        click(search.findViewById(2131297009));
        Intent screening = nextIntent();
        assertEquals(PatientScreeningActivity.class.getName(), screening.getComponent().getClassName());
        assertEquals("p1", screening.getStringExtra("patient_id"));
    }

    @Test
    public void aPatientsScreeningsAreAskedByPatientAndTheAbnormalListByStatus() throws Exception {
        s.serve(LIST, "{\"pages\":1,\"records\":[" + RECORD + "]}");
        // Opened with a patient id, the screen asks for that patient's records and uses the
        // records title.
        PatientScreeningActivity byPatient = s.open(PatientScreeningActivity.class, new Intent().putExtra("patient_id", "p1"));
        waitForText(byPatient, "王小明");
        assertEquals("指标记录", ((TextView) byPatient.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(s.body(LIST).contains("\"patientId\":\"p1\""));

        PatientScreeningActivity abnormal = s.open(PatientScreeningActivity.class, new Intent().putExtra("patient_search", true));
        // the first screen also asks again for its empty search text: take the request that asks by status
        waitFor(() -> s.server.requests(LIST).stream().anyMatch(r -> r.body.contains("recordStatus")));
        assertEquals("指标异常", ((TextView) abnormal.findViewById(R.id.toolbar_title)).getText().toString());
        // The first request asking by status is taken; it must ask for status "0" and carry no
        // patient id.
        String body = s.server.requests(LIST).stream().filter(r -> r.body.contains("recordStatus")).findFirst().get().body;
        assertTrue(body, body.contains("\"recordStatus\":\"0\"") && !body.contains("patientId"));
    }

    @Test
    public void resultShowsTheRecordsValuesAndSendsTheInterpretationSms() throws Exception {
        String detail = "/sino-indicator/indicator-record/detail-for-screen";
        // The attribution flag set to true makes the screen show the bound label; the groups
        // endpoint returns no records.
        s.serve(detail, "{\"id\":\"rec-1\",\"patientId\":\"p1\",\"patientName\":\"王小明\",\"patientSex\":\"1\",\"patientAge\":\"40\","
                + "\"patientPhone\":\"13900000001\",\"isAttributePat\":true,\"indicatorRecordDetailList\":[{\"indicatorName\":\"尿酸\","
                + "\"indicatorCode\":\"UA\",\"indicatorResult\":\"520\",\"indicatorUnits\":\"umol/L\",\"indicatorReference\":\"208-428\",\"indicatorStatus\":4}]}")
                .serve("/sino-medical/patient-attribute-group/page-by-doctor", "{\"records\":[]}");
        PatientIndicateResultActivity result = s.open(PatientIndicateResultActivity.class,
                new Intent().putExtra("indicatorRecordId", "rec-1"));
        // Waiting on a shown value ensures the detail answer has been applied.
        waitForText(result, "520");
        // The record id is sent in the path, not in a body.
        assertTrue(s.server.requests(detail).get(0).path.contains("rec-1"));
        // Here sex, age and phone are joined by full-width bars, and the reference range is shown
        // after its label.
        assertTrue(texts(result.getWindow().getDecorView()).containsAll(Arrays.asList(
                "王小明", "男｜40岁｜13900000001", "尿酸", "参考值：208-428", "已绑定患者")));

        // The third toolbar title sends the interpretation SMS for this record.
        click(result.findViewById(R.id.toolbar_title_three));
        assertTrue(s.body("/sino-indicator/indicator-record/send-record-multi-interpret-sms").contains("\"recordId\":\"rec-1\""));
    }

    @Test
    public void anUnboundRecordsPatientIsBoundToTheDoctorsOnlyGroup() throws Exception {
        // This patient is not attributed and has no indicator values; the doctor has exactly one
        // group, g1.
        s.serve("/sino-indicator/indicator-record/detail-for-screen", "{\"id\":\"rec-2\",\"patientId\":\"p2\",\"patAccountId\":\"pa2\","
                + "\"patientName\":\"李华\",\"idCard\":\"11010519491231002X\",\"isAttributePat\":false,\"indicatorRecordDetailList\":[]}")
                .serve("/sino-medical/patient-attribute-group/page-by-doctor", "{\"records\":[{\"groupId\":\"g1\",\"groupName\":\"高血压组\"}]}");
        PatientIndicateResultActivity result = s.open(PatientIndicateResultActivity.class,
                new Intent().putExtra("indicatorRecordId", "rec-2"));
        // The unbound label shows once the detail answer has been applied.
        waitForText(result, "绑定患者");
        // An unbound patient's record hides the next button.
        assertEquals(View.GONE, result.findViewById(R.id.next_btn).getVisibility());
        List<?> groups = ReflectionHelpers.getField(result, "groupList"); // the groups' answer, which no view shows
        // Waits until the groups' answer has filled the list before tapping bind.
        waitFor(() -> !groups.isEmpty());
        click(result.findViewById(R.id.add_patient_btn));
        // The bind request joins the record's patient and account ids with the doctor's only
        // group.
        String body = s.body("/sino-medical/medicalPatientAttribute/add-patient-attribute-by-patient-id");
        assertTrue(body, body.contains("\"patientId\":\"p2\"") && body.contains("\"patAccountId\":\"pa2\"")
                && body.contains("\"groupId\":\"g1\""));
        waitForText(result, "已绑定患者");
        // Once bound, the label switches and the bind button stays disabled.
        assertFalse(result.findViewById(R.id.add_patient_btn).isEnabled());
    }

    @Test
    public void newScreeningFillsTheFormFromThePhoneRefusesBadInputAndSavesThePatient() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        String save = "/sino-indicator/indicator-user/save-indicator-user";
        // Served in advance: the save answer, an empty device list, one profile for the phone, a
        // last record, and an ID-card lookup that fails with a message.
        s.serve(save, "{\"patientId\":\"p1\",\"patAccountId\":\"a1\"}")
                .serve("/sino-public/user-device/doctor-device-list", "[]")
                .serve("/sino-account/user-profile/get-user-info-list-by-phone", "[{\"name\":\"王小明\",\"sex\":\"1\","
                        + "\"idCard\":\"11010519491231002X\",\"birthday\":\"1949-12-31\"}]")
                .serve("/sino-indicator/indicator-record/get-last-medical-record", "{\"testTime\":\"2024-05-01 08:30\",\"value\":\"血糖 7.8\"}")
                .serve("/sino-account/user-profile/get-patient-by-idcard", "{\"successFlag\":false,\"errorMessage\":\"未查到该身份证信息\"}");
        AddIndicateTestPatientActivity form = s.open(AddIndicateTestPatientActivity.class, new Intent());
        View done = form.findViewById(R.id.bt_complete);
        // The checks run in order: an empty phone is refused first, then a malformed one.
        click(done);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        EditText phone = form.findViewById(R.id.tv_phone_patient);
        phone.setText("2390000000");
        click(done);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());

        // A valid phone starts the lookups: the last record is shown, and the profile fills the
        // name and birthday.
        phone.setText("13900000001");
        waitForText(form, "血糖 7.8");
        EditText name = form.findViewById(R.id.tv_name_patient);
        waitFor(() -> "王小明".equals(name.getText().toString())); // the answer of get-user-info-list-by-phone
        assertEquals("王小明", name.getText().toString());
        assertEquals("1949-12-31", ((TextView) form.findViewById(R.id.tv_birthday_patient)).getText().toString());
        assertTrue(s.body("/sino-account/user-profile/get-user-info-list-by-phone").contains("\"phone\":\"13900000001\""));
        waitFor(() -> "未查到该身份证信息".equals(ShadowToast.getTextOfLatestToast()));
        // The profile's ID number is then looked up as a query parameter, and the lookup's
        // errorMessage is shown as a toast.
        assertTrue(s.server.requests("/sino-account/user-profile/get-patient-by-idcard").get(0).path.contains("idCard=11010519491231002X"));
        // A one-character name falls below the two-character minimum the message states.
        name.setText("王");
        click(done);
        assertEquals("姓名仅允许输入2~20个字符", ShadowToast.getTextOfLatestToast());
        name.setText("王小明");
        EditText idCard = form.findViewById(R.id.tv_idCard_patient);
        // This ID number differs from the accepted one only in its last character, and it is
        // refused.
        idCard.setText("110105194912310021");
        click(done);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // None of the refused inputs reached the save endpoint.
        assertTrue(s.server.requests(save).isEmpty());

        idCard.setText("11010519491231002X");
        ((RadioButton) form.findViewById(R.id.tv_male_patient)).setChecked(true);
        // The save body carries the ID number and the phone. The test entry starts only after the
        // save answers, so the test waits for it, and the entry gets the patient id from that
        // answer.
        click(done);
        String body = s.body(save);
        assertTrue(body, body.contains("\"idCard\":\"11010519491231002X\"") && body.contains("\"phone\":\"13900000001\""));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent test = nextIntent();
        assertEquals(PatientIndicateTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("p1", ((PatientInfo) test.getSerializableExtra("patient")).getPatientId());
    }

    @Test
    public void testEntryShowsTheConfiguredIndicatorsAndSavesAValidPressure() throws Exception {
        // The config holds its list of keys as a JSON string inside the JSON answer. BP shows the
        // pressure block, and the glucose block stays hidden.
        s.serve("/sino-medical/account-ext/get-all-by-configkey", "{\"configKey\":\"INDICATOR_CHECK_SETTING_KEY\","
                + "\"jsonConfig\":\"[{\\\"dictKey\\\":\\\"BP\\\"},{\\\"dictKey\\\":\\\"UA\\\"}]\"}")
                .serve("/sino-system/dict/dictionary", "[]")
                .serve("/sino-indicator/indicator-record-detail/doc-save-pat-indicatorrecord", "{\"id\":\"rec-9\"}");
        PatientInfo patient = new PatientInfo();
        patient.setPatientId("p1");
        patient.setAccountId("a1");
        patient.setPatientName("王小明");
        // Sex is given as the character, and the save is expected to send it as code "1".
        patient.setPatientSex("男");
        patient.setPatientPhone("13900000001");
        PatientIndicateTestActivity entry = s.open(PatientIndicateTestActivity.class, new Intent().putExtra("patient", patient));
        // Waiting on the pressure block ensures the config answer has been applied.
        waitFor(() -> entry.findViewById(R.id.ll_blood_pressure).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, entry.findViewById(R.id.ll_blood_sugar).getVisibility());
        assertEquals("王小明", ((TextView) entry.findViewById(R.id.name_tv)).getText().toString());

        String save = "/sino-indicator/indicator-record-detail/doc-save-pat-indicatorrecord";
        // With every field empty, the save is refused before any request is sent.
        click(entry.findViewById(R.id.save));
        assertEquals("请输入至少一个指标值", ShadowToast.getTextOfLatestToast());
        ((EditText) entry.findViewById(R.id.shou_edit)).setText("80");
        ((EditText) entry.findViewById(R.id.shu_edit)).setText("120");
        // Here shou_edit is lower than shu_edit, which the toast rejects; no activity starts and
        // nothing is saved.
        click(entry.findViewById(R.id.save));
        assertEquals("收缩压要大于舒张压", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertTrue(s.server.requests(save).isEmpty());

        ((EditText) entry.findViewById(R.id.shou_edit)).setText("130");
        ((EditText) entry.findViewById(R.id.shu_edit)).setText("85");
        click(entry.findViewById(R.id.save));
        String body = s.body(save);
        // The valid pair is saved for patient p1 under the BP key.
        assertTrue(body, body.contains("\"patientId\":\"p1\"") && body.contains("\"BP\"") && body.contains("\"patientSex\":\"1\""));
        // The entry finishes and opens the results with the saved record's id and isNeedNext set
        // to true.
        waitFor(entry::isFinishing);
        Intent result = nextIntent();
        assertEquals(PatientIndicateResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("rec-9", result.getStringExtra("indicatorRecordId"));
        assertTrue(result.getBooleanExtra("isNeedNext", false));
    }

    @Test
    public void testEntryRefusesAPressureWithADecimalAndSavesAPatientWithoutASex() throws Exception {
        s.serve("/sino-medical/account-ext/get-all-by-configkey", "{\"configKey\":\"INDICATOR_CHECK_SETTING_KEY\","
                + "\"jsonConfig\":\"[{\\\"dictKey\\\":\\\"BP\\\"}]\"}")
                .serve("/sino-system/dict/dictionary", "[]")
                .serve("/sino-indicator/indicator-record-detail/doc-save-pat-indicatorrecord", "{\"id\":\"rec-9\"}");
        // No sex is set on this patient.
        PatientInfo patient = new PatientInfo();
        patient.setPatientId("p1");
        patient.setAccountId("a1");
        patient.setPatientName("王小明");
        PatientIndicateTestActivity entry = s.open(PatientIndicateTestActivity.class, new Intent().putExtra("patient", patient));
        waitFor(() -> entry.findViewById(R.id.ll_blood_pressure).getVisibility() == View.VISIBLE);

        String save = "/sino-indicator/indicator-record-detail/doc-save-pat-indicatorrecord";
        ((EditText) entry.findViewById(R.id.shou_edit)).setText("130.5");
        ((EditText) entry.findViewById(R.id.shu_edit)).setText("85");
        // 130.5 lies inside the stated range yet is refused, so the values must be whole numbers.
        click(entry.findViewById(R.id.save));
        assertEquals("请输入10～250的收缩压、舒张压值", ShadowToast.getTextOfLatestToast());
        assertTrue(s.server.requests(save).isEmpty());

        ((EditText) entry.findViewById(R.id.shou_edit)).setText("130");
        click(entry.findViewById(R.id.save));
        String body = s.body(save);
        // shou_edit comes first, then a slash, then shu_edit; a patient without a sex is sent with
        // code "2".
        assertTrue(body, body.contains("\"result\":\"130/85\"") && body.contains("\"patientSex\":\"2\""));
    }

    @Test
    public void theScreeningFormsIdCardPhotoIsUploadedAndTheRecognisedCardFillsTheForm() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        String upload = "/res-service/oss/endpoint/put-file";
        // The upload answers with a link. The recognition answers with a name, an ID number, a
        // birthday that includes a time, and a sex. The ID lookup finds no patient.
        s.serve("/sino-public/user-device/doctor-device-list", "[]")
                .serve(upload, "{\"link\":\"http://127.0.0.1:18080/files/id-card.jpg\"}")
                .serve("/sino-resource/ocr/recognize-id-card-image", "{\"successFlag\":true,\"name\":\"王小明\","
                        + "\"idCard\":\"11010519491231002X\",\"birthday\":\"1949-12-31 00:00:00\",\"sex\":\"1\"}")
                .serve("/sino-account/user-profile/get-patient-by-idcard", "{\"successFlag\":false}");
        AddIndicateTestPatientActivity form = s.open(AddIndicateTestPatientActivity.class, new Intent());
        click(form.findViewById(R.id.ll_ocr));
        // The OCR entry starts the image picker and waits for its result.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(OCRImageSelectActivity.class.getName(), pick.getComponent().getClassName());
        File photo = File.createTempFile("id-card", ".jpg");
        photo.deleteOnExit();
        // Three arbitrary bytes make a real file for the multipart upload.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("image_path", photo.getPath()));
        // the upload starts 400 ms after the picture comes back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        // The recognition request carries the link from the upload's answer, so the two calls are
        // chained.
        assertTrue(s.body("/sino-resource/ocr/recognize-id-card-image").contains("\"imageUrl\":\"http://127.0.0.1:18080/files/id-card.jpg\""));
        // The multipart part names the picked file.
        assertTrue(s.server.requests(upload).get(0).body.contains("filename=\"" + photo.getName() + "\""));
        EditText name = form.findViewById(R.id.tv_name_patient);
        waitFor(() -> "王小明".equals(name.getText().toString()));
        // The birthday's time part is dropped before it is shown.
        assertEquals("1949-12-31", ((TextView) form.findViewById(R.id.tv_birthday_patient)).getText().toString());
    }

    @Test
    public void newScreeningRefusesAMissingBirthdayAndHandsOnAManAsAMan() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        s.serve("/sino-public/user-device/doctor-device-list", "[]")
                .serve("/sino-account/user-profile/get-user-info-list-by-phone", "[]");
        AddIndicateTestPatientActivity form = s.open(AddIndicateTestPatientActivity.class, new Intent());
        ((EditText) form.findViewById(R.id.tv_phone_patient)).setText("13900000001");
        ((EditText) form.findViewById(R.id.tv_name_patient)).setText("王小明");
        // Phone, name and sex are filled, which leaves only the birthday empty.
        click(form.findViewById(R.id.tv_male_patient));
        View done = form.findViewById(R.id.bt_complete);
        click(done);
        // A missing birthday is refused before anything is saved.
        assertEquals("请输入出生日期", ShadowToast.getTextOfLatestToast());

        // The birthday picker opens on 1970-01-01 when nothing was chosen.
        click(form.findViewById(R.id.tv_birthday_patient));
        java.util.ArrayList<View> confirm = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        // Confirming the picker without changes takes its default date.
        click(confirm.get(0));
        assertEquals("1970-01-01", ((TextView) form.findViewById(R.id.tv_birthday_patient)).getText().toString());
        click(done);
        // Without an ID number the patient goes straight to the test entry, as a man.
        Intent test = nextIntent();
        // The sex is handed on as the character, not as a code.
        assertEquals(PatientIndicateTestActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("男", ((PatientInfo) test.getSerializableExtra("patient")).getPatientSex());
    }

    @Test
    public void closingTheScreeningFormBeforeItsDelayedConnectConnectsNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().enable();
        // Two bound devices with MAC addresses give the form something to connect to.
        s.serve("/sino-public/user-device/doctor-device-list", "[{\"bindFlag\":true,\"productModel\":\"UG-11\","
                + "\"deviceMac\":\"00:11:22:33:44:55\"},{\"bindFlag\":true,\"productModel\":\"ID-CARD\",\"deviceMac\":\"00:11:22:33:44:66\"}]");
        ActivityController<AddIndicateTestPatientActivity> form =
                Robolectric.buildActivity(AddIndicateTestPatientActivity.class, new Intent()).setup();
        waitForText(form.get(), "绑定未连接"); // the bound devices are set; the connect waits 200 ms

        // The form is destroyed before its delayed connect fires; idling a full second past that
        // delay must then leave nothing tracked.
        form.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The manager is reached through getInstance, and its private devices map, read by
        // reflection, must be empty.
        Map<?, ?> tracked = ReflectionHelpers.getField(BleReconnectManager.getInstance(), "devices");
        assertTrue(tracked.isEmpty());
    }
}
