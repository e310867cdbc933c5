/*
 * Static entry point that ties the SDK's managers to an Application and routes device lists to
 * them. init stores the Application and initializes the receiver, reconnect, classic, other-device
 * and scanner singletons. It must run before startConnect, because listener registration needs the
 * attached context. startConnect and disconnectDevices split a device list into BLE, classic and
 * other lists by protocol code and hand each list to its manager, while releaseConnections shuts
 * everything down at once. These three methods catch any Exception and log it instead of throwing.
 */
package com.dortano.multicriteriasdk;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.blebooth.BleScanManager;
import com.dortano.multicriteriasdk.classic.ClassicDeviceManager;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.other.OtherDeviceManager;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * describe: 主要的入口类
 */
public class SdkEntry {

    private static final String LOG_TAG = "c";

    private static Application application;

    /**
     * 检查android S 权限
     */
    private static void checkBlePermissions() {

        // This only logs whether permissions are granted: it requests nothing and does not stop a
        // connection when they are missing. From API level 31 both scan and connect permissions
        // are checked; below that, fine and coarse location.
        if (isAndroid12OrAbove()) {

            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_SCAN)
                    == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.BLUETOOTH_CONNECT)
                            == PackageManager.PERMISSION_GRANTED) {

                LogUtils.logDevice(LOG_TAG, null, "android 12以上拿到所有权限");

            } else {

                LogUtils.logDevice(LOG_TAG, null, "android 12以上没有拿到所有权限");
            }

        } else {
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                LogUtils.logDevice(LOG_TAG, null, "android 12以下拿到所有权限");

            } else {

                LogUtils.logDevice(LOG_TAG, null, "android 12没有拿到所有权限");
            }
        }
    }

    /**
     * 断开指定设备的连接
     */
    public static void disconnectDevices(List<SNDevice> snDevices) {
        try {

            LogUtils.infoTag(LOG_TAG, "断开设备连接");

            if (snDevices == null || snDevices.size() == 0) { //传递进来的是 null 或者size为0
                return;
            }

            List<SNDevice> bleDeviceList = new ArrayList<>();  //需要断开的BLE设备
            List<SNDevice> btDeviceList = new ArrayList<>();  //需要断开的经典蓝牙设备
            List<SNDevice> otherDeviceList = new ArrayList<>();  //需要断开的其它蓝牙设备

            String code;
            SNDevice device;

            for (int i = 0; i < snDevices.size(); i++) {

                device = snDevices.get(i);

                code = device.getDataProtocolCode();

                // Routing rule: the three codes listed here go to the classic manager,
                // HD_id_card_reader goes to the other-device manager, and any other code, null
                // included, goes to BLE. For example, codes "urit_u31_bt" and "x" put one device
                // in the classic list and one in the BLE list.
                if ("biochemical_analyzer_bt".equals(code)
                        || "urit_u31_bt".equals(code)
                        || "Gprinter_printer_ble".equals(code)
                ) {
                    btDeviceList.add(device);
                } else if ("HD_id_card_reader".equals(code)) {

                    otherDeviceList.add(device);

                } else {
                    bleDeviceList.add(device);
                }
            }

            // All three managers are called, even those whose list is empty.
            BleReconnectManager.getInstance().disconnectDevices(bleDeviceList);
            ClassicDeviceManager.getInstance().disconnectDevices(btDeviceList);
            OtherDeviceManager.getInstance().disconnectDevices(otherDeviceList);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debugTag(LOG_TAG, "disConectDevice: ----error-----" + e.toString());
        }
    }

    /**
     * 结束所有的连接
     */
    public static void releaseConnections() {

        try {

            LogUtils.infoTag(LOG_TAG, "注销连接");

            // The receiver is released first, so broadcasts sent after this point no longer reach
            // the listener. Scanning is stopped after the managers disconnect.
            DeviceReceiverManager.getInstance().release();
            BleReconnectManager.getInstance().disconnectAll();
            ClassicDeviceManager.getInstance().disconnectAll();
            OtherDeviceManager.getInstance().disconnectAll();

            BleScanManager.getInstance().stop();
            BluetoothScanner.getInstance().stopScanning();


        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.debugTag(LOG_TAG, "finishAll: ----error-----" + e.toString());
        }
    }

    public static Application getApplication() {
        return application;
    }

    public static String getStringRes(int resId, Object... formatArgs) {
        if (application != null) {
            // Returns "" instead of failing when init has not run yet; formatArgs are applied by
            // Context.getString.
            return application.getString(resId,formatArgs);
        }
        return "";
    }

    public static void init(Application context) {

        // The Application is stored before the managers are initialized, so getApplication already
        // works during their init. The receiver manager gets its context before any register call
        // can need it.
        application = context;

        DeviceReceiverManager.getInstance().attachContext(context);
        BleReconnectManager.getInstance().init(context, true);

        ClassicDeviceManager.getInstance().init(context);
        OtherDeviceManager.getInstance().init(context);
        BluetoothScanner.getInstance().init(context);
    }

    private static boolean isAndroid12OrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static void setLogListener(LogUtils.LogListener logListener) {
        // Replaces LogUtils' static listener for the whole process.
        LogUtils.listener = logListener;
    }

    /**
     * 开始连接设备
     *
     * @param snDevices snDevices
     */
    public static void startConnect(List<SNDevice> snDevices, DetectionListener detectionListener) {
        try {

            // The listener is registered before the list checks, so a null or empty list still
            // installs a new listener.
            if (detectionListener != null) {
                DeviceReceiverManager.getInstance().register(detectionListener);
            }

            if (snDevices == null) {
                return;
            }
            if (snDevices.size() == 0) { //传递进来的size为0
                return;
            }

            checkBlePermissions();

            List<SNDevice> bleDeviceList = new ArrayList<>();  //需要连接的BLE设备
            List<SNDevice> btDeviceList = new ArrayList<>();  //需要连接的经典蓝牙设备
            List<SNDevice> otherDeviceList = new ArrayList<>();  //需要连接的其它蓝牙设备

            String code;
            SNDevice device;

            for (int i = 0; i < snDevices.size(); i++) {

                device = snDevices.get(i);

                code = device.getDataProtocolCode();

                // Same routing rule as disconnectDevices, so a device is connected and
                // disconnected by the same manager.
                if ("biochemical_analyzer_bt".equals(code)
                        || "urit_u31_bt".equals(code)
                        || "Gprinter_printer_ble".equals(code)
                ) {
                    btDeviceList.add(device);
                } else if ("HD_id_card_reader".equals(code)) {

                    otherDeviceList.add(device);

                } else {
                    bleDeviceList.add(device);
                }

                LogUtils.infoTag(LOG_TAG, "待连接的BLE设备数：" + device.getName());
            }

            LogUtils.infoTag(LOG_TAG, "\n待连接的BLE设备数：" + bleDeviceList.size() +
                    "\n经典蓝牙设备数：" + btDeviceList.size() +
                    "\n其它蓝牙设备数：" + otherDeviceList.size());


            BleReconnectManager.getInstance().connectDevices(bleDeviceList);
            ClassicDeviceManager.getInstance().connectDevices(btDeviceList);
            OtherDeviceManager.getInstance().connectDevices(otherDeviceList);

            // The scan manager gets BleReconnectManager as its listener and is started on every
            // call that reaches this point, even when the BLE list is empty.
            BleScanManager.getInstance().setListener(BleReconnectManager.getInstance());
            BleScanManager.getInstance().start();

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.errorTag(LOG_TAG, "startConnect: ----error-----" + e.toString());
        }

    }

    /**
     * 连接设备，指定是否扫描模式
     *
     * @param snDevices     用户确认的设备
     * @param enableScanner 是否启用扫描
     * @param listener      回调
     */
    public static void connectWithMode(List<SNDevice> snDevices, boolean enableScanner, DetectionListener listener) {
        // The scan flag is set before startConnect so that it is already in place when
        // connectDevices runs.
        BleReconnectManager.getInstance().setScanEnabled(enableScanner);
        startConnect(snDevices, listener);
    }


}
