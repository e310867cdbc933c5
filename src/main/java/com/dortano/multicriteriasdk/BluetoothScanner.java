/*
 * Runs one-off Bluetooth device searches and reports matches through a ScanCallback2. startScan
 * chooses between a BLE scan driven by the FastBle BleManager singleton and a classic discovery
 * that ClassicScanner exposes as an RxJava stream. Both paths filter devices by a comma-separated
 * name list or a MAC address, and both end by calling complete. The singleton shares state across
 * calls: the scanning flag gates the BLE callbacks, scanSubscription holds the running classic
 * stream, and classicScanner is set by init and replaced on each classic scan. cancelScan tears
 * down both kinds of scan.
 */
package com.dortano.multicriteriasdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.scan.BleScanRuleConfig;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.dortano.multicriteriasdk.classic.ClassicScanner;
import com.dortano.multicriteriasdk.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @describe: 蓝牙扫描工具类
 */
public class BluetoothScanner {

    private static final String LOG_TAG = "e";

    /**
     * Set true when a BLE scan reports it has started and false by cancelScan; the BLE callbacks
     * return early while it is false, so results that arrive after a cancel are ignored.
     */
    public boolean scanning = false;
    private Context appContext;

    private ClassicScanner classicScanner;

    //rx 用于扫描经典蓝牙
    private Disposable scanSubscription;

    /**
     * Holder class, so the single instance is built the first time getInstance touches it.
     */
    private static class InstanceHolder {
        private static BluetoothScanner instance = new BluetoothScanner();
    }

    /**
     * 获取单例
     *
     * @return
     */
    public static BluetoothScanner getInstance() {
        return BluetoothScanner.InstanceHolder.instance;
    }

    public void init(Context context) {

        appContext = context;

        classicScanner = new ClassicScanner(context);
    }

    /**
     * 检测是否扫描状态
     *
     * @return 是否正在扫描
     */
    public boolean isScanning() {

        // Returns true as soon as any of three sources is active, checked in this order: an
        // undisposed classic subscription, classic discovery still running, or the BLE manager in
        // its scanning state.
        if (scanSubscription != null && !scanSubscription.isDisposed()) {

            LogUtils.debugTag(LOG_TAG, "isScaning: true");
            return true;
        }

        if (classicScanner != null && classicScanner.isDiscovering()) {

            LogUtils.debugTag(LOG_TAG, "isScaning: true");

            return true;
        }

        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {

            LogUtils.debugTag(LOG_TAG, "isScaning: true");

            return true;
        }

        return false;

    }


    /**
     * Installs a scan rule on the shared BleManager and then starts a scan whose callbacks filter
     * devices and forward them. The timeout uses the same scanTime * 100 millisecond scale as the
     * classic path, so 50 gives 5000.
     */
    private void startBleScan(Context context, String name, int scanTime,  String macAddress, ScanCallback2 callback) {

        LogUtils.debugTag(LOG_TAG, "Start scanBleDevice: name = " + name);


        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setAutoConnect(false)      // 连接时的autoConnect参数
                .setScanTimeOut(scanTime * 100)  // 扫描超时时间
                .build();
        ((BleManager)null).getInstance().initScanRule(scanRuleConfig);

        ((BleManager)null).getInstance().scan(new BleScanCallback() {

            @Override
            public void onScanStarted(boolean success) {

                LogUtils.errorTag("scan", "Start onScanStarted: name = " + scanning);
                // The flag is set whether or not success is true.
                scanning = true;
            }

            @Override
            public void onScanning(BleDevice bleDevice) {

                LogUtils.errorTag("scan", "Start onScanning: name = " + scanning);

                // Skips devices once cancelScan has cleared the flag.
                if (!scanning) {
                    return;
                }

                String deviceName = bleDevice.getDevice().getName();
                String mac = bleDevice.getDevice().getAddress();

                // Unnamed devices are always skipped on this path, even when only a MAC address
                // was requested.
                if (TextUtils.isEmpty(deviceName)) {
                    return;
                }

                // The MAC check starts as passed, so it only narrows results when no name list is
                // given; with a name list the device's MAC is never compared. For example, with
                // name "care", a device named "CareOne" passes whatever macAddress says.
                boolean isNamePassed = false;
                boolean isMacPassed = true;

                if (!TextUtils.isEmpty(name)) {
                    // Matching is a case-insensitive substring test after trimming, so "SN, Care"
                    // matches "dortano-01".
                    String[] nameFilters = name.split(",");
                    // For name "SN, Care" the filters become "sn" and "care", so a device named
                    // "Care-02" passes on the second filter.
                    for (String filter : nameFilters) {
                        if (deviceName.toLowerCase().contains(filter.trim().toLowerCase())) {
                            isNamePassed = true;
                            break;
                        }
                    }
                } else {
                    isNamePassed = true;  // 如果没有指定 name，只按 mac 过滤
                    // With no name and an empty macAddress every named device passes; otherwise
                    // the address must equal macAddress exactly, and String.equals is
                    // case-sensitive.
                    isMacPassed = TextUtils.isEmpty(macAddress) || macAddress.equals(mac);
                }


                if (isNamePassed && isMacPassed) {

                    // The raw advertisement bytes go to onDataReceived before onDeviceFound is
                    // called for the same device.
                    callback.onDataReceived(bleDevice.getDevice(), bleDevice.getScanRecord());
                    callback.onDeviceFound(bleDevice.getDevice());
                }

            }

            @Override
            public void onScanFinished(List<BleDevice> results) {

                LogUtils.errorTag("scan", "Start onScanFinished: name = " + scanning + "=====" + results.size());

                // After a cancel this returns before complete, so a canceled BLE scan never
                // reports completion.
                if (!scanning) {
                    return;
                }

                // complete fires when the scan ends, whether or not devices were found.
                if (results.size() != 0) {

                    callback.complete();
                    return;
                }

                callback.complete();


            }
        });
    }


