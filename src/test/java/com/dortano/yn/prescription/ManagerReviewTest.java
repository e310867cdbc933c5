/*
 * Drives the manager's prescription review and the two statistics screens through real activities
 * under Robolectric. Replies are written as one file per endpoint path into a temporary folder
 * that an AppServer is built on, and that server is started on the app's base address. Each test
 * writes its replies first, starts the activity, then polls with waitFor until the screen or the
 * server's logged requests show the result. Assertions read both what the screen shows and the
 * request bodies the server recorded, so one test checks both directions of a call. A fresh folder
 * and server are made before each test, and the server is shut down after it.
 */
package com.dortano.yn.prescription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.mvp.ui.activity.PrescriptionReviewRecordDetailActivity;
import com.dortano.yn.mvp.ui.activity.PrescriptionReviewStatisticsActivity;
import com.dortano.yn.mvp.ui.activity.ShipStatisticsActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileWriter;
import java.util.function.BooleanSupplier;

/**
 * The manager's review of a prescription and the manager's statistics, on the app's own classes,
 * with their data from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ManagerReviewTest {
    /**
     * Each path both names the reply file in serve and is the key for reading back what the server
     * logged through server.requests.
     */
    private static final String DETAIL = "/sino-medical/prescription/detail-by-data-source";
    private static final String AUDIT = "/sino-medical/prescription/audit";
    private static final String VERIFY = "/sino-medical/verify-password/verify";
    /**
     * Raw view ids passed to findViewById. openPending waits on NAME_TV's text, and APPROVE and
     * REFUSE are the buttons pressed on the detail screen.
     */
    private static final int NAME_TV = 2131297926;
    private static final int APPROVE = 2131296513;
    private static final int REFUSE = 2131297399;

    /**
     * Each test gets a fresh folder, removed after it, so a reply written by one test never
     * answers another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private AppServer server;
    private File data;

    @Before
    public void setUp() throws Exception {
        // The folder must exist before the server is made, because AppServer takes it at
        // construction.
        data = tmp.newFolder("data");
        // The server is started on the address from the app's own api_base_url string.
        server = new AppServer(data).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        // ButterKnife's click listeners let one click through until a posted runnable re-enables
        // them; a test that ends before it runs would leave them off for the next test.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // The field is static, so null is passed as the target object.
        enabled.setBoolean(null, true);
    }

    /** Clicks as a person does, past the app's repeat guard, then lets the main looper run what the click posted. */
    private static void click(android.view.View view) {
        PrescriptionTestSupport.click(view);
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, passed or failed, so the next setUp can start a new server.
        server.shutdown();
    }

    /**
     * Must run before the activity that asks for this path is started, because the screens load
     * during setup. A second call for the same path overwrites the file.
     */
    private void serve(String path, String json) throws Exception {
        try (FileWriter w = new FileWriter(new File(data, AppServer.fileName(path)))) {
            w.write(json);
        }
    }

    /**
     * Polls every 20 ms for up to 30 s and idles the main looper before each check, so work posted
     * to the main thread runs first. After the deadline it idles once more and checks again,
     * failing with "timed out".
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * setup() takes the activity through create, start, resume and visible before it is returned.
     */
    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Serves record p1 with status 0 and opens its detail screen. It returns only once the name
     * field shows the served patient name, so the reply is on screen before any button is pressed.
     */
    private PrescriptionReviewRecordDetailActivity openPending() throws Exception {
        serve(DETAIL, "{\"id\":\"p1\",\"serialNo\":\"2024001\",\"patientName\":\"张三\",\"patientAge\":56,"
                + "\"deptName\":\"内分泌科\",\"diagnose\":\"2型糖尿病\",\"status\":0,\"medicineItems\":[]}");
        PrescriptionReviewRecordDetailActivity activity = start(PrescriptionReviewRecordDetailActivity.class,
                new Intent().putExtra("recordId", "p1"));
        TextView name = activity.findViewById(NAME_TV);
        waitFor(() -> "张三".equals(name.getText().toString()));
        return activity;
    }

    /**
     * Fails the test unless a dialog was shown and is still showing. The callers use it for both
     * the confirm dialog and the password dialog.
     */
    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    // ---- jobs ----

    @Test
    public void reviewDetailShowsThePrescriptionFromTheServer() throws Exception {
        PrescriptionReviewRecordDetailActivity activity = openPending();
        // The first detail request shows what the screen asked for: the recordId from the intent,
        // plus a dataSource of "2".
        String body = server.requests(DETAIL).get(0).body;
        assertTrue(body.contains("\"id\":\"p1\""));
        assertTrue(body.contains("\"dataSource\":\"2\""));
        // serialNo 2024001 is shown with a "No." prefix, while the department name is shown as
        // served.
        assertEquals("No.2024001", ((TextView) activity.findViewById(2131297927)).getText().toString());
        assertEquals("内分泌科", ((TextView) activity.findViewById(2131297914)).getText().toString());
    }

    @Test
    public void approvingWithASavedSignatureAuditsThePrescription() throws Exception {
        // This is set before the screen opens. With 1, approval goes straight to the audit after
        // the confirm dialog, with no password step.
        UserManager.getUserInfo().setIsSilentSign(1);
        PrescriptionReviewRecordDetailActivity activity = openPending();
        click(activity.findViewById(APPROVE));
        click(latestDialog().findViewById(R.id.confirm_btn));
        waitFor(() -> !server.requests(AUDIT).isEmpty());
        String body = server.requests(AUDIT).get(0).body;
        assertTrue(body.contains("\"id\":\"p1\""));
        // auditStatus "1" marks an approval; the refusal test expects "2".
        assertTrue(body.contains("\"auditStatus\":\"1\""));
        // The screen finishes itself once the audit has been sent.
        waitFor(activity::isFinishing);
    }

    @Test
    public void shippingStatisticsShowTheMonthFromTheServer() throws Exception {
        // Totals of 12 and 8 and two day entries are served. The test expects 12 in the total
        // field, 8 in the other field and one list row per entry.
        serve("/sino-medical/prescription-order/count-ship-prescription-info",
                "{\"allTotal\":12,\"allAuditPassNum\":10,\"allShipNum\":8,\"countInfoList\":["
                        + "{\"countDate\":\"2024-05-01\",\"payNum\":3,\"passNum\":2,\"shipNum\":1,\"allShipNum\":1},"
                        + "{\"countDate\":\"2024-05-02\",\"payNum\":4,\"passNum\":4,\"shipNum\":3,\"allShipNum\":4}]}");
        ShipStatisticsActivity activity = start(ShipStatisticsActivity.class, new Intent());
        TextView total = activity.findViewById(R.id.tv_stat_total);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> "12".equals(total.getText().toString()));
        assertEquals("8", ((TextView) activity.findViewById(R.id.tv_stat_other)).getText().toString());
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        String body = server.requests("/sino-medical/prescription-order/count-ship-prescription-info").get(0).body;
        // Only the presence of both date bounds is checked, not their values.
        assertTrue(body.contains("minDate") && body.contains("maxDate"));
    }

    @Test
    public void reviewStatisticsShowPassAndRefuseShares() throws Exception {
        // allRefuseTotal 5 with allRefusePercent 25.0 should read "5 (25.0%)". The pass field is
        // only checked to start with 15.
        serve("/sino-medical/prescription/count-audit-prescription-info",
                "{\"allTotal\":20,\"allPassTotal\":15,\"allPassPercent\":75.0,\"allRefuseTotal\":5,\"allRefusePercent\":25.0,"
                        + "\"countInfoList\":[{\"auditDate\":\"2024-05-01\",\"refuseNum\":1,\"passNum\":3,\"totalNum\":4,\"grandTotal\":4}]}");
        PrescriptionReviewStatisticsActivity activity = start(PrescriptionReviewStatisticsActivity.class, new Intent());
        TextView pass = activity.findViewById(R.id.tv_stat_pass);
        waitFor(() -> pass.getText().toString().startsWith("15"));
        assertEquals("5 (25.0%)", ((TextView) activity.findViewById(R.id.tv_stat_other)).getText().toString());
    }

    // ---- rules and error paths ----

    @Test
    public void refusingNeedsAReasonAndSendsIt() throws Exception {
        PrescriptionReviewRecordDetailActivity activity = openPending();
        click(activity.findViewById(REFUSE));
        Dialog dialog = latestDialog();
        // Confirming with the reason box still empty is tried first.
        click(dialog.findViewById(R.id.confirm_btn));
        // Idling lets anything the click posted run before the negative checks. An empty request
        // list then means nothing was sent, rather than that a send was still pending.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());
        assertTrue(server.requests(AUDIT).isEmpty());

        ((EditText) dialog.findViewById(R.id.et_refuse_reason)).setText("剂量过大");
        // With a reason entered, the same button sends the refusal, and the body carries status
        // "2" and the reason text.
        click(dialog.findViewById(R.id.confirm_btn));
        waitFor(() -> !server.requests(AUDIT).isEmpty());
        String body = server.requests(AUDIT).get(0).body;
        assertTrue(body.contains("\"auditStatus\":\"2\""));
        assertTrue(body.contains("剂量过大"));
    }

    @Test
    public void approvingWithoutASavedSignatureAsksForThePasswordFirst() throws Exception {
        // With 0, the confirm dialog leads to a second dialog that asks for a password before any
        // audit.
        UserManager.getUserInfo().setIsSilentSign(0);
        // The verify path answers with a plain true.
        serve(VERIFY, "true");
        PrescriptionReviewRecordDetailActivity activity = openPending();
        click(activity.findViewById(APPROVE));
        click(latestDialog().findViewById(R.id.confirm_btn));
        Dialog sign = latestDialog();
        click(sign.findViewById(R.id.confirm_btn));
        // An empty password must not reach the verify endpoint at all.
        ShadowLooper.idleMainLooper();
        assertTrue(server.requests(VERIFY).isEmpty());

        ((EditText) sign.findViewById(R.id.et_sign_password)).setText("123456");
        click(sign.findViewById(R.id.confirm_btn));
        waitFor(() -> !server.requests(AUDIT).isEmpty());
        // The password travels in the verify request's path, not its body, and the sign dialog
        // closes once the audit has been sent.
        assertTrue(server.requests(VERIFY).get(0).path.contains("password=123456"));
        assertFalse(sign.isShowing());
    }

    @Test
    public void aRejectedPasswordAuditsNothing() throws Exception {
        UserManager.getUserInfo().setIsSilentSign(0);
        // A false answer is expected to give a failure toast, send no audit, and leave the sign
        // dialog showing.
        serve(VERIFY, "false");
        PrescriptionReviewRecordDetailActivity activity = openPending();
        click(activity.findViewById(APPROVE));
        click(latestDialog().findViewById(R.id.confirm_btn));
        Dialog sign = latestDialog();
        ((EditText) sign.findViewById(R.id.et_sign_password)).setText("000000");
        click(sign.findViewById(R.id.confirm_btn));
        // the check's answer (not its request) is what would send the audit
        waitFor(() -> "密码校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests(AUDIT).isEmpty());
        assertTrue(sign.isShowing());
    }

    @Test
    public void aPasswordCheckTheServerRefusesAuditsNothing() throws Exception {
        UserManager.getUserInfo().setIsSilentSign(0);
        // The served text carries code 500 and an error message next to a null value. The expected
        // result is the same failure toast as a false answer, and no audit.
        serve(VERIFY, "null,\"code\":\"500\",\"msg\":\"密码错误\"");
        PrescriptionReviewRecordDetailActivity activity = openPending();
        click(activity.findViewById(APPROVE));
        click(latestDialog().findViewById(R.id.confirm_btn));
        Dialog sign = latestDialog();
        ((EditText) sign.findViewById(R.id.et_sign_password)).setText("000000");
        click(sign.findViewById(R.id.confirm_btn));
        waitFor(() -> "密码校验失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests(AUDIT).isEmpty());
    }
}
