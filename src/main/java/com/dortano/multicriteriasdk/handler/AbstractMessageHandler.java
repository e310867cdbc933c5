package com.dortano.multicriteriasdk.handler;

import android.content.Context;
import android.text.TextUtils;

import com.dortano.multicriteriasdk.entity.ResutInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;

/**
 * 非 BLE（经典蓝牙）设备的数据处理基类 (written from its users: UrinalysisHandler, UrineAcrHandler,
 * SN_ReceiveLib). ClassicDeviceManager passes the link state to onStateChanged and the bytes read
 * to onData; handlers of SN frames get each whole frame in onFrameReceived.
 */
public abstract class AbstractMessageHandler {

    protected Context context;
    protected SNDevice device;

    public AbstractMessageHandler(Context context, SNDevice device) {
        this.context = context;
        this.device = device;
    }

    public SNDevice getDevice() {
        return device;
    }

    protected abstract void onStateChanged(BleSession session);

    protected abstract void onData(byte[] data);

    /**
     * Called by the connection manager when the link changes.
     */
    public void dispatchState(BleSession session) {
        onStateChanged(session);
    }

    /**
     * Called by the connection manager with the bytes read from the link.
     */
    public void dispatchData(byte[] data) {
        // Each array is the result of one read from the link, at most 1024 bytes; frame boundaries
        // are not kept between calls.
        onData(data);
    }

    /**
     * One whole SN frame: body = [LEN, MC, MC, CMD, …], complete = the frame with header and sum.
     */
    public void onFrameReceived(byte[] body, byte[] complete) {
    }

    /**
     * 构建结果信息，结果为空且没有单位时返回 null
     */
    protected ResutInfo buildResult(String result, String unit) {
        // Returns null only when both are missing. An empty unit "" still builds a result, and a
        // unit with no result gives an empty or null value.
        if (TextUtils.isEmpty(result) && unit == null) {
            return null;
        }
        ResutInfo resutInfo = new ResutInfo();
        resutInfo.setValue(result);
        // A null unit is never written, so the unit field keeps its default of null.
        if (unit != null) {
            resutInfo.setUnit(unit);
        }
        return resutInfo;
    }
}
