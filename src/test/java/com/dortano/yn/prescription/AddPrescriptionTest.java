/*
 * Robolectric tests of writing a prescription. AddPrescriptionActivity is opened either with an
 * inquiry record or with the intent a refused prescription's detail sends for rewriting; drugs
 * come in as the drug store's result through pickDrugs. The tests cover the checks made before
 * anything is sent, the reviewer and signature dialogs, the drug check and submit requests, the
 * preview and detail screen, and the dose dialog's pack count. Each test serves JSON answers with
 * serve, drives the screen with click, and reads request bodies with bodyOf.
 */
package com.dortano.yn.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.model.entity.InquiryResponse;
import com.dortano.yn.mvp.model.entity.MedicalRecordInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;
import com.dortano.yn.mvp.ui.activity.AddPrescriptionActivity;
import com.dortano.yn.mvp.ui.activity.DrugStoreActivity;
import com.dortano.yn.mvp.ui.activity.PatientPrescriptionDetailActivity;
import com.dortano.yn.mvp.ui.widget.AddMedicalDialog;
import com.dortano.yn.mvp.ui.widget.ReviewerDialog;
import com.dortano.yn.mvp.ui.widget.SignDialog;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;

/** Writing a prescription: the drugs picked in the drug store, the reviewer check, the submission, the detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AddPrescriptionTest extends PrescriptionTestSupport {
    /**
     * REMIND answers isValid and validId, and the submit body must carry that validId back; VERIFY
     * answers the signature password check with true or false.
     */
    private static final String REMIND = "/sino-medical/prescription/drug-remind";
    private static final String SUBMIT = "/sino-medical/prescription/submit";
    private static final String VERIFY = "/sino-medical/verify-password/verify";
    private static final String DETAIL = "/sino-medical/prescription/detail-by-data-source";
    private static final int ADD_DRUG = 2131297585;
    private static final int PREVIEW = 2131297215;
    private static final int SUBMIT_BTN = 2131297399;
    /**
     * Price 10 and quantity 2 give a total of ¥ 20.00 for one of these; specs 0.5g shows in the
     * detail as "二甲双胍片（0.5g）".
     */
    private static final String DRUG = "{\"id\":\"m1\",\"name\":\"二甲双胍片\",\"price\":\"10\",\"quantity\":\"2\",\"specs\":\"0.5g\"}";

    /**
     * The record goes into a Bundle as a Serializable under the given extra key; every test here
     * passes INQUIRY_DATA.
     */
    private AddPrescriptionActivity open(String key, Serializable record) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(key, record);
        return start(AddPrescriptionActivity.class, new Intent().putExtras(bundle));
    }

    private AddPrescriptionActivity openForInquiry() {
        // Inquiry a1 for 李四, 60, 男, diagnosis 高血压 with code I10: the values the header, the drug
        // check and the submit assertions look for.
        return open("INQUIRY_DATA", new Gson().fromJson("{\"id\":\"a1\",\"patientId\":\"pat-1\",\"patientName\":\"李四\","
                + "\"patientAge\":60,\"patientSex\":\"男\",\"diagnose\":\"高血压\",\"diagnoseCode\":\"I10\"}", InquiryResponse.RecordsBean.class));
    }

    /** Opens the drug store as the screen does and answers with the drugs picked there. */
    private static void pickDrugs(Activity activity, String drugsJson) {
        // The screen opens the store for a result; receiveResult answers that same intent with
        // RESULT_OK and a MedicalRecordInfo whose medicineRespList holds the given drugs.
        click(activity.findViewById(ADD_DRUG));
        Intent store = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DrugStoreActivity.class.getName(), store.getComponent().getClassName());
        Bundle bundle = new Bundle();
        bundle.putSerializable("MEDICAL_INFO", new Gson().fromJson("{\"medicineRespList\":" + drugsJson + "}", MedicalRecordInfo.class));
        shadowOf(activity).receiveResult(store, Activity.RESULT_OK, new Intent().putExtras(bundle));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void aPrescriptionForAnInquiryIsCheckedAndSubmittedWithItsDrugs() throws Exception {
        // With isSilentSign 1 and isValid 1 no dialog comes before the submit, unlike the next
        // test, which sets both to 0.
        UserManager.getUserInfo().setIsSilentSign(1);
        serve(REMIND, "{\"isValid\":1,\"validId\":\"v-1\"}");
        AddPrescriptionActivity activity = openForInquiry();
        assertEquals("李四", text(activity, 2131297884));
        assertEquals("60岁", text(activity, 2131297589));
        pickDrugs(activity, "[" + DRUG + "]");
        assertEquals("药品清单（1）", text(activity, 2131297664));
        // 10 × 2 = 20, shown with two decimals.
        assertEquals("¥ 20.00", text(activity, 2131297905));

        click(activity.findViewById(SUBMIT_BTN));
        // The drug check carries the diagnosis, the inquiry's id a1 as apptId, and medicine m1.
        String remind = bodyOf(REMIND);
        assertTrue(remind, remind.contains("\"diagnosis\":\"高血压\"") && remind.contains("\"apptId\":\"a1\"")
                && remind.contains("\"medicineId\":\"m1\""));
        // The submit echoes the check's validId v-1, the diagnosis code and the drug's name.
        String submit = bodyOf(SUBMIT);
        assertTrue(submit, submit.contains("\"validId\":\"v-1\"") && submit.contains("\"diagnosisCode\":\"I10\"")
                && submit.contains("\"name\":\"二甲双胍片\""));
        waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The screen finishes with result code 2001 after the success toast.
        assertEquals(2001, shadowOf(activity).getResultCode());
    }

    @Test
    public void withoutASavedSignatureTheWarningAndThePasswordComeBeforeTheSubmission() throws Exception {
        UserManager.getUserInfo().setIsSilentSign(0);
        serve(REMIND, "{\"isValid\":0,\"validId\":\"v-2\"}");
        // VERIFY first answers false, so the first password is refused.
        serve(VERIFY, "false");
        AddPrescriptionActivity activity = openForInquiry();
        pickDrugs(activity, "[" + DRUG + "]");
        click(activity.findViewById(SUBMIT_BTN));
        // Confirming the reviewer dialog leads on to the signature dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReviewerDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn));

        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(sign instanceof SignDialog);
        ((EditText) sign.findViewById(R.id.et_sign_password)).setText("000000");
        click(sign.findViewById(R.id.confirm_btn));
        // After a refused password the toast shows, the password went in the request path, the
        // dialog stays open and nothing is submitted.
        waitFor(() -> "密码校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests(VERIFY).get(0).path.contains("password=000000"));
        assertTrue(sign.isShowing() && server.requests(SUBMIT).isEmpty());

        // The answer is switched to true for the second try.
        serve(VERIFY, "true");
        ((EditText) sign.findViewById(R.id.et_sign_password)).setText("123456");
        ((CheckBox) sign.findViewById(R.id.cb_save_sign)).setChecked(true);
        click(sign.findViewById(R.id.confirm_btn));
        assertTrue(bodyOf(SUBMIT).contains("\"validId\":\"v-2\""));
        // The second check carries isSilentSign=1 from the ticked box, after which UserManager
        // reports the doctor as sign exempt.
        assertTrue(server.requests(VERIFY).get(1).path.contains("isSilentSign=1"));
        assertTrue(UserManager.isSignExempt());
        assertFalse(sign.isShowing());
    }

    @Test
    public void thePreviewShowsTheUnsentPrescriptionWithoutAskingTheServer() throws Exception {
        AddPrescriptionActivity activity = openForInquiry();
        pickDrugs(activity, "[" + DRUG + "]");
        click(activity.findViewById(PREVIEW));
        // The preview is opened as a plain screen, not for a result.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PatientPrescriptionDetailActivity.class.getName(), preview.getComponent().getClassName());

        // The preview intent alone feeds the detail screen: the header joins sex and age as
        // "男,60岁", the unsent prescription's number shows as asterisks, and no request reaches the
        // server.
        PatientPrescriptionDetailActivity detail = start(PatientPrescriptionDetailActivity.class, preview);
        waitForText(detail, "二甲双胍片（0.5g）");
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("李四") && shown.contains("男,60岁") && shown.contains("高血压")
                && shown.contains("No.**********"));
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void aPrescriptionNeedsADiagnosisAndOneToFiveDrugsBeforeAnythingIsSent() throws Exception {
        // A record with only an id has no diagnosis, so the first check fails before drugs are
        // looked at.
        AddPrescriptionActivity noDiagnosis = open("INQUIRY_DATA", new Gson().fromJson("{\"id\":\"a2\"}", InquiryResponse.RecordsBean.class));
        click(noDiagnosis.findViewById(SUBMIT_BTN));
        assertEquals("临床诊断不能为空,请添加临床诊断", ShadowToast.getTextOfLatestToast());

        AddPrescriptionActivity noDrugs = openForInquiry();
        // The diagnosis is present, so the drug check is the one that fails.
        click(noDrugs.findViewById(SUBMIT_BTN));
        assertEquals("药品不能为空，请添加药品", ShadowToast.getTextOfLatestToast());

        // Five drugs fill the list; tapping add again is refused with a toast, the store is not
        // opened, and no test step sent anything.
        pickDrugs(noDrugs, "[" + DRUG + "," + DRUG + "," + DRUG + "," + DRUG + "," + DRUG + "]");
        click(noDrugs.findViewById(ADD_DRUG));
        assertEquals("一个处方最多只可开五个药", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noDrugs).getNextStartedActivityForResult());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void aRefusedPrescriptionShowsTheReasonAndOpensForRewriting() throws Exception {
        // Status 2 with a refuse reason shows as 审核未通过 and the reason; the creation time is
        // expected by its date part only.
        serve(DETAIL, "{\"id\":\"r1\",\"serialNo\":\"2024009\",\"patientName\":\"王五\",\"patientAge\":-1,\"patientSexDesc\":\"女\","
                + "\"status\":2,\"refuseReason\":\"剂量过大\",\"createTime\":\"2024-05-02 09:30:00\",\"diagnose\":\"糖尿病\","
                + "\"diagnoseCode\":\"E11\",\"medicineItems\":[{\"medicineId\":\"m1\",\"name\":\"格列美脲片\",\"specs\":\"1mg\",\"price\":\"5\",\"quantity\":\"3\"}]}");
        PatientPrescriptionDetailActivity detail = start(PatientPrescriptionDetailActivity.class,
                new Intent().putExtra("recordId", "r1"));
        waitForText(detail, "格列美脲片（1mg）");
        List<String> shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("No.2024009") && shown.contains("女") && shown.contains("剂量过大")
                && shown.contains("审核未通过") && shown.contains("2024-05-02"));
        String body = bodyOf(DETAIL);
        // The detail is fetched by id r1 with dataSource "2".
        assertTrue(body, body.contains("\"id\":\"r1\"") && body.contains("\"dataSource\":\"2\""));

        // The save button opens AddPrescriptionActivity with the prescription under DRUG_INFO and
        // finishes the detail.
        click(detail.findViewById(R.id.tv_save));
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertTrue(detail.isFinishing());
        AddPrescriptionActivity activity = start(AddPrescriptionActivity.class, edit);
        assertEquals("王五", text(activity, 2131297884));
        assertEquals("药品清单（1）", text(activity, 2131297664));
        // 5 × 3 = 15, shown as ¥ 15.00.
        assertEquals("¥ 15.00", text(activity, 2131297905));
        assertTrue(((PrescriptionDetail) edit.getExtras().getSerializable("DRUG_INFO")).getMedicineItems().size() == 1);
    }

    @Test
    public void aDrugOnTheListOpensItsDoseAndIsRemovedByItsOwnButtons() throws Exception {
        // The dose dialog loads the frequency and channel lists, so both are served.
        serve("/sino-medical/medical-record/medicine-frequency-list", "[{\"frequencyId\":\"f1\",\"cname\":\"每日三次\"}]");
        serve("/sino-medical/medical-record/medicine-channel-list", "[{\"channelId\":\"c1\",\"channelName\":\"口服\"}]");
        AddPrescriptionActivity activity = openForInquiry();
        // Two drugs: 10 × 2 + 36.5 × 1; after the first is deleted the total is 36.50.
        pickDrugs(activity, "[" + DRUG + ",{\"id\":\"m2\",\"name\":\"阿卡波糖片\",\"price\":\"36.5\",\"quantity\":\"1\"}]");
        assertEquals("药品清单（2）", text(activity, 2131297664));
        waitForText(activity, "二甲双胍片");
        // rowOf finds the list row showing the text; its iv_selected opens the dose dialog.
        click(rowOf(activity.getWindow().getDecorView(), "二甲双胍片").findViewById(R.id.iv_selected));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddMedicalDialog);
        ShadowDialog.getLatestDialog().dismiss();

        click(rowOf(activity.getWindow().getDecorView(), "二甲双胍片").findViewById(R.id.iv_del));
        assertEquals("药品清单（1）", text(activity, 2131297664));
        assertEquals("¥ 36.50", text(activity, 2131297905));
    }

    @Test
    public void theDoseDialogCountsThePacksFromTheDosesADay() throws Exception {
        serve("/sino-medical/medical-record/medicine-frequency-list", "[{\"frequencyId\":\"f3\",\"cname\":\"每日三次\",\"frequencyTimes\":\"3\"}]");
        serve("/sino-medical/medical-record/medicine-channel-list", "[{\"channelId\":\"c1\",\"channelName\":\"口服\"}]");
        AddPrescriptionActivity activity = openForInquiry();
        // Starts with quantity 5, dosage 4, frequency f3 at 3 times a day, 12 tablets a pack from
        // the specs, duration 1.
        pickDrugs(activity, "[{\"id\":\"m3\",\"name\":\"格列齐特片\",\"price\":\"10\",\"quantity\":\"5\",\"specs\":\"80mg*12\","
                + "\"miniUnit\":\"片\",\"dosage\":\"4\",\"frequencyId\":\"f3\",\"duration\":\"1\"}]");
        waitForText(activity, "格列齐特片");
        click(rowOf(activity.getWindow().getDecorView(), "格列齐特片").findViewById(R.id.iv_selected));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView total = dialog.findViewById(R.id.totalEt);
        // minus keeps 1 day and counts the total again once the frequencies have come:
        // 3 times a day, 4 tablets, 12 a pack, 1 day: ceil(3*4/12*1) = 1 pack
        waitFor(() -> {
            // minus is tapped on each poll until the total leaves 5, since the recount needs the
            // frequencies, which arrive asynchronously.
            click(dialog.findViewById(R.id.minusView));
            return !"5".equals(total.getText().toString());
        });
        assertEquals("1", total.getText().toString());
    }
}
