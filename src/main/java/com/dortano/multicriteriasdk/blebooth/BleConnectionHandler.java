/*
 * Connects to one BLE device through the fastble BleManager, acting as its own GATT callback. Once
 * connected, it waits 500 ms on a background thread and subscribes to the first notify and then
 * the first indicate characteristic of the first service the subclass supplies. Packets from
 * either subscription go to the subclass's parseData with a null UUID. A failed subscription is
 * retried up to three times, two seconds apart; after that, state 0 is broadcast and the GATT is
 * closed, while a successful one calls onCommunicationReady after one second. The connecting flag,
 * the disconnect request flag and the two retry counters are shared between caller methods and
 * callbacks, and are reset on failure or disconnect.
 */
package com.dortano.multicriteriasdk.blebooth;

import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;

import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.exception.ConnectException;
import com.clj.fastble.exception.GattException;
import com.clj.fastble.exception.OtherException;
import com.clj.fastble.exception.TimeoutException;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.ResutInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.network.HttpUtils;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

/**
 * Ble 子类给出 characteristic 即可，父类负责连接和发送 Mtu 和 Notify 等逻辑
 *
 */
public abstract class BleConnectionHandler<T> extends BleGattCallback implements BleConnectable<T> {
    private final String TAG = BleConnectionHandler.class.getSimpleName();


    /**
     * The bridge supplies the Context used for every connection-state broadcast.
     */
    public BleConnectionHandler(BleReconnectManager bridge) {
        this.bridge = bridge;
    }

    //通知Notify 打开失败次数
    private int notifyRetryCount = 0;
    //通知 indicate 打开失败次数
    private int indicateRetryCount = 0;
    /**
     * Set true in setupConnection. It is cleared on connect failure, on disconnect, on an
     * abandoned quick connection and after the subscription retries run out. While it is true,
     * connectThenStart ignores new calls.
     */
    private boolean connecting = false;
    /**
     * Filled with the first service UUID by enableNotification or enableIndicate. All three write
     * methods use it, so writes made before either subscription has been set up pass the empty
     * string.
     */
    private String serviceUuid = "";

    protected BleReconnectManager bridge;

    /**
     * 是否是断开连接的人工触发
     */
    private boolean disconnectRequested = false;

    /**
     * 连接设备
     */
    @Override
    public void connectThenStart(SNDevice bleDevice1) {

        LogUtils.infoTag(TAG, "connectThenStart: " + bleDevice1);
        // A second connect while an attempt or link is still active is dropped, so the device set
        // by the first call stays in place.
        if (connecting) {
            LogUtils.infoTag(TAG, "connectThenStart: 连接未断开");
            return;
        }
        setDevice(bleDevice1);
        resetAndConnect();
    }

    private void resetAndConnect() {
        // Clears any earlier disconnect request, so that onConnectSuccess keeps this new
        // connection instead of closing it.
        disconnectRequested = false;
        setupConnection();
    }

    public void setDevice(SNDevice snDevice) {
        this.snDevice = snDevice;
    }

    /**
     * Read by the callbacks for logging and broadcasts, so it must be set through setDevice before
     * connecting.
     */
    private SNDevice snDevice;
    /**
     * Kept from the last successful connection; onDisConnected and the exhausted retry paths close
     * it.
     */
    private BluetoothGatt gatt;
    /**
     * Null until the first successful connection. disconnect does nothing else while it is null,
     * and writes and subscriptions are addressed to it.
     */
    private BleDevice bleDevice;
    /**
     * Default failure label. handleBleException compares the label it receives with this one to
     * decide whether to upload timeouts.
     */
    private String connectFailedMsg = "连接失败";
    private long connectStartTime;

    private void setupConnection() {

        LogUtils.logDevice(TAG, snDevice, "开始连接");
        LogUtils.infoTag(TAG, "setupConnection: 连接Ble设备：（" + snDevice.getName() + "：" + snDevice.getMac() + "）");
        connecting = true;
        // Timestamp for the elapsed time reported in the success upload.
        connectStartTime = System.currentTimeMillis();
        // Passes this object as the GATT callback, so the outcome arrives in onConnectFail or
        // onConnectSuccess.
        BleManager.getInstance().connect(snDevice.getMac(), this);
    }


