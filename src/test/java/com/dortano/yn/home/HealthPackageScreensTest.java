/*
 * Drives the health-service-package screens through the ScreenSupport rule. Every test starts
 * logged in and with a one-package list served; it opens a screen with a HealthPackageInfo under
 * "health_data" and taps with click. It then reads either the next started intent or the body of
 * the batch-send request the server recorded. The package list opens the patient picker when no
 * patients came in the extra and sends directly when they did. The detail page sends for the
 * patient in its extra. The picker builds its rows from the group tree and sends to the ticked
 * patients after a confirmation dialog. The settings screen loads and saves one switch.
 */
package com.dortano.yn.home;

import static com.dortano.yn.device.ScreenSupport.click;
import static com.dortano.yn.device.ScreenSupport.logIn;
import static com.dortano.yn.device.ScreenSupport.next;
import static com.dortano.yn.device.ScreenSupport.nextIntent;
import static com.dortano.yn.device.ScreenSupport.texts;
import static com.dortano.yn.device.ScreenSupport.waitFor;
import static com.dortano.yn.device.ScreenSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.device.ScreenSupport;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.model.entity.PatientInfo;
import com.dortano.yn.mvp.ui.activity.HealthPackageDetailActivity;
import com.dortano.yn.mvp.ui.activity.HealthPackageSettingActivity;
import com.dortano.yn.mvp.ui.activity.HealthSelectPatientActivity;
import com.dortano.yn.mvp.ui.activity.HealthServicePackageActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/**
 * Health service packages: the hospital's package list (chosen for patients picked before, or
 * followed by picking patients), a package's detail page, the patient picker and the settings,
 * with their data from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HealthPackageScreensTest {
    /**
     * The list, the detail page and the picker all post to this path; the tests read the body of
     * its first request.
     */
    private static final String SEND = "/sino-order/hospital-service-pack/send-service-pack-batch";

    /**
     * Gives each test a fresh server and data folder, and closes every screen opened with s.open
     * after the test.
     */
    @Rule
    public final ScreenSupport s = new ScreenSupport();

    @Before
    public void setUp() throws Exception {
        // Reuses the token and doctor records of HomeScreensTest, so the screens start in the
        // logged-in state.
        logIn(HomeScreensTest.TOKEN, HomeScreensTest.DOCTOR);
        // A single page holding one package. Tests that need more call serve again before opening
        // the screen, which replaces the file.
        s.serve("/sino-order/hospital-service-pack/list-by-doctor", "{\"pages\":1,\"records\":[{\"hosServiceId\":\"hs1\","
                        + "\"serviceId\":\"s1\",\"serviceName\":\"糖尿病管理包\",\"description\":\"三个月随访\",\"servicePrice\":\"199\"}]}");
    }

    @Test
    public void packageListRefusesNextWithoutAPackageThenLetsThePatientsBePicked() throws Exception {
        HealthServicePackageActivity list = s.open(HealthServicePackageActivity.class, new Intent());
        waitForText(list, "糖尿病管理包");
        // The price is shown as "¥ " followed by servicePrice, so "199" gives "¥ 199".
        assertTrue(texts(list.getWindow().getDecorView()).containsAll(Arrays.asList("三个月随访", "¥ 199")));
        // With no package ticked, next only toasts, and next() returning null shows that no screen
        // was started.
        click(list.findViewById(R.id.tv_next));
        assertEquals("医院服务包不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(next());

        // The list has one row, so the activity-wide findViewById reaches that row's checkbox.
        click(list.findViewById(R.id.item_health_package_check));
        click(list.findViewById(R.id.tv_next));
        // No patients came in the extra, so the ticked package travels on to the picker under the
        // same "health_data" key.
        Intent pick = nextIntent();
        assertEquals(HealthSelectPatientActivity.class.getName(), pick.getComponent().getClassName());
        HealthPackageInfo chosen = (HealthPackageInfo) pick.getSerializableExtra("health_data");
        assertEquals("hs1", chosen.getHosServiceId());
        assertEquals("糖尿病管理包", chosen.getServiceName());
    }

    @Test
    public void packageListSendsThePackageToThePatientsChosenBefore() throws Exception {
        // Patients picked before arrive inside the extra, together with a doctor id and source 3,
        // so next sends at once instead of opening the picker.
        PatientInfo patient = new PatientInfo();
        patient.setPatientId("p1");
        patient.setAccountId("a1");
        HealthPackageInfo info = new HealthPackageInfo();
        info.setDoctorId("u-1");
        info.setPatientInfos(Collections.singletonList(patient));
        info.setSource(3);
        HealthServicePackageActivity list = s.open(HealthServicePackageActivity.class, new Intent().putExtra("health_data", info));
        waitForText(list, "糖尿病管理包");
        click(list.findViewById(R.id.item_health_package_check));
        click(list.findViewById(R.id.tv_next));
        String body = s.body(SEND);
        // The patient's accountId is sent as patAccountId, and source passes through unchanged as
        // the number 3.
        assertTrue(body, body.contains("\"hosServiceId\":\"hs1\"") && body.contains("\"patientId\":\"p1\"")
                && body.contains("\"patAccountId\":\"a1\"") && body.contains("\"source\":3"));
        // After a successful send the list finishes, and the success toast is the last one shown.
        waitFor(list::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void packageListSendsTheChosenPackageAfterAnothersDetailWasOpened() throws Exception {
        // Two packages replace the single one from setUp for this test.
        s.serve("/sino-order/hospital-service-pack/list-by-doctor", "{\"pages\":1,\"records\":["
                + "{\"hosServiceId\":\"hs1\",\"serviceId\":\"s1\",\"serviceName\":\"糖尿病管理包\",\"servicePrice\":\"199\"},"
                + "{\"hosServiceId\":\"hs2\",\"serviceId\":\"s2\",\"serviceName\":\"高血压管理包\",\"servicePrice\":\"99\"}]}");
        PatientInfo patient = new PatientInfo();
        patient.setPatientId("p1");
        HealthPackageInfo info = new HealthPackageInfo();
        info.setPatientInfos(Collections.singletonList(patient));
        HealthServicePackageActivity list = s.open(HealthServicePackageActivity.class, new Intent().putExtra("health_data", info));
        waitForText(list, "高血压管理包");
        ScreenSupport.layout(list);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Tapping hs1's description opens its detail page. Ticking hs2 afterwards and finding
        // hs2/s2 in the body shows that opening a detail page does not make that package the
        // chosen one.
        click(rows.getChildAt(0).findViewById(R.id.item_health_package_tv_desc));
        assertEquals(HealthPackageDetailActivity.class.getName(), next());
        // The child at index 1 is the second laid-out row, hs2.
        click(rows.getChildAt(1).findViewById(R.id.item_health_package_check));
        click(list.findViewById(R.id.tv_next));
        String body = s.body(SEND);
        assertTrue(body, body.contains("\"hosServiceId\":\"hs2\"") && body.contains("\"serviceId\":\"s2\""));
    }

    @Test
    public void detailShowsThePriceAndSendsThePackageToTheChatsPatient() throws Exception {
        // The detail page takes the package and patient ids from the extra alone; no list is
        // served for it.
        HealthPackageInfo info = new HealthPackageInfo();
        info.setHosServiceId("hs1");
        info.setServiceId("s1");
        info.setServicePrice("199");
        info.setPatientId("p1");
        info.setPatAccountId("a1");
        HealthPackageDetailActivity detail = s.open(HealthPackageDetailActivity.class, new Intent().putExtra("health_data", info));
        // Checked without waiting, since the price comes from the extra rather than from a
        // request.
        assertTrue(texts(detail.getWindow().getDecorView()).contains("¥ 199"));
        click(detail.findViewById(R.id.tv_buy));
        String body = s.body(SEND);
        assertTrue(body, body.contains("\"serviceId\":\"s1\"") && body.contains("\"patientId\":\"p1\""));
    }

    /** The doctor's patient tree: the doctor's node, its groups, their patients. */
    private static final String TREE = "{\"myPatList\":[{\"name\":\"我的患者\",\"level\":\"doctor\",\"childList\":["
            + "{\"name\":\"糖尿病组\",\"level\":\"group\",\"id\":\"g1\",\"patSubItems\":["
            + "{\"patientId\":\"p1\",\"accountId\":\"a1\",\"patientName\":\"王小明\"},"
            + "{\"patientId\":\"p2\",\"accountId\":\"a2\",\"patientName\":\"李小红\"},"
            + "{\"patientId\":\"p3\",\"accountId\":\"a3\",\"patientName\":\"赵大海\"}]},"
            + "{\"name\":\"高血压组\",\"level\":\"group\",\"id\":\"g2\",\"patSubItems\":["
            + "{\"patientId\":\"p4\",\"accountId\":\"a4\",\"patientName\":\"钱多多\"}]}]}]}";

    /**
     * The picker asks for the tree served here. Waiting for the last group's name ensures that the
     * tree has loaded and its rows are bound.
     */
    private HealthSelectPatientActivity openPicker() throws Exception {
        s.serve("/sino-medical/doctor/patient/list/group", TREE);
        HealthPackageInfo info = new HealthPackageInfo();
        info.setHosServiceId("hs1");
        info.setServiceId("s1");
        HealthSelectPatientActivity picker = s.open(HealthSelectPatientActivity.class, new Intent().putExtra("health_data", info));
        waitForText(picker, "高血压组");
        return picker;
    }

    /** The row of the picker's tree that shows the text. */
    private static View rowOf(HealthSelectPatientActivity picker, String text) {
        // Only laid-out rows are children of the RecyclerView, so the layout comes first. The
        // error lists every visible text to show what was there instead.
        ScreenSupport.layout(picker);
        RecyclerView list = picker.findViewById(R.id.groupRecyclerView);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Sends and confirms the package dialog; the patients' ids of the request. */
    private String send(HealthSelectPatientActivity picker) throws Exception {
        // tv_right only opens a dialog; its confirm button is what sends. body then waits for the
        // request to arrive.
        click(picker.findViewById(R.id.tv_right));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        String body = s.body(SEND);
        assertTrue(body, body.contains("\"hosServiceId\":\"hs1\"") && body.contains("\"serviceId\":\"s1\""));
        return body;
    }

    @Test
    public void aDoctorWithoutPatientsGetsAnEmptyPicker() throws Exception {
        // A tree with no doctor node at all.
        s.serve("/sino-medical/doctor/patient/list/group", "{\"myPatList\":[]}");
        HealthSelectPatientActivity picker = s.open(HealthSelectPatientActivity.class, new Intent().putExtra("health_data", new HealthPackageInfo()));
        // Waits until the request was made and the latest dialog the screen showed has been
        // closed, so the empty answer has been handled before the checks.
        waitFor(() -> !s.server.requests("/sino-medical/doctor/patient/list/group").isEmpty()
                && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = picker.findViewById(R.id.groupRecyclerView);
        // The adapter holds no rows, and the screen stays open rather than closing on an empty
        // tree.
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertFalse(picker.isFinishing());
    }

    @Test
    public void patientPickerShowsTheGroupsAndSendsToTheTwoPatientsChosenInside() throws Exception {
        HealthSelectPatientActivity picker = openPicker();
        // Patients are not shown until their group's row is opened.
        assertFalse(texts(picker.getWindow().getDecorView()).contains("王小明"));
        click(picker.findViewById(R.id.tv_right));
        // Sending with nobody chosen only toasts.
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());

        // A group's row only opens it: its patients show, none is chosen.
        click(rowOf(picker, "糖尿病组"));
        waitForText(picker, "赵大海");
        click(picker.findViewById(R.id.tv_right));
        assertEquals("请选择患者", ShadowToast.getTextOfLatestToast());
        // Opening a group chose nobody, so no send request exists.
        assertTrue(s.server.requests(SEND).isEmpty());

        // The right-hand image on a patient row ticks that patient: two of the group's three are
        // ticked here.
        click(rowOf(picker, "王小明").findViewById(R.id.image_view_right));
        click(rowOf(picker, "赵大海").findViewById(R.id.image_view_right));
        String body = send(picker);
        // Exactly the two ticked patients are sent, each with their own account id; the unticked
        // p2 and p4 from the other group are absent.
        assertTrue(body, body.contains("\"patientId\":\"p1\"") && body.contains("\"patAccountId\":\"a1\"")
                && body.contains("\"patientId\":\"p3\"") && !body.contains("p2") && !body.contains("p4"));
        waitFor(picker::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void patientPickersGroupTickSendsToTheWholeGroup() throws Exception {
        HealthSelectPatientActivity picker = openPicker();
        // The group's selected view ticks all its patients without opening it, so p1–p3 are sent
        // and the other group's p4 is not.
        click(rowOf(picker, "糖尿病组").findViewById(R.id.selected));
        String body = send(picker);
        assertTrue(body, body.contains("\"patientId\":\"p1\"") && body.contains("\"patientId\":\"p2\"")
                && body.contains("\"patientId\":\"p3\"") && !body.contains("p4"));
    }

    @Test
    public void patientPickerShowsAGroupWithoutPatientsAndItsRowOpensNothing() throws Exception {
        // A group whose patSubItems is empty and whose childList is null, next to a normal group.
        s.serve("/sino-medical/doctor/patient/list/group", "{\"myPatList\":[{\"name\":\"我的患者\",\"level\":\"doctor\",\"childList\":["
                + "{\"name\":\"空组\",\"level\":\"group\",\"id\":\"g3\",\"patSubItems\":[],\"childList\":null},"
                + "{\"name\":\"高血压组\",\"level\":\"group\",\"id\":\"g2\",\"patSubItems\":["
                + "{\"patientId\":\"p4\",\"accountId\":\"a4\",\"patientName\":\"钱多多\"}]}]}]}");
        HealthSelectPatientActivity picker = s.open(HealthSelectPatientActivity.class, new Intent().putExtra("health_data", new HealthPackageInfo()));
        waitForText(picker, "高血压组");
        // An empty group still gets a row, with its count shown as zero.
        assertTrue(texts(rowOf(picker, "空组")).contains("（0）"));
        click(rowOf(picker, "空组"));
        // The adapter still holds only 2 items after tapping the empty group, so the tap added no
        // patient rows.
        assertEquals(2, ((RecyclerView) picker.findViewById(R.id.groupRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void settingsShowTheStoredSwitchAndSaveItsChange() throws Exception {
        // The stored switch value "1" is served; the screen shows it as checked.
        s.serve("/sino-medical/doctor/get-doctor-serviceshow-switch", "1");
        HealthPackageSettingActivity settings = s.open(HealthPackageSettingActivity.class, new Intent());
        CompoundButton showSwitch = settings.findViewById(R.id.serviceShowSwitch);
        // The switch is enabled only once the stored value has arrived, so waiting on isEnabled
        // waits for the load.
        waitFor(showSwitch::isEnabled);
        assertTrue(showSwitch.isChecked());
        assertEquals("设置", ((TextView) settings.findViewById(R.id.toolbar_title)).getText().toString());

        // Unchecking saves at once with no extra tap, sending "2" as the off value.
        showSwitch.setChecked(false);
        String body = s.body("/sino-medical/doctor/update-doctor-serviceshow-switch");
        assertTrue(body, body.contains("\"serviceShowSwitch\":\"2\""));
        // The save answer's toast comes later, and the switch is not turned back afterwards.
        waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(showSwitch.isChecked());
    }
}