    public void stopScanning() {
        // stopScanning only delegates to cancelScan.
        cancelScan();
    }

    /**
     * 开始扫描设备
     *
     * @param name        设备名 多个设备用英文逗号 "," 拼接
     * @param scanTime    扫描时间
     * @param macAddress  mac地址
     * @param scanCallback 扫描到DeviceName的设备回调
     */
    private void startClassicScan(Context context, String name, int scanTime, String macAddress,
                                  ScanCallback2 scanCallback) {

        // Replaces the scanner built in init, so isScanning and cancelScan act on the one from the
        // latest classic scan. If startDiscovery fails the method returns without calling complete
        // and leaves scanSubscription unchanged.
        classicScanner = new ClassicScanner(context);

        if (!classicScanner.startDiscovery()) {

            LogUtils.infoTag(LOG_TAG, " startDiscovery error");
            return;
        }

        scanSubscription = classicScanner.observeDevices()
                .filter(new Predicate<BluetoothDevice>() {
                    @Override
                    public boolean test(BluetoothDevice bluetoothDevice) throws Exception {

                        String deviceName = bluetoothDevice.getName();

                        // A non-empty macAddress takes priority: the name list is ignored and even
                        // an unnamed device can match. Otherwise the device needs a name, and any
                        // name part must appear in it, compared in lowercase. Unlike the BLE path
                        // the parts are not trimmed, so "SN, Care" tests for " care" with its
                        // leading space.
                        if (!TextUtils.isEmpty(macAddress)) {

                            return macAddress.equals(bluetoothDevice.getAddress());

                        } else if (!TextUtils.isEmpty(deviceName)) {

                            if (!TextUtils.isEmpty(name)) {

                                String[] s = name.split(",");

                                for (String split : s) {

                                    if (deviceName.toLowerCase().contains(split.toLowerCase())) {

                                        return true;
                                    }
                                }

                            } else {
                                return true;
                            }

                        }

                        return false;
                    }
                })
                .distinct(new Function<BluetoothDevice, String>() {
                    @Override
                    public String apply(BluetoothDevice bluetoothDevice) throws Exception {
                        return bluetoothDevice.getAddress();
                    }
                })
                .timeout(scanTime * 100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BluetoothDevice>() {
                    @Override
                    public void accept(BluetoothDevice bluetoothDevice) throws Exception {

                        LogUtils.debug("ScanUnBleDevice 扫描到带名称的设备----"
                                + bluetoothDevice.getAddress() + " : " + bluetoothDevice.getName());

                        scanCallback.onDeviceFound(bluetoothDevice);
                    }
                }, new Consumer<Throwable>() {
                    // The timeout ends the scan through this error path. Both this handler and the
                    // completion action stop discovery and call complete.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.debugTag(LOG_TAG, "scanDevice: throwable " + throwable.toString());

                        classicScanner.cancelDiscovery();

                        scanCallback.complete();

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                        LogUtils.debugTag(LOG_TAG, "ScanUnBleDevice 扫描任务结束");

                        classicScanner.cancelDiscovery();

                        scanCallback.complete();

                    }
                });


    }

    /**
     * 开始扫描设备
     *
     * @param name        设备名 多个设备用英文逗号 "," 拼接
     * @param scanTime    扫描时间
     * @param macAddress  mac地址
     * @param callback 扫描到DeviceName的设备回调
     */
    public void startScan(Context context, boolean isBleDevice, String name, int scanTime, String macAddress, ScanCallback2 callback) {

        // Only the flag chooses the path; the other arguments are passed through unchanged.
        if (isBleDevice) {

            startBleScan(context,name,scanTime,macAddress,callback);

        } else {

            startClassicScan(context,name,scanTime,macAddress,callback);
        }

    }

    public void cancelScan() {

        // Classic discovery is only canceled here when a subscription exists, that is, after a
        // classic scan actually started.
        if (scanSubscription != null) {

            if (!scanSubscription.isDisposed()) {

                scanSubscription.dispose();
            }

            if (classicScanner != null && classicScanner.isDiscovering()) {

                classicScanner.cancelDiscovery();
            }

            // Clearing the field makes isScanning and later cancels skip this branch.
            scanSubscription = null;

        }

        // Clearing the flag before the BLE cancel makes any BLE callbacks that arrive afterward
        // return early.
        this.scanning = false;
        if(BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {

            BleManager.getInstance().cancelScan();
        }

    }
}
