/*
 * Drives a BLE glucose meter: it names one service and one notify characteristic, sends a time-set
 * command once communication is ready, and decodes the frames the meter returns. Notified bytes go
 * through parseData into an SN_ReceiveLib holding this handler, and onDataReceived takes the
 * decoded frames, so results leave through SnDeviceReceiver rather than a return value.
 * onDataReceived drops frames whose machine code differs from the device's, then dispatches on the
 * command byte to status reports, real-time or history results, or the serial number. Both result
 * paths share fillGlucose for range limits and units.
 */
package com.dortano.multicriteriasdk.msg.glucose;

import android.text.TextUtils;

import com.dortano.R;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.SdkEntry;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.SampleType;
import com.dortano.multicriteriasdk.entity.Unit;
import com.dortano.multicriteriasdk.enumtype.DataStatus;
import com.dortano.multicriteriasdk.enumtype.ProjectType;
import com.dortano.multicriteriasdk.msg.SN_ReceiveLib;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.FormatUtil;
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.UUID;

public class BloodGlucoseHandler extends BleConnectionHandler {
    private static final String TAG2 = BloodGlucoseHandler.class.getSimpleName();

    SN_ReceiveLib receiveLib;
    /**
     * Supplies the machine code for outgoing frames and for the incoming-frame check, and stores
     * the serial number read from command 7.
     */
    private SNDevice device;

    public BloodGlucoseHandler(BleReconnectManager bridge, SNDevice device) {
        super(bridge);
        this.device = device;
        receiveLib = new SN_ReceiveLib(this);
    }

    @Override
    public UUID[] getServiceUuids() {
        return new UUID[]{
                UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")
        };
    }

    @Override
    public UUID[] getIndicateUuids() {
        return null;
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{
                UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"),
        };
    }

    @Override
    protected void onCommunicationReady() {
        // The clock is set from the host's current time as soon as the link is usable; the reply
        // arrives as command 6.
        sendTimeSet(System.currentTimeMillis());
    }


    @Override
    public DeviceDetectionData parseData(UUID uuid, byte[] data) {
        for (int i = 0; i < data.length; i++) {
            receiveLib.feed(data[i]);
        }
        // Results are never returned here; they are sent from the onDataReceived path.
        return null;
    }

    public void sendTimeSet(long timestamp) {
        // The frame carries the device's machine code, command "06" and the timestamp as a BCD
        // string.
        writeCommand(buildProtocolFrame(device.getMachineCode(), "06", DateUtil2.toBcdString(timestamp)));
    }


