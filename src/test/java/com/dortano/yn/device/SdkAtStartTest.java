package com.dortano.yn.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;

import com.dortano.multicriteriasdk.SdkEntry;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.yn.app.App;
import com.dortano.yn.app.service.BlueDeviceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothAdapter;

/**
 * The app's start sets the device SDK up, also on Android 12 and later before BLUETOOTH_CONNECT is
 * granted (turning Bluetooth on then throws, as the platform does).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = SdkAtStartTest.Android12Adapter.class)
public class SdkAtStartTest {

    /** Bluetooth is off, and turning it on needs BLUETOOTH_CONNECT, as on Android 12 and later. */
    @Implements(BluetoothAdapter.class)
    public static class Android12Adapter extends ShadowBluetoothAdapter {
        /**
         * Nothing in this test grants BLUETOOTH_CONNECT, so every call to enable() throws, as on
         * the platform.
         */
        @Implementation
        protected boolean enable() {
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)
                    != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("Need android.permission.BLUETOOTH_CONNECT permission");
            }
            return super.enable();
        }
    }

    @Test
    public void theStartSetsTheSdkUpWithoutTheBluetoothPermission() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The app is created before the test body runs, so its start, with the SDK setup, has
        // already finished without failing, whether or not it tried to turn Bluetooth on.
        assertSame(app, SdkEntry.getApplication());
        assertSame(app, BleReconnectManager.getInstance().getContext());
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Stays off, since turning it on cannot succeed without the permission.
        assertFalse(adapter.isEnabled());
        // the device set can be dropped and released, as the screens and MainActivity's close do
        BlueDeviceManager.getInstance().reset();
        BlueDeviceManager.getInstance().release();
    }
}
