/*
 * Handles a BLE glucose meter's protocol: it sets the meter's clock once communication is ready,
 * then turns the meter's replies into detection results and status events sent through
 * SnDeviceReceiver. Raw notification bytes go from parseData into an SN_ReceiveLib built around
 * this handler. onDataReceived dispatches each frame on its fourth byte to the realtime, history,
 * serial-number, time-set and clear-history branches. A time-set reply, whatever its outcome, is
 * followed by a serial-number request, so clock sync and SN fetch run as a chain. History frames
 * share two fields across calls: receivedCount, which counts the records delivered so far, and
 * legacyProtocol, which is chosen for each frame before its records are decoded.
 */
package com.dortano.multicriteriasdk.msg.glucose3;

import android.text.TextUtils;

import com.dortano.R;
import com.dortano.multicriteriasdk.SdkEntry;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.entity.SampleType;
import com.dortano.multicriteriasdk.enumtype.DataStatus;
import com.dortano.multicriteriasdk.enumtype.ProjectType;
import com.dortano.multicriteriasdk.msg.SN_ReceiveLib;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.FormatUtil;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 血糖上层数据处理，包括：校时、解析、获取SN
 */

public class GlucoseDataHandler extends BleConnectionHandler {

    private static final String TAG7 = GlucoseDataHandler.class.getSimpleName();
    private SNDevice device;
    private final SN_ReceiveLib receiveLib;
    /**
     * Running number of history records delivered, carried across history frames;
     * parseHistoryPackets increments it before each record, and sendHistoryRecord reports it as
     * the current number and resets it to 0 once it equals the total.
     */
    private int receivedCount;
    /**
     * Set by parseHistoryPackets for each history frame and read by sendHistoryRecord; true means
     * the 9-byte record layout had to be used for a 001B meter, so there is no seconds byte.
     */
    private boolean legacyProtocol = false;

    public GlucoseDataHandler(BleReconnectManager manager, SNDevice device) {
        super(manager);
        this.device = device;
        // The receive library is given this handler when it is created, so it exists before any
        // data is parsed.
        receiveLib = new SN_ReceiveLib(this);
    }

