/*
 * Turns measuring-ruler notifications into length results, handling each notification on its own.
 * parseData checks the frame markers, sends a shutdown status when the device reports one, and for
 * a result frame builds one length reading in inches or centimetres. The reading is stamped with
 * the phone's current time and broadcast through SnDeviceReceiver; nothing is returned.
 */
package com.dortano.multicriteriasdk.msg.ruler;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.Unit;
import com.dortano.multicriteriasdk.enumtype.DataStatus;
import com.dortano.multicriteriasdk.enumtype.ProjectType;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.FormatUtil;
import com.dortano.multicriteriasdk.utils.GsonUtils;

import java.util.UUID;

public class RulerHandler extends BleConnectionHandler {

    private final SNDevice device;


    public RulerHandler(BleReconnectManager bleManager, SNDevice device) {
        super(bleManager);
        this.device=device;
    }

    @Override
    public UUID[] getServiceUuids() {
        UUID[] serviceUuids = new UUID[1];
        serviceUuids[0] = UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CB7");
        return serviceUuids;
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CB8")};
    }

    @Override
    public UUID[] getIndicateUuids() {
        UUID[] keys = new UUID[0];
        return keys;
    }

    @Override
    public DeviceDetectionData parseData(UUID charicUuid, byte[] data) {
        // A frame counts only if its hex form starts with 2A, ends with 0A and has more than 18
        // bytes, so index 18 exists; anything else is ignored silently.
        String bytesData = ByteUtils.bytesToHexAscii(data);
        //数据格式例子:2A 48 45 43 41 0F 67 00 01 30 30 46 4A 31 30 30 31 53 49 30 39 23 0A
        if ( bytesData.startsWith("2A") && bytesData.endsWith("0A") && data.length > 18) {
            // Checked apart from the result test below, so one frame may yield both a shutdown
            // status and a reading.
            if (data[15] == 0x31) {
                //关机，关机就返回设备状态
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_SHUTDOWN));
            }
            //结果数据（1工作状态  2结果数据）
            if(data[17] == 0x53){
                // Byte 17 equal to 0x53 marks a result frame; byte 18 names the unit and bytes 1
                // to 5 hold the reading.
                byte[] itemData = new byte[5];
                byte unit = data[18];
                System.arraycopy(data, 1, itemData, 0, 5);
                // The reading goes to hex and back through hexToString, and formatNumber gets
                // precision 3 for inches and 2 for centimetres.
                String strData = ByteUtils.bytesToHexAscii(itemData);
                BaseDetectionData detectionData = new BaseDetectionData();
                DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
                IndicatorResultsInfo indicatorResultsInfo = new IndicatorResultsInfo();
                // The frame has no time field, so the reading is stamped when it arrives.
                deviceDetectionData.setTestTime(DateUtil2.now());
                deviceDetectionData.setType(ProjectType.RULER.getCode());
                // A unit byte other than 0x49 or 0x4D leaves the length unset, yet the record is
                // still sent.
                switch (unit){
                    case 0x49://英制单位英寸
                        indicatorResultsInfo.setMeasiureLength(buildResult(FormatUtil.formatNumber(ByteUtils.hexToString(strData),3),new Unit("in").getDesc()));
                        break;
                    case 0x4D://公制单位厘米
                        indicatorResultsInfo.setMeasiureLength(buildResult(FormatUtil.formatNumber(ByteUtils.hexToString(strData),2),new Unit("cm").getDesc()));
                        break;
                }
                deviceDetectionData.setResult(indicatorResultsInfo);
                detectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
                detectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());
                detectionData.setData(GsonUtils.toJson(deviceDetectionData));
                SnDeviceReceiver.sendDeviceData(bridge.getContext(), device,bytesData,detectionData);
            }
        }
        return  null;
    }
}
