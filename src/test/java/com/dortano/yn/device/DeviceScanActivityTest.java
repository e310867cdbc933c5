/*
 * Drives DeviceScanActivity under Robolectric with App as the application, building it from an
 * Intent whose "type" extra names the model to bind. The tests check three outcomes: the scan
 * title for a known model, no Bluetooth LE scan left registered when the screen dies before its
 * delayed first scan, and immediate finishing for an unknown model.
 */
package com.dortano.yn.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dortano.yn.R;
import com.dortano.yn.app.App;
import com.dortano.yn.mvp.ui.activity.DeviceScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Device management → bind: the scan screen takes the model to bind in "type"; a model the app
 * does not know ends the screen at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DeviceScanActivityTest {

    /**
     * setup() runs create, start and resume, so the activity's start-up decisions are done when it
     * returns; the controller is returned so a test can drive later lifecycle steps.
     */
    private ActivityController<DeviceScanActivity> screen(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceScanActivity.class);
        intent.putExtra("bindEquipmentId", "d1");
        intent.putExtra("type", type);
        intent.putExtra("prefix", "BDE");
        return Robolectric.buildActivity(DeviceScanActivity.class, intent).setup();
    }

    private DeviceScanActivity open(String type) {
        return screen(type).get();
    }

    @Test
    public void aKnownModelOpensTheScan() {
        DeviceScanActivity activity = open("UG-11");
        assertFalse(activity.isFinishing());
        assertEquals("设备搜索", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void closingTheScreenWithinASecondStartsNoScan() {
        // Location permissions and an enabled adapter remove the other reasons a scan could be
        // skipped, so an empty callback list can only come from the screen's own teardown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        adapter.enable();

        screen("UG-11").pause().stop().destroy(); // the first scan waits one second
        // Idling for two seconds runs past the one-second delay, so a scan still pending would
        // have started by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    @Test
    public void anUnknownModelEndsTheScreen() {
        assertTrue(open("no-such-model").isFinishing());
    }
}
