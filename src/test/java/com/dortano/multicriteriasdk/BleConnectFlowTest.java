/*
 * Runs four Robolectric tests against the SDK's Bluetooth code with no hardware. setUp starts the
 * LicenceServer on the port of the sdk_server_url resource, gives the package a signature, enables
 * the shadow adapter, initialises SdkEntry and registers a local-broadcast spy. Each test drives
 * the shadow GATT or LE scanner, then polls with await until the expected broadcasts, descriptor
 * writes or callbacks appear. Two tests follow a GATT connection and two follow an LE scan through
 * BluetoothScanner. tearDown stops the server, removes the spy and releases the SDK's connections.
 */
package com.dortano.multicriteriasdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.stub.licence.LicenceServer;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

/**
 * The SDK's connect job on Robolectric's Bluetooth, which plays an AET thermometer (service fff0,
 * notify fff3): SdkEntry connects it through the reconnect timer and the FastBle stand-in,
 * subscribes, and parses what the device sends. No licence is supplied (the licence-server
 * stand-in refuses), so the app's listener gets nothing; the SDK's own broadcasts show how far the
 * job went.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleConnectFlowTest {

    /**
     * Shared by both connection tests; getRemoteDevice with this address returns the device whose
     * shadow records the SDK's GATT clients.
     */
    private static final String MAC = "00:11:22:33:44:66";
    private static final UUID SERVICE = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    private static final UUID NOTIFY = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");
    /**
     * The standard Client Characteristic Configuration descriptor; a GATT client writes it to turn
     * notifications on.
     */
    private static final UUID CCC = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private Application app;
    /**
     * Started in setUp and shut down in tearDown; the first test checks the requests it recorded.
     */
    private final LicenceServer licenceServer = new LicenceServer();
    /**
     * Copy-on-write lists, because receivers and listeners may add entries on other threads while
     * await reads them on the test thread.
     */
    private final List<Intent> broadcasts = new CopyOnWriteArrayList<>();
    private final List<Object> delivered = new CopyOnWriteArrayList<>();
    /**
     * Records every intent of the two actions registered in setUp, in arrival order, so tests can
     * count them and read the first or last one.
     */
    private final BroadcastReceiver spy = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            broadcasts.add(intent);
        }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server listens on the port of the SDK's configured server URL, so the SDK's HTTP
        // calls reach it during the test.
        licenceServer.start(HttpUrl.get(app.getString(com.dortano.R.string.sdk_server_url)).port());
        // The signature goes into the shadow's mutable PackageInfo, so later package-manager
        // lookups for this package see it, including any made during SdkEntry.init.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.signatures = new Signature[]{new Signature("0102030405")};
        // Enabled before init, so the SDK finds Bluetooth on from the start.
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        SdkEntry.init(app);
        // Only these two actions are recorded; count() and the data lookup both filter by action
        // name.
        IntentFilter filter = new IntentFilter("sn_action_device_data");
        filter.addAction("sn_action_device_connect_status");
        LocalBroadcastManager.getInstance(app).registerReceiver(spy, filter);
    }

    @After
    public void tearDown() throws Exception {
        licenceServer.shutdown();
        LocalBroadcastManager.getInstance(app).unregisterReceiver(spy);
        // Releases SDK connections so a link opened in one test does not remain for the next,
        // which reuses the same MAC.
        SdkEntry.releaseConnections();
    }

    /**
     * Checks the condition, then sleeps 20 ms and idles the main looper so posted work and
     * broadcasts run. After 30 s the assertion fails with the awaited description instead of
     * hanging the run.
     */
    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Counts the recorded broadcasts whose action equals the given one; 0 when none arrived.
     */
    private int count(String action) {
        int n = 0;
        for (Intent intent : broadcasts) {
            if (action.equals(intent.getAction())) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void connectSubscribeAndParseThermometer() throws Exception {
        // The device is described only by protocol code, MAC and name; no scan runs before
        // connecting.
        SNDevice device = new SNDevice();
        device.setDataProtocolCode("AET_exergen_ble");
        device.setMac(MAC);
        device.setName("AET-R181");
        // All three callback kinds go into one list, so a single emptiness check at the end covers
        // all of them.
        SdkEntry.connectWithMode(Collections.singletonList(device), false, new DetectionListener() {
            @Override
            public void onConnectStateChanged(SNDevice snDevice, BoothDeviceConnectState connState) {
                delivered.add(connState);
            }

            @Override
            public void onDetectionStateChanged(SNDevice snDevice, DeviceDetectionState detectionState) {
                delivered.add(detectionState);
            }

            @Override
            public void onDetectionData(SNDevice snDevice, BaseDetectionData detectionData) {
                delivered.add(detectionData);
            }
        });

        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        final BluetoothDevice remote = adapter.getRemoteDevice(MAC);
        // The SDK connects asynchronously, so the test waits until the shadow device has a GATT
        // client before taking the first one.
        await("the SDK to open a GATT connection", () -> !shadowOf(remote).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(remote).getBluetoothGatts().get(0);

        // the thermometer's GATT table
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        // A notify property and a readable, writable CCC descriptor give the subscription
        // something to enable and somewhere to store the written value.
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        BluetoothGattDescriptor ccc = new BluetoothGattDescriptor(CCC,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE);
        characteristic.addDescriptor(ccc);
        service.addCharacteristic(characteristic);
        // The service is registered on the shadow GATT before the simulated connect, so it is in
        // place for any discovery that follows.
        shadowOf(gatt).addDiscoverableService(service);
        // Lets the shadow GATT accept a notification request for this characteristic, which the
        // subscription step needs.
        shadowOf(gatt).allowCharacteristicNotification(characteristic);

        // The simulated connect is the event the SDK reacts to; the test then waits for the first
        // status broadcast.
        shadowOf(remote).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        await("connected state", () -> count("sn_action_device_connect_status") > 0);
        // Reads the first recorded broadcast, expected to be the status one, and checks it carries
        // state 2.
        BoothDeviceConnectState state = broadcasts.get(0).getParcelableExtra("device_status");
        assertEquals(2, state.getState());

        // The subscription is seen as a value written to the CCC descriptor; its first byte is
        // compared with the platform's enable-notification value.
        await("the notify subscription", () -> ccc.getValue() != null);
        assertEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE[0], ccc.getValue()[0]);

        // the device sends a reading
        characteristic.setValue("DT41372".getBytes("US-ASCII"));
        // Delivers the reading by calling the registered GATT callback directly with the
        // characteristic whose value was just set, so the bytes reach the SDK just as if the
        // device had notified.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
        await("the parsed reading", () -> count("sn_action_device_data") > 0);

        // Walks all broadcasts and keeps the last data intent, so a later reading would replace an
        // earlier one.
        BaseDetectionData msg = null;
        for (Intent intent : broadcasts) {
            if ("sn_action_device_data".equals(intent.getAction())) {
                msg = intent.getParcelableExtra("device_data");
            }
        }
        // The broadcast's data is JSON; GsonUtils maps it to DeviceDetectionData, and the value
        // under getResult().getT() must be the string "37.2".
        DeviceDetectionData data = GsonUtils.fromJson(msg.getData(), DeviceDetectionData.class);
        assertEquals("37.2", data.getResult().getT().getValue());
        assertTrue("no licence: nothing reaches the app", delivered.isEmpty());
        // the connection log went to the licence server (which refused it)
        await("the connection log upload", () -> !licenceServer.getRequests().isEmpty());
        // The first request the server recorded must be the log-upload path; any earlier request
        // to another path fails this.
        assertEquals("/sdk/log/upload", licenceServer.getRequests().get(0).getPath());
    }

    @Test
    public void disconnectClosesTheLinkOfADeviceWithNoNotifyCharacteristic() throws Exception {
        // The device gets only the bare fff0 service, with no characteristics, matching the test
        // name's device with no notify characteristic.
        SNDevice scale = new SNDevice();
        scale.setDataProtocolCode("adv_weight_scale");
        scale.setMac(MAC);
        scale.setName("scale");
        // A null listener, since this test checks only the SDK's broadcasts.
        SdkEntry.connectWithMode(Collections.singletonList(scale), false, null);
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        final BluetoothDevice remote = adapter.getRemoteDevice(MAC);
        await("the SDK to open a GATT connection", () -> !shadowOf(remote).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = shadowOf(remote).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY));
        // Here the link is reported connected through the shadow GATT's notifyConnection rather
        // than a simulated connection change on the device.
        shadowOf(gatt).notifyConnection(MAC);
        await("connected state", () -> count("sn_action_device_connect_status") > 0);

        // Disconnect is requested while no subscription exists, so the test checks that the link
        // still closes.
        SdkEntry.disconnectDevices(Collections.singletonList(scale));

        // A second status broadcast must arrive; the last recorded broadcast is then expected to
        // carry state 0.
        await("disconnected state", () -> count("sn_action_device_connect_status") > 1);
        BoothDeviceConnectState state = broadcasts.get(broadcasts.size() - 1).getParcelableExtra("device_status");
        assertEquals(0, state.getState());
    }

    @Test
    public void bleScanReportsDevicesMatchingTheName() throws Exception {
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice thermometer = adapter.getRemoteDevice("00:11:22:33:44:77");
        // The test expects filter "aet" to match "AET-R181" and not "Band 5", so the name match
        // must ignore case.
        shadowOf(thermometer).setName("AET-R181");
        BluetoothDevice other = adapter.getRemoteDevice("00:11:22:33:44:88");
        shadowOf(other).setName("Band 5");
        // what the two devices advertise while the scan runs
        byte[] advertisement = {0x02, 0x01, 0x06, 0x04, 0x09, 'A', 'E', 'T'};
        // Both results carry the same advertisement bytes and differ only in device and signal
        // strength. The other device is added first, so finding exactly one device shows the name
        // filter, not the order, decided the result.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(other, ScanRecord.parseFromBytes(advertisement), -70, 0));
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(thermometer, ScanRecord.parseFromBytes(advertisement), -60, 0));
        final List<BluetoothDevice> found = new CopyOnWriteArrayList<>();
        final List<byte[]> records = new CopyOnWriteArrayList<>();
        // The scan runs with filter text "aet"; the callback records found devices and the raw
        // data reported for each.
        BluetoothScanner.getInstance().startScan(app, true, "aet", 50, "", new ScanCallback2() {
            @Override
            public void onDeviceFound(BluetoothDevice device) {
                found.add(device);
            }

            @Override
            public void complete() {
            }

            @Override
            public void onDataReceived(BluetoothDevice bleDevice, byte[] data) {
                records.add(data);
            }
        });
        // Waits for the scanning field to turn true before awaiting results, so a scan that never
        // started fails with its own message.
        await("the scan to start", () -> BluetoothScanner.getInstance().scanning);
        await("the thermometer", () -> !found.isEmpty());

        assertEquals(1, found.size());
        assertEquals("00:11:22:33:44:77", found.get(0).getAddress());
        // The first reported data must equal, byte for byte, the advertisement the scanner was
        // given.
        assertArrayEquals(advertisement, records.get(0));
        // isScanning() is asserted false right after cancelScan with no await, so cancelling must
        // take effect at once.
        BluetoothScanner.getInstance().cancelScan();
        assertTrue(!BluetoothScanner.getInstance().isScanning());
    }

    @Test
    public void bleScanThatFoundADeviceReportsItsEnd() throws Exception {
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        BluetoothDevice thermometer = adapter.getRemoteDevice("00:11:22:33:44:77");
        shadowOf(thermometer).setName("AET-R181");
        byte[] advertisement = {0x02, 0x01, 0x06, 0x04, 0x09, 'A', 'E', 'T'};
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(thermometer, ScanRecord.parseFromBytes(advertisement), -60, 0));
        final List<BluetoothDevice> found = new CopyOnWriteArrayList<>();
        final AtomicBoolean complete = new AtomicBoolean();
        // Same setup with one matching device and the scan argument 5 instead of 50; what matters
        // here is the complete() callback after a device was found.
        BluetoothScanner.getInstance().startScan(app, true, "aet", 5, "", new ScanCallback2() {
            @Override
            public void onDeviceFound(BluetoothDevice device) {
                found.add(device);
            }

            @Override
            public void complete() {
                complete.set(true);
            }

            @Override
            public void onDataReceived(BluetoothDevice bleDevice, byte[] data) {
            }
        });
        // The device must be reported before time is moved forward, so the end comes from a scan
        // that did find something.
        await("the thermometer", () -> !found.isEmpty());
        // the scan's 500 ms run out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // complete() may be called on another thread; the AtomicBoolean makes the flag visible to
        // the polling thread.
        await("the scan's end", complete::get);
    }
}
