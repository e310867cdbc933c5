/*
 * Drives the add-patient form with the serve, start, waitFor, sent, field, server and tmp members
 * it inherits from PatientsTestSupport. open serves the doctor's team list, the option
 * dictionaries and the patient groups, then waits until the group, team and health fields show the
 * served entries. The tests fill phone and name, tap the save control, and check either the
 * refusing toast or the body posted to the save path. Further tests cover the ID card photo upload
 * and recognition, picking a sex in the picker dialog, a patient already found by phone, and a
 * doctor with two teams.
 */
package com.dortano.yn.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dortano.yn.R;
import com.dortano.stub.server.AppServer;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.ui.activity.AddPatientActivity;
import com.dortano.yn.mvp.ui.activity.OCRImageSelectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * The doctor adds a patient: the form's options come from the server, the form is checked and saved.
 */
public class AddPatientTest extends PatientsTestSupport {
    /**
     * Save path; the tests that refuse the form assert that it got no request.
     */
    private static final String SAVE = "/sino-medical/medicalPatientAttribute/add-patient-attribute";

    private AddPatientActivity open() throws Exception {
        // A single team, which open expects to be shown in the team field without any pick.
        serve("/sino-medical/medicalDoctorTeam/get-doctor-attribute-list", "[{\"type\":\"1\",\"typeId\":\"t1\",\"typeName\":\"本人\"}]");
        // open waits for the health field to show the entry with key 2, and the save body later
        // carries healthStatus 2.
        serve("/sino-system/dict/getDictListByCodes", "{\"sex\":[{\"dictKey\":\"1\",\"dictValue\":\"男\"},{\"dictKey\":\"2\",\"dictValue\":\"女\"}],"
                + "\"health-status\":[{\"dictKey\":\"1\",\"dictValue\":\"健康\"},{\"dictKey\":\"2\",\"dictValue\":\"2型糖尿病\"}],"
                + "\"blood-pressure-status\":[{\"dictKey\":\"0\",\"dictValue\":\"健康\"}],\"cgm_scene\":[]}");
        serve("/sino-medical/patient-attribute-group/page-by-doctor", "{\"records\":[{\"groupId\":\"g1\",\"groupName\":\"糖尿病组\"}]}");
        AddPatientActivity activity = start(AddPatientActivity.class, new Intent());
        waitFor(() -> "糖尿病组".contentEquals(((TextView) activity.findViewById(R.id.group_tv)).getText())
                && "本人".contentEquals(((TextView) activity.findViewById(R.id.team_tv)).getText())
                && "2型糖尿病".contentEquals(((TextView) activity.findViewById(R.id.health_tv)).getText()));
        return activity;
    }

    /**
     * Sets phone and name and taps save; other fields keep whatever an earlier step left in them,
     * so repeated calls test one rule at a time.
     */
    private static void fill(AddPatientActivity activity, String phone, String name) throws Exception {
        // Idle first: a tap right after another is dropped as a double tap.
        waitFor(() -> true);
        ((TextView) activity.findViewById(R.id.phone_et)).setText(phone);
        ((TextView) activity.findViewById(R.id.name_et)).setText(name);
        activity.findViewById(R.id.r_add_next_follow).performClick();
    }

    @Test
    public void theFormTakesItsOptionsFromTheServerAndSavesThePatient() throws Exception {
        AddPatientActivity activity = open();
        ((TextView) activity.findViewById(R.id.sex_tv)).setText("男");
        // The sex text set just above is sent as its dictionary key 1.
        fill(activity, "13900000003", "王小明");
        // The typed phone is looked up first; nobody is registered under it.
        assertTrue(sent("/sino-account/user-profile/get-user-info-list-by-phone").contains("13900000003"));
        // The body carries the typed phone and name, the sex key, group g1, the team's typeId as
        // attributeId, and the health key.
        String body = sent(SAVE);
        assertTrue(body, body.contains("\"phone\":\"13900000003\"") && body.contains("\"name\":\"王小明\"")
                && body.contains("\"sex\":\"1\"") && body.contains("\"groupId\":\"g1\"")
                && body.contains("\"attributeId\":\"t1\"") && body.contains("\"healthStatus\":\"2\""));
    }

