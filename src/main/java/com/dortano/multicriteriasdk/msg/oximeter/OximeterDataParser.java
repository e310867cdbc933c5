/*
 * Reads a Bluetooth LE pulse oximeter. Notification packets are appended as hex text to a shared
 * buffer until a frame is complete, then decoded and reported through SnDeviceReceiver. Frames
 * that start with A6 and end with 6A carry a version reply. Frames that start with A7 and end with
 * 7A carry live readings, error codes or a set-command status, told apart by their fifth byte. The
 * buffer is cleared after every complete frame and whenever it does not begin with a frame marker,
 * and parseData always returns null.
 */
package com.dortano.multicriteriasdk.msg.oximeter;

import com.dortano.multicriteriasdk.SdkEntry;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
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
 * 描述： 血氧数据
 */
public class OximeterDataParser extends BleConnectionHandler {

    private String serviceUuidStr = "0000FFE0-0000-1000-8000-00805F9B34FB";
    private String notifyUuidStr = "0000FFE1-0000-1000-8000-00805F9B34FB";
    private String writeUuidStr = "0000FFE2-0000-1000-8000-00805F9B34FB";
    private String extraUuidStr = "0000FFE3-0000-1000-8000-00805F9B34FB";

    private String logTag = OximeterDataParser.class.getName();
    /**
     * Uppercase hex text of the frame being assembled; one frame may span several notifications.
     */
    private final StringBuffer buffer = new StringBuffer();
    private SNDevice device;
    private SN_ReceiveLib receiver;

    public OximeterDataParser(BleReconnectManager reconnectManager, SNDevice device) {
        super(reconnectManager);
        this.device = device;
        receiver = new SN_ReceiveLib(this);
    }

