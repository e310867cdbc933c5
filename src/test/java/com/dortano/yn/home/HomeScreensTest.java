/*
 * Drives the home grid, the statistics screen and the main screen's update dialog under
 * Robolectric, then checks which activity or intent each tap starts and what the screens ask the
 * server. Each test logs in with TOKEN and a doctor JSON and registers the answers it needs before
 * opening a screen. It then waits for the matching request or text before touching views, since
 * the looper runs in paused mode. Activities started on their own at open are drained first, so
 * the next name read belongs to the tap under test.
 */
package com.dortano.yn.home;

import static com.dortano.yn.device.ScreenSupport.click;
import static com.dortano.yn.device.ScreenSupport.layout;
import static com.dortano.yn.device.ScreenSupport.logIn;
import static com.dortano.yn.device.ScreenSupport.next;
import static com.dortano.yn.device.ScreenSupport.nextIntent;
import static com.dortano.yn.device.ScreenSupport.texts;
import static com.dortano.yn.device.ScreenSupport.waitFor;
import static com.dortano.yn.device.ScreenSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.device.ScreenSupport;
import com.dortano.yn.mvp.ui.activity.DataStatisticalAnalysisActivity;
import com.dortano.yn.mvp.ui.activity.DeviceSelectPatientActivity;
import com.dortano.yn.mvp.ui.activity.MainActivity;
import com.dortano.yn.mvp.ui.activity.PracticeCertificationActivity;
import com.dortano.yn.mvp.ui.widget.UpdateApkDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The home screen's function grid (each entry opens the screen the code names for it) and the
 * statistics screen, with the doctor's data from the server stand-in; the main screen's update offer
 * and its download.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeScreensTest {
    /**
     * Package-private so ServiceAndEducationScreensTest logs in with the same pair; account_id a-1
     * and the doctor id d-1 both turn up later in request queries.
     */
    static final String TOKEN = "{\"token\":\"token-doctor\",\"id\":\"u-1\",\"account_id\":\"a-1\",\"mch_code\":\"jianheng.com\"}";
    /**
     * All three status fields are 2 here; the variant at 114 uses 0, 1 and 1 and reaches only one
     * screen.
     */
    static final String DOCTOR = "{\"id\":\"d-1\",\"doctorName\":\"张医生\",\"realNameStatus\":\"2\",\"authType\":\"2\",\"authStatus\":\"2\"}";

    @Rule
    public final ScreenSupport s = new ScreenSupport();

    @Before
    public void setUp() throws Exception {
        // The folder answers first; tests then add or replace single paths with serve.
        s.serveAll(new File("src/test/resources/server/doctor"));
    }

    /** Taps every entry of the home grid and names the screen each one asked to open. */
    private Map<String, String> openEachGridEntry(String doctor) throws Exception {
        logIn(TOKEN, doctor);
        // The base-info answer wraps the same doctor JSON under docInfo, so the grid is built from
        // the doctor passed in, not from the folder's file.
        s.serve("/sino-medical/doctor/get-doctor-base-info-by-account", "{\"exist\":true,\"docInfo\":" + doctor + "}");
        MainActivity main = s.open(MainActivity.class, new Intent());
        // Waiting for this request first keeps the grid check from running on a grid built before
        // the doctor arrived.
        waitFor(() -> !s.server.requests("/sino-medical/doctor/get-doctor-base-info-by-account").isEmpty());
        RecyclerView grid = main.findViewById(R.id.functionRecyclerView);
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        while (next() != null) {
            // screens the main screen opened by itself
        }
        // LinkedHashMap keeps grid order in failure messages; map equality itself ignores order,
        // and a label shown twice would keep only its last screen.
        Map<String, String> opened = new LinkedHashMap<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for a position that is not laid out,
            // so each entry is scrolled to and laid out before its cell is read.
            grid.scrollToPosition(i);
            layout(main);
            View cell = grid.findViewHolderForAdapterPosition(i).itemView;
            click(cell.findViewById(R.id.iv_root));
            // next() yields the class name of the started screen or null if the tap started none;
            // only the part after the last dot is kept, so
            // com.dortano.yn.mvp.ui.activity.AddPatientActivity becomes AddPatientActivity, and
            // null stays null.
            String screen = next();
            opened.put(((TextView) cell.findViewById(R.id.function_name_tv)).getText().toString(),
                    screen == null ? null : screen.substring(screen.lastIndexOf('.') + 1));
        }
        return opened;
    }

    @Test
    public void eachGridEntryOfAnApprovedDoctorOpensTheScreenTheCodeNames() throws Exception {
        // Eleven labels, each mapped to the simple class name its tap must start.
        Map<String, String> expected = new LinkedHashMap<>();
        expected.put("指标筛查", "AddIndicateTestPatientActivity");
        expected.put("添加患者", "AddPatientActivity");
        expected.put("随访管理", "FollowUpManagementActivity");
        expected.put("未测患者", "UnTestPatientsActivity");
        expected.put("健康服务包", "HealthServicePackageActivity");
        expected.put("患者教育", "PatientEducateActivity");
        expected.put("问卷评估", "QuestionnaireEvaActivity");
        expected.put("处方确认", "PrescriptionConfirmActivity");
        expected.put("我的处方", "MyPrescriptionRecordActivity");
        expected.put("统计分析", "DataStatisticalAnalysisActivity");
        expected.put("动态血糖", "CGMHistoryRecordActivity");
        assertEquals(expected, openEachGridEntry(DOCTOR));
    }

    @Test
    public void anUnapprovedDoctorOnlyReachesScreeningAndIsFirstSentToCompleteTheProfile() throws Exception {
        Map<String, String> opened = openEachGridEntry(
                "{\"id\":\"d-1\",\"doctorName\":\"张医生\",\"realNameStatus\":\"0\",\"authType\":\"1\",\"authStatus\":\"1\"}");
        // remove returns the screening entry's screen and drops it from the map, so the check
        // below covers only the other entries.
        assertEquals("CompleteBasePatientInfoActivity", opened.remove("指标筛查"));
        // Nine left means this doctor's grid has ten entries, one fewer than the eleven expected
        // for the approved doctor.
        assertEquals(9, opened.size());
        // The map is the message, so a failure shows which label did start a screen.
        assertTrue(opened.toString(), opened.values().stream().allMatch(screen -> screen == null));
    }

    @Test
    public void anApprovedDoctorsRefusedUpgradeCardOpensTheCertificationToEdit() throws Exception {
        // The approved doctor plus upgradeAuthStatus 3, which makes the main screen show the card
        // checked below.
        String doctor = "{\"id\":\"d-1\",\"doctorName\":\"张医生\",\"realNameStatus\":\"2\",\"authType\":\"2\",\"authStatus\":\"2\",\"upgradeAuthStatus\":\"3\"}";
        logIn(TOKEN, doctor);
        s.serve("/sino-medical/doctor/get-doctor-base-info-by-account", "{\"exist\":true,\"docInfo\":" + doctor + "}");
        // The for-update path answers with the bare doctor, not wrapped under docInfo.
        s.serve("/sino-medical/doctor/get-doctor-base-info-for-update", doctor);
        MainActivity main = s.open(MainActivity.class, new Intent());
        // The card text must be on screen before draining and tapping, or the button would not yet
        // be set up.
        waitForText(main, "修改资料");
        while (next() != null) {
            // screens the main screen opened by itself
        }
        click(main.findViewById(R.id.applayButtonTv));
        // The start is awaited because it comes after the tap's request returns, not during the
        // click.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(PracticeCertificationActivity.class.getName(), next());
    }

    @Test
    public void statisticsShowTheDoctorsFiguresAndOpenThePatientsByDevice() throws Exception {
        logIn(TOKEN, DOCTOR);
        String path = "/sino-medical/doctor/get-doctor-statistics";
        s.serve(path, "{\"patientNum\":\"120\",\"lastDayPatientNum\":\"5\",\"gluTodayTestNormalRate\":\"0.5\","
                + "\"bindDeviceNum\":\"3\",\"unbindDeviceNum\":\"1\",\"gluSevenDayTest\":\"2024-06-01#4\",\"bpSevenDayTest\":\"2024-06-01#2\","
                + "\"servicePackOrderMonthNum\":\"2024-05#3,2024-06#4\",\"servicePackOrderMonthAmount\":\"2024-05#300,2024-06#400\"}");
        DataStatisticalAnalysisActivity stats = s.open(DataStatisticalAnalysisActivity.class, new Intent());
        waitForText(stats, "120");
        // doctorId comes from DOCTOR's id d-1, not from TOKEN's id or account_id.
        assertTrue(s.server.requests(path).get(0).path.contains("doctorId=d-1"));
        // Worked figures: lastDayPatientNum 5 shows with its prefix, rate 0.5 as 50.00%, 3 bound
        // and 1 unbound devices as 75.00% (3 of 4), and month amounts 300 and 400 as 300.0 and
        // 400.0 beside their month labels.
        assertTrue(texts(stats.getWindow().getDecorView()).containsAll(Arrays.asList(
                "昨日5", "达标率50.00%", "3", "1", "75.00%", "05月", "300.0", "06月", "400.0")));

        click(stats.findViewById(R.id.bind_detal_tv));
        Intent devices = nextIntent();
        assertEquals(DeviceSelectPatientActivity.class.getName(), devices.getComponent().getClassName());
        // The string counts are handed on as int extras; the default 0 would only come back if an
        // extra were missing.
        assertEquals(3, devices.getIntExtra("bind_num", 0));
        assertEquals(1, devices.getIntExtra("unbind_num", 0));
    }

    @Test
    public void aForcedUpdateDownloadsWithItsProgressAndNoCancel() throws Exception {
        logIn(TOKEN, DOCTOR);
        // Built from the app's api_base_url resource so the download goes to the same server,
        // which records it under /app/yn_phone.apk (checked at 176).
        String apk = RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + "app/yn_phone.apk";
        s.serve("/sino-system/client-version/getAppLastVersion/v2",
                "{\"version\":\"V9.9.9\",\"upgradeStatus\":1,\"url\":\"" + apk + "\"}");
        // Granted before MainActivity opens, as the download writes a file to storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        s.open(MainActivity.class, new Intent());
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof UpdateApkDialog));
        // Filtered by type because the main screen may have shown other dialogs before it.
        Dialog update = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof UpdateApkDialog).findFirst().get();
        ArrayList<View> buttons = new ArrayList<>();
        update.getWindow().getDecorView().findViewsWithText(buttons, "立即更新", View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();

        // After the tap, the latest dialog is a MaterialDialog whose custom view holds the
        // progress bar and percentage.
        View download = ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView();
        // With upgradeStatus 1 the download view must hide its cancel row.
        assertEquals(View.GONE, download.findViewById(R.id.ll_cancel).getVisibility());
        TextView percentage = download.findViewById(R.id.tv_percentage);
        waitFor(() -> "已下载100%".contentEquals(percentage.getText()));
        assertEquals(100, ((ProgressBar) download.findViewById(R.id.progress_bar)).getProgress());
        // Exactly one request shows the file was fetched once, not retried.
        assertEquals(1, s.server.requests("/app/yn_phone.apk").size());
        // The install screen is asked for once the file is written, after the last progress.
        Intent[] install = {null};
        // A one-element array lets the lambda keep the intent between polls; each poll reads
        // started intents, discarding any that are not ACTION_VIEW, and retries while none has
        // come.
        waitFor(() -> {
            for (Intent started; install[0] == null && (started = nextIntent()) != null; ) {
                install[0] = Intent.ACTION_VIEW.equals(started.getAction()) ? started : null;
            }
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }
}
