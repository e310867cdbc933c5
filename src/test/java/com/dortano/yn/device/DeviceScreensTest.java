/*
 * Exercises the device detail screen and the choice of patients by device binding under
 * Robolectric with a paused main looper, so tests wait with waitFor and waitForText for
 * asynchronous answers. The ScreenSupport rule supplies open, serve and the recorded requests per
 * path. Its static helpers click views, collect texts and take the next started activity. Tests
 * log in where the screen needs a doctor account and serve canned JSON per path. They then check
 * both what the screen shows and the paths and bodies it sent.
 */
package com.dortano.yn.device;

import static com.dortano.yn.device.ScreenSupport.click;
import static com.dortano.yn.device.ScreenSupport.logIn;
import static com.dortano.yn.device.ScreenSupport.next;
import static com.dortano.yn.device.ScreenSupport.nextIntent;
import static com.dortano.yn.device.ScreenSupport.texts;
import static com.dortano.yn.device.ScreenSupport.waitFor;
import static com.dortano.yn.device.ScreenSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.model.entity.DecByDocBean;
import com.dortano.yn.mvp.model.entity.HealthPackageInfo;
import com.dortano.yn.mvp.ui.activity.DeviceDetailActivity;
import com.dortano.yn.mvp.ui.activity.DeviceSelectPatientActivity;
import com.dortano.yn.mvp.ui.activity.HealthServicePackageActivity;
import com.dortano.yn.mvp.ui.activity.PatientSearchActivity;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A patient's bound device (shown and unbound after confirming) and the choice of patients by
 * device binding that the statistics screen opens, with their data from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeviceScreensTest {
    @Rule
    public final ScreenSupport s = new ScreenSupport();

    @Test
    public void deviceDetailShowsTheDeviceAndUnbindsItOnlyAfterConfirming() throws Exception {
        // Only the fields the detail screen shows are set; the bind time is checked by its date
        // part alone.
        DecByDocBean device = new Gson().fromJson("{\"id\":\"dev-7\",\"deviceName\":\"UG-11血糖尿酸仪\",\"deviceSn\":\"SN0001\","
                + "\"bindTime\":\"2021-01-05 10:30\"}", DecByDocBean.class);
        DeviceDetailActivity detail = s.open(DeviceDetailActivity.class, new Intent().putExtra("DEVICE_INFO", device));
        // containsAll ignores where on the screen each value appears.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("UG-11血糖尿酸仪", "SN0001", "2021-01-05")));

        String unbind = "/sino-public/user-device/unbind";
        click(detail.findViewById(R.id.tv_unbind));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Declining first and then confirming lets the single recorded unbind request prove that
        // the negative button sent nothing.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        click(detail.findViewById(R.id.tv_unbind));
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Unbinding finishes only after its request is answered, so the test waits before counting
        // requests.
        waitFor(detail::isFinishing);
        assertEquals(1, s.server.requests(unbind).size());
        // The device id travels as a query parameter in the path rather than in a body.
        assertTrue(s.server.requests(unbind).get(0).path.endsWith("?id=dev-7"));
        assertEquals(1001, shadowOf(detail).getResultCode());
        assertEquals(detail.getString(R.string.unbindDeviceStr), ShadowToast.getTextOfLatestToast());
    }

    /** The doctor's patient tree: the doctor's node, its group, the group's patients. */
    private static final String TREE = "{\"myPatList\":[{\"name\":\"我的患者\",\"level\":\"doctor\",\"childList\":["
            + "{\"name\":\"糖尿病组\",\"level\":\"group\",\"id\":\"g1\",\"patSubItems\":["
            + "{\"patientId\":\"p1\",\"accountId\":\"a1\",\"patientName\":\"王小明\"},"
            + "{\"patientId\":\"p2\",\"accountId\":\"a2\",\"patientName\":\"李小红\"}]}]}]}";

    @Test
    public void patientsByDeviceShowBothTabsWithTheirCountsAndPatients() throws Exception {
        logIn("{\"token\":\"token-doctor\",\"id\":\"u-1\"}", "{\"id\":\"d-1\",\"authStatus\":\"2\"}");
        String path = "/sino-medical/doctor/patient/list/group";
        s.serve(path, TREE);
        DeviceSelectPatientActivity select = s.open(DeviceSelectPatientActivity.class,
                new Intent().putExtra("bind_num", 3).putExtra("unbind_num", 1));
        waitForText(select, "糖尿病组");
        // Two requests to the group path, one per tab, are awaited before any check; their bodies
        // must differ in bindDevice, one "1" and one "0".
        waitFor(() -> s.server.requests(path).size() == 2);
        assertTrue(texts(select.getWindow().getDecorView()).containsAll(Arrays.asList("选择患者", "已绑设备(3)", "未绑设备(1)")));
        String bodies = s.server.requests(path).toString();
        assertTrue(bodies, bodies.contains("\"bindDevice\":\"1\"") && bodies.contains("\"bindDevice\":\"0\""));

        click(select.findViewById(R.id.btn_save));
        // With no patient chosen, the next button starts nothing.
        assertNull(next());
        click(select.findViewById(R.id.iv_right));
        Intent search = nextIntent();
        assertEquals(PatientSearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(4, search.getIntExtra("patient_search_type", 0));
    }

    @Test
    public void patientsByDeviceKeepTheirBindingTabsWhenTheScreenIsRecreated() throws Exception {
        logIn("{\"token\":\"token-doctor\",\"id\":\"u-1\"}", "{\"id\":\"d-1\",\"authStatus\":\"2\"}");
        String path = "/sino-medical/doctor/patient/list/group";
        // Built directly rather than through s.open so the controller can recreate the activity;
        // only the requests are checked here.
        org.robolectric.android.controller.ActivityController<DeviceSelectPatientActivity> screen = org.robolectric.Robolectric
                .buildActivity(DeviceSelectPatientActivity.class, new Intent().putExtra("bind_num", 3).putExtra("unbind_num", 1)).setup();
        waitFor(() -> s.server.requests(path).size() == 2);
        screen.recreate();
        waitFor(() -> s.server.requests(path).size() == 4);
        // Requests three and four come from the recreated tabs, and each must again carry its own
        // bindDevice value.
        String restored = s.server.requests(path).subList(2, 4).toString();
        assertTrue(restored, restored.contains("\"bindDevice\":\"1\"") && restored.contains("\"bindDevice\":\"0\""));
        screen.pause().stop().destroy();
    }

    /** The row of the tab's patient tree that shows the text, once that tab's own answer has filled it. */
    private static View rowOf(DeviceSelectPatientActivity select, int tab, String text) throws InterruptedException {
        // A list carries the found row out of the lambda, which cannot assign a local. Each poll
        // lays the activity out again before scanning, and the fragment at index tab is taken as
        // that tab's page.
        List<View> row = new ArrayList<>();
        waitFor(() -> {
            ScreenSupport.layout(select);
            RecyclerView list = select.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.group_recycler_view);
            for (int i = 0; i < list.getChildCount() && row.isEmpty(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) row.add(list.getChildAt(i));
            }
            return !row.isEmpty();
        });
        return row.get(0);
    }

    @Test
    public void patientsChosenInBothTabsAddUpAndGoToThePackages() throws Exception {
        logIn("{\"token\":\"token-doctor\",\"id\":\"u-1\"}", "{\"id\":\"d-1\",\"authStatus\":\"2\"}");
        String path = "/sino-medical/doctor/patient/list/group";
        s.serve(path, TREE);
        DeviceSelectPatientActivity select = s.open(DeviceSelectPatientActivity.class, new Intent());
        waitFor(() -> s.server.requests(path).size() == 2);
        TextView next = select.findViewById(R.id.btn_save);

        // The bound tab: the group's tick chooses its two patients.
        click(rowOf(select, 0, "糖尿病组").findViewById(R.id.selected));
        assertEquals("下一步（2）", next.getText().toString());
        // The unbound tab: the group's row opens it, and one patient is chosen.
        click(rowOf(select, 1, "糖尿病组"));
        // Expanding the group selects nobody, so the count is unchanged.
        assertEquals("下一步（2）", next.getText().toString());
        click(rowOf(select, 1, "李小红").findViewById(R.id.image_view_right));
        // Choices in both tabs add up: 2 from the bound tab plus 1 from the unbound tab gives 3.
        assertEquals("下一步（3）", next.getText().toString());

        click(next);
        Intent packages = nextIntent();
        assertEquals(HealthServicePackageActivity.class.getName(), packages.getComponent().getClassName());
        HealthPackageInfo info = (HealthPackageInfo) packages.getSerializableExtra("health_data");
        // All three chosen patients are handed on; the source value 3 is only checked as sent.
        assertEquals(3, info.getPatientInfos().size());
        assertEquals(3, info.getSource());
    }
}