    @Override
    public void onDataReceived(byte[] raw, byte[] complete) {
        String xx = ByteUtils.bytesToHexAscii(raw);

        // Hex characters 2 to 5 are frame bytes 1 and 2, e.g. a frame starting AA 10 25 gives
        // "1025". An empty machine code on the device rejects every frame.
        String MachineCode = xx.substring(2, 6);
        // A mismatch reports a wrong-device state and the frame is dropped.
        if (TextUtils.isEmpty(device.getMachineCode()) || !device.getMachineCode().equals(MachineCode)) {//设备类型不匹配
            LogUtils.debug("（" + xx + "==" + device.getName() + "----" + device.getBleNamePrefix() + "：" + device.getMac() + "）设备类型选择错误，请重新选择");
            DeviceDetectionState deviceDetectionState = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICE_TEPY_ERROR);
            SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, deviceDetectionState);
            return;
        }

        // Byte 3 is the command; every handled value is positive, so sign extension does not
        // affect matching, and unlisted commands are ignored.
        int CmdType = raw[3];
        switch (CmdType) {
            case 6: //sendTimeSet
                try {
                    // Byte 11 is the result flag; a value other than 0 or 1 reports nothing, and a
                    // frame too short to have byte 11 is reported as a failure.
                    if (raw[11] == (byte) 0x01) {
                        SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_SUCCESS));
                    } else if (raw[11] == (byte) 0x00) {
                        SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_FAI));
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_FAI));
                    LogUtils.debugTag(TAG2, e.getMessage());
                }
                // Sent after every time-set reply whatever its outcome; command 7 frames are
                // handled below as the serial number.
                writeCommand(buildProtocolFrame(device.getMachineCode(), "07", "0000"));
                break;
            case 11://关机包
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_SHUTDOWN));
                break;
            case 3: // blood sparkling
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_BLOOD_SPARKLING));
                break;
            case 4:// 实时结果包
                handleRealtimeResult(raw, complete);
                break;
            case 5: // history record
                // Bytes 6–7 give the total record count and bytes 8–9 the index of this record.
                int totalNum = SN_ReceiveLib.toUnsignedInt(raw[6], raw[7]);
                int index = SN_ReceiveLib.toUnsignedInt(raw[8], raw[9]);

                // Zero total with zero index means no stored records: a history message with null
                // data and a null address is sent instead of a result.
                if (totalNum == 0 && index == 0) {
                    BaseDetectionData baseData = new BaseDetectionData();
                    baseData.setCode(DataStatus.HISTORYSTATUS.getCode());
                    baseData.setMsg(SdkEntry.getStringRes(R.string.not_data));
                    baseData.setData(null);
                    SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, null, baseData);
                } else {
                    // The counters are carried as text into handleHistoryResult, which fills in
                    // the rest of this record.
                    DeviceDetectionData deviceData = new DeviceDetectionData();
                    deviceData.setCurrentNumber(String.valueOf(index));
                    deviceData.setTotalNumber(String.valueOf(totalNum));
                    handleHistoryResult(raw, complete, deviceData);
                }


                break;
            case 8: // clean history data reply
                // Byte 7 is the result flag; values other than 0 and 1 send no status.
                if (raw[7] == (byte) 0x01) {
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_SUCCESS));
                } else if (raw[7] == (byte) 0x00) {
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_FAIL));
                }
                break;
            case 7: // serial number
                byte[] sn = new byte[12];
                System.arraycopy(raw, 4, sn, 0, 12);
                // Bytes 4 to 15 are read as characters and trimmed; the value is stored on the
                // device and nothing is reported.
                device.setSn(ByteUtils.toCharString(sn).trim());
                break;
            default:
                break;
        }
    }


    /**
     * 发送指令
     *
     * @param cmd
     */
    public void writeCommand(Object cmd) {
        // The command's toString text is parsed as hex and written to the same UUID that
        // getNotifyUuids lists.
        writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.parseHex(cmd.toString()));
    }


    /**
     * 实时结果
     *
     * @param data
     */
    private void handleRealtimeResult(byte[] data, byte[] complete) {
        BaseDetectionData baseData = new BaseDetectionData();
        baseData.setCode(DataStatus.REALTIMESTATUS.getCode());
        baseData.setMsg(DataStatus.REALTIMESTATUS.getDescription());

        DeviceDetectionData deviceData = new DeviceDetectionData();
        IndicatorResultsInfo resultsInfo = new IndicatorResultsInfo();
        deviceData.setType(ProjectType.GUL.getCode());


        // The 15-byte window covers frame bytes 4 to 18, so the frame must hold at least 19 bytes.
        byte[] generalTimeData = new byte[15];
        System.arraycopy(data, 4, generalTimeData, 0, 15);
        // Offsets 0–5 hold year (counted from 2000), month, day, hour, minute and second as
        // unsigned binary.
        int year = 2000 + (generalTimeData[0] & 0xff);
        int month = generalTimeData[1] & 0xff;
        int day = generalTimeData[2] & 0xff;
        int hour = generalTimeData[3] & 0xff;
        int minute = generalTimeData[4] & 0xff;
        int second = generalTimeData[5] & 0xff;

        // The high nibble of offset 14 (frame byte 18) is the unit order for formatValue, e.g.
        // 0x21 gives unit order 2 and sample nibble 1.
        int unitOrder = (generalTimeData[14] & 0xF0) >> 4;
        // The low nibble of frame byte 18 is the sample type: 0 maps to code 0001, any other value
        // to 0002.
        int type = Integer.parseInt(ByteUtils.toBinaryString(generalTimeData[14]).substring(4, 8), 2);

        // Offsets 9 and 10 (frame bytes 13 and 14) hold the raw reading, which formatValue renders
        // as text using the unit order.
        float gul = FormatUtil.parseFloat(
                SN_ReceiveLib.formatValue(generalTimeData[9] & 0xff, generalTimeData[10] & 0xff, unitOrder));
        // Offset 12 (frame byte 16) selects the unit code: 1 uses "55", 0 uses "00", and any other
        // value leaves the glucose field unset while the record is still sent.
        int leve = generalTimeData[12] & 0xff;

        if (type == 0) {
            deviceData.setSampleType(new SampleType("0001").getDesc());
        } else {
            deviceData.setSampleType(new SampleType("0002").getDesc());
        }


        if (leve == 1) {
            fillGlucose(resultsInfo, "55", gul, baseData);

        } else if (leve == 0) {
            fillGlucose(resultsInfo, "00", gul, baseData);

        }

        deviceData.setTestTime(DateUtil2.format2(year, month, day, hour, minute, second));
        deviceData.setResult(resultsInfo);
        baseData.setData(GsonUtils.toJson(deviceData));
        SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(), device, ByteUtils.bytesToHexAscii(complete), baseData);
    }

    /**
     * 历史结果
     *
     * @param data
     */
    private void handleHistoryResult(byte[] data, byte[] complete, DeviceDetectionData deviceData) {
        BaseDetectionData baseData = new BaseDetectionData();
        baseData.setCode(DataStatus.HISTORYSTATUS.getCode());
        baseData.setMsg(DataStatus.HISTORYSTATUS.getDescription());
        IndicatorResultsInfo resultsInfo = new IndicatorResultsInfo();

        // This window is frame bytes 10 to 20: time at offsets 0–5, reading at 6–7, unit and
        // sample nibbles at 8, unit selector at 9.
        byte[] data1 = new byte[11];
        System.arraycopy(data, 10, data1, 0, 11);

        int year = 2000 + (data1[0] & 0xff);
        int month = data1[1] & 0xff;
        int day = data1[2] & 0xff;
        int hour = data1[3] & 0xff;
        int minute = data1[4] & 0xff;
        int second = data1[5] & 0xff;

        int unitOrder = (data1[8] & 0xF0) >> 4;

        int head = data1[6] & 0xff;
        int floor = data1[7] & 0xff;

        // Sample type comes from the low nibble of frame byte 18, the same byte that carries the
        // unit nibble.
        int type = Integer.parseInt(ByteUtils.toBinaryString(data1[8]).substring(4, 8), 2);

        if (type == 0) {
            deviceData.setSampleType(new SampleType("0001").getDesc());
        } else {
            deviceData.setSampleType(new SampleType("0002").getDesc());
        }

        float gul = FormatUtil.parseFloat(
                SN_ReceiveLib.formatValue(head, floor, unitOrder));

        int leve = data1[9] & 0xff;

        if (leve == 1) {
            fillGlucose(resultsInfo, "55", gul, baseData);

        } else if (leve == 0) {
            fillGlucose(resultsInfo, "00", gul, baseData);

        }
        deviceData.setTestTime(DateUtil2.format2(year, month, day, hour, minute, second));
        deviceData.setResult(resultsInfo);
        deviceData.setType(ProjectType.GUL.getCode());
        baseData.setData(GsonUtils.toJson(deviceData));


        SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, ByteUtils.bytesToHexAscii(complete), baseData);
    }

    /**
     * The unit code picks the accepted range, "00" from 1.1 to 33.3 and "55" from 20.0 to 600.0,
     * bounds included. A value outside it becomes the low or high text and replaces the caller's
     * status message with the matching test text; e.g. 35.0 under "00" yields the high text.
     */
    private void fillGlucose(IndicatorResultsInfo resultsInfo, String glucoseType, float gul, BaseDetectionData baseData) {
        // Stays empty for any code other than "00" or "55", though both callers pass only those
        // two.
        String glucose = "";
        if (glucoseType.equals("00")) {
            if (gul < 1.1) {
                glucose = SdkEntry.getStringRes(R.string.blood_sugar_L);
                baseData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
            } else if (gul > 33.3) {
                glucose = SdkEntry.getStringRes(R.string.blood_sugar_H);
                baseData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
            } else {
                glucose = String.valueOf(gul);
            }

        } else if (glucoseType.equals("55")) {
            if (gul < 20.0) {
                glucose = SdkEntry.getStringRes(R.string.blood_sugar_L);
                baseData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
            } else if (gul > 600.0) {
                glucose = SdkEntry.getStringRes(R.string.blood_sugar_H);
                baseData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
            } else {
                glucose = String.valueOf(gul);
            }
        }

        // The same code yields the unit description, so range and unit always come from one value.
        resultsInfo.setGLU(buildResult(glucose, new Unit(glucoseType).getDesc()));
    }

}
