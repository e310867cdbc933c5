/*
 * Singleton that owns the one local-broadcast receiver carrying device events to a
 * DetectionListener, and rewrites the stored key when a context is attached. attachContext must
 * run before register, because register builds the LocalBroadcastManager from the saved context.
 * release unregisters and forgets the receiver, so the next register creates a fresh one.
 */
package com.dortano.multicriteriasdk;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortano.multicriteriasdk.entity.DeviceIntentFilters;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.CaesarUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

/**
 * describe: 监听处理数据接收
 */
class DeviceReceiverManager {
    private static final String LOG_TAG = "a";

    private LocalBroadcastManager bleManager;
    private SnDeviceReceiver receiver;
    private Context context;

    private static class InstanceHolder {
        private static DeviceReceiverManager instance = new DeviceReceiverManager();
    }

    public static DeviceReceiverManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The shift overwrites AppConfig.encryptedKeyData and runs only while the value starts with
     * "K". A repeated attachContext therefore shifts again only if the result still starts with
     * "K".
     */
    private void decodeSecretKey() {
        String encryptedKeyData = AppConfig.encryptedKeyData;
        if (encryptedKeyData.startsWith("K")) {
            AppConfig.encryptedKeyData = CaesarUtils.caesarShift(encryptedKeyData, 2);
        }
    }

    public void register(DetectionListener detectionListener) {

        if (receiver == null) {//避免重复注册

            bleManager = LocalBroadcastManager.getInstance(context);
            receiver = new SnDeviceReceiver();

            LogUtils.debug("registerReceiver 注册reg ");
            bleManager.registerReceiver(receiver, DeviceIntentFilters.createActionFilter());
        }

        // Later calls reuse the existing receiver and only replace its listener, so one listener
        // is active at a time.
        receiver.setCallback(detectionListener);
    }

    public void release() {

        LogUtils.debugTag(LOG_TAG, "finish: ");

        // Unregisters only when both objects exist. The fields are nulled either way, so register
        // can start over.
        if (this.bleManager != null && this.receiver != null) {
            this.bleManager.unregisterReceiver(receiver);

            this.receiver.clear();
        }

        this.bleManager = null;
        this.receiver = null;

    }

    public void attachContext(Context context) {
        this.context = context;
        decodeSecretKey();
    }

}
