/*
 * Singleton that scans for Bluetooth devices on an RxJava timer every ten seconds, without
 * connecting to anything. Each scan's addresses and names are recorded, and found devices, data
 * and completion go to the extra listener and then the main listener. On each tick it skips or
 * picks the BLE or classic scan mode from the other managers' busy flags and from
 * BleReconnectManager's pending and enabled state. start and stop control the timer, and a timer
 * error restarts it after two seconds.
 */
package com.dortano.multicriteriasdk.blebooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;
import android.util.Log;

import com.dortano.multicriteriasdk.BluetoothScanner;
import com.dortano.multicriteriasdk.ScanCallback2;
import com.dortano.multicriteriasdk.SdkEntry;
import com.dortano.multicriteriasdk.classic.ClassicDeviceManager;
import com.dortano.multicriteriasdk.other.OtherDeviceManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 定时扫描蓝牙，把扫描到的设备回调给监听者，不做连接。
 */

public class BleScanManager {

    /**
     * The instance is created when SingletonHolder is first loaded, which is the first getInstance
     * call.
     */
    public static BleScanManager getInstance() {
        return BleScanManager.SingletonHolder.INSTANCE;
    }


    private static class SingletonHolder {
        private static BleScanManager INSTANCE = new BleScanManager();
    }

    /**
     * Each callback copies both listeners into locals before the null check, so one value is used
     * for the whole check and call.
     */
    protected com.dortano.multicriteriasdk.ScanCallback2 listener;

    protected com.dortano.multicriteriasdk.ScanCallback2 extraListener;
    /**
     * False while a timer runs, so start returns at once. Reset by stop, by the error handler and
     * on completion.
     */
    private boolean readyToStart = true;
    /**
     * While true, every tick returns without scanning.
     */
    protected boolean paused;

    private Observable<Long> timer;
    private Disposable timerDisposable;
    // 扫描到的设备
    private final HashMap<String, String> scanResults;

    private BleScanManager() {
        scanResults = new HashMap<>();
    }


    @SuppressLint("LongLogTag")
    private void performScan(final long passedTime) {
        if (paused) {
            return;
        }

        boolean mClassicScannerBusy = ClassicDeviceManager.getInstance().isBusy();
        boolean mOtherScannerBusy = OtherDeviceManager.getInstance().isBusy();
        boolean hasNothingElse2Wait = BleReconnectManager.getInstance().isNoPendingDevices();
        boolean bleActive = BleReconnectManager.getInstance().scanEnabled;
        // Skips the tick when the classic and other managers are both busy and BLE has nothing
        // pending or scanning is disabled.
        if (hasNothingElse2Wait && mClassicScannerBusy && mOtherScannerBusy || (!bleActive && mClassicScannerBusy && mOtherScannerBusy)) {
            return;
        }
        // If both other managers are busy, the check above means BLE is active with pending
        // devices, so BLE is used. Otherwise BLE is used only with pending devices, scanning
        // enabled and a tick not divisible by 3. Ticks 0, 1, 2 and 3 then give classic, BLE, BLE,
        // classic.
        boolean usingBle = !((hasNothingElse2Wait || !bleActive || (passedTime % 3 == 0)) && !(mClassicScannerBusy && mOtherScannerBusy));

        StringBuilder scanResult2 = new StringBuilder();
        // Summarises the previous scan's results for the log before they are cleared.
        for (String key : scanResults.keySet()) {
            scanResult2.append(" {").append(key).append("：").append(scanResults.get(key)).append("}, ");

        }
        Log.i("ScanningForConnectManager", "扫描开始，扫描模式：" + (usingBle ? "Ble" : "经典蓝牙") + "上次扫描结果：" + scanResult2.toString());
        // Clearing at each tick means containsDevice only reflects the current scan.
        scanResults.clear();
        BluetoothScanner.getInstance().startScan(
                SdkEntry.getApplication(),
                usingBle,
                "",
                50,
                "",
                new ScanCallback2() {
                    @Override
                    public void onDeviceFound(BluetoothDevice device) {
                        // Null devices and empty addresses are dropped. A repeated address
                        // overwrites its map entry but is still forwarded each time.
                        if (device != null && !TextUtils.isEmpty(device.getAddress())) {
                            scanResults.put(device.getAddress(), device.getName());
                            com.dortano.multicriteriasdk.ScanCallback2 extra = extraListener;
                            if (extra != null) {
                                extra.onDeviceFound(device);
                            }
                            com.dortano.multicriteriasdk.ScanCallback2 l = listener;
                            if (l != null) {
                                l.onDeviceFound(device);
                            }
                        }
                    }

                    @Override
                    public void onDataReceived(BluetoothDevice device1, byte[] data) {
                        com.dortano.multicriteriasdk.ScanCallback2 extra = extraListener;
                        if (extra != null) {
                            extra.onDataReceived(device1, data);
                        }
                        com.dortano.multicriteriasdk.ScanCallback2 l = listener;
                        if (l != null) {
                            l.onDataReceived(device1, data);
                        }
                    }

                    @Override
                    public void complete() {
                        com.dortano.multicriteriasdk.ScanCallback2 extra = extraListener;
                        if (extra != null) {
                            extra.complete();
                        }
                        com.dortano.multicriteriasdk.ScanCallback2 l = listener;
                        if (l != null) {
                            l.complete();
                        }
                    }

                });
    }

    /**
     * Cancels a running scan and disposes the timer, then resets the fields so that start can run
     * again.
     */
    public void stop() {
        if (BluetoothScanner.getInstance().isScanning()) {
            BluetoothScanner.getInstance().cancelScan();
        }
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
        readyToStart = true;
        timer = null;
        timerDisposable = null;
    }

    public boolean containsDevice(String address) {
        return scanResults.containsKey(address);
    }

    public void setListener(ScanCallback2 l) {
        this.listener = l;
    }

    @SuppressLint("LongLogTag")
    public void start() {
        if (!readyToStart) {
            return;
        }
        // Does nothing if a live timer already exists.
        if (timer != null && timerDisposable != null && !timerDisposable.isDisposed()) {
            return;
        }
        // First tick after 1 ms, then every 10 s. Ticks are emitted on the io scheduler and
        // handled on the single scheduler, so performScan runs on one thread at a time.
        timer = Observable.interval(1, 10000, TimeUnit.MILLISECONDS, Schedulers.io()).observeOn(Schedulers.single());
        timerDisposable = timer.subscribe(this::performScan,
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // On error it clears the flag so the restart can pass the first guard,
                        // waits 2 s and calls start to build a new timer.
                        readyToStart = true;
                        Thread.sleep(2000);
                        start();
                    }
                },
                new Action() {
                    @Override
                    public void run() throws Exception {
                        readyToStart = true;
                    }
                });
        // Cleared after subscribing, so further start calls return until stop, an error or
        // completion resets it.
        readyToStart = false;
    }


}
