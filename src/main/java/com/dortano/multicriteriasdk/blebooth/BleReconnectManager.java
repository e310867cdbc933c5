/*
 * Keeps a list of BLE devices connected by polling. connectDevices stores each device by MAC with
 * a connection object from ParserFactory, then starts an RxJava timer that calls tryReconnect once
 * a second on a single thread. Each tick copies the tracked devices into pendingDevices, drops
 * those the system already reports as GATT-connected, and starts one connection attempt. With
 * scanEnabled, only devices the scanner reported through onDeviceFound are tried; otherwise the
 * tracked devices are tried in turn. init must run first, since it sets the context and creates
 * the maps.
 */
package com.dortano.multicriteriasdk.blebooth;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import ble.core.client.BleClient;

import com.dortano.multicriteriasdk.BluetoothScanner;
import com.dortano.multicriteriasdk.ScanCallback2;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.ParserFactory;
import com.dortano.multicriteriasdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class BleReconnectManager implements ScanCallback2 {
    private static final String TAG = "b";
    /**
     * Period of the reconnect timer in milliseconds; it is also printed in each tick's log.
     */
    private long intervalMs = 1000;
    private Observable<Long> timer;
    private Disposable subscription;
    /**
     * Guards startConnecting against a second timer: it is set false once a timer is subscribed,
     * and set back to true by stopReconnectTimer and by the completion and error handlers.
     */
    private boolean canConnect = true;
    /**
     * When true, each timer tick returns at once without touching any device.
     */
    private boolean paused = false;

    /**
     * The instance is built when getInstance first loads this holder class, under the JVM's
     * class-initialisation lock.
     */
    private static class InstanceHolder {
        private static BleReconnectManager instance = new BleReconnectManager();
    }



    /**
     * Rebuilt on every tick as a synchronized copy of devices, minus those already GATT-connected;
     * onDeviceFound reads it from the scanner callback, and stopReconnectTimer clears it.
     */
    private Map<String, SNDevice> pendingDevices; //当前正在监听的Ble
    /**
     * Tracked devices the scanner has seen. In scan mode each tick takes one out and tries it, so
     * a device must be seen again before its next attempt.
     */
    private final Map<String, SNDevice> foundDevices = new HashMap<>(); //能被扫描 到的Ble
    public boolean scanEnabled = true;


    /**
     * Stops any running scan before connecting, so scanning and the connection attempt don't
     * overlap; a device with no created connection is only logged.
     */
    private void reconnectDevice(SNDevice dortanoDevice) {
        BleConnectable bleConnection = getConnection(dortanoDevice);
        if (bleConnection != null) {
            if (BluetoothScanner.getInstance().isScanning()){
                LogUtils.debugTag(TAG, "reconnectDevice----" + dortanoDevice.toSimpleString() + "  ble蓝牙连接，终止扫描");
                BluetoothScanner.getInstance().cancelScan();
            }
            bleConnection.connectThenStart(dortanoDevice);
        } else {
            LogUtils.infoTag(TAG, "reconnectDevice no adapter error..." + dortanoDevice.toSimpleString());
        }
    }

    private void removeConnection(SNDevice dortanoDevice) {
        connections.remove(dortanoDevice.getMac());
    }

    private void removeDevice(SNDevice dortanoDevice) {
        BleConnectable bleConnection = getConnection(dortanoDevice);
        if (bleConnection != null) {
            bleConnection.stop();
        } else {
            LogUtils.infoTag(TAG, "removeDevices no adapter error...");
        }
    }

    private void putConnection(SNDevice dortanoDevice, BleConnectable bleConnection) {
        connections.put(dortanoDevice.getMac(), bleConnection);
    }


    private BluetoothAdapter bluetoothAdapter;
    private Context context;
    /**
     * Keyed by MAC; holds the connection object created for each tracked device.
     */
    private HashMap<String, BleConnectable> connections;
    /**
     * Insertion-ordered by MAC; in no-scan mode this order decides which device is tried next.
     */
    private LinkedHashMap<String, SNDevice> devices;

    //连接设备
    public synchronized void connectDevices(List<SNDevice> dortanoDevices) throws EasyBleException {
        // Null or empty input returns without starting the timer.
        if (dortanoDevices == null || dortanoDevices.size() == 0) return;
        for (SNDevice device : dortanoDevices) {
            devices.put(device.getMac(), device);    //进行保存，便于重连
            createConnection(device);// 创建连接
        }
        // startConnecting does nothing while a live timer exists, so repeated calls add devices
        // without starting a second timer.
        startConnecting();//启动定时器
    }

    /**
     * 创建连接
     *
     */
    private void createConnection(SNDevice device) {
        try {
            // An existing connection for the same MAC is kept. If the factory throws, the device
            // stays in devices with no connection, and later attempts for it only log.
            if (getConnection(device) == null) {
                BleConnectable connection = ParserFactory.createParser(this, device).createConnectable();
                if (connection != null) {
                    putConnection(device, connection);
                }
            }
        } catch (Exception e) {
        }
    }

    //断开设备的连接
    public synchronized void disconnectDevices(List<SNDevice> dortanoDevices) {
        for (SNDevice device : dortanoDevices) {
            LogUtils.debugTag(TAG, "disconnectDevice ------要移除的："+device.toSimpleString());
            // Looked up by MAC, so the stored instance is the one disconnected; devices that are
            // not tracked are skipped.
            SNDevice dortanoDevice = devices.get(device.getMac());
            if (dortanoDevice != null) {
                LogUtils.debugTag(TAG, "disconnectDevice ----已经移除："+dortanoDevice.toSimpleString());
                disconnectDevice(dortanoDevice);
                devices.remove(device.getMac());
                removeConnection(dortanoDevice);
            }
        }
        // The timer stops only once the last tracked device is gone.
        if (devices.size() == 0) {
            stopReconnectTimer();
        }
    }



    /**
     * Returns early when nothing is tracked; otherwise it clears both maps, stops the timer and
     * releases the shared BleClient.
     */
    public synchronized void disconnectAll(){
        if (devices.size() == 0) return;
        LogUtils.debugTag(TAG, "finish: 关闭所有ble连接");
        connections.clear();
        removeAllDevices();
        devices.clear();
        stopReconnectTimer();
        BleClient.getInstance().release();
    }

    public Context getContext() {
        return context;
    }

    public static BluetoothAdapter getBluetoothAdapter(Context context) {
        // API 17 and below use the static default adapter; from API 18 the adapter comes from
        // BluetoothManager.
        if (Build.VERSION.SDK_INT <= 17) {
            return BluetoothAdapter.getDefaultAdapter();
        } else {
            if (Build.VERSION.SDK_INT >= 18) {
                BluetoothManager mBluetoothManager = (BluetoothManager)context.getSystemService(Context.BLUETOOTH_SERVICE);
                return mBluetoothManager.getAdapter();
            }

            return null;
        }
    }

    public static BleReconnectManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Must run before connectDevices or any timer tick, since it sets the context used for
     * BluetoothManager lookups and creates both maps; calling it again replaces the maps and drops
     * whatever was tracked.
     */
    public void init(Application context, boolean enableBluetooth) {
        this.context = context;
        bluetoothAdapter = getBluetoothAdapter(context);
        BleClient.getInstance().init(context);
        BleClient.getInstance().enableLog(false);
        BleClient.getInstance().setTimeout(10000);
        LogUtils.logDevice(TAG, null, "是否开启蓝牙" + enableBluetooth);
        if (enableBluetooth) {
            openBluetooth();
        }
        initCollections();
    }


    /**
     * 初始化2个集合
     */
    public void initCollections() {
        connections = new HashMap<>();
        devices = new LinkedHashMap<>();
    }


    // /////////////////////////////////////////////////////////////////////
    // 2. 开启定时任务，持续检测断开连接的设备
    // /////////////////////////////////////////////////////////////////////
    private void startConnecting() { // 开启定时
        LogUtils.debugTag(TAG, "connectThread: Ble设备连接启动");
        // No timer is started while nothing is tracked.
        if (devices == null || devices.size() == 0) return;
        if (canConnect) {
            // A live subscription means polling is already running.
            if (timer != null && subscription != null && !subscription.isDisposed())
                return;
            // The first tick comes after 1 ms, then one every intervalMs. Ticks move to the
            // single-thread scheduler, so tryReconnect never runs alongside itself.
            timer = Observable.interval(1, intervalMs, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(Schedulers.single());
            subscription = timer.subscribe(new Consumer<Long>() {
                                               @Override
                                               public void accept(Long aLong) throws Exception {
                                                   tryReconnect(aLong);
                                               }
                                           }
                    , new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // An error ends the stream, so the handler waits 2 seconds, allows a
                            // new timer and calls startConnecting to resume polling.
                            Thread.sleep(2000);
                            canConnect = true;
                            startConnecting();
                            LogUtils.infoTag(TAG, "连接----connectThread---onError----------=" + throwable.toString());
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            canConnect = true;
                            LogUtils.infoTag(TAG, "连接----connectThread-------------");
                        }
                    });
            // Set after subscribing, so later calls stop at the canConnect check until
            // stopReconnectTimer or a terminal event resets it.
            canConnect = false;
        }
    }

    private void disconnectDevice(SNDevice dortanoDevice) {
        BleConnectable bleConnection = getConnection(dortanoDevice);
        if (bleConnection != null) {
            LogUtils.debugTag(TAG, "disconnectDevice ----------=" + dortanoDevice.toSimpleString());
            bleConnection.disconnect();
        } else {
            LogUtils.infoTag(TAG, "disconnectDevice no adapter error...");
        }
    }


    private BleConnectable getConnection(SNDevice dortanoDevice) {
        return connections.get(dortanoDevice.getMac());
    }


    /**
     * Tries only the first key of the given map per call. In scan mode the tried device leaves
     * foundDevices; otherwise it moves to the end of devices, which gives round-robin: with A, B
     * and C tracked and none connected, tick 1 tries A (order becomes B, C, A) and tick 2 tries B.
     */
    private void reconnectNext(Map<String, SNDevice> pendingDevices) {
        if (pendingDevices.size() > 0) {
            String address = pendingDevices.keySet().toArray(new String[0])[0];
            SNDevice dortanoDevice = pendingDevices.get(address);
            if (dortanoDevice != null) {
                LogUtils.infoTag(TAG, "reConnect----待连接Ble：" + dortanoDevice.getName() + "===" + address);
                reconnectDevice(dortanoDevice);
            }
            if (scanEnabled) {
                foundDevices.remove(address);
            } else {
                // Takes the manager's lock because connectDevices and disconnectDevices also
                // change devices.
                synchronized (this) {
                    devices.remove(address);
                    devices.put(address, dortanoDevice); //重连的设备移动到末尾。
                }
            }
        }
    }

    /**
     * 蓝牙是否已开启
     */
    private boolean isBluetoothEnabled() {
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.isEnabled();
        }
        return false;
    }

    private void openBluetooth() {
        LogUtils.debugTag(TAG, "openBluetooth: ");
        // If the adapter is missing or already on, only the adapter is logged; otherwise enable()
        // asks the system to turn Bluetooth on and its result is logged.
        if (!isBluetoothEnabled() && bluetoothAdapter != null) {
            try {
                LogUtils.logDevice(TAG, null, "启动开启蓝牙 " + bluetoothAdapter.enable());
            } catch (SecurityException e) {
                // Android 12 and later: enabling needs BLUETOOTH_CONNECT, not granted yet
                LogUtils.logDevice(TAG, null, "没有蓝牙连接权限，未开启蓝牙");
            }
            return;
        }
        LogUtils.logDevice(TAG, null, "开启蓝牙 " + bluetoothAdapter);
    }


    private void tryReconnect(Long aLong) {
        if (paused) return;
        //1、蓝牙已关闭
        if (!isBluetoothEnabled()) {
            try {
                BleClient.getInstance().release();
            } catch (Exception e) {
            }
            removeAllDevices();
            LogUtils.debugTag(TAG, "reConnect: bluetooth is close");
            return;
        }
        //2.能取得pendingDevices
        synchronized (this) {
            // The copy is taken under the lock so later filtering never changes devices; the clone
            // keeps the order of devices.
            pendingDevices = Collections.synchronizedMap((HashMap<String, SNDevice>) devices.clone());
        }
        if (pendingDevices.size() == 0) {
            LogUtils.debugTag(TAG, "reConnect: -----没有需要连接的ble设备-----");
            return;
        }

        //3.获取已经连接的设备
        BluetoothManager btManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (btManager == null) return;
        List<BluetoothDevice> devices = btManager.getConnectedDevices(BluetoothProfile.GATT);
        LogUtils.debugTag(TAG, "reConnect----已经连接的ble设备数目为(包括非sdk连接)----" + devices.size() + " time " + intervalMs);
        // Drops devices already connected over GATT, whether by this code or another app. For
        // example, with A, B and C tracked and A connected, B and C stay pending.
        for (BluetoothDevice device : devices) {
            pendingDevices.remove(device.getAddress());
        }
        if (pendingDevices.size() == 0) {
            return;
        }
        LogUtils.infoTag(TAG, "reConnect-----是否开启扫描-----" + scanEnabled);
        // In scan mode nothing is tried until onDeviceFound has filled foundDevices.
        if (scanEnabled) { //扫描
            if (foundDevices.size() > 0) {
                String deviceNames = "";
                for (String key : pendingDevices.keySet()) {
                    deviceNames += pendingDevices.get(key).getName() + ",";
                }
                LogUtils.infoTag(TAG, "reConnect----待连接Ble设备数：" + pendingDevices.size() + " ----已搜索到ble设备数：" + foundDevices.size() + " 待连接设备名字 :" + deviceNames);
                reconnectNext(foundDevices);
            }
        } else { // 不扫描，直接进行重连
            if (pendingDevices.size() > 0) {
                String deviceNames = "";
                for (String key : pendingDevices.keySet()) {
                    deviceNames += pendingDevices.get(key).getName() + ",";
                }
                LogUtils.infoTag(TAG, "reConnect----待连接Ble设备数：" + pendingDevices.size() + " 待连接设备名字 :" + deviceNames);
                reconnectNext(pendingDevices);
            }
        }
    }


    /**
     * Stops each tracked connection but keeps the entries in devices and connections.
     */
    public synchronized void removeAllDevices() {
        for (String string : devices.keySet()) {
            removeDevice(devices.get(string));
        }
    }


    /**
     * True before the first tick, after stopReconnectTimer, or when every tracked device is
     * already connected.
     */
    public boolean isNoPendingDevices() {
        return pendingDevices == null || pendingDevices.size() == 0;
    }


    public void setScanEnabled(boolean scanEnabled) {
        this.scanEnabled = scanEnabled;
    }


    /**
     * 扫描结果
     *
     * @param scanBleDevice BluetoothDevice
     */
    @Override
    public void onDeviceFound(final BluetoothDevice scanBleDevice) {
        // Scan results that arrive before the first tick are ignored.
        if (pendingDevices == null) return;
        if (scanEnabled) {
            Set<String> deviceNames = pendingDevices.keySet();
            // Iterating a synchronizedMap's key set requires holding the map's lock; matching is
            // by exact MAC string.
            synchronized (pendingDevices) {
                for (String deviceName : deviceNames) {
                    SNDevice dortanoDevice = pendingDevices.get(deviceName);
                    if (!TextUtils.isEmpty(scanBleDevice.getAddress()) && scanBleDevice.getAddress().equals(dortanoDevice.getMac())) {
                        LogUtils.infoTag(TAG, "---reConnect--搜索到ble设备加入能搜索到的待连接ble设备列表---=" + scanBleDevice.toString() + "; " + dortanoDevice.getName());
                        // A device already in foundDevices is not added again.
                        if (foundDevices.get(dortanoDevice.getMac()) == null) {
                            LogUtils.infoTag(TAG, "scanDevices.put: " + dortanoDevice.getMac());
                            foundDevices.put(dortanoDevice.getMac(), dortanoDevice);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void complete() {
        LogUtils.infoTag(TAG, "---reConnect----搜索完成 ，能搜索到的待连接ble设备数目---=" + foundDevices.size());
    }

    /**
     * Raw scan records are not used; matching is by address in onDeviceFound.
     */
    @Override
    public void onDataReceived(BluetoothDevice device, byte[] scanRecord) {

    }


    /**
     * Clearing pendingDevices makes isNoPendingDevices true, and resetting canConnect lets the
     * next startConnecting build a fresh timer.
     */
    public void stopReconnectTimer() {
        if (subscription == null)
            return;
        if (pendingDevices != null) {
            pendingDevices.clear();
        }
        canConnect = true;
        subscription.dispose();
        subscription = null;
        timer = null;
    }

}
