/*
 * Drives each device parser through ParserFactory with raw notification bytes and reads the
 * outcome from the local broadcast the SDK sends under the device-data action, collecting every
 * broadcast payload in a list. Setup replaces the app's signature and initialises the SDK before
 * registering the receiver. Teardown unregisters the receiver and releases connections. Most tests
 * end in onlyResult, which drains the main looper, requires exactly one broadcast with code "04",
 * and decodes its JSON data. One test instead shows that a listener given to startConnect receives
 * nothing while the gate is closed.
 */
package com.dortano.multicriteriasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortano.multicriteriasdk.auth.AuthUtils;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectable;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.ParserFactory;
import com.dortano.multicriteriasdk.utils.GsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The device SDK's licence gate and its parsers, on made-up frames fed the way
 * BleConnectionHandler feeds notifications (parseData(null, bytes)). No licence is supplied: the
 * parsers' results are read where the SDK broadcasts them, behind the gate.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkGateAndParsersTest {

    private Application app;
    /**
     * Every payload broadcast under the device-data action, in arrival order. It starts empty for
     * each test because JUnit creates a new test instance per test method.
     */
    private final List<BaseDetectionData> broadcast = new ArrayList<>();
    private final BroadcastReceiver spy = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Adds whatever the device_data extra holds; the cast assumes the sender put a
            // BaseDetectionData there.
            broadcast.add((BaseDetectionData) intent.getParcelableExtra("device_data"));
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // an app signed with some certificate that is not on the SDK's list
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Must come before SdkEntry.init on the next line, so anything init reads from the package
        // already sees this single signature.
        info.signatures = new Signature[]{new Signature("0102030405")};
        SdkEntry.init(app);
        // Registered after init and before any bytes are fed, so every broadcast a parser causes
        // during the test is captured.
        LocalBroadcastManager.getInstance(app).registerReceiver(spy, new IntentFilter("sn_action_device_data"));
    }

    @After
    public void tearDown() {
        LocalBroadcastManager.getInstance(app).unregisterReceiver(spy);
        // SdkEntry is used through static calls, so its connection state would outlive the test
        // unless released here.
        SdkEntry.releaseConnections();
    }

    /**
     * Builds a device with a fixed MAC. The protocol code selects the parser and is also used as
     * the name. machineCode may be null, as several tests pass it.
     */
    private static SNDevice device(String protocol, String machineCode) {
        SNDevice device = new SNDevice();
        device.setDataProtocolCode(protocol);
        device.setMac("00:11:22:33:44:55");
        device.setMachineCode(machineCode);
        device.setName(protocol);
        return device;
    }

    private static BleConnectable<?> handler(SNDevice device) throws Exception {
        // The factory picks a parser for the device's protocol, and createConnectable gives the
        // handler whose parseData takes the notification bytes.
        return ParserFactory.createParser(BleReconnectManager.getInstance(), device).createConnectable();
    }

    /** S N | LEN MC MC CMD payload | SUM, LEN counting itself up to the end of the payload. */
    private static byte[] snFrame(int machineCode, int cmd, int... payload) {
        // S, N, LEN, two machine-code bytes, CMD, the payload and the sum make payload.length + 7.
        // For example, 16 payload bytes give 23 bytes with LEN = 20.
        byte[] frame = new byte[payload.length + 7];
        frame[0] = 'S';
        frame[1] = 'N';
        frame[2] = (byte) (payload.length + 4);
        // The machine code is written high byte first: 0x0022 gives 0x00, then 0x22.
        frame[3] = (byte) (machineCode >> 8);
        frame[4] = (byte) machineCode;
        frame[5] = (byte) cmd;
        for (int i = 0; i < payload.length; i++) {
            frame[6 + i] = (byte) payload[i];
        }
        // The sum covers LEN through the last payload byte, leaving out S, N and the sum slot. The
        // slot starts at zero and wraps modulo 256 through byte addition.
        for (int i = 2; i < frame.length - 1; i++) {
            frame[frame.length - 1] += frame[i];
        }
        return frame;
    }

    private DeviceDetectionData onlyResult() {
        // The broadcast reaches spy only when the main looper runs it, so queued work is drained
        // before counting.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one: a second broadcast means a repeated or foreign frame was published, and
        // none means nothing was published.
        assertEquals(1, broadcast.size());
        assertEquals("04", broadcast.get(0).getCode());
        // The payload's data string is JSON, decoded into the detection record the assertions
        // read.
        return GsonUtils.fromJson(broadcast.get(0).getData(), DeviceDetectionData.class);
    }

    @Test
    public void gateRefusesWithoutLicence() throws Exception {
        // Collects anything the listener is given, of all three callback kinds, so a single
        // emptiness check covers every callback.
        final List<Object> delivered = new ArrayList<>();
        // The listener is registered before the reading is fed, so it would see the reading if the
        // gate let it through.
        SdkEntry.startConnect(null, new DetectionListener() {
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

        handler(device("AET_exergen_ble", null)).parseData(null, "DT41365".getBytes("US-ASCII"));
        // Drained before asserting, so both the broadcast and any listener callback posted to the
        // main looper have run.
        shadowOf(Looper.getMainLooper()).idle();

        // With no licence supplied and an unlisted signature, authorisation stays false.
        assertFalse(AuthUtils.isAuthorized());
        assertEquals("the reading reached the gate", 1, broadcast.size());
        assertTrue("nothing passes the gate", delivered.isEmpty());
    }

    @Test
    public void thermometerFrameGivesTemperature() throws Exception {
        handler(device("AET_exergen_ble", null)).parseData(null, "DT41365".getBytes("US-ASCII"));

        DeviceDetectionData data = onlyResult();
        assertEquals("36.5", data.getResult().getT().getValue());
    }

    @Test
    public void urionFrameGivesBloodPressure() throws Exception {
        BleConnectable<?> urion = handler(device("urion_BPG_ble", null));
        // Eight bytes from the FD FD FC header to CR LF. 120, 80 and 72 are the values later
        // asserted as high, low and pulse.
        byte[] frame = {(byte) 0xFD, (byte) 0xFD, (byte) 0xFC, 120, 80, 72, 0x0D, 0x0A};
        urion.parseData(null, frame);
        urion.parseData(null, frame); // the same frame repeated is dropped

        // onlyResult fails if the second identical frame produced a broadcast of its own.
        DeviceDetectionData data = onlyResult();
        assertEquals("120", data.getResult().getBloodMeasureHigh().getValue());
        assertEquals("mmHg", data.getResult().getBloodMeasureHigh().getUnit());
        assertEquals("80", data.getResult().getBloodMeasureLow().getValue());
        assertEquals("72", data.getResult().getP().getValue());
    }

    @Test
    public void glucoseMeterSnFrameGivesGlucose() throws Exception {
        // S N | LEN MC MC CMD | 24-03-05 08:07:09 | 00 | type 0000 (GLU) | 003A (5.8) | sample 0 | unit 0 (mmol/L) | sum
        byte[] body = {0x11, 0x00, 0x20, 0x04, 0x18, 0x03, 0x05, 0x08, 0x07, 0x09, 0x00, 0x00, 0x00, 0x00, 0x3A, 0x00, 0x00};
        // Byte addition wraps modulo 256. The sum runs from LEN through the last data byte and
        // leaves out the S N header.
        byte sum = 0;
        for (byte b : body) {
            sum += b;
        }
        // The body holds 17 bytes, LEN (0x11 = 17) included, so the frame is 20 bytes: S, N, the
        // body and the sum.
        byte[] frame = new byte[body.length + 3];
        frame[0] = 'S';
        frame[1] = 'N';
        System.arraycopy(body, 0, frame, 2, body.length);
        frame[frame.length - 1] = sum;

        // The text machine code "0020" matches the 0x00 0x20 bytes in the frame body.
        BleConnectable<?> meter = handler(device("ug_11_ble", "0020"));
        // notifications may split a frame
        meter.parseData(null, java.util.Arrays.copyOfRange(frame, 0, 7));
        // The split at 7 leaves S, N, LEN, the machine code, the command and the first date byte
        // in the first piece. The parser must hold that piece and publish only once the rest
        // arrives, hence a single broadcast.
        meter.parseData(null, java.util.Arrays.copyOfRange(frame, 7, frame.length));

        DeviceDetectionData data = onlyResult();
        assertNotNull(data.getResult().getGLU());
        assertEquals("5.8", data.getResult().getGLU().getValue());
        assertEquals("2024-03-05 08:07:09", data.getTestTime());
    }

    @Test
    public void bloodPressureFramesInAnyOrderGiveTheirTestTime() throws Exception {
        BleConnectable<?> meter = handler(device("one_test_BPG_ble", null));
        // The first byte of each frame equals that frame's length (7, 6 and 8). Date and time come
        // before the measurement here, and the published test time combines them with seconds of
        // 00.
        meter.parseData(null, new byte[]{0x07, 0x0b, (byte) 0xbd, 0x18, 0x03, 0x05, 0x00}); // 2024-03-05
        meter.parseData(null, new byte[]{0x06, 0x0b, (byte) 0xbe, 0x08, 0x07, 0x00}); // 08:07
        meter.parseData(null, new byte[]{0x08, 0x0b, (byte) 0xb8, 0x00, 120, 80, 72, 0x00});

        DeviceDetectionData data = onlyResult();
        assertEquals("120", data.getResult().getBloodMeasureHigh().getValue());
        assertEquals("2024-03-05 08:07:00", data.getTestTime());
    }

    @Test
    public void trueMetrixRealtimeFrameGivesSampleTypeFromItsTypeNibble() throws Exception {
        // 24-03-05 08:07:09 | 00 00 00 | 003A | 00 | level 0 (mmol/L) | 00 | scale 1, sample 0 (blood)
        handler(device("true_metrix_air_ble", "0022")).parseData(null,
                snFrame(0x0022, 0x04, 0x18, 0x03, 0x05, 0x08, 0x07, 0x09, 0, 0, 0, 0x00, 0x3A, 0, 0, 0, 0x10));

        // The frame is 23 bytes with LEN 20. The expected sample-type label comes from the 0 in
        // the low nibble of the last payload byte, 0x10.
        DeviceDetectionData data = onlyResult();
        assertEquals("5.8", data.getResult().getGLU().getValue());
        assertEquals("血糖", data.getSampleType());
    }

    @Test
    public void glucoseFrameOfAnotherMeterTypeIsNotPublished() throws Exception {
        BleConnectable<?> meter = handler(device("gold_aq_air_ble", "001C"));
        // 24-03-05 08:07:09 | 00 00 00 | value | scale 1, sample 0 | unit 0 (mmol/L) | 00 00
        meter.parseData(null, snFrame(0x001B, 0x04, 0x18, 0x03, 0x05, 0x08, 0x07, 0x09, 0, 0, 0, 0x00, 0x50, 0x10, 0, 0, 0));
        // Only this second frame carries the device's own machine code, 0x001C. The first, built
        // with 0x001B, must produce no broadcast, which onlyResult checks by requiring exactly
        // one.
        meter.parseData(null, snFrame(0x001C, 0x04, 0x18, 0x03, 0x05, 0x08, 0x07, 0x09, 0, 0, 0, 0x00, 0x3A, 0x10, 0, 0, 0));

        assertEquals("5.8", onlyResult().getResult().getGLU().getValue());
    }

    @Test
    public void wlMeterAnswerToTheSnRequestGivesTheSerialNumber() throws Exception {
        SNDevice device = device("wl_one_general_ble", "0004");
        com.dortano.multicriteriasdk.msg.glucose4.GlucoseHandler meter =
                (com.dortano.multicriteriasdk.msg.glucose4.GlucoseHandler) handler(device);
        // The SN request is sent first, so the command-0x07 frame that follows is read as its
        // answer.
        meter.sendCommand(DeviceCmdS.WL_1_SN_CMD);
        // Each of the twelve characters becomes one payload byte, giving a 19-byte frame with LEN
        // 16.
        int[] sn = new int[12];
        for (int i = 0; i < sn.length; i++) {
            sn[i] = "WL1202403050".charAt(i);
        }
        meter.parseData(null, snFrame(0x0004, 0x07, sn));

        // The serial lands on the SNDevice given to the factory rather than in a broadcast, so
        // onlyResult is not used.
        assertEquals("WL1202403050", device.getSn());
    }

    @Test
    public void oximeterFrameAfterStrayBytesGivesSpO2() throws Exception {
        BleConnectable<?> oximeter = handler(device("yobekan_oximeter_ble", null));
        oximeter.parseData(null, new byte[]{0x12, 0x34}); // the tail of a lost frame
        // A7 | 00 00 00 | 03 measurement | phase 01 | SpO2 98 | PR 72 | PI | battery | RR | pleth | BT | status | 7A
        oximeter.parseData(null, new byte[]{(byte) 0xA7, 0, 0, 0, 0x03, 0x01, 98, 72, 0x05, 100, 0, 0x10, 0, 0, 0, 0, 0, 0x7A});

        // The frame runs from 0xA7 to 0x7A, 18 bytes. The two stray bytes before it must be
        // skipped rather than taken as its start.
        DeviceDetectionData data = onlyResult();
        assertEquals("98", data.getResult().getSPO2().getValue());
        assertEquals("72", data.getResult().getP().getValue());
    }

    @Test
    public void heightWeightReadingSplitAfterStrayBytesGivesBoth() throws Exception {
        BleConnectable<?> scale = handler(device("shanghe_height_weight_ble", null));
        scale.parseData(null, "2.0\r\n".getBytes("US-ASCII")); // the end of a reading sent before
        scale.parseData(null, "W:65.5 H:".getBytes("US-ASCII"));
        // The reading is split right after "H:", so the parser must join the pieces. onlyResult
        // also requires that the leftover "2.0" line gives no result of its own.
        scale.parseData(null, "172.0".getBytes("US-ASCII"));

        DeviceDetectionData data = onlyResult();
        assertEquals("65.5", data.getResult().getWeight().getValue());
        assertEquals("172.0", data.getResult().getHeight().getValue());
    }
}