    @Test
    public void aWrongPhoneOrAShortNameIsRefusedWithoutSaving() throws Exception {
        AddPatientActivity activity = open();
        // The refusals come in order: empty phone, then phone format, then name length; each fill
        // taps again, so each toast checked is from the latest tap.
        fill(activity, "", "王小明");
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // A number that the form rejects for its format gets a different toast from an empty one.
        fill(activity, "2390000000", "王小明");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        // A one-character name fails the 2 to 20 character rule.
        fill(activity, "13900000003", "王");
        assertEquals("姓名仅允许输入2~20个字符", ShadowToast.getTextOfLatestToast());
        // Idles once more so that a save started by the last tap would already be recorded.
        waitFor(() -> true);
        assertTrue(server.requests(SAVE).isEmpty());
    }

    @Test
    public void anIdCardPhotoIsUploadedAndTheRecognisedCardFillsTheForm() throws Exception {
        // Camera and storage permissions are granted up front so that the photo pick is not held
        // up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserInfo user = new UserInfo();
        // The token on this user must come back as a Bearer Authorization header on the upload.
        user.setToken("token-doctor");
        UserManager.setUserInfo(user);
        // The link in the upload answer is what the recognition request must send as imageUrl.
        serve("/resource/oss/endpoint/put-file", "{\"link\":\"http://127.0.0.1:18080/files/id-card.jpg\"}");
        // The recognised name carries a trailing space and the birthday a time part; the form is
        // expected to show the name without the space and only the date.
        serve("/sino-resource/ocr/recognize-id-card-image", "{\"successFlag\":true,\"name\":\"王小明 \","
                + "\"idCard\":\"11010519491231002X\",\"birthday\":\"1949-12-31 00:00:00\",\"sex\":\"1\"}");
        AddPatientActivity activity = open();
        activity.findViewById(R.id.upload_super_id_but).performClick();
        // The upload button starts the image picker for a result; the test answers it itself with
        // a three-byte file through receiveResult.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OCRImageSelectActivity.class.getName(), pick.getComponent().getClassName());
        File photo = tmp.newFile("id-card.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("image_path", photo.getPath()));
        // the upload starts 400 ms after the picture comes back
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);

        assertTrue(sent("/sino-resource/ocr/recognize-id-card-image").contains("\"imageUrl\":\"http://127.0.0.1:18080/files/id-card.jpg\""));
        AppServer.Received upload = server.requests("/resource/oss/endpoint/put-file").get(0);
        assertEquals("POST", upload.method);
        assertEquals("Bearer token-doctor", upload.headers.get("Authorization"));
        // The photo goes up as a multipart form part named file, keeping the file's name.
        assertTrue(upload.headers.get("Content-Type"), upload.headers.get("Content-Type").startsWith("multipart/form-data"));
        assertTrue(upload.body, upload.body.contains("name=\"file\"; filename=\"id-card.jpg\""));
        // The recognised name is awaited before the birthday is read, since both arrive from the
        // same reply.
        waitFor(() -> "王小明".contentEquals(((TextView) activity.findViewById(R.id.name_et)).getText()));
        assertEquals("1949-12-31", ((TextView) activity.findViewById(R.id.birthday_tv)).getText().toString());
    }

    @Test
    public void aSexNeverChosenIsRefusedAndAManPickedIsSavedAsAMan() throws Exception {
        // The first save is refused because no sex was ever chosen; after picking the first sex
        // option, the same form saves with sex 1.
        AddPatientActivity activity = open();
        fill(activity, "13900000003", "王小明");
        assertEquals("请您选择性别", ShadowToast.getTextOfLatestToast());
        pickFirst(activity.findViewById(R.id.sex_tv));
        fill(activity, "13900000003", "王小明");
        String body = sent(SAVE);
        // No birthday was chosen, so none is sent.
        assertTrue(body, body.contains("\"sex\":\"1\"") && !body.contains("birthday"));
    }

