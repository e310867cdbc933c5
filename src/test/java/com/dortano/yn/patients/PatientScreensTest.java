/*
 * Runs the patients area's screens under Robolectric with the app's own App class. Each test uses
 * a local AppServer that answers from JSON files in a temporary folder and records the requests it
 * gets. serve() writes a response file under the name that AppServer.fileName gives. start()
 * builds and sets up an activity and keeps its controller so tearDown can destroy it, and
 * waitFor() polls a condition while draining the main looper. Tests act on views, call private
 * methods by reflection and check request paths or bodies, result codes and finishing. The scanner
 * tests decode a generated QR frame and catch what the scanner posts on the event bus with
 * ScanSink.
 */
package com.dortano.yn.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Switch;
import android.widget.TextView;

import com.dortano.stub.server.AppServer;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.model.entity.ScanInfo;
import com.dortano.yn.mvp.ui.activity.AddDocSettingActivity;
import com.dortano.yn.mvp.ui.activity.PatAttrListActivity;
import com.dortano.yn.mvp.ui.activity.PatInfoActivity;
import com.dortano.yn.mvp.ui.activity.QRCodeActivity;
import com.dortano.yn.mvp.ui.activity.QRScanActivityActivity;
import com.dortano.yn.mvp.ui.activity.ReceicePatientDetailActivity;
import com.dortano.yn.mvp.ui.activity.ReceivePatientActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jess.arms.integration.EventBusManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.Subscriber;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The patients area's screens on the app's own classes, with their data from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PatientScreensTest {
    /**
     * TemporaryFolder gives each test a fresh folder, so response files written in one test never
     * reach another test's server.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private AppServer server;
    private File data;

    @Before
    public void setUp() throws Exception {
        data = tmp.newFolder("data");
        // The server is started with the API base URL string from the app's resources.
        server = new AppServer(data).start(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
    }

    @After
    public void tearDown() throws Exception {
        // Destroyed screens leave the app's event bus, so no screen of one test hears the next.
        for (ActivityController<?> controller : started) {
            controller.pause().stop().destroy();
        }
        server.shutdown();
    }

    /**
     * Writes the body as the server's response for this path. The file name comes from
     * AppServer.fileName, so the path and the file always match.
     */
    private void serve(String path, String json) throws Exception {
        try (FileWriter w = new FileWriter(new File(data, AppServer.fileName(path)))) {
            w.write(json);
        }
    }

    /**
     * Polls for up to 30 seconds. Each round runs pending main-looper work, checks the condition
     * and then sleeps 20 ms so that work on other threads can go on. After the deadline it idles
     * once more and fails with "timed out" if the condition is still false.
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
     * The controllers of every screen started by a test, kept in start order so tearDown can
     * pause, stop and destroy each one.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    /**
     * The controller is recorded before setup runs create, start and resume, and the live activity
     * is returned.
     */
    private <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        started.add(controller);
        return controller.setup().get();
    }

    /** Receives what the scanner posts, as the screens that open it do. */
    public static class ScanSink {
        /**
         * Results are kept in posting order, and the tests read index 0 as the first one.
         */
        final List<ScanInfo> got = new ArrayList<>();

        @Subscriber
        public void onScanRefresh(ScanInfo info) {
            got.add(info);
        }
    }

    /** An NV21 frame (luminance plane first) showing the given text as a QR code. */
    private static byte[] qrFrame(String text, int size) throws Exception {
        // Encodes the text as a QR matrix of size by size pixels, matching the frame's dimensions.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        // NV21 stores one luminance byte per pixel, followed by a chroma plane half that size. For
        // 240 that is 57600 plus 28800, or 86400 bytes, and the chroma bytes stay 0.
        byte[] frame = new byte[size * size * 3 / 2];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Dark modules become luminance 0 and light ones 255. The cast keeps the unsigned
                // value 255 as the signed byte -1.
                frame[y * size + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    /**
     * Looks up a method declared on the target's runtime class itself, not an inherited one, by
     * name and exact parameter types. setAccessible lets private methods be called. An exception
     * thrown inside the method arrives wrapped in InvocationTargetException.
     */
    private static Object call(Object target, String name, Class<?>[] types, Object... args) throws Exception {
        Method m = target.getClass().getDeclaredMethod(name, types);
        m.setAccessible(true);
        return m.invoke(target, args);
    }

    // ---- jobs ----

    @Test
    public void docSettingShowsTheStoredSwitchAndSavesAChange() throws Exception {
        // A stored value of "1" must show as checked once the switch is enabled. The test treats
        // enabling as the sign that the response has been applied.
        serve("/sino-medical/doctor/get-doctor-attr-switch", "1");
        AddDocSettingActivity activity = start(AddDocSettingActivity.class, new Intent());
        Switch attrSwitch = activity.findViewById(R.id.docAttrSwitch);
        waitFor(attrSwitch::isEnabled);
        assertTrue(attrSwitch.isChecked());

        // Turning the checked switch off must send attrSwitch "2" in the update body.
        attrSwitch.performClick();
        waitFor(() -> !server.requests("/sino-medical/doctor/update-doctor-attr-switch").isEmpty());
        assertTrue(server.requests("/sino-medical/doctor/update-doctor-attr-switch").get(0).body.contains("\"attrSwitch\":\"2\""));
    }

    @Test
    public void scannerReadsACodeAndHandsItToTheOpener() throws Exception {
        ScanSink sink = new ScanSink();
        // The sink is registered before the scanner starts, so it catches the result that is
        // posted.
        EventBusManager.getInstance().register(sink);
        QRScanActivityActivity activity = start(QRScanActivityActivity.class,
                new Intent().putExtra("isDeviceScan", true));
        // decode is called directly on a generated 240 by 240 frame, because no camera runs under
        // Robolectric.
        String text = (String) call(activity, "decode", new Class<?>[]{byte[].class, int.class, int.class}, qrFrame("SN-0001", 240), 240, 240);
        assertEquals("SN-0001", text);

        // onScanResult is expected to post a ScanInfo that carries the text and the isDeviceScan
        // extra, and then to finish the scanner.
        call(activity, "onScanResult", new Class<?>[]{String.class}, text);
        waitFor(() -> !sink.got.isEmpty());
        assertEquals("SN-0001", sink.got.get(0).getScanText());
        assertTrue(sink.got.get(0).isDeviceScan());
        assertTrue(activity.isFinishing());
        EventBusManager.getInstance().unregister(sink);
    }

    @Test
    public void deviceBindingLooksTheScannedDeviceUpAndBindsIt() throws Exception {
        // The query answers with the scanned serial, and the info view must show it.
        serve("/sino-public/user-device/query", "{\"sn\":\"SN-0001\",\"productName\":\"血糖仪\"}");
        QRCodeActivity activity = start(QRCodeActivity.class,
                new Intent().putExtra("patientId", "p1").putExtra("accountId", "a1"));
        ScanInfo scan = new ScanInfo();
        scan.setScanText("SN-0001");
        scan.setDeviceScan(true);
        // Posting the ScanInfo on the bus gives the binding screen the event it listens for,
        // without opening the scanner.
        EventBusManager.getInstance().post(scan);
        TextView info = activity.findViewById(R.id.qr_device_info);
        waitFor(() -> info.getText().toString().contains("SN-0001"));
        assertTrue(server.requests("/sino-public/user-device/query").get(0).path.contains("deviceSn=SN-0001"));

        // Binding must send the serial, patient id and account id, then finish the screen with
        // result code 1001.
        activity.getSubmitButton().performClick();
        waitFor(activity::isFinishing);
        String body = server.requests("/sino-public/user-device/bind-by-doc").get(0).body;
        assertTrue(body.contains("SN-0001") && body.contains("p1") && body.contains("a1"));
        assertEquals(1001, shadowOf(activity).getResultCode());
    }

    @Test
    public void attributePickerSavesTheChosenAttributes() throws Exception {
        serve("/sino-medical/medicalDoctorTeam/get-doctor-attribute-list",
                "[{\"type\":\"1\",\"typeId\":\"t1\",\"typeName\":\"一组\"},{\"type\":\"1\",\"typeId\":\"t2\",\"typeName\":\"二组\"}]");
        PatAttrListActivity activity = start(PatAttrListActivity.class, new Intent()
                .putExtra("patientId", "p1").putExtra("patAccountId", "a1").putExtra("PATATTRLISTSTR", "t1"));
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits until both attributes are in the adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list at 1080 by 1920 makes it create view holders, which
        // findViewHolderForAdapterPosition needs to return rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // t1 is the patient's already: a tap leaves it out; t2 is chosen.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(2131297358).performClick();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(2131297358).performClick();
        activity.findViewById(R.id.tv_right).performClick();
        waitFor(activity::isFinishing);
        // The save request is read as the last request recorded, whatever its path.
        String body = server.requests().get(server.requests().size() - 1).body;
        assertTrue(body.contains("t2"));
        assertFalse(body.contains("t1"));
        assertEquals(1001, shadowOf(activity).getResultCode());
    }

    @Test
    public void applyDetailAcceptsThePatientIntoTheChosenTeam() throws Exception {
        serve("/sino-medical/medicalDoctorTeam/get-doctor-attribute-list", "[{\"type\":\"2\",\"typeId\":\"team9\",\"typeName\":\"糖尿病团队\"}]");
        PatientInfo patient = new PatientInfo();
        patient.setPatientName("张三");
        Intent intent = new Intent();
        intent.putExtra("patientInfo", patient);
        ReceicePatientDetailActivity activity = start(ReceicePatientDetailActivity.class, intent);
        // Reads the private teamList through PatientsTestSupport.field. One entry means the
        // attribute list response has been handled.
        waitFor(() -> ((List<?>) PatientsTestSupport.field(activity, "teamList")).size() == 1);
        // The accept button refuses without a team.
        activity.findViewById(2131297591).performClick();
        // The toast must show exactly this message when no team has been chosen.
        assertEquals("请您选择患者归属", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Runs pending work, so that any request the click had posted would be recorded before the
        // check.
        ShadowLooper.idleMainLooper();
        assertTrue(server.requests("/sino-medical/medicalPatientAttributeApply/audit-apply-list").isEmpty());

        // Calling onTeamSelected with zeros and a null view picks the only team. The body check
        // below confirms that team9 was chosen.
        call(activity, "onTeamSelected", new Class<?>[]{int.class, int.class, int.class, android.view.View.class}, 0, 0, 0, null);
        activity.findViewById(2131297591).performClick();
        waitFor(activity::isFinishing);
        String body = server.requests("/sino-medical/medicalPatientAttributeApply/audit-apply-list").get(0).body;
        // The accept body must carry auditStatus "1" and the chosen team's id.
        assertTrue(body.contains("\"auditStatus\":\"1\"") && body.contains("team9"));
    }

    @Test
    public void patientProfileShowsTheServersRecord() throws Exception {
        serve("/sino-account/user-profile/detail-pc", "{\"name\":\"张三\",\"sex\":1,\"address\":\"北京\"}");
        PatInfoActivity activity = start(PatInfoActivity.class, new Intent().putExtra("PATID", "P1"));
        TextView name = activity.findViewById(R.id.tv_name);
        // The profile must be fetched with the PATID extra as the id query parameter.
        waitFor(() -> "张三".contentEquals(name.getText()));
        assertTrue(server.requests("/sino-account/user-profile/detail-pc").get(0).path.contains("id=P1"));
    }

    @Test
    public void applyListShowsTheAppliesAndOpensOne() throws Exception {
        serve("/sino-medical/medicalPatientAttributeApply/get-doctor-apply-list",
                "{\"pages\":1,\"records\":[{\"patientName\":\"李四\",\"auditStatus\":0}]}");
        ReceivePatientActivity activity = start(ReceivePatientActivity.class, new Intent());
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.recycler_view);
        // The empty list counts one item too (its empty view): wait for the applies themselves.
        waitFor(() -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // Layout makes the list create the row's view holder before it is looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(2131297591).performClick();
        // The row click may start the detail screen from the activity or from the application
        // context, so both shadows are checked.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        if (opened == null) {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(ReceicePatientDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("李四", ((PatientInfo) opened.getSerializableExtra("patientInfo")).getPatientName());
    }

    // ---- rules and error paths ----

    @Test
    public void aFrameWithoutACodeReadsAsNothing() throws Exception {
        QRScanActivityActivity activity = start(QRScanActivityActivity.class, new Intent());
        // An all-white NV21 frame of the same 86400 bytes holds no code, so decode must return
        // null.
        byte[] blank = new byte[240 * 240 * 3 / 2];
        java.util.Arrays.fill(blank, (byte) 255);
        assertNull(call(activity, "decode", new Class<?>[]{byte[].class, int.class, int.class}, blank, 240, 240));
    }

    @Test
    public void theScannerHandsOnOnlyItsFirstCode() throws Exception {
        ScanSink sink = new ScanSink();
        EventBusManager.getInstance().register(sink);
        QRScanActivityActivity activity = start(QRScanActivityActivity.class, new Intent());
        // The scanner gets two results in a row, but only one may reach the sink. Without the
        // isDeviceScan extra, that result is not a device scan.
        call(activity, "onScanResult", new Class<?>[]{String.class}, "A");
        call(activity, "onScanResult", new Class<?>[]{String.class}, "B");
        waitFor(() -> !sink.got.isEmpty());
        // Idles once more after the first result arrives, so a second post, if there were one,
        // would be counted.
        ShadowLooper.idleMainLooper();
        assertEquals(1, sink.got.size());
        assertFalse(sink.got.get(0).isDeviceScan());
        EventBusManager.getInstance().unregister(sink);
    }

    @Test
    public void anUnknownDeviceIsNotBound() throws Exception {
        QRCodeActivity activity = start(QRCodeActivity.class,
                new Intent().putExtra("patientId", "p1").putExtra("accountId", "a1"));
        ((TextView) activity.findViewById(R.id.qr_device_sn)).setText("NOPE");
        activity.findViewById(R.id.qr_query).performClick();
        TextView info = activity.findViewById(R.id.qr_device_info);
        waitFor(() -> "未查询到设备".contentEquals(info.getText()));
        // Submitting after a failed lookup must send no bind request and must leave the screen
        // open.
        activity.getSubmitButton().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(server.requests("/sino-public/user-device/bind-by-doc").isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aStoredSwitchOtherThanOneReadsAsOff() throws Exception {
        // A stored value of "2" must show the switch unchecked.
        serve("/sino-medical/doctor/get-doctor-attr-switch", "2");
        AddDocSettingActivity activity = start(AddDocSettingActivity.class, new Intent());
        Switch attrSwitch = activity.findViewById(R.id.docAttrSwitch);
        waitFor(attrSwitch::isEnabled);
        assertFalse(attrSwitch.isChecked());
        // Showing the stored value saves nothing.
        assertTrue(server.requests("/sino-medical/doctor/update-doctor-attr-switch").isEmpty());
        assertNotNull(activity);
    }

    @Test
    public void applyDetailsTeamPickerShowsTheTeamsNamesAndAcceptsIntoThePickedOne() throws Exception {
        serve("/sino-medical/medicalDoctorTeam/get-doctor-attribute-list", "[{\"type\":\"2\",\"typeId\":\"team9\",\"typeName\":\"糖尿病团队\"},"
                + "{\"type\":\"2\",\"typeId\":\"team8\",\"typeName\":\"高血压团队\"}]");
        PatientInfo patient = new PatientInfo();
        patient.setPatientName("张三");
        ReceicePatientDetailActivity activity = start(ReceicePatientDetailActivity.class, new Intent().putExtra("patientInfo", patient));
        waitFor(() -> ((List<?>) PatientsTestSupport.field(activity, "teamList")).size() == 2);
        // Tapping the team text opens a dialog. Its NumberPicker must list the team names in the
        // order of the response.
        activity.findViewById(R.id.team_tv).performClick();
        android.view.ViewGroup picker = (android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.NumberPicker wheel = find(picker, android.widget.NumberPicker.class);
        assertEquals(java.util.Arrays.asList("糖尿病团队", "高血压团队"), java.util.Arrays.asList(wheel.getDisplayedValues()));
        // Value 1 selects the second team. The confirm button is found among the dialog's buttons
        // by its label.
        wheel.setValue(1);
        for (android.widget.Button button : findAll(picker, android.widget.Button.class)) {
            if ("确定".contentEquals(button.getText())) button.performClick();
        }
        assertEquals("高血压团队", ((TextView) activity.findViewById(R.id.team_tv)).getText().toString());
        // Runs pending work after the team text has changed and before accept is tapped.
        ShadowLooper.idleMainLooper();
        activity.findViewById(2131297591).performClick();
        waitFor(activity::isFinishing);
        String body = server.requests("/sino-medical/medicalPatientAttributeApply/audit-apply-list").get(0).body;
        assertTrue(body, body.contains("\"auditStatus\":\"1\"") && body.contains("team8"));
    }

    /**
     * Returns the first match in depth-first order. If nothing matches, get(0) throws
     * IndexOutOfBoundsException.
     */
    private static <V extends android.view.View> V find(android.view.View root, Class<V> type) {
        return findAll(root, type).get(0);
    }

    /**
     * Walks the view tree depth first, checking each view before its children. The root itself is
     * included when it matches, and a view that is not a ViewGroup ends the walk on that branch.
     */
    private static <V extends android.view.View> List<V> findAll(android.view.View root, Class<V> type) {
        List<V> out = new ArrayList<>();
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                out.addAll(findAll(((android.view.ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
