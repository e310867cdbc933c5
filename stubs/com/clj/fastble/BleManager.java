/*
 * Keeps one shared instance that collects scan results by MAC until cancelScan or the scan rule's
 * timeout hands the list back. It also keeps one Link per MAC, which serves as the GATT callback
 * of that connection. Each Link starts its next queued operation only after finish runs, which
 * happens on the stack's answer, on operateTimeout, or when the operation fails to start.
 */
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.ConnectException;
import com.clj.fastble.exception.GattException;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.exception.TimeoutException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for FastBle's BleManager (com.clj.fastble, not served by any registry): the members the
 * device SDK calls, written from those calls and doing the work on android.bluetooth. LE scan with
 * a timeout, GATT connect (services discovered before success is reported), notify / indicate
 * through the CCC descriptor, MTU, and writes split into packets. GATT operations of one device
 * run one at a time, as the Android stack requires. Callbacks are posted to the main thread.
 */
public class BleManager {

    private static final String TAG = "BleManager";
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Write packets are fixed at 20 bytes here, while FastBle lets setSplitWriteNum change the
     * split size. Even after a larger MTU has been negotiated, split writes still go out in
     * 20-byte pieces.
     */
    private static final int PACKET_SIZE = 20;

    private static final BleManager INSTANCE = new BleManager();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    private Application context;
    private Handler handler;
    private boolean logEnabled = true;
    private long connectOverTime = 10000;
    private long operateTimeout = 5000;