    @Override
    public void stop() {
        disconnect();
    }

    @Override
    public void disconnect() {
        // Set before anything else, so a connection that completes after this call is closed in
        // onConnectSuccess rather than kept.
        disconnectRequested = true;
        LogUtils.debugTag(TAG, "disconnect: ");
        // If no connection has succeeded yet, only the flag above is set.
        if (bleDevice != null) {
            LogUtils.logDevice(TAG, snDevice, " 主动调用了断开:disconnect");
            // Notify is stopped only when both arrays are non-null and non-empty, because element 0
            // is read.
            UUID[] notifyUuids = getNotifyUuids();
            UUID[] serviceUuids = getServiceUuids();
            if (notifyUuids != null && notifyUuids.length > 0
                    && serviceUuids != null && serviceUuids.length > 0) {
                BleManager.getInstance()
                        .stopNotify(bleDevice, serviceUuids[0].toString(), notifyUuids[0].toString());
            }
            BleManager.getInstance()
                    .disconnect(bleDevice);
        }
    }

    @Override
    public void onConnectFail(BleDevice bleDevice, BleException exception) {
        // The default label is passed, so a connect timeout is logged but not uploaded.
        handleBleException(exception, connectFailedMsg);

        // Resetting the flag and counters lets the next connectThenStart go ahead.
        connecting = false;
        notifyRetryCount = 0;
        indicateRetryCount = 0;
    }

    @Override
    public void onStartConnect() {

    }

