/*
 * Carries device events inside the app. Static senders package a connection state, a detection
 * state or measurement data, together with the device, into local broadcasts; onReceive unpacks
 * them and forwards them to a DetectionListener. Events are dropped when the SDK is not
 * authorized, no listener is set, or the device extra is missing. Measurement events with
 * non-empty raw text are also uploaded through HttpUtils before the listener is told, and an
 * upload failure is only logged. The action strings and extra keys here must match the ones
 * onReceive reads.
 */
package com.dortano.multicriteriasdk.msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortano.multicriteriasdk.AppConfig;
import com.dortano.multicriteriasdk.DetectionListener;
import com.dortano.multicriteriasdk.auth.AuthUtils;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.entity.BoothDeviceConnectState;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.network.HttpUtils;
import com.dortano.multicriteriasdk.utils.CaesarUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

/**
 * 处理sn device数据的广播接收者
 */
public class SnDeviceReceiver extends BroadcastReceiver {

    private static final String TAG = SnDeviceReceiver.class.getSimpleName();


    /**
     * 发送整体的中间件回调
     * @param context   上下文
     * @param snDevice  被测量的设备的类型
     * @param originalData 原始数据
     * @param msg   解析后的数据
     */
    public static void sendDeviceData(Context context, SNDevice snDevice, String originalData, BaseDetectionData msg) {
        // Unlike the two status senders, this one does not check snDevice for null; such an intent
        // is still sent, and onReceive drops it at its device check.
        Intent intent = new Intent("sn_action_device_data");
        intent.putExtra("device_type", snDevice);
        intent.putExtra("device_data", msg);
        intent.putExtra("device_original_data", originalData);
        // LocalBroadcastManager delivers only inside this process, and only to receivers
        // registered on the same instance for this action.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 发送测量的状态变更
     * @param context     上下文
     * @param snDevice      被测量的设备的类型
     * @param status        当前的测量状态
     */
    public static void sendDetectionStatus(Context context, SNDevice snDevice, DeviceDetectionState status) {
        if (snDevice == null) {
            return;
        }

        Intent intent = new Intent("sn_action_device_detection_status");
        intent.putExtra("device_type", snDevice);
        intent.putExtra("device_detection_status", status);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * 发送连接的状态变更
     * @param context     上下文
     * @param snDevice      被测量的设备的类型
     * @param connectState  当前的连接状态
     */
    public static void sendConnectStatus(Context context, SNDevice snDevice, BoothDeviceConnectState connectState) {
        if (snDevice == null) {
            return;
        }

        Intent intent = new Intent("sn_action_device_connect_status");
        intent.putExtra("device_type", snDevice);
        intent.putExtra("device_status", connectState);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    /**
     * Target for all three event kinds; while it is null, received events are discarded after
     * logging.
     */
    private DetectionListener callback;

    /**
     * After clear, incoming broadcasts are ignored until setCallback supplies a new listener.
     */
    public void clear() {
        callback = null;
    }

    public void setCallback(DetectionListener callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Authorization is checked before anything else, so without it all three event kinds are
        // suppressed, connection changes included.
        if (!AuthUtils.isAuthorized()){
            LogUtils.debugTag(TAG, "未通过鉴权，无法获取连接数据");
            LogUtils.logDevice(TAG, null , "未通过鉴权，无法获取连接数据");
            return;
        }
        LogUtils.debugTag(TAG, "onReceive: " + action);
        if (null == callback) {
            LogUtils.debugTag(TAG, "no snCallBask impl");
            return;
        }

        SNDevice snDevice = (SNDevice) intent.getSerializableExtra("device_type");
        if (snDevice == null) {
            return;
        }

        // An action matching none of the three strings reaches no branch and is ignored.
        if ("sn_action_device_connect_status".equals(action)) {
            LogUtils.debugTag(TAG, "onReceive: snDevice=" + snDevice.toString());
            BoothDeviceConnectState status = (BoothDeviceConnectState) intent.getParcelableExtra("device_status");
            callback.onConnectStateChanged(snDevice, status);
        } else if ("sn_action_device_data".equals(action)) {
            LogUtils.debugTag(TAG, "onReceive: snDevice=" + snDevice.toString());
            BaseDetectionData msg = (BaseDetectionData) intent.getParcelableExtra("device_data");
            String originaldata = intent.getStringExtra("device_original_data");
            try {
                // Rewrites the shared static field in place, so every later receipt and any other
                // reader sees the shifted value. The shift runs only while the value begins with
                // "K".
                if (AppConfig.encryptedKeyData.startsWith("K")){
                    AppConfig.encryptedKeyData = CaesarUtils.caesarShift(AppConfig.encryptedKeyData, 2);
                }
                // Null or empty raw text skips only the upload; the listener below is still called
                // with msg.
                if (originaldata == null || TextUtils.isEmpty(originaldata)){

                }else {
                    HttpUtils.uploadDeviceData(snDevice, msg, originaldata);
                }
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.logDevice(TAG, null , "SnDeviceReceiver" + e.getMessage());
                LogUtils.errorTag(TAG, e.getMessage());
            }

            // Runs even when the upload threw, and msg is null if the data extra was absent.
            callback.onDetectionData(snDevice, msg);
        } else if ("sn_action_device_detection_status".equals(action)) {
            DeviceDetectionState deviceDetectionStatus = (DeviceDetectionState) intent.getParcelableExtra("device_detection_status");
            callback.onDetectionStateChanged(snDevice, deviceDetectionStatus);
        }
    }
}