    /**
     * Decodes one history record into a HISTORYSTATUS result and sends it with the frame's hex
     * text. entry is 9 bytes, or 10 for a 001B meter on the newer layout; bytes 0 to 4 are the
     * year offset from 2000, month, day, hour and minute, and the two value bytes follow, after a
     * seconds byte only in the 10-byte case. wTotalCount is 0 unless the frame was the last page.
     */
    private void sendHistoryRecord(byte[] entry, byte sampleType, int wTotalCount, String wholeData) {
        BaseDetectionData baseDetectionData = new BaseDetectionData();
        baseDetectionData.setCode(DataStatus.HISTORYSTATUS.getCode());
        baseDetectionData.setMsg(DataStatus.HISTORYSTATUS.getDescription());
        DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
        deviceDetectionData.setType(ProjectType.GUL.getCode());
        IndicatorResultsInfo indicators = new IndicatorResultsInfo();

        deviceDetectionData.setTotalNumber(String.valueOf(wTotalCount));
        deviceDetectionData.setCurrentNumber(String.valueOf(receivedCount));
        // Only the final record of the last page can reset the counter, because on earlier pages
        // wTotalCount is 0 while receivedCount is at least 1. Example: 12 records across three
        // pages reset it after the twelfth.
        if (receivedCount == wTotalCount) {
            receivedCount = 0;
        }
        int year = (entry[0] & 0xff) + 2000;
        int mounth = entry[1] & 0xff;
        int day = entry[2] & 0xff;
        int hour = entry[3] & 0xff;
        int minute = entry[4] & 0xff;
        int second = 0;
        byte[] dataByte = new byte[2];
        // Only the 001B meter's 10-byte layout carries seconds at index 5; the legacy fallback and
        // other meters read the value at indexes 5 and 6 and leave seconds at 0.
        if ("001B".equals(device.getMachineCode())) {
            if (legacyProtocol) {
                System.arraycopy(entry, 5, dataByte, 0, 2);
            } else {
                second = entry[5] & 0xff;
                System.arraycopy(entry, 6, dataByte, 0, 2);
            }
        } else {
            System.arraycopy(entry, 5, dataByte, 0, 2);
        }

        String resultGlu;
        // All-0xFF value bytes mean above range and all-zero bytes mean below range; both replace
        // the default message with the high or low test text.
        if ((dataByte[0] & 0xff) == 255 && (dataByte[1] & 0xff) == 255) {
            resultGlu = SdkEntry.getStringRes(R.string.blood_sugar_H);
            baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
        } else if (dataByte[0] == 0 && dataByte[1] == 0) {
            resultGlu = SdkEntry.getStringRes(R.string.blood_sugar_L);
            baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
        } else {
            float firstTwoBytes = SN_ReceiveLib.toFloatTenths(dataByte[0] & 0xff, dataByte[1] & 0xff);
            // Decoded values outside 1.1 to 33.3 are reported as the low or high string instead of
            // a number; history values always carry the mmol/L unit.
            if (firstTwoBytes < 1.1) {
                resultGlu = SdkEntry.getStringRes(R.string.blood_sugar_L);
                baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
            } else if (firstTwoBytes > 33.3) {
                resultGlu = SdkEntry.getStringRes(R.string.blood_sugar_H);
                baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
            } else {
                resultGlu = String.valueOf(firstTwoBytes);
            }
        }
        // Sample source 0x01 maps to SampleType code 0002 and any other value to 0001; the
        // realtime branch of onDataReceived uses the same mapping.
        if (sampleType == 0x01) {
            deviceDetectionData.setSampleType(new SampleType("0002").getDesc());
        } else {
            deviceDetectionData.setSampleType(new SampleType("0001").getDesc());
        }

        deviceDetectionData.setTestTime(DateUtil2.format2(year, mounth, day, hour, minute, second));
        indicators.setGLU(buildResult(resultGlu, "mmol/L"));
        deviceDetectionData.setResult(indicators);
        baseDetectionData.setData(GsonUtils.toJson(deviceDetectionData));
        SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, wholeData, baseDetectionData);
    }

    /**
     * Splits a history frame into fixed-size records and sends each one. Header bytes 5 to 8 hold
     * the sample source, the page index, the page count and the number of records in this frame,
     * and records start at offset 9.
     */
    private void parseHistoryPackets(byte[] buf, String wholeData) {
        legacyProtocol = false;
        byte sampleSource = buf[5];//样本来源
        int wIndex = buf[6] & 0xff;
        int wPageCount = buf[7] & 0xff;
        int wCurrentItems = buf[8] & 0xff;
        int wTotalCount = 0;
        // The total is known only on the last page and assumes five records per full page.
        // Example: page 3 of 3 with 2 records gives (3 - 1) * 5 + 2 = 12. On other pages it stays
        // 0.
        if (wIndex == wPageCount) {//查询完毕
            wTotalCount = (wIndex - 1) * 5 + wCurrentItems;
        }
        List<byte[]> packets = new ArrayList<byte[]>();
        // 001B records are 10 bytes; 001C and every other code use 9.
        int packLen = 9;
        if ("001C".equals(device.getMachineCode())) {
            packLen = 9;
        } else if ("001B".equals(device.getMachineCode())) {
            packLen = 10;
        } else {
            packLen = 9;
        }
        int pos = 9;
        for (int i = 0; i < wCurrentItems; i++) {
            try {
                byte[] onePacket = new byte[packLen];
                System.arraycopy(buf, pos, onePacket, 0, onePacket.length);

                packets.add(onePacket);
                pos = pos + packLen;
            } catch (ArrayIndexOutOfBoundsException e) {
                // 金稳+Ari 不支持旧设备
                LogUtils.errorTag(TAG7, "金稳+Ari 不支持旧设备");
                // A record that runs past the frame's end means the meter uses the shorter layout:
                // decoding restarts from offset 9 with 9-byte records, keeps those that fit, and
                // then the outer loop ends. Example: a 001B frame of 27 bytes with 2 records fails
                // on the second 10-byte record (offsets 19 to 28) but fits two 9-byte records.
                legacyProtocol = true;
                packets.clear();
                pos = 9;
                packLen = 9;
                for (int j = 0; j < wCurrentItems; j++) {
                    try {
                        byte[] onePacket = new byte[packLen];
                        System.arraycopy(buf, pos, onePacket, 0, onePacket.length);

                        packets.add(onePacket);
                        pos = pos + packLen;
                    } catch (ArrayIndexOutOfBoundsException e2) {
                        break;
                    }
                }
                break;
            }
        }
        // Records are sent only after the whole frame is split, so legacyProtocol is final for
        // this frame when sendHistoryRecord reads it. receivedCount is raised before each send, so
        // the first record reports 1.
        for (byte[] one : packets) {
            receivedCount++;
            sendHistoryRecord(one, sampleSource, wTotalCount, wholeData);
        }
    }

    @Override
    protected void onCommunicationReady() {

        // Setting the clock is the first command sent; its reply (type 6) in turn triggers the
        // serial-number request.
        syncTime(System.currentTimeMillis());
    }

    @Override
    public void onDataReceived(byte[] bytes, byte[] uuid) {

        // Frames shorter than 4 bytes carry no command type and are dropped.
        if (bytes == null || bytes.length < 4) {
            return;
        }
        String wholeData = ByteUtils.bytesToHexAscii(bytes);
        // Characters 2 to 5 of the hex string must equal the device's machine code; an empty code
        // or any mismatch reports a device-type error and stops handling the frame.
        String machineCode = wholeData.substring(2, 6);
        //type不正确;型号不正确
        if (TextUtils.isEmpty(device.getMachineCode()) || !device.getMachineCode().equals(machineCode)) {
            LogUtils.debug("（" + wholeData + "==" + device.getName() + "----" + device.getBleNamePrefix() + "：" + device.getMac() + "）设备类型选择错误，请重新选择");
            SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICE_TEPY_ERROR));
            return;
        }

        //接收命令回复
        switch (bytes[3]) {
            // Type 2 frames: byte 4 of 0x01 signals an out-of-range realtime reading, with byte 5
            // of 1 for high and 2 for low, each with an empty unit; byte 4 of 0x00 passes byte 5
            // to applyErrorCode. The test time is the phone's current time, not one taken from the
            // meter.
            case 2:
                if (bytes.length < 6) {
                    break;
                }
                BaseDetectionData baseDetectionData = new BaseDetectionData();//json的顶层bean
                DeviceDetectionData deviceDetectionData = new DeviceDetectionData();//json的data数据
                deviceDetectionData.setTestTime(DateUtil2.now());
                if (bytes[4] == 0x01) {
                    baseDetectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
                    IndicatorResultsInfo info = new IndicatorResultsInfo();
                    if (bytes[5] == 1) {
                        baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                        info.setGLU(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_H), ""));
                    } else if (bytes[5] == 2) {
                        baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                        info.setGLU(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_L), ""));
                    }
                    deviceDetectionData.setType(ProjectType.GUL.getCode());
                    deviceDetectionData.setResult(info);
                } else if (bytes[4] == 0x00) {
                    applyErrorCode(deviceDetectionData, bytes[5]);
                }
                baseDetectionData.setData(GsonUtils.toJson(deviceDetectionData));
                SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, wholeData, baseDetectionData);
                break;
            case 10://开始血糖仪测量
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_START_TEST));
                break;
            case 11://关机
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_SHUTDOWN));
                break;
            case 4://实时测量结果
                BaseDetectionData baseDetectionData2 = new BaseDetectionData();//json的顶层bean
                baseDetectionData2.setCode(DataStatus.REALTIMESTATUS.getCode());
                baseDetectionData2.setMsg(DataStatus.REALTIMESTATUS.getDescription());
                DeviceDetectionData deviceDetectionData2 = new DeviceDetectionData();//json的data数据
                IndicatorResultsInfo indicators = new IndicatorResultsInfo();
                deviceDetectionData2.setType(ProjectType.GUL.getCode());

                // Realtime results need 15 payload bytes after the 4-byte header, so frames under
                // 19 bytes are skipped.
                byte[] dataByte2 = new byte[15];
                if (bytes.length < 4 + dataByte2.length) {
                    break;
                }

                System.arraycopy(bytes, 4, dataByte2, 0, dataByte2.length);

                int year = (dataByte2[0] & 0xff) + 2000;
                int mounth = dataByte2[1] & 0xff;
                int day = dataByte2[2] & 0xff;
                int hour = dataByte2[3] & 0xff;
                int minute = dataByte2[4] & 0xff;
                int second = dataByte2[5] & 0xff;

                String resultGlu2 = "";
                float wAwglu2;
                // Byte 11 packs two fields: its high nibble is passed to formatValue together with
                // value bytes 9 and 10, and its low nibble, taken from the last four characters of
                // its binary string, is the sample type. Example: 0x11 gives 1 and 1.
                int tmp = (dataByte2[11] & 0xf0) >> 4;
                String binary = ByteUtils.toBinaryString(dataByte2[11]);
                int sampleType = Integer.parseInt(binary.substring(4, 8), 2);//取第四位开始的4位
                wAwglu2 = FormatUtil.parseFloat(SN_ReceiveLib.formatValue((dataByte2[9] & 0xff), (dataByte2[10] & 0xff), tmp));

                // A zero value ends handling of the frame without sending anything.
                if (wAwglu2 == 0) {//若血糖结果无效，则不返回结果
                    return;
                }

                byte temp3 = dataByte2[12];
                // Byte 12 picks the unit: 1 is mg/dL with limits 20 to 600, and anything else is
                // mmol/L with limits 1.1 to 33.3. Example: 5.6 with byte 12 at 0 is sent as the
                // number 5.6, while 650 with byte 12 at 1 becomes the high string.
                if (temp3 == 1) {//（:0 mmol/L :1 mg/dL）
                    if (wAwglu2 < 20.0F) {
                        resultGlu2 = SdkEntry.getStringRes(R.string.blood_sugar_L);
                    } else if (wAwglu2 > 600.0F) {
                        resultGlu2 = SdkEntry.getStringRes(R.string.blood_sugar_H);
                    } else {
                        resultGlu2 = String.valueOf(wAwglu2);
                    }
                } else {
                    if (wAwglu2 < 1.1) {
                        resultGlu2 = SdkEntry.getStringRes(R.string.blood_sugar_L);
                    } else if (wAwglu2 > 33.3) {
                        resultGlu2 = SdkEntry.getStringRes(R.string.blood_sugar_H);
                    } else {
                        resultGlu2 = String.valueOf(wAwglu2);
                    }
                }

                if (sampleType == 1) {
                    deviceDetectionData2.setSampleType(new SampleType("0002").getDesc());
                } else {
                    deviceDetectionData2.setSampleType(new SampleType("0001").getDesc());
                }

                deviceDetectionData2.setTestTime(DateUtil2.format2(year, mounth, day, hour, minute, second));
                indicators.setGLU(buildResult(resultGlu2, temp3 == 1 ? "mg/dL" : "mmol/L"));
                deviceDetectionData2.setResult(indicators);
                baseDetectionData2.setData(GsonUtils.toJson(deviceDetectionData2));
                SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, wholeData, baseDetectionData2);
                break;

            case 3:
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_BLOOD_SPARKLING));
                break;
            case 6://时间更改结果返回结果
                try {
                    // Byte 11 is 1 for success and 0 for failure; a frame too short to hold it is
                    // reported as a failure.
                    if (bytes[11] == 0x01) {
                        SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_SUCCESS));
                    } else if (bytes[11] == 00) {
                        SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_FAI));
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_FAI));
                    LogUtils.debugTag(TAG7,e.getMessage());
                }
                // The serial-number request is sent whatever the time-set outcome, including the
                // short-frame case.
                writeCommand(buildProtocolFrame(device.getMachineCode(), "07", "0000"));//获取SN
                break;
            case 5://历史数据
                // History frames need the 9-byte header; a page index of 0 at byte 6 means the
                // meter holds no records and is reported with null data and null raw text.
                if (bytes.length < 9) {
                    break;
                }
                if ((bytes[6] & 0xff) == 0) {//设备里无数据
                    BaseDetectionData baseDetectionData3 = new BaseDetectionData();
                    baseDetectionData3.setMsg(SdkEntry.getStringRes(R.string.not_data));
                    baseDetectionData3.setCode(DataStatus.HISTORYSTATUS.getCode());
                    baseDetectionData3.setData(null);
                    SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, null, baseDetectionData3);
                } else {
                    parseHistoryPackets(bytes, wholeData);
                }
                break;
            case 7://设备序列号
                // The serial number is 12 bytes from offset 4, read as characters and trimmed, and
                // stored on the device before the DEVICEINFO_SN event is sent.
                byte[] dataByte3 = new byte[12];
                if (bytes.length < 4 + dataByte3.length) {
                    break;
                }
                System.arraycopy(bytes, 4, dataByte3, 0, dataByte3.length);
                device.setSn(ByteUtils.toCharString(dataByte3).trim());

                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICEINFO_SN));
                break;
            case 8://清除历史数据结果
                // Byte 7 holds the clear-history outcome: 1 is success, 0 is failure, and other
                // values send nothing.
                if (bytes.length < 8) {
                    break;
                }
                int result = bytes[7];
                if (result == 0x01) {
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_SUCCESS));
                } else if (result == 0x00) {
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_FAIL));
                }
                break;

        }
    }

    public void writeCommand(Object command) {
        // Commands are hex strings from command.toString(), converted to bytes and written to
        // characteristic ffb2, the same one whose notifications are received.
        writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.parseHex(command.toString()));
    }

    @Override
    public DeviceDetectionData parseData(UUID characteristicUuid, byte[] data) {
        // Each notified byte is fed to receiveLib in order; this method itself returns null, so
        // decoded results go out through SnDeviceReceiver instead.
        for (int i = 0; i < data.length; i++) {
            receiveLib.feed(data[i]);
        }
        return null;
    }

    public void syncTime(long timeMillis) {
        // Command 06 carries the given time as a BCD string, framed with the device's machine
        // code.
        writeCommand(buildProtocolFrame(device.getMachineCode(), "06", DateUtil2.toBcdString(timeMillis)));
    }

    @Override
    public UUID[] getServiceUuids() {
        // The meter's protocol lives under service ffb0.
        return new UUID[]{UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getIndicateUuids() {
        // No indicate characteristics are used; null is returned rather than an empty array.
        return null;
    }
}
