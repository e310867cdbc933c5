/*
 * Walks the doctor's identity screens: base info with the hospital picker, face authentication,
 * account cancellation, practice certification and the signature pad. Each test builds a DocInfo
 * with doctor, then either passes it in the intent under "docInfo" or stores it in UserManager. It
 * serves the answers through the support rule and drives the screens with clicks, typed text and
 * hand-delivered activity results. Outcomes are checked on the request bodies the server recorded,
 * on toasts, view visibility and the next started activity. The error-path tests also assert that
 * no request, or no save, went out.
 */
package com.dortano.yn.account;

import static com.dortano.yn.account.AccountTestSupport.click;
import static com.dortano.yn.account.AccountTestSupport.laidOut;
import static com.dortano.yn.account.AccountTestSupport.drawStroke;
import static com.dortano.yn.account.AccountTestSupport.next;
import static com.dortano.yn.account.AccountTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.ui.activity.CompleteBasePatientInfoActivity;
import com.dortano.yn.mvp.ui.activity.FaceAuthenticationActivity;
import com.dortano.yn.mvp.ui.activity.LoginOutFaceAuthActivity;
import com.dortano.yn.mvp.ui.activity.LoginSmsActivity;
import com.dortano.yn.mvp.ui.activity.PracticeCertificationActivity;
import com.dortano.yn.mvp.ui.activity.SelectHospitalActivity;
import com.dortano.yn.mvp.ui.activity.SignActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * The doctor's identity steps: base info with the hospital picker, face authentication and the
 * account cancellation check, on the app's own classes with the server stand-in (the face check
 * itself is the vendor's service, whose stand-in answers that it is not available).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class VerificationTest {
    /**
     * The rule owns the server, the temporary folder and the refusal controls used below.
     */
    @Rule
    public AccountTestSupport s = new AccountTestSupport();

    /** A well-formed resident ID number (valid region, birth date and check digit). */
    private static final String ID_CARD = "11010519491231002X";

    /**
     * Only authType and realNameStatus vary between tests. The fixed id "d-1", doctorType "2" and
     * hospital "h1" are the values later looked for in request paths and bodies.
     */
    private static DocInfo doctor(String authType, String realNameStatus) {
        DocInfo info = new DocInfo();
        info.setId("d-1");
        info.setDoctorName("张医生");
        info.setAuthType(authType);
        info.setRealNameStatus(realNameStatus);
        info.setDoctorType("2");
        info.setDoctorTypeDesc("护士");
        info.setInternetHospitalId("h1");
        info.setInternetHospitalName("示例医院");
        return info;
    }

    /**
     * The DocInfo goes in as a Serializable under "docInfo". The next test reads it back from the
     * started intent under the same key.
     */
    private static Intent with(DocInfo info) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("docInfo", info);
        return new Intent().putExtras(bundle);
    }

    /**
     * Granting the camera up front lets screens that check this permission go on without a
     * permission prompt.
     */
    private static void cameraAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * These are answers for the three lists the base-info form loads. Titles and departments hold
     * one entry each, and the first test expects both shown without any pick.
     */
    private void serveBaseInfoLists() throws Exception {
        s.serve("/sino-system/dict/getDictListByCodes",
                "{\"user_type\":[{\"dictKey\":\"1\",\"dictValue\":\"医生\"},{\"dictKey\":\"2\",\"dictValue\":\"护士\"}]}");
        s.serve("/sino-system/doctor-title/list-by-user-type", "[{\"dictKey\":\"t1\",\"dictValue\":\"主管护师\"}]");
        s.serve("/sino-system/user-type-dept/search-dept-list", "[{\"id\":\"dept-1\",\"deptName\":\"内分泌科\"}]");
    }

    // ---- jobs ----

    @Test
    public void baseInfoFillsTheListsSavesAndGoesOnToThePracticeCertificate() throws Exception {
        serveBaseInfoLists();
        s.serve("/sino-medical/doctor/save-doctor-base-info", "{\"id\":\"d-1\"}");
        DocInfo info = doctor("1", "0");
        info.setLaunchMain(true);
        CompleteBasePatientInfoActivity activity = s.start(CompleteBasePatientInfoActivity.class, with(info));
        TextView dept = activity.findViewById(R.id.dept_tv);
        TextView title = activity.findViewById(R.id.doc_title_tv);
        // Both answers must have reached the form before it is submitted.
        waitFor(() -> "内分泌科".equals(dept.getText().toString()) && "主管护师".equals(title.getText().toString()));
        // doctorType "2" must appear in the path of the titles request.
        assertTrue(s.server.requests("/sino-system/doctor-title/list-by-user-type").get(0).path.contains("2"));
        // The departments are asked for by the hospital id the DocInfo came with.
        assertTrue(s.body("/sino-system/user-type-dept/search-dept-list").contains("h1"));

        click(activity.findViewById(R.id.text_next));
        // The saved body must carry the name from the DocInfo and the ids of the single title and
        // department, not their labels.
        String saved = s.body("/sino-medical/doctor/save-doctor-base-info");
        assertTrue(saved, saved.contains("\"doctorName\":\"张医生\"") && saved.contains("\"doctorTitle\":\"t1\"")
                && saved.contains("\"internetDeptId\":\"dept-1\""));
        // The screen finishes only after the save answer, so waiting here lets the next-activity
        // check see the launch.
        waitFor(activity::isFinishing);
        Intent next = next(activity);
        assertEquals(PracticeCertificationActivity.class.getName(), next.getComponent().getClassName());
        // realNameStatus goes from "0" in the DocInfo passed in to "1" in the one handed on.
        assertEquals("1", ((DocInfo) next.getSerializableExtra("docInfo")).getRealNameStatus());
        // The id from the save answer is stored in UserManager.
        assertEquals("d-1", UserManager.getDocInfo().getId());
    }

    @Test
    public void hospitalPickerReturnsTheChosenHospitalAndItsDepartmentsLoad() throws Exception {
        serveBaseInfoLists();
        s.serve("/sino-system/hospital/searchHosListForCity",
                "[{\"id\":\"h1\",\"hosName\":\"示例医院\"},{\"id\":\"h2\",\"hosName\":\"第二医院\"}]");
        CompleteBasePatientInfoActivity form = s.start(CompleteBasePatientInfoActivity.class, with(doctor("1", "0")));
        // the departments of the hospital the form came with (h1) are asked for before the pick
        waitFor(() -> s.server.requests("/sino-system/user-type-dept/search-dept-list").size() == 1);
        click(form.findViewById(R.id.hospital_tv));
        // The picker is started for a result. Its intent is captured so it can be started by hand
        // below and matched when the result is delivered.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(SelectHospitalActivity.class.getName(), pick.getComponent().getClassName());

        // Robolectric does not launch the started activity, so the picker is built separately from
        // the captured intent.
        SelectHospitalActivity picker = s.start(SelectHospitalActivity.class, pick);
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        laidOut(list);
        // Position 1 holds "第二医院" with id "h2".
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_org_layout));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // The request count before the result is taken so the new request can be found at index
        // before.
        int before = s.server.requests("/sino-system/user-type-dept/search-dept-list").size();
        // The picker's result is handed back by hand, since the two activities are not linked
        // under Robolectric.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("第二医院", ((TextView) form.findViewById(R.id.hospital_tv)).getText().toString());
        waitFor(() -> s.server.requests("/sino-system/user-type-dept/search-dept-list").size() == before + 1);
        // The new department request must carry the picked hospital's id "h2".
        assertTrue(s.server.requests("/sino-system/user-type-dept/search-dept-list").get(before).body.contains("h2"));
    }

    @Test
    public void faceAuthenticationAsksForTheTokenAndShowsTheServicesAnswer() throws Exception {
        cameraAllowed();
        // The token is answered as a bare JSON string.
        s.serve("/sino-medical/doctor/get-doctor-real-name-token", "\"token-face\"");
        FaceAuthenticationActivity activity = s.start(FaceAuthenticationActivity.class, with(doctor("2", "1")));
        ((EditText) activity.findViewById(R.id.et_id_card)).setText(ID_CARD);
        click(activity.findViewById(R.id.tv_start));
        String body = s.body("/sino-medical/doctor/get-doctor-real-name-token");
        // Both the typed ID number and the DocInfo's id go in the token request.
        assertTrue(body, body.contains("\"doctorIdCard\":\"" + ID_CARD + "\"") && body.contains("\"id\":\"d-1\""));
        // The face service is not available in this environment, so the screen's toast for that
        // case is awaited.
        waitFor(() -> "人脸认证服务不可用".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the start controls stay shown and the next step stays hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_start).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_next).getVisibility());
    }

    @Test
    public void accountCancellationSendsACodeAndClosesTheAccountWithIt() throws Exception {
        // The account supplies the phone number the screen shows, and the token lets the test
        // check that it is cleared at the end.
        UserInfo user = new UserInfo();
        user.setAccount("13800000001");
        user.setToken("token-doctor");
        UserManager.setUserInfo(user);
        UserManager.setDocInfo(doctor("1", "0"));
        s.serve("/sino-account/account/validate-log-off-sms", "{\"id\":\"sms-3\"}");
        LoginOutFaceAuthActivity activity = s.start(LoginOutFaceAuthActivity.class, new Intent());
        assertEquals("验证码已发送至：13800000001", ((TextView) activity.findViewById(R.id.phone_tv)).getText().toString());
        assertTrue(s.body("/sino-account/account/validate-log-off-sms").contains("\"phone\":\"13800000001\""));
        // the code's id comes with the answer (the countdown that also disables the button starts before it)
        waitFor(() -> "sms-3".equals(ReflectionHelpers.getField(activity, "smsId")));

        ViewGroup code = activity.findViewById(R.id.codeView);
        // Box i gets digit i + 1. The body check below expects "123456", so filling all boxes
        // yields those six digits.
        for (int i = 0; i < code.getChildCount(); i++) {
            ((EditText) code.getChildAt(i)).setText(String.valueOf(i + 1));
        }
        // Once the code is filled, a confirmation dialog is expected. It is taken as the latest
        // dialog.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String body = s.body("/sino-account/account/log-off-with-sms");
        // The body must pair the sms id from the answer with the typed code.
        assertTrue(body, body.contains("\"id\":\"sms-3\"") && body.contains("\"value\":\"123456\""));
        waitFor(activity::isFinishing);
        assertEquals(LoginSmsActivity.class.getName(), next(activity).getComponent().getClassName());
        // The cancellation clears the stored token and sends the user back to SMS login.
        assertEquals(null, UserManager.getUserInfo().getToken());
    }

    @Test
    public void accountCancellationOfAFaceCheckedDoctorAsksForTheFaceCheck() throws Exception {
        cameraAllowed();
        // authType "2" with realNameStatus "2" puts this screen on its face-check path, as the
        // title asserts.
        UserManager.setDocInfo(doctor("2", "2"));
        s.serve("/sino-account/account/get-log-out-token", "\"token-out\"");
        LoginOutFaceAuthActivity activity = s.start(LoginOutFaceAuthActivity.class, new Intent());
        assertEquals("人脸认证", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        click(activity.findViewById(R.id.next_tv));
        waitFor(() -> s.server.requests("/sino-account/account/get-log-out-token").size() == 1);
        waitFor(() -> "人脸认证服务不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.next_tv).getVisibility());
        // With the face service unavailable, no log-off request goes out.
        assertTrue(s.server.requests("/sino-account/account/log-off").isEmpty());
    }

    @Test
    public void certificationShowsTheRefusalAndTakesTheDrawnSignature() throws Exception {
        DocInfo refused = doctor("2", "2");
        // authStatus "3" together with a refusal reason makes the screen show the refusal block.
        refused.setAuthStatus("3");
        refused.setAuthRefuseReason("执业证书照片模糊");
        PracticeCertificationActivity activity = s.start(PracticeCertificationActivity.class, with(refused));
        assertEquals("执业证书照片模糊", ((TextView) activity.findViewById(R.id.tvRefuse)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llRefuse).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.practice_certs).getVisibility());

        click(activity.findViewById(R.id.tv_set_sign));
        Intent open = next(activity);
        assertEquals(SignActivity.class.getName(), open.getComponent().getClassName());
        // The signature screen is built from the captured intent, since Robolectric does not
        // launch it.
        SignActivity sign = s.start(SignActivity.class, open);
        // A stroke is drawn so the pad holds a signature when confirmed.
        drawStroke(sign.findViewById(R.id.sign_pad));
        click(sign.findViewById(R.id.confirm_btn));
        assertTrue(sign.isFinishing());
        // The certification screen is expected to show the signature image once SignActivity
        // confirms, with no result delivered by the test.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_sign).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_set_sign).getVisibility());
    }

    @Test
    public void aRefusedDoctorResubmitsWhatTheServerHoldsWithoutUploadingItAgain() throws Exception {
        DocInfo refused = doctor("2", "2");
        refused.setAuthStatus("3");
        // All three attachments are URLs already held on the server.
        refused.setDoctorAvatar("http://127.0.0.1:18080/files/avatar.jpg");
        refused.setDoctorLicenseList(List.of("http://127.0.0.1:18080/files/licence.jpg"));
        refused.setDoctorSign("http://127.0.0.1:18080/files/sign.png");
        PracticeCertificationActivity activity = s.start(PracticeCertificationActivity.class, with(refused));
        click(activity.findViewById(R.id.new_add_zgz));
        String body = s.body("/sino-medical/doctor/save-doctor-attach-info");
        assertTrue(body, body.contains("\"doctorAvatar\":\"http://127.0.0.1:18080/files/avatar.jpg\"")
                && body.contains("\"doctorLicenseList\":[\"http://127.0.0.1:18080/files/licence.jpg\"]")
                && body.contains("\"doctorSign\":\"http://127.0.0.1:18080/files/sign.png\""));
        // Attachments given as URLs are sent as they are, and nothing is uploaded.
        assertTrue(s.server.requests("/sino-resource/oss/endpoint/put-file").isEmpty());
    }

    // ---- rules and error paths ----

    @Test
    public void baseInfoRefusesAMissingNameOrJobWithoutSaving() throws Exception {
        serveBaseInfoLists();
        // With "exist" false the form opens on the type choice, as the title check shows.
        s.serve("/sino-medical/doctor/get-doctor-base-info-by-account", "{\"exist\":false}");
        CompleteBasePatientInfoActivity activity = s.start(CompleteBasePatientInfoActivity.class, new Intent());
        assertEquals("选择认证类型", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        waitFor(() -> s.server.requests("/sino-medical/doctor/get-doctor-base-info-by-account").size() == 1);
        // Clicking rl_jk is expected to reveal the base-info form.
        click(activity.findViewById(R.id.rl_jk));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.base_info_ll).getVisibility());
        click(activity.findViewById(R.id.text_next));
        // The checks run in order: an empty name, then a name outside 2 to 20 characters ("张" has
        // one), then a missing job.
        assertEquals("请您填写真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.name_et)).setText("张");
        click(activity.findViewById(R.id.text_next));
        assertEquals("姓名仅允许输入2~20个字符", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.name_et)).setText("张医生");
        click(activity.findViewById(R.id.text_next));
        assertEquals("请您选择职业", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sends the save request.
        assertTrue(s.server.requests("/sino-medical/doctor/save-doctor-base-info").isEmpty());
    }

    @Test
    public void aHealthServiceDoctorSubmitsTheWorkCardAndGoesOn() throws Exception {
        cameraAllowed();
        // Picking from the album needs the storage permissions as well as the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        s.serve("/sino-resource/oss/endpoint/put-file", "{\"link\":\"http://127.0.0.1:18080/files/work-card.jpg\"}");
        DocInfo info = doctor("1", "2");
        info.setAuthStatus("0");
        // authType "1" opens on the work-card section, with the practice section and the refusal
        // block hidden.
        PracticeCertificationActivity activity = s.start(PracticeCertificationActivity.class, with(info));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.work_certs).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.practice_certs).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.llRefuse).getVisibility());

        // the work card's photo: the grid's add cell, the popup's album entry, the picked file
        RecyclerView cards = laidOut(activity.findViewById(R.id.recycler_wp));
        // Position 0 of the grid is the add cell.
        click(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img));
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvSelectPhoto));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The file's three bytes only need to exist. The picked file comes back as a file Uri in
        // the result data.
        File photo = s.tmp.newFile("work-card.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        click(activity.findViewById(R.id.new_add_zgz));
        String body = s.body("/sino-medical/doctor/save-doctor-attach-info");
        assertTrue(body, body.contains("\"id\":\"d-1\"")
                && body.contains("\"doctorEmployeeCardList\":[\"http://127.0.0.1:18080/files/work-card.jpg\"]"));
        // The photo is uploaded once. The link from that answer is what the save body carries.
        assertEquals(1, s.server.requests("/sino-resource/oss/endpoint/put-file").size());
        // After the save, the done panel replaces the form.
        waitFor(() -> activity.findViewById(R.id.rlDone).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.nsContent).getVisibility());

        click(activity.findViewById(R.id.btnDone));
        // The done button leads back to the base-info screen.
        assertEquals(CompleteBasePatientInfoActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void faceAuthenticationRefusesAMissingOrMalformedIdCard() {
        FaceAuthenticationActivity activity = s.start(FaceAuthenticationActivity.class, with(doctor("2", "1")));
        // An empty ID number is refused first.
        click(activity.findViewById(R.id.tv_start));
        assertEquals("请您填写真实身份证号码", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_id_card)).setText("110105194912310021");
        click(activity.findViewById(R.id.tv_start));
        // This number differs from ID_CARD only in its last character, and the test expects it to
        // be refused.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // Neither refusal sends any request.
        assertTrue(s.server.requests().isEmpty());
    }

    @Test
    public void aHealthServiceDoctorWithoutUpgradeSkipsTheFaceCheck() {
        // authType "1" with realNameStatus "1" makes the screen finish at once and go straight to
        // certification.
        FaceAuthenticationActivity activity = s.start(FaceAuthenticationActivity.class, with(doctor("1", "1")));
        assertTrue(activity.isFinishing());
        assertEquals(PracticeCertificationActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void aRefusedCodeIsShownAndTheCodeCanBeAskedAgain() throws Exception {
        UserManager.setDocInfo(doctor("1", "0"));
        // The latch holds back the refusal answers until countDown, so the test chooses when the
        // refusal lands.
        s.refusalsHeld = new CountDownLatch(1);
        // Every request is answered with code "500" and this message.
        s.refuseAll("500", "发送过于频繁");
        LoginOutFaceAuthActivity activity = s.start(LoginOutFaceAuthActivity.class, new Intent());
        TextView again = activity.findViewById(R.id.send_time_tv);
        // the countdown starts before the request and ticks on its own thread: a tick already run
        // when the refusal stops it still shows itself after, so the refusal comes just after a tick
        waitFor(() -> again.getText().toString().startsWith("重新获取("));
        // The refusal is released only after a countdown tick is showing, so no tick lands after
        // it.
        s.refusalsHeld.countDown();
        waitFor(() -> "发送过于频繁".equals(ShadowToast.getTextOfLatestToast()) && "重新获取".equals(again.getText().toString()));
        // After the refusal the resend control is enabled again and shows its plain text.
        assertTrue(again.isEnabled());
    }

    @Test
    public void aDoctorNeedsAnAvatarAndTheSwitchedWorkCardNeedsAPhoto() throws Exception {
        DocInfo info = doctor("2", "2");
        // doctorType "1" makes the avatar required before saving.
        info.setDoctorType("1");
        PracticeCertificationActivity activity = s.start(PracticeCertificationActivity.class, with(info));
        click(activity.findViewById(R.id.new_add_zgz));
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());

        // workMsgTv switches the screen to the work-card section, which then needs a photo of its
        // own.
        click(activity.findViewById(R.id.workMsgTv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.work_certs).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.practice_certs).getVisibility());
        click(activity.findViewById(R.id.new_add_zgz));
        assertEquals("工作证不能为空", ShadowToast.getTextOfLatestToast());
        // Neither refusal sends any request.
        assertTrue(s.server.requests().isEmpty());
    }
}