    @Override
    public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {

        // A disconnect was requested while connecting. The new GATT is closed and the state reset,
        // without storing gatt or bleDevice and without starting subscriptions.
        if (disconnectRequested) {
            gatt.close();

            connecting = false;
            notifyRetryCount = 0;
            indicateRetryCount = 0;
            LogUtils.logDevice(TAG, snDevice, "快速连接问题，启动断开 status " + status + " gatt " + gatt.toString());
            LogUtils.infoTag(TAG, "onConnectSuccess Ble设备（" + snDevice.getName() + "----" + bleDevice.getName() + "：" + bleDevice.getMac() + "）关闭连接");
        } else {

            // Elapsed time is now minus connectStartTime; for example, a start at 1000 ms and
            // success at 1350 ms uploads "耗时350毫秒".
            HttpUtils.uploadLog(snDevice, "0", "连接成功: " + "耗时" + (System.currentTimeMillis() - connectStartTime) + "毫秒");

            this.gatt = gatt;
            // Broadcasts connection state 2 for this device.
            SnDeviceReceiver.sendConnectStatus(bridge.getContext(), snDevice, new BoothDeviceConnectState(2));

            LogUtils.infoTag(TAG, "onConnectSuccess Ble设备（" + snDevice.getName() + "----" + bleDevice.getName() + "：" + bleDevice.getMac() + "）连接成功");
            // Stored before the subscriptions start, because enableNotification, enableIndicate,
            // the writes and disconnect all address this device.
            this.bleDevice = bleDevice;

            // Runs on RxJava's single scheduler: a 500 ms pause, then notify, then indicate. Each
            // of these returns at once if the subclass supplies no UUID for it.
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Object> emitter) throws Exception {
                    Thread.sleep(500);
                    enableNotification();
                    enableIndicate();
                }
            }).subscribeOn(Schedulers.single()).subscribe();
        }
    }

    @Override
    public void onDisConnected(boolean isActiveDisConnected, BleDevice bleDevice, BluetoothGatt gatt, int status) {
        // Closes the GATT stored at the last success, not the one passed to this callback.
        if (this.gatt != null) {
            this.gatt.close();
        }
        LogUtils.infoTag(TAG, "onDisConnected Ble设备（" + snDevice.getName() + "----" + bleDevice.getName() + "：" + bleDevice.getMac() + "）断开连接 是否是主动调用了断开:" + isActiveDisConnected);

        LogUtils.logDevice(TAG, snDevice, "断开连接 status status " + status + " 是否是主动调用了断开:" + isActiveDisConnected);
        // Broadcasts connection state 0, whether or not the disconnect was requested.
        SnDeviceReceiver.sendConnectStatus(bridge.getContext(), snDevice, new BoothDeviceConnectState(0));


        connecting = false;
        notifyRetryCount = 0;
        indicateRetryCount = 0;

    }

    /**
     * 处理连接失败的异常
     */
    private void handleBleException(BleException exception, String connectFailedMsg) {
        // Picks a branch by exception subtype. Each branch logs locally, uploads a code with a
        // message and writes an info log. Connect and GATT failures upload the GATT status; the
        // others upload the exception code.
        if (exception instanceof ConnectException) {

            ConnectException e = (ConnectException) exception;
            LogUtils.logDevice(TAG, snDevice, connectFailedMsg + " ConnectException" + e.toString());
            HttpUtils.uploadLog(snDevice, "" + e.getGattStatus(), connectFailedMsg + " ConnectException" + e.toString());
            LogUtils.infoTag(TAG, snDevice.getName() + connectFailedMsg + " ConnectException " + e.toString());
        } else if (exception instanceof OtherException) {

            OtherException e = (OtherException) exception;
            LogUtils.logDevice(TAG, snDevice, connectFailedMsg + "OtherException" + e.toString());
            HttpUtils.uploadLog(snDevice, "" + e.getCode(), connectFailedMsg + "OtherException:{" + e.getDescription() + "}");
            LogUtils.infoTag(TAG, snDevice.getName() + connectFailedMsg + " OtherException " + e.toString());
        } else if (exception instanceof TimeoutException) {

            TimeoutException e = (TimeoutException) exception;
            LogUtils.logDevice(TAG, snDevice, connectFailedMsg + "TimeoutException" + e.toString());
            // Timeouts are uploaded only under a non-default label, i.e. for subscription
            // failures. A plain connect timeout is only logged.
            if (!this.connectFailedMsg.equals(connectFailedMsg)) {
                HttpUtils.uploadLog(snDevice, "" + e.getCode(), connectFailedMsg + "TimeoutException:{" + e.getDescription() + "}");
            }
            LogUtils.infoTag(TAG, snDevice.getName() + connectFailedMsg + " TimeoutException " + e.toString());
        } else if (exception instanceof GattException) {

            GattException e = (GattException) exception;
            LogUtils.logDevice(TAG, snDevice, connectFailedMsg + " gattException" + e.toString());
            HttpUtils.uploadLog(snDevice, "" + e.getGattStatus(), connectFailedMsg + "gattException:{" + e.toString() + "}");
            LogUtils.infoTag(TAG, snDevice.getName() + connectFailedMsg + " GattException " + e.toString());
        } else {
            LogUtils.logDevice(TAG, snDevice, connectFailedMsg + " BleException" + exception.toString());
            HttpUtils.uploadLog(snDevice, "" + exception.getCode(), connectFailedMsg + "BleException:{" + exception.getDescription() + "}");
            LogUtils.infoTag(TAG, snDevice.getName() + connectFailedMsg + " BleException " + exception.toString());
        }
    }


    //  Notify 配置方法
    public void enableNotification() {

        LogUtils.debugTag(TAG, "enableNotification: ");
        UUID[] notifyUuids = getNotifyUuids();
        UUID[] serviceUuids = getServiceUuids();
        // A null or empty array from either getter skips the notify subscription. Only element 0
        // of each array is used.
        if (notifyUuids == null || notifyUuids.length == 0) {
            return;
        }
        if (serviceUuids == null || serviceUuids.length == 0) {
            return;
        }

        // Sets the service shared with the write methods.
        serviceUuid = serviceUuids[0].toString();
        BleManager.getInstance().notify(bleDevice, serviceUuid, notifyUuids[0].toString(), new BleNotifyCallback() {


            @Override
            public void onCharacteristicChanged(byte[] data) {
                if (bleDevice != null) {
                    LogUtils.infoTag(TAG, "Notify1 ：收到来自设备（" + snDevice.getName() + "----" + bleDevice.getName() + " ：" + bleDevice.getMac() + "）的消息 ：" + ByteUtils.bytesToHexAscii(data));
                }
                // The UUID argument is null and the parsed value is discarded here, so the
                // subclass must act on it inside parseData.
                parseData(null, data);
            }

            @Override
            public void onNotifyFailure(BleException exception) {
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Object> emitter) throws Exception {

                        // Retries while the counter is 0, 1 or 2, each after a 2 s sleep on a new
                        // thread, so the fourth consecutive failure gives up. It then resets the
                        // counter, broadcasts state 0, clears connecting and disconnects and
                        // closes the GATT.
                        if (notifyRetryCount < 3) {
                            Thread.sleep(2000);
                            notifyRetryCount++;
                            enableNotification();
                        } else {
                            notifyRetryCount = 0;
                            SnDeviceReceiver.sendConnectStatus(bridge.getContext(), snDevice, new BoothDeviceConnectState(0));
                            connecting = false;
                            if (gatt != null) {
                                gatt.disconnect();
                                gatt.close();
                            }
                        }
                    }
                }).subscribeOn(Schedulers.newThread()).subscribe();
                // The label differs from connectFailedMsg, so timeouts here are uploaded too. The
                // counter value read at this moment is appended.
                handleBleException(exception, "通知Notify打开失败:" + notifyRetryCount);
            }

            @Override
            public void onNotifySuccess() {
                LogUtils.infoTag(TAG, "onNotifySuccess1 ：通知成功（" + snDevice.getName() + "）");
                // Resetting here gives a later failure the full three retries again.
                notifyRetryCount = 0;
                // If the subclass supplies both notify and indicate UUIDs, each success schedules
                // its own onCommunicationReady call.
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Object> emitter) throws Exception {
                        Thread.sleep(1000);
                        onCommunicationReady();
                    }
                }).subscribeOn(Schedulers.single()).subscribe();
            }
        });


    }


    /**
     * 设置 mtu 的逻辑
     */
    protected void setMtu() {
        // Asks for an MTU of 512. Both result callbacks are empty, so neither the granted size nor
        // a failure is reported.
        BleManager.getInstance().setMtu(bleDevice, 512, new BleMtuChangedCallback() {
            @Override
            public void onMtuChanged(int mtu) {

            }

            @Override
            public void onSetMTUFailure(BleException exception) {
            }
        });
    }

    /**
     * 构建结果信息，结果为空且没有单位时返回 null
     */
    protected ResutInfo buildResult(String result, String unit) {
        // Returns null only when result is null or empty and unit is null. ("", "mg") yields a
        // value of "" with unit "mg", and ("5.2", null) yields a value with no unit.
        if (TextUtils.isEmpty(result) && unit == null) {
            return null;
        }
        ResutInfo resutInfo = new ResutInfo();
        resutInfo.setValue(result);
        if (unit != null) {
            resutInfo.setUnit(unit);
        }
        return resutInfo;
    }



    /**
     * Same rule as buildResult, and judge is stored as the original indicator result even when it
     * is null.
     */
    protected ResutInfo buildResultWithOriginal(String result, String unit, String judge) {
        if (TextUtils.isEmpty(result) && unit == null) {
            return null;
        }
        ResutInfo resutInfo = new ResutInfo();
        resutInfo.setValue(result);
        resutInfo.setIndicatorOriginalResult(judge);
        if (unit != null) {
            resutInfo.setUnit(unit);
        }
        return resutInfo;
    }


    /**
     * Writes to the characteristic under the stored service and logs failures and each written
     * chunk in hex. A null uuid throws on toString before the write, and that exception is caught
     * and logged at debug level.
     */
    public void writeData(UUID uuid, byte[] data) {
        try {

            BleManager.getInstance().write(bleDevice, serviceUuid,
                    uuid.toString(), data, new BleWriteCallback() {
                        @Override
                        public void onWriteFailure(BleException exception) {
                            LogUtils.errorTag(TAG, "onWriteFailure: " + exception.toString());
                        }

                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            String s1 = ByteUtils.bytesToHexAscii(justWrite);
                            LogUtils.errorTag(TAG, "onWriteSuccess: current:" + current + "==total:" + total + "==justWrite:" + s1);
                        }
                    });
        } catch (Exception e) {

            LogUtils.debugTag(TAG, "writeCharacteristic: " + e.getMessage());
        }
    }

    /**
     * Logs the outgoing hex before writing. Both write callbacks are empty, so the result is not
     * reported.
     */
    public void writeCharacteristic(UUID uuid, byte[] data, int count, BleStep step) {
        String outDataStr = ByteUtils.toHex(data);
        LogUtils.infoTag(TAG, "writeCharacteristic: (" + snDevice.getName() + "----" + snDevice.getMac() + "----" + uuid + "："
                + outDataStr);
        try {
            BleManager.getInstance().write(bleDevice, serviceUuid,
                    uuid.toString(), data, new BleWriteCallback() {
                        @Override
                        public void onWriteFailure(BleException exception) {

                        }


                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {

                        }
                    });
        } catch (Exception e) {

            LogUtils.debugTag(TAG, "writeCharacteristic: " + e.getMessage());
        }

    }

    /**
     * Passes needResponse and the fixed values true and 1 straight to the longer BleManager.write
     * overload. Only failures are logged.
     */
    public void writeCharacteristicWithOptions(UUID uuid, byte[] data, boolean needResponse) {
        try {
            BleManager.getInstance().write(bleDevice, serviceUuid,
                    uuid.toString(), data, needResponse, true,
                    1, new BleWriteCallback() {
                        @Override
                        public void onWriteFailure(BleException exception) {
                            LogUtils.debugTag(TAG, "onWriteFailure: " + exception.toString());
                        }


                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {

                        }
                    });
        } catch (Exception e) {

            LogUtils.debugTag(TAG, "writeCharacteristic: " + e.getMessage());
        }
    }


    public void enableIndicate() {
        UUID[] indicateUuids = getIndicateUuids();
        UUID[] serviceUuids = getServiceUuids();
        // Mirrors enableNotification: it returns quietly if either array is null or empty, and it
        // uses element 0 of each.
        if (indicateUuids == null || indicateUuids.length == 0) {
            return;
        }
        if (serviceUuids == null || serviceUuids.length == 0) {
            return;
        }

        serviceUuid = serviceUuids[0].toString();
        BleManager.getInstance().indicate(bleDevice, serviceUuid, indicateUuids[0].toString(), new BleIndicateCallback() {

            @Override
            public void onCharacteristicChanged(byte[] data) {
                // When the hook returns true nothing is logged. The default false logs every
                // indicated packet in hex.
                if (shouldLogIndicate()) {
                } else {
                    LogUtils.infoTag(TAG, "Indicate ：收到来自设备（" + snDevice.getName() + "----" + bleDevice.getName() + " ：" + bleDevice.getMac() + "）的消息 ：" + ByteUtils.bytesToHexAscii(data));
                }
                parseData(null, data);
            }

            @Override
            public void onIndicateFailure(BleException exception) {
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Object> emitter) throws Exception {

                        // Same retry rule as notify: up to three retries two seconds apart, then
                        // state 0 is broadcast and the GATT is disconnected and closed.
                        if (indicateRetryCount < 3) {
                            Thread.sleep(2000);
                            indicateRetryCount++;
                            enableIndicate();
                        } else {
                            indicateRetryCount = 0;
                            SnDeviceReceiver.sendConnectStatus(bridge.getContext(), snDevice, new BoothDeviceConnectState(0));
                            connecting = false;
                            if (gatt != null) {
                                gatt.disconnect();
                                gatt.close();
                            }
                        }
                    }
                }).subscribeOn(Schedulers.newThread()).subscribe();

                handleBleException(exception, "通知Indicate打开失败:" + indicateRetryCount);
            }

            @Override
            public void onIndicateSuccess() {
                LogUtils.infoTag(TAG, "onIndicateSuccess ：（" + snDevice.getName() + "）");
                indicateRetryCount = 0;
                Observable.create(new ObservableOnSubscribe<Object>() {
                    @Override
                    public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Object> emitter) throws Exception {
                        Thread.sleep(1000);
                        onCommunicationReady();
                    }
                }).subscribeOn(Schedulers.single()).subscribe();
            }
        });


    }


    /**
     * Subclasses override this to return true to silence the per-packet indicate log.
     */
    protected boolean shouldLogIndicate() {
        return false;
    }

    /**
     * Called on the single scheduler one second after each successful subscription. By default it
     * does nothing.
     */
    protected void onCommunicationReady() throws EasyBleException {

    }

    public void onDataReceived(byte[] serviceUUID, byte[] characteristicUUID) {

    }



    //添加设备包头
    protected String buildProtocolFrame(String serviceUUID, String characteristicUUID, String content) {
        // 使用 StringBuffer 初始化字符串
        StringBuffer frame = new StringBuffer();
        // The frame is "534E", then a length, the service and characteristic hex, the content and
        // a one-byte checksum. The length counts the bytes of service, characteristic and content
        // plus one, so "01", "02", "0A0B" count as 5.
        frame.append("534E"); // 包头

        String lengthHex = ByteUtils.intToHex(ByteUtils.parseHex(serviceUUID + characteristicUUID + content + "00").length);
        frame.append(lengthHex); // 长度

        frame.append(serviceUUID);
        frame.append(characteristicUUID);
        frame.append(content);

        // 计算校验和
        byte[] hexBytes = ByteUtils.parseHex(lengthHex + serviceUUID + characteristicUUID + content);
        // The checksum adds the length, service, characteristic and content bytes, but not the
        // header. Java bytes are signed, so a byte of 0x80 or above adds its value minus 256. For
        // the example above, 05, 01, 02, 0A and 0B add up to 23.
        int sum = 0;
        for (byte b : hexBytes) {
            sum += b;
        }

        String otherByteSumAddress = ByteUtils.intToHex(sum);
        // Only the last two hex characters of the sum are kept.
        if (otherByteSumAddress.length() > 2) {
            otherByteSumAddress = otherByteSumAddress.substring(otherByteSumAddress.length() - 2);
        }
        frame.append(otherByteSumAddress);
        // Upper-cases the whole frame, so lowercase hex input comes out uppercase.
        return frame.toString().toUpperCase(); // 转换为字符串并返回
    }


    protected void applyErrorCode(DeviceDetectionData result, byte b) {
        // Bytes 0 to 9 set a message and the code "E-n". Any other value leaves result unchanged.
        switch (b) {
            case 0:
                result.setErrorMsg("仪器异常");
                result.setErrorCode("E-0");
                break;

            case 1:
                result.setErrorMsg("电力不足");
                result.setErrorCode("E-1");
                break;

            case 2:
                result.setErrorMsg("超过仪器测试温度范围");
                result.setErrorCode("E-2");
                break;

            case 3:
                result.setErrorMsg("错误操作，比如使用用过的试条");
                result.setErrorCode("E-3");
                break;

            case 4:
                result.setErrorMsg("校正码检测失败");
                result.setErrorCode("E-4");
                break;

            case 5:
                result.setErrorMsg("仪器吸入样本到测试完成之间，拔条");
                result.setErrorCode("E-5");
                break;

            case 6:
                result.setErrorMsg("仪器参数错误");
                result.setErrorCode("E-6");
                break;

            case 7:
                result.setErrorMsg("吸样不足");
                result.setErrorCode("E-7");
                break;

            case 8:
                result.setErrorMsg("吸样不畅");
                result.setErrorCode("E-8");
                break;

            case 9:
                result.setErrorMsg("红细胞压积异常");
                result.setErrorCode("E-9");
                break;
        }
    }


}
