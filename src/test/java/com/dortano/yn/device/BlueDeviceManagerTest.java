/*
 * Tests two things: how SnDevices maps the model names from the server to SDK devices, and how the
 * BlueDeviceManager singleton counts connections and forwards SDK callbacks. The connection test
 * feeds the manager connect, disconnect and data events by hand and checks its flags and what
 * reaches the registered DetectionListener. The manager is one instance for the whole process, so
 * tearDown clears its connections and listener to keep one test's state out of the next.
 */
package com.dortano.yn.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.bluetooth.BluetoothProfile;

import com.dortano.multicriteriasdk.DetectionListener;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.yn.app.service.BlueDeviceManager;
import com.dortano.yn.mvp.model.entity.SnDevices;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules the measuring screens rest on: which model the server names maps to which SDK
 * device, and which devices BlueDeviceManager counts as connected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlueDeviceManagerTest {

    @After
    public void tearDown() {
        // Without this, a device left connected by one test would make isConnected true in the
        // next.
        BlueDeviceManager.getInstance().resetConnections();
        BlueDeviceManager.getInstance().setListener(null);
    }

    @Test
    public void modelsMapToFreshSdkDevices() {
        // The lookup ignores case here: "UG-11" and "ug-11" find the same model.
        SNDevice first = SnDevices.getSnDevice("UG-11");
        SNDevice second = SnDevices.getSnDevice("ug-11");
        // Each lookup returns a new SNDevice instance, so callers never share one object.
        assertNotSame(first, second);
        assertEquals(SNDevice.DEVICE_UG_11_BLE, first.getDataProtocolCode());
        // The product code of the returned device maps back to the very same enum constant.
        assertSame(SnDevices.UG_11_code, SnDevices.getSnDeviceEnum(first.getProductCode()));
        assertEquals(SNDevice.DEVICE_HD_ID_CARD_READER_BT, SnDevices.getSnDevice("ID-CARD").getDataProtocolCode());
        // An unknown model yields null from both lookups instead of throwing.
        assertNull(SnDevices.getSnDevice("unknown"));
        assertNull(SnDevices.getSnDeviceEnum("unknown"));
    }

    @Test
    public void connectionStatesFollowTheSdkAndReachTheListener() {
        BlueDeviceManager manager = BlueDeviceManager.getInstance();
        List<String> heard = new ArrayList<>();
        // Records each connection event as productCode:state and each data event as "data". The
        // list's size and order then show which callbacks the manager forwarded.
        manager.setDetectionListener(new DetectionListener() {
            @Override
            public void onConnectStateChanged(SNDevice snDevice, BoothDeviceConnectState connState) {
                heard.add(snDevice.getProductCode() + ":" + connState.getState());
            }

            @Override
            public void onDetectionStateChanged(SNDevice snDevice, DeviceDetectionState detectionState) {
            }

            @Override
            public void onDetectionData(SNDevice snDevice, BaseDetectionData detectionData) {
                heard.add("data");
            }
        });
        // As the asserts below show, a connected EA-12 is what makes isUg11Connected true.
        SNDevice ea12 = SnDevices.getSnDevice("EA-12");
        SNDevice bp = SnDevices.getSnDevice("RBP-9804");

        // First forwarded event; any connected device also makes isConnected true.
        manager.onConnectStateChanged(ea12, new BoothDeviceConnectState(BluetoothProfile.STATE_CONNECTED));
        assertTrue(manager.isConnected());
        assertTrue(manager.isUg11Connected());
        assertFalse(manager.isBpConnected());

        // Events two and three. After EA-12 disconnects, the UG-11 flag drops while the
        // blood-pressure flag stays set, so each device is tracked on its own.
        manager.onConnectStateChanged(bp, new BoothDeviceConnectState(BluetoothProfile.STATE_CONNECTED));
        manager.onConnectStateChanged(ea12, new BoothDeviceConnectState(BluetoothProfile.STATE_DISCONNECTED));
        assertFalse(manager.isUg11Connected());
        assertTrue(manager.isBpConnected());

        // The fourth event, which must be the last one heard.
        manager.onDetectionData(bp, new BaseDetectionData());
        assertEquals(4, heard.size());
        assertEquals("data", heard.get(heard.size() - 1));

        // Clears every connected flag at once, with no disconnect events.
        manager.resetConnections();
        assertFalse(manager.isConnected());

        // After setListener(null), a connection event no longer reaches the listener given to
        // setDetectionListener, so the count stays at 4.
        manager.setListener(null);
        manager.onConnectStateChanged(bp, new BoothDeviceConnectState(BluetoothProfile.STATE_CONNECTED));
        assertEquals(4, heard.size());
    }
}
