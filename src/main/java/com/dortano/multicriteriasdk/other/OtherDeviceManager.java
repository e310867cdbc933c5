package com.dortano.multicriteriasdk.other;

import android.content.Context;

import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 其它蓝牙设备连接管理 (written from its callers, SdkEntry and BleScanManager), for
 * HD_id_card_reader. The SDK holds no handler or protocol for that reader, so the devices are only
 * kept and nothing is connected: the reader is named in the README as left out.
 */
public class OtherDeviceManager {

    private static final String TAG = "OtherDeviceManager";

    private static class InstanceHolder {
        private static OtherDeviceManager instance = new OtherDeviceManager();
    }

    public static OtherDeviceManager getInstance() {
        return InstanceHolder.instance;
    }

    private Context context;
    /**
     * Keyed by MAC, so a second device with the same MAC replaces the first; insertion order is
     * kept.
     */
    private final Map<String, SNDevice> devices = new LinkedHashMap<>();

    public void init(Context context) {
        this.context = context;
    }

    /**
     * The mutators are synchronized because LinkedHashMap is not thread-safe. Every call logs each
     * device again, even one already stored.
     */
    public synchronized void connectDevices(List<SNDevice> list) {
        for (SNDevice device : list) {
            devices.put(device.getMac(), device);
            LogUtils.infoTag(TAG, "no protocol in the SDK for " + device.getDataProtocolCode() + "：" + device.getName());
        }
    }

    public synchronized void disconnectDevices(List<SNDevice> list) {
        for (SNDevice device : list) {
            devices.remove(device.getMac());
        }
    }

    public synchronized void disconnectAll() {
        devices.clear();
    }

    /**
     * Nothing is ever being connected.
     */
    public boolean isBusy() {
        // Because this is always false, these devices never hold back discovery.
        return false;
    }
}