    @Test
    public void aPatientFoundByPhoneIsSavedWithTheSexShown() throws Exception {
        // The phone lookup answers with one registered patient of sex 2; once the phone is typed,
        // the form takes that name and sex, overriding the sex picked just before.
        serve("/sino-account/user-profile/get-user-info-list-by-phone", "[{\"name\":\"李芳\",\"sex\":\"2\"}]");
        AddPatientActivity activity = open();
        pickFirst(activity.findViewById(R.id.sex_tv));
        ((TextView) activity.findViewById(R.id.phone_et)).setText("13900000004");
        waitFor(() -> "女".contentEquals(((TextView) activity.findViewById(R.id.sex_tv)).getText()));
        // Tapped directly instead of through fill, so the looked-up name is not overwritten.
        activity.findViewById(R.id.r_add_next_follow).performClick();
        String body = sent(SAVE);
        assertTrue(body, body.contains("\"name\":\"李芳\"") && body.contains("\"sex\":\"2\""));
    }

    @Test
    public void withTwoTeamsAPatientWithoutAChosenTeamIsRefused() throws Exception {
        // With two teams the form leaves the team unchosen, and saving is refused with a request
        // to choose the patient's ownership.
        serve("/sino-medical/medicalDoctorTeam/get-doctor-attribute-list", "[{\"type\":\"1\",\"typeId\":\"t1\",\"typeName\":\"本人\"},"
                + "{\"type\":\"2\",\"typeId\":\"t2\",\"typeName\":\"糖尿病团队\"}]");
        serve("/sino-system/dict/getDictListByCodes", "{\"sex\":[{\"dictKey\":\"1\",\"dictValue\":\"男\"}],\"health-status\":[],"
                + "\"blood-pressure-status\":[],\"cgm_scene\":[]}");
        serve("/sino-medical/patient-attribute-group/page-by-doctor", "{\"records\":[{\"groupId\":\"g1\",\"groupName\":\"糖尿病组\"}]}");
        // Opened directly rather than through open, whose wait for a preselected team text would
        // never be met here.
        AddPatientActivity activity = start(AddPatientActivity.class, new Intent());
        // teamOptions is read through field; a size of 2 shows that both teams arrived before the
        // picker is used.
        waitFor(() -> "糖尿病组".contentEquals(((TextView) activity.findViewById(R.id.group_tv)).getText())
                && ((java.util.List<?>) field(activity, "teamOptions")).size() == 2);
        pickFirst(activity.findViewById(R.id.sex_tv));
        fill(activity, "13900000003", "王小明");
        assertEquals("请您选择患者归属", ShadowToast.getTextOfLatestToast());
        waitFor(() -> true);
        assertTrue(server.requests(SAVE).isEmpty());
    }

    /**
     * Taps the picker field and confirms the picker at its first row. The picker opens only once
     * its options came from the server, so the field is tapped again until it shows.
     */
    private static void pickFirst(android.view.View field) throws Exception {
        // Matching buttons accumulate across polls; the loop ends at the first poll that finds
        // one.
        java.util.ArrayList<android.view.View> buttons = new java.util.ArrayList<>();
        waitFor(() -> {
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // findViewsWithText appends every view in the showing dialog whose text is the confirm
            // label "确定".
            if (dialog != null && dialog.isShowing()) {
                dialog.getWindow().getDecorView().findViewsWithText(buttons, "确定", android.view.View.FIND_VIEWS_WITH_TEXT);
            }
            // While no confirm button is found, the field is tapped again, so the dialog opens on
            // the first tap after the options have arrived.
            if (buttons.isEmpty()) {
                field.performClick();
            }
            return !buttons.isEmpty();
        });
        // The first match found is clicked.
        buttons.get(0).performClick();
    }
}