    private BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder().build();
    private volatile BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private ScanCallback leScanCallback;
    private final Map<String, BleDevice> scanResults = new LinkedHashMap<>();
    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            cancelScan();
        }
    };

    private final Map<String, Link> links = new ConcurrentHashMap<>();

    public void init(Application app) {
        context = app;
    }

    public void enableLog(boolean enable) {
        logEnabled = enable;
    }

    /**
     * Time a connect may take until services are discovered.
     */
    public void setConnectOverTime(long time) {
        connectOverTime = time;
    }

    /**
     * Time a notify / indicate / MTU / write operation may take.
     */
    public void setOperateTimeout(long time) {
        operateTimeout = time;
    }

    private Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void post(Runnable r) {
        handler().post(r);
    }

    private void log(String msg) {
        if (logEnabled) {
            Log.d(TAG, msg);
        }
    }

    private BluetoothAdapter adapter() {
        if (context == null) {
            return BluetoothAdapter.getDefaultAdapter();
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    // ---------------------------------------------------------------- scan

    public void initScanRule(BleScanRuleConfig config) {
        scanRuleConfig = config;
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public synchronized void scan(final BleScanCallback callback) {
        BluetoothAdapter adapter = adapter();
        final BluetoothLeScanner scanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (scanner == null || scanState == BleScanState.STATE_SCANNING) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onScanStarted(false);
                }
            });
            return;
        }
        scanResults.clear();
        scanCallback = callback;
        leScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                final BleDevice bleDevice = new BleDevice(result.getDevice(), result.getRssi(),
                        result.getScanRecord() == null ? null : result.getScanRecord().getBytes());
                post(new Runnable() {
                    @Override
                    public void run() {
                        boolean isNew;
                        synchronized (BleManager.this) {
                            if (scanCallback != callback) {
                                return;
                            }
                            isNew = scanResults.put(bleDevice.getMac(), bleDevice) == null;
                        }
                        if (isNew) {
                            callback.onScanning(bleDevice);
                        }
                    }
                });
            }

            @Override
            public void onScanFailed(int errorCode) {
                log("scan failed " + errorCode);
                cancelScan();
            }
        };
        scanState = BleScanState.STATE_SCANNING;
        // reported before any result: results are posted after it
        post(new Runnable() {
            @Override
            public void run() {
                callback.onScanStarted(true);
            }
        });
        scanner.startScan(leScanCallback);
        if (scanRuleConfig.getScanTimeOut() > 0) {
            handler().postDelayed(scanTimeout, scanRuleConfig.getScanTimeOut());
        }
    }

    public synchronized void cancelScan() {
        if (scanState != BleScanState.STATE_SCANNING) {
            return;
        }
        scanState = BleScanState.STATE_IDLE;
        handler().removeCallbacks(scanTimeout);
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null && leScanCallback != null) {
            try {
                scanner.stopScan(leScanCallback);
            } catch (IllegalStateException e) { // adapter switched off meanwhile
                log("stopScan " + e);
            }
        }
        final BleScanCallback callback = scanCallback;
        final List<BleDevice> found = new ArrayList<>(scanResults.values());
        scanCallback = null;
        leScanCallback = null;
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onScanFinished(found);
                }
            });
        }
    }

    // ---------------------------------------------------------------- connection

    public BluetoothGatt connect(String mac, final BleGattCallback callback) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled() || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            final BleDevice unknown = adapter == null || !BluetoothAdapter.checkBluetoothAddress(mac) ? null
                    : new BleDevice(adapter.getRemoteDevice(mac), 0, null);
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onConnectFail(unknown, new OtherException("Bluetooth not enabled or bad address"));
                }
            });
            return null;
        }
        BleDevice bleDevice = new BleDevice(adapter.getRemoteDevice(mac), 0, null);
        return connect(bleDevice, callback);
    }

    public BluetoothGatt connect(BleDevice bleDevice, final BleGattCallback callback) {
        Link old = links.remove(bleDevice.getMac());
        if (old != null) {
            old.close();
        }
        final Link link = new Link(bleDevice, callback);
        links.put(bleDevice.getMac(), link);
        post(new Runnable() {
            @Override
            public void run() {
                callback.onStartConnect();
            }
        });
        handler().postDelayed(link.connectTimeout, connectOverTime);
        link.gatt = bleDevice.getDevice().connectGatt(context, scanRuleConfig.isAutoConnect(), link, BluetoothDevice.TRANSPORT_LE);
        return link.gatt;
    }

    public void disconnect(BleDevice bleDevice) {
        Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        if (link != null) {
            link.disconnect();
        }
    }

    public void disconnectAllDevice() {
        for (Link link : new ArrayList<>(links.values())) {
            link.disconnect();
        }
    }

    public void destroy() {
        cancelScan();
        disconnectAllDevice();
    }

    public boolean isConnected(BleDevice bleDevice) {
        Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        return link != null && link.connected;
    }

    // ---------------------------------------------------------------- operations

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, final BleNotifyCallback callback) {
        subscribe(bleDevice, uuidService, uuidNotify, callback, null);
    }

    public void indicate(BleDevice bleDevice, String uuidService, String uuidIndicate, final BleIndicateCallback callback) {
        subscribe(bleDevice, uuidService, uuidIndicate, null, callback);
    }

    public boolean stopNotify(BleDevice bleDevice, String uuidService, String uuidNotify) {
        Link link = links.get(bleDevice.getMac());
        BluetoothGattCharacteristic characteristic = link == null ? null : link.characteristic(uuidService, uuidNotify);
        if (characteristic == null) {
            return false;
        }
        link.notifyCallbacks.remove(characteristic.getUuid());
        link.indicateCallbacks.remove(characteristic.getUuid());
        // Only the local notification switch is turned off; the CCC descriptor on the peripheral
        // keeps its enable value, whereas FastBle also writes the disable value to it. Once both
        // callback maps are cleared, any change that still arrives for this characteristic finds
        // no callback and is dropped.
        return link.gatt.setCharacteristicNotification(characteristic, false);
    }

    private void subscribe(BleDevice bleDevice, String uuidService, String uuidCharacteristic,
                           final BleNotifyCallback notifyCallback, final BleIndicateCallback indicateCallback) {
        final Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        final BluetoothGattCharacteristic characteristic = link == null ? null : link.characteristic(uuidService, uuidCharacteristic);
        final BluetoothGattDescriptor descriptor = characteristic == null ? null : characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        if (descriptor == null || !link.gatt.setCharacteristicNotification(characteristic, true)) {
            failSubscribe(notifyCallback, indicateCallback, new OtherException("characteristic or its descriptor not found: " + uuidCharacteristic));
            return;
        }
        link.enqueue(new Op() {
            @Override
            boolean start() {
                if (notifyCallback != null) {
                    link.notifyCallbacks.put(characteristic.getUuid(), notifyCallback);
                } else {
                    link.indicateCallbacks.put(characteristic.getUuid(), indicateCallback);
                }
                descriptor.setValue(notifyCallback != null ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                        : BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                return link.gatt.writeDescriptor(descriptor);
            }

            @Override
            void done(final int status) {
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    link.notifyCallbacks.remove(characteristic.getUuid());
                    link.indicateCallbacks.remove(characteristic.getUuid());
                    failSubscribe(notifyCallback, indicateCallback, status == STATUS_TIMEOUT ? new TimeoutException()
                            : status == STATUS_NOT_STARTED ? new OtherException("gatt writeDescriptor fail") : new GattException(status));
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (notifyCallback != null) {
                            notifyCallback.onNotifySuccess();
                        } else {
                            indicateCallback.onIndicateSuccess();
                        }
                    }
                });
            }
        });
    }

    private void failSubscribe(final BleNotifyCallback notifyCallback, final BleIndicateCallback indicateCallback,
                               final com.clj.fastble.exception.BleException exception) {
        post(new Runnable() {
            @Override
            public void run() {
                if (notifyCallback != null) {
                    notifyCallback.onNotifyFailure(exception);
                } else {
                    indicateCallback.onIndicateFailure(exception);
                }
            }
        });
    }

    /**
     * FastBle answers onSetMTUFailure at once when mtu is above 512 or below 23. This method
     * checks neither bound: it passes any value to requestMtu and reports only what the stack
     * answers.
     */
    public void setMtu(BleDevice bleDevice, final int mtu, final BleMtuChangedCallback callback) {
        final Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        if (link == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onSetMTUFailure(new OtherException("device not connected"));
                }
            });
            return;
        }
        link.enqueue(new Op() {
            @Override
            boolean start() {
                link.mtuCallback = callback;
                return link.gatt.requestMtu(mtu);
            }

            @Override
            void done(final int status) {
                link.mtuCallback = null;
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == BluetoothGatt.GATT_SUCCESS) {
                            callback.onMtuChanged(link.mtu);
                        } else {
                            callback.onSetMTUFailure(status == STATUS_TIMEOUT ? new TimeoutException()
                                    : status == STATUS_NOT_STARTED ? new OtherException("gatt requestMtu fail") : new GattException(status));
                        }
                    }
                });
            }
        });
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, BleWriteCallback callback) {
        write(bleDevice, uuidService, uuidWrite, data, true, true, 0, callback);
    }

    /**
     * With split, data longer than 20 bytes goes out in 20-byte packets, each after the previous
     * one is answered (and intervalBetweenTwoPackage ms later when sendNextWhenLastSuccess).
     */
    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, boolean split,
                      boolean sendNextWhenLastSuccess, final long intervalBetweenTwoPackage, final BleWriteCallback callback) {
        final Link link = bleDevice == null ? null : links.get(bleDevice.getMac());
        final BluetoothGattCharacteristic characteristic = link == null ? null : link.characteristic(uuidService, uuidWrite);
        if (characteristic == null || data == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onWriteFailure(new OtherException("characteristic not found or no data: " + uuidWrite));
                }
            });
            return;
        }
        final List<byte[]> packets = new ArrayList<>();
        if (split && data.length > PACKET_SIZE) {
            for (int i = 0; i < data.length; i += PACKET_SIZE) {
                byte[] packet = new byte[Math.min(PACKET_SIZE, data.length - i)];
                System.arraycopy(data, i, packet, 0, packet.length);
                packets.add(packet);
            }
        } else {
            packets.add(data);
        }
        for (int i = 0; i < packets.size(); i++) {
            final int current = i + 1;
            final byte[] packet = packets.get(i);
            final long delay = sendNextWhenLastSuccess && i > 0 ? intervalBetweenTwoPackage : 0;
            link.enqueue(new Op() {
                @Override
                long delay() {
                    return delay;
                }

                @Override
                boolean start() {
                    characteristic.setValue(packet);
                    return link.gatt.writeCharacteristic(characteristic);
                }

                @Override
                void done(final int status) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (status == BluetoothGatt.GATT_SUCCESS) {
                                callback.onWriteSuccess(current, packets.size(), packet);
                            } else {
                                callback.onWriteFailure(status == STATUS_TIMEOUT ? new TimeoutException()
                                        : status == STATUS_NOT_STARTED ? new OtherException("gatt writeCharacteristic fail") : new GattException(status));
                            }
                        }
                    });
                }
            });
        }
    }

    // ---------------------------------------------------------------- one device's GATT link

    private static final int STATUS_TIMEOUT = -1;
    private static final int STATUS_NOT_STARTED = -2;

    /**
     * One GATT operation: start it, then done(status) when the stack answers or it times out.
     */
    private abstract static class Op {
        abstract boolean start();

        abstract void done(int status);

        long delay() {
            return 0;
        }
    }

    private class Link extends BluetoothGattCallback {
        final BleDevice bleDevice;
        final BleGattCallback callback;
        volatile BluetoothGatt gatt;
        volatile boolean connected;
        volatile boolean activeDisconnect;
        volatile boolean closed;
        int mtu = 23;
        BleMtuChangedCallback mtuCallback;
        final Map<UUID, BleNotifyCallback> notifyCallbacks = new ConcurrentHashMap<>();
        final Map<UUID, BleIndicateCallback> indicateCallbacks = new ConcurrentHashMap<>();
        private final Queue<Op> ops = new ArrayDeque<>();
        private Op current;
        private final Runnable opTimeout = new Runnable() {
            @Override
            public void run() {
                finish(STATUS_TIMEOUT);
            }
        };
        final Runnable connectTimeout = new Runnable() {
            @Override
            public void run() {
                if (connected || closed) {
                    return;
                }
                close();
                callback.onConnectFail(bleDevice, new TimeoutException());
            }
        };

        Link(BleDevice bleDevice, BleGattCallback callback) {
            this.bleDevice = bleDevice;
            this.callback = callback;
        }

        BluetoothGattCharacteristic characteristic(String uuidService, String uuidCharacteristic) {
            if (gatt == null || !connected || uuidService == null || uuidService.isEmpty() || uuidCharacteristic == null) {
                return null;
            }
            BluetoothGattService service = gatt.getService(UUID.fromString(uuidService));
            return service == null ? null : service.getCharacteristic(UUID.fromString(uuidCharacteristic));
        }

        void enqueue(Op op) {
            synchronized (this) {
                ops.add(op);
                if (current != null) {
                    return;
                }
            }
            next();
        }

        private void next() {
            final Op op;
            synchronized (this) {
                if (current != null || ops.isEmpty()) {
                    return;
                }
                op = current = ops.poll();
            }
            handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (closed) {
                        finish(STATUS_NOT_STARTED);
                        return;
                    }
                    handler().postDelayed(opTimeout, operateTimeout);
                    boolean started;
                    try {
                        started = op.start();
                    } catch (RuntimeException e) {
                        log("gatt operation " + e);
                        started = false;
                    }
                    if (!started) {
                        finish(STATUS_NOT_STARTED);
                    }
                }
            }, op.delay());
        }

        /**
         * Ends the running operation (once) and starts the next one.
         */
        void finish(int status) {
            Op op;
            synchronized (this) {
                op = current;
                current = null;
            }
            if (op == null) {
                return;
            }
            handler().removeCallbacks(opTimeout);
            op.done(status);
            next();
        }

        void disconnect() {
            activeDisconnect = true;
            if (gatt != null) {
                gatt.disconnect();
            }
        }

        void close() {
            closed = true;
            handler().removeCallbacks(connectTimeout);
            links.remove(bleDevice.getMac(), this);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
            }
        }

        @Override
        public void onConnectionStateChange(final BluetoothGatt gatt, final int status, int newState) {
            log("onConnectionStateChange " + bleDevice.getMac() + " status " + status + " state " + newState);
            if (closed) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                this.gatt = gatt;
                if (!gatt.discoverServices()) {
                    close();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onConnectFail(bleDevice, new OtherException("GATT discover services failed"));
                        }
                    });
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                final boolean wasConnected = connected;
                connected = false;
                close();
                synchronized (this) {
                    ops.clear();
                }
                finish(STATUS_NOT_STARTED);
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (wasConnected) {
                            callback.onDisConnected(activeDisconnect, bleDevice, gatt, status);
                        } else {
                            callback.onConnectFail(bleDevice, new ConnectException(gatt, status));
                        }
                    }
                });
            }
        }

        @Override
        public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
            if (closed) {
                return;
            }
            handler().removeCallbacks(connectTimeout);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                connected = true;
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConnectSuccess(bleDevice, gatt, status);
                    }
                });
            } else {
                close();
                post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onConnectFail(bleDevice, new OtherException("GATT discover services exception, status " + status));
                    }
                });
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            final byte[] value = characteristic.getValue() == null ? new byte[0] : characteristic.getValue().clone();
            final BleNotifyCallback notifyCallback = notifyCallbacks.get(characteristic.getUuid());
            final BleIndicateCallback indicateCallback = indicateCallbacks.get(characteristic.getUuid());
            post(new Runnable() {
                @Override
                public void run() {
                    if (notifyCallback != null) {
                        notifyCallback.onCharacteristicChanged(value);
                    }
                    if (indicateCallback != null) {
                        indicateCallback.onCharacteristicChanged(value);
                    }
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            finish(status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            finish(status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                this.mtu = mtu;
            }
            if (mtuCallback != null) {
                finish(status);
            }
        }
    }
}
