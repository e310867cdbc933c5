/*
 * Keeps one background thread per device MAC that opens an RFCOMM socket and feeds the bytes it
 * reads to that device's handler. connectDevices picks a handler by the exact protocol code,
 * stores the Link in a concurrent map and starts it. Each Link loops until closed: it reports
 * connecting and connected states, reads in 1024-byte chunks, and on any error closes the socket,
 * reports a drop if it had connected, waits five seconds and tries again. The disconnect methods
 * remove a link and close it. init must run first, since handlers and adapter lookups use its
 * context.
 */
package com.dortano.multicriteriasdk.classic;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;

import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.handler.AbstractMessageHandler;
import com.dortano.multicriteriasdk.handler.BleSession;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.msg.acr.UrineAcrHandler;
import com.dortano.multicriteriasdk.msg.urinalysis2.UrinalysisHandler;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 经典蓝牙设备连接管理 (written from its callers, SdkEntry and BleScanManager): one serial-port
 * (SPP) link per device, kept up until the device is disconnected; the bytes read go to the
 * device's AbstractMessageHandler. Only protocols whose handler is in the SDK are run:
 * urit_u31_bt → UrinalysisHandler, biochemical_analyzer_bt → UrineAcrHandler.
 */
public class ClassicDeviceManager {

    private static final String TAG = "ClassicDeviceManager";
    /**
     * Service record UUID that every RFCOMM socket here is created against.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Wait after every ended attempt, whether it failed or dropped, before the next one starts.
     */
    private static final long RETRY_MS = 5000;

    /**
     * The JVM runs the holder's initialiser once, when getInstance first touches it, so all
     * callers share one manager.
     */
    private static class InstanceHolder {
        private static ClassicDeviceManager instance = new ClassicDeviceManager();
    }

    public static ClassicDeviceManager getInstance() {
        return InstanceHolder.instance;
    }

    private Context context;
    /**
     * Keyed by MAC; an entry stays from connectDevices until a disconnect, including while its
     * thread is waiting to retry.
     */
    private final Map<String, Link> links = new ConcurrentHashMap<>();

    public void init(Context context) {
        this.context = context;
    }

    /**
     * 连接设备
     */
    public void connectDevices(List<SNDevice> devices) {
        for (SNDevice device : devices) {
            // A MAC already present keeps its running link, so repeat calls or duplicates in the
            // list start no second thread.
            if (links.containsKey(device.getMac())) {
                continue;
            }
            AbstractMessageHandler handler = createHandler(device);
            // A device without a handler is never stored, so a later connectDevices call checks it
            // again.
            if (handler == null) {
                LogUtils.infoTag(TAG, "no handler for " + device.getDataProtocolCode() + "：" + device.getName());
                continue;
            }
            Link link = new Link(device, handler);
            // Stored before the thread starts, so a disconnect straight after can already find and
            // close it.
            links.put(device.getMac(), link);
            link.start();
        }
    }

    /**
     * Codes are compared exactly and case-sensitively; a null or unknown code gives null.
     */
    private AbstractMessageHandler createHandler(SNDevice device) {
        if ("urit_u31_bt".equals(device.getDataProtocolCode())) {
            return new UrinalysisHandler(context, device);
        } else if ("biochemical_analyzer_bt".equals(device.getDataProtocolCode())) {
            return new UrineAcrHandler(context, device);
        }
        return null;
    }

    /**
     * 断开指定设备
     */
    public void disconnectDevices(List<SNDevice> devices) {
        for (SNDevice device : devices) {
            // Removing before closing means a later connectDevices for the same MAC builds a fresh
            // Link instead of skipping it.
            Link link = links.remove(device.getMac());
            if (link != null) {
                link.close();
            }
        }
    }

    public void disconnectAll() {
        // The concurrent map's key view can be iterated while entries are removed without a
        // ConcurrentModificationException.
        for (String mac : links.keySet()) {
            Link link = links.remove(mac);
            if (link != null) {
                link.close();
            }
        }
    }

    /**
     * True while a link is being opened: discovery then must not run.
     */
    public boolean isBusy() {
        for (Link link : links.values()) {
            // True from just before the connecting state is sent until socket.connect returns or
            // fails.
            if (link.connecting) {
                return true;
            }
        }
        return false;
    }

    private class Link extends Thread {
        final SNDevice device;
        final AbstractMessageHandler handler;
        /**
         * Set from the caller's thread by close() and read by the loop, hence volatile.
         */
        volatile boolean closed;
        volatile boolean connecting;
        volatile BluetoothSocket socket;

        Link(SNDevice device, AbstractMessageHandler handler) {
            super("classic-" + device.getMac());
            this.device = device;
            this.handler = handler;
        }

        @Override
        public void run() {
            while (!closed) {
                // Looked up on every attempt, so the link picks up Bluetooth being switched back
                // on.
                BluetoothAdapter adapter = BleReconnectManager.getBluetoothAdapter(context);
                BluetoothDevice remote = null;
                try {
                    if (adapter == null || !adapter.isEnabled()) {
                        // Sent through the same catch and retry as a failed connect; remote is
                        // still null, so no disconnected state follows.
                        throw new IOException("bluetooth is off");
                    }
                    remote = adapter.getRemoteDevice(device.getMac());
                    connecting = true;
                    handler.dispatchState(new BleSession(remote, BleSession.STATE_CONNECTING));
                    // Discovery is stopped before connecting; isBusy keeps new discovery from
                    // starting while connecting stays true.
                    adapter.cancelDiscovery();
                    socket = remote.createRfcommSocketToServiceRecord(SPP_UUID);
                    // Blocks until connected or failed; close() on another thread closes the
                    // socket, which makes this throw.
                    socket.connect();
                    connecting = false;
                    handler.dispatchState(new BleSession(remote, BleSession.STATE_CONNECTED));
                    SnDeviceReceiver.sendConnectStatus(context, device, new BoothDeviceConnectState(2));
                    InputStream in = socket.getInputStream();
                    byte[] buffer = new byte[1024];
                    int n;
                    // Stops on end of stream (-1) or when closed is set; a read of 37 bytes hands
                    // on a 37-byte copy, because the buffer is reused by the next read.
                    while (!closed && (n = in.read(buffer)) > 0) {
                        handler.dispatchData(Arrays.copyOf(buffer, n));
                    }
                    // Ending the loop normally is treated as a drop, so both cases go through one
                    // catch path.
                    throw new IOException("stream closed");
                } catch (IOException | RuntimeException e) {
                    // Only true once connect has returned: a failed connect leaves connecting
                    // true, and a failure before getRemoteDevice leaves remote null, so neither
                    // reports a disconnect.
                    boolean wasConnected = remote != null && !connecting;
                    connecting = false;
                    closeSocket();
                    LogUtils.infoTag(TAG, device.getName() + " link: " + e);
                    if (wasConnected) {
                        handler.dispatchState(new BleSession(remote, BleSession.STATE_DISCONNECTED));
                        SnDeviceReceiver.sendConnectStatus(context, device, new BoothDeviceConnectState(0));
                    }
                }
                try {
                    // Runs after every attempt; the interrupt sent by close() ends the thread here
                    // at once.
                    Thread.sleep(RETRY_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }

        private void closeSocket() {
            // The field is cleared before closing, so a later call finds null and closes nothing
            // again.
            BluetoothSocket s = socket;
            socket = null;
            if (s != null) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }

        void close() {
            // Set first so the loop starts no new attempt; closing the socket unblocks connect or
            // read, and the interrupt cuts the sleep short.
            closed = true;
            closeSocket();
            interrupt();
        }
    }
}
