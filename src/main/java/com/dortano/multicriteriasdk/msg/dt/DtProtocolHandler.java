/*
 * Turns one text notification from a DT-protocol device into a realtime reading and broadcasts it
 * through SnDeviceReceiver. The handler asks for service fff0 and listens on notify characteristic
 * fff3, with no indicate characteristics. It writes nothing to the device. parseData always
 * returns null after sending, so results only leave as broadcasts.
 */
package com.dortano.multicriteriasdk.msg.dt;

import android.text.TextUtils;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.enumtype.DataStatus;
import com.dortano.multicriteriasdk.enumtype.ProjectType;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.GsonUtils;

import java.util.UUID;

public class DtProtocolHandler extends BleConnectionHandler<DeviceDetectionData> {
    //类标签
    private static final String TAG3 = DtProtocolHandler.class.getSimpleName();

    private SNDevice device;

    public DtProtocolHandler(BleReconnectManager session, SNDevice device) {
        super(session);
        this.device = device;
    }

    @Override
    public DeviceDetectionData parseData(UUID characteristicUuid, byte[] data) {
        String agreement;
        // The bytes are read as characters. A frame is kept only if it is at least seven bytes
        // long, starts with "DT" and has '4' at index 2 and '1' at index 3; any other frame is
        // dropped without notice.
        agreement = ByteUtils.toCharString(data);
        //验证协议是否可用 Verify that the protocol is available
        if (TextUtils.isEmpty(agreement) || data.length < 7 || !agreement.startsWith("DT") || agreement.charAt(3) != '1' || agreement.charAt(2) != '4')
            return null;
        // Characters 4-5 become the whole part and character 6 the single decimal digit, so
        // "DT41365" yields "36.5".
        String response = agreement.substring(4, 6) + "." + agreement.charAt(6);
        //构建最终输出数据 Build the final output data
        BaseDetectionData baseDetectionData = new BaseDetectionData();
        DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
        IndicatorResultsInfo indicatorResultsInfo = new IndicatorResultsInfo();
        // The reading is stored as text with a null unit.
        indicatorResultsInfo.setT(buildResult(response, null));
        deviceDetectionData.setTestTime(DateUtil2.now());
        deviceDetectionData.setResult(indicatorResultsInfo);
        deviceDetectionData.setType(ProjectType.T.getCode());
        baseDetectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
        baseDetectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());
        baseDetectionData.setData(GsonUtils.toJson(deviceDetectionData));
        // The raw payload sent with the result is the hex of the received bytes, not their
        // characters.
        SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, ByteUtils.bytesToHexAscii(data), baseDetectionData);
        return null;
    }

    @Override
    public UUID[] getServiceUuids() {
        return new UUID[]{UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getIndicateUuids() {
        return null;
    }

}