    @Override
    public DeviceDetectionData parseData(UUID characteristicUuid, byte[] data) {
        String s = ByteUtils.bytesToHexAscii(data);
        buffer.append(s);
        // Text that does not begin with a frame marker cannot become a frame, so it is dropped.
        if (!buffer.toString().startsWith("A6") && !buffer.toString().startsWith("A7")) {
            buffer.setLength(0);
        }
        if (buffer.toString().startsWith("A6") && buffer.toString().endsWith("6A")) {
            String s1 = buffer.toString();
            byte[] bytes = ByteUtils.parseHex(s1);
            // The third byte holds a length, or -1 when the frame has two bytes or fewer; 0x0E
            // marks a version reply.
            int len = bytes.length > 2 ? bytes[2] : -1;
            if (len == 0x0E && data.length >= 12) {
                // 说明是version 信息
                byte[] versionByte = new byte[2];
                // Version fields are read from the latest packet, data, not from the assembled
                // buffer, so that packet alone must hold at least 12 bytes. Two bytes become
                // characters. Bytes 5 to 8 are joined as decimals with H, S and P between them, so
                // 1, 2, 3, 4 give 1H2S3P4. Then come an underscore, 2000 plus byte 9, and bytes 10
                // and 11 with no padding.
                System.arraycopy(data, 3, versionByte, 0, 2);
                String versionStr = ByteUtils.toCharString(versionByte) + (data[5] & 0xFF)
                        + "H" + (data[6] & 0xFF)
                        + "S" + (data[7] & 0xFF)
                        + "P" + (data[8] & 0xFF)
                        + "_" + (2000 + (data[9] & 0xFF))
                        + (data[10] & 0xFF) + (data[11] & 0xFF);
                BaseDetectionData baseDataVersion = new BaseDetectionData();
                baseDataVersion.setCode(DataStatus.VERSION.getCode());
                baseDataVersion.setMsg(DataStatus.VERSION.getDescription());
                baseDataVersion.setData(versionStr);
                SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(), device, null, baseDataVersion);
            }
            buffer.setLength(0);
        } else if (buffer.toString().startsWith("A7") && buffer.toString().endsWith("7A")) {
            LogUtils.debugTag(logTag, buffer.toString());
            String s1 = buffer.toString();
            byte[] bytes = ByteUtils.parseHex(s1);
            // 当前检测状态
            int len = bytes.length > 5 ? bytes[4] : 0;
            // A live reading needs type 3, at least 17 bytes, and a non-zero SpO2 or pulse. A
            // frame where both are zero is dropped without a report.
            if (len == 0x03 && bytes.length >= 17 && (((bytes[6] & 0xFF) != 0x00) || ((bytes[7] & 0xFF) != 0x00))) {
                BaseDetectionData baseDataReal = new BaseDetectionData();
                baseDataReal.setCode(DataStatus.REALTIMESTATUS.getCode());
                baseDataReal.setMsg(DataStatus.REALTIMESTATUS.getDescription());
                DeviceDetectionData bloodOxyData = new DeviceDetectionData();
                bloodOxyData.setTestTime(DateUtil2.now());
                IndicatorResultsInfo indicatorResults = new IndicatorResultsInfo();
                // The state byte is only logged; -1 is 0xFF as a signed byte.
                switch (bytes[5]) {
                    case 0x00:
                        LogUtils.debugTag(logTag, "开始测试");
                        break;
                    case 0x01:
                        LogUtils.debugTag(logTag, "正在测试");
                        break;
                    case -1:
                        LogUtils.debugTag(logTag, "测试结束");
                        break;
                    default:
                        break;
                }
                indicatorResults.setSPO2(buildResult(String.valueOf(bytes[6] & 0xFF), "%"));
                indicatorResults.setP(buildResult(String.valueOf(bytes[7] & 0xFF), "bpm"));
                indicatorResults.setPI(buildResult(SN_ReceiveLib.formatValue(0x00, bytes[8] & 0xFF, 1), null));
                indicatorResults.setPower(buildResult(String.valueOf(bytes[9] & 0xFF), "%"));
                indicatorResults.setRespiratoryRate(buildResult(SN_ReceiveLib.formatValue(bytes[10] & 0xFF, bytes[11] & 0xFF, 1), null));
                // Plethysmogram and BT are each the plain sum of two unsigned bytes, so 0x01 and
                // 0x02 give 3.
                indicatorResults.setPlethysmogram(buildResult(String.valueOf((bytes[12] & 0xFF) + (bytes[13] & 0xFF)), null));
                indicatorResults.setBT(buildResult(String.valueOf((bytes[14] & 0xFF) + (bytes[15] & 0xFF)), null));
                indicatorResults.setStatus(buildResult(String.valueOf(bytes[16] & 0xFF), null));
                bloodOxyData.setResult(indicatorResults);
                bloodOxyData.setType(ProjectType.BLOODOXY.getCode());
                baseDataReal.setData(GsonUtils.toJson(bloodOxyData));
                SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(), device, ByteUtils.bytesToHexAscii(data), baseDataReal);
            } else if ((len & 0xFF) == 0xFF) {
                int errorType = (bytes[5] & 0xFF);
                BaseDetectionData error = new BaseDetectionData();
                DeviceDetectionData errors = new DeviceDetectionData();
                errors.setTestTime(DateUtil2.now());
                error.setCode(DataStatus.ERRORSTAYUS.getCode());
                error.setMsg(DataStatus.ERRORSTAYUS.getDescription());
                switch (errorType) {
                    case 0:
                        errors.setErrorMsg("血氧饱和率不稳定");
                        errors.setErrorCode("0");
                        break;
                    case 1:
                        errors.setErrorMsg("脉率不稳定");
                        errors.setErrorCode("1");
                        break;
                    case 2:
                        errors.setErrorMsg("测量出错");
                        errors.setErrorCode("2");
                        break;
                    case 3:
                        errors.setErrorMsg("设备低电");
                        errors.setErrorCode("3");
                        break;
                    default:
                        break;
                }
                error.setData(GsonUtils.toJson(errors));
                SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, null, error);
            } else if (len == 0x05) {
                int status = bytes[5] & 0xFF;
                if (status == 0x00) {
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_SET_SUCCESS));
                } else {
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_SET_FAIL));
                }
            }
            buffer.setLength(0);
        }
        return null;
    }

    @Override
    public UUID[] getServiceUuids() {
        return new UUID[]{UUID.fromString(serviceUuidStr)};
    }

    @Override
    public UUID[] getNotifyUuids() {
        // Readings come only from FFE1 notifications; getIndicateUuids returns an empty array, so
        // no characteristic is indicated.
        return new UUID[]{UUID.fromString(notifyUuidStr)};
    }

    @Override
    public UUID[] getIndicateUuids() {
        return new UUID[0];
    }

}
