/*
 * Extracts a weight value from the BLE packets of a body weight scale and reports it as a
 * real-time result. Packets of more than 20 bytes are searched for the byte pair CA 20, and the
 * two bytes ten and eleven positions after it are converted by SN_ReceiveLib.toFloatHundredths. A
 * non-zero weight is sent through SnDeviceReceiver with the packet's hex. No characteristics are
 * listed, and parseData always returns null.
 */
package com.dortano.multicriteriasdk.msg.weight;

import android.content.Context;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.enumtype.DataStatus;
import com.dortano.multicriteriasdk.enumtype.ProjectType;
import com.dortano.multicriteriasdk.msg.SN_ReceiveLib;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.UUID;

/**
 * 体重仪
 */
public class WeightHandler extends BleConnectionHandler {
    private SNDevice device;
    private final Context context;
    private static final String TAG13 = WeightHandler.class.getSimpleName();


    public WeightHandler(BleReconnectManager bridge, SNDevice device) {
        super(bridge);
        this.device = device;
        // The context is taken from the bridge once and reused for every report.
        context = bridge.getContext();
    }

    @Override
    public UUID[] getServiceUuids() {
        // Empty: this handler names no service or notify characteristics of its own.
        return new UUID[0];
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[0];
    }

    @Override
    public UUID[] getIndicateUuids() {
        return null;
    }

    @Override
    public DeviceDetectionData parseData(UUID uuid, byte[] data) {
        LogUtils.debugTag(TAG13,"parseData:data.length---"+data.length);
        // Only packets longer than 20 bytes are examined; shorter ones yield nothing.
        if (data.length>20){
            int startIndex=0;
            // If no CA 20 pair is found, startIndex stays 0 and the weight is read from bytes 10
            // and 11 of the packet.
            for (int j = 0; j < data.length - 1; j++) {
                if (data[j] == (byte) 0xCA&&data[j+1]==0x20) {
                    startIndex=j;
                    break;
                }
            }
            // Guarantees that byte startIndex+11 exists; e.g. a marker at index 3 reads bytes 13
            // and 14 and needs at least 15 bytes.
            if (data.length>startIndex+11){
                int weightindexw=10;
                float weight = SN_ReceiveLib.toFloatHundredths(data[startIndex+weightindexw] & 0xFF, data[startIndex+weightindexw + 1] & 0xFF);
                // A zero reading is logged and not reported.
                if (weight==0.0f){
                    LogUtils.debugTag(TAG13,"parseData:重量---0---不返回");
                    return null;
                }
                LogUtils.debugTag(TAG13,"parseData:重量---"+weight);
                BaseDetectionData baseDetectionData = new BaseDetectionData();
                baseDetectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
                baseDetectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());
                DeviceDetectionData detectionData = new DeviceDetectionData();
                IndicatorResultsInfo info = new IndicatorResultsInfo();
                //体重
                info.setWeight(buildResult(weight + "" , null));
                //时间
                detectionData.setTestTime(DateUtil2.now());
                detectionData.setResult(info);
                // Reported under the same project type as the height and weight scale.
                detectionData.setType(ProjectType.HEIGHRAWEI.getCode());
                baseDetectionData.setData(GsonUtils.toJson(detectionData));
                SnDeviceReceiver.sendDeviceData(context, device, ByteUtils.bytesToHexAscii(data), baseDetectionData);
            }
        }
        return null;
    }
}
