/*
 * Drives one Bluetooth LE test meter: it sends query, time-set and record-read commands, and turns
 * each reply frame into broadcasts through SnDeviceReceiver. Once communication is ready it asks
 * for the device time. The time reply is reported and answered with the phone's current clock, and
 * the time-set reply is answered with a fixed command. Incoming bytes go one at a time into an
 * SN_ReceiveLib built around this handler, and complete frames are dispatched in onDataReceived by
 * their command byte. Realtime and stored records both pass through handleDetectionData,
 * buildIndicatorData and parseTimestamp. Range replies either list the stored records or, when an
 * order number is pending, start a chain of single-record reads.
 */
package com.dortano.multicriteriasdk.msg.snprotocol;

import android.text.TextUtils;
import android.util.Log;

import com.dortano.R;
import com.dortano.multicriteriasdk.SdkEntry;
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
import com.dortano.multicriteriasdk.msg.SN_ReceiveLib;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SnDeviceProtocol extends BleConnectionHandler {
    private static final String TAG8 = SnDeviceProtocol.class.getSimpleName();
    /**
     * Byte feeder created once per handler with a reference to this instance; parseData pushes
     * every incoming notification byte into it.
     */
    private final SN_ReceiveLib receiver;
    /**
     * Target device; its machine code is filled with "2000" when empty before any frame is built,
     * and its serial number is overwritten by the 0x07 reply.
     */
    private SNDevice device;
    /**
     * When non-empty, range replies start record reads instead of being reported, and each history
     * record reply asks for the next index until endSerialNumber is reached; it is reset to an
     * empty string when the chain ends.
     */
    private String pendingOrderNumber; // 待查询。
    /**
     * Last index of the range being read, taken from the most recent range reply; the read chain
     * stops once a returned record number is not below it.
     */
    private int endSerialNumber; // 根据最大 顺序号查询。
    /**
     * Picks which pair of fields a single-entry range reply fills: serial-number fields when true,
     * order-number fields when false. Multi-entry replies always fill the order-number fields.
     */
    private boolean useSerialNumber = true; // 使用序列号
    //使用连接管理器
    public SnDeviceProtocol(BleReconnectManager reconnectManager, SNDevice device) {
        // The reconnect manager is handed to the base handler.
        super(reconnectManager);
        this.device = device;
        // Built after device is assigned, so the receiver is tied to a fully set up handler.
        receiver = new SN_ReceiveLib(this);
    }

    /**
     * First step of the startup exchange: the query sent here is answered by a 0x0C frame, which
     * triggers the time set, whose 0x06 reply triggers a further fixed command.
     */
    @Override
    protected void onCommunicationReady() {
        // 查询设备时间
        sendStatusQuery();
    }

    /**
     * Turns off the base handler's indicate logging for this device.
     */
    @Override
    protected boolean shouldLogIndicate() {
        return false;
    }

    /**
     * Byte 3 of data is the command code that selects the branch. rawFrame is the complete frame,
     * passed on as hex where a branch reports it. Any index read beyond the end of data throws,
     * except in the branches that catch.
     */
    @Override
    public void onDataReceived(byte[] data, byte[] rawFrame) {
        switch (data[3]) {

            // Realtime result: bytes 4 and 5 hold the record number and the 21 bytes from offset 6
            // are the record body. The body layout is read by parseTimestamp and
            // buildIndicatorData.
            case (byte) 0x04: {
                //实时数据返回
                byte[] realtime_result = new byte[21];
                byte[] realtime_result_index = new byte[2];
                //当前序号获取体结果数据
                System.arraycopy(data, 6, realtime_result, 0, 21);
                System.arraycopy(data, 4, realtime_result_index, 0, 2);
                //处理结果数据
                handleDetectionData(Integer.parseInt(ByteUtils.bytesToHexAscii(realtime_result_index), 16), realtime_result, rawFrame, true);
                break;
            }

            case (byte) 0x05:
                // Byte 4 chooses the sub-reply: 0x01 is a range listing of stored records, 0x02 is
                // one stored record.
                if (data[4] == (byte) 0x01) {
                    //解析历史数据
                    if ((data[8] & 0xFF) == 0x00 && (data[9] & 0xFF) == 0x00 && (data[10] & 0xFF) == 0x00 && (data[11] & 0xFF) == 0x00) {
                        BaseDetectionData baseDetectionData = new BaseDetectionData();
                        baseDetectionData.setCode(DataStatus.HISTORYSTATUS.getCode());
                        baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.not_data));
                        baseDetectionData.setData(null);
                        SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(), device, null, baseDetectionData);

                    } else {//有效历史记录范围
                        // Two hex characters per byte, so character offsets are twice the byte
                        // offsets: 16 to 20 covers bytes 8 and 9, and 20 to 24 covers bytes 10 and
                        // 11.
                        String historyResultContent = ByteUtils.bytesToHexAscii(data);
                        // Byte 2 below 2 is handled as a single-entry listing with fields at fixed
                        // offsets; 2 or more is handled as a counted list of 7-byte entries.
                        if ((data[2] & 0xFF) < 0x02) {//低于2代表只有一条指标
                            // Bytes 8 and 9 give the first index and bytes 10 and 11 the last, for
                            // example 00 03 00 05 gives start 3 and end 5.
                            int startIndex = Integer.parseInt(historyResultContent.substring(16, 20), 16);
                            int endIndex = Integer.parseInt(historyResultContent.substring(20, 24), 16);
                            // With a pending order number the range is not reported; the end is
                            // remembered and the first record is requested, and further reads
                            // follow from the 0x02 branch.
                            if (!TextUtils.isEmpty(pendingOrderNumber)) {//有待查序号，过滤及此处不需要及时响应的数据。
                                endSerialNumber = endIndex;
                                sendReadRecord(pendingOrderNumber, startIndex);
                            } else {
                                final List<DeviceDetectionData> dataList = new ArrayList<>();
                                final BaseDetectionData baseDetectionData = new BaseDetectionData();
                                baseDetectionData.setCode(DataStatus.ORDERNUMBER.getCode());
                                baseDetectionData.setMsg(DataStatus.ORDERNUMBER.getDescription());
                                final DeviceDetectionData detectionData = new DeviceDetectionData();
                                // Type name and quality name are joined with no separator, for
                                // example type 0x00 with quality 0x03 gives the glucose label
                                // followed by the urine label; unknown codes add an empty string.
                                detectionData.setSampleType(getSampleTypeName(data[6]) + getSampleQualityName((int) (data[7] & 0xFF)));
                                // Only this single-entry path looks at useSerialNumber.
                                if (useSerialNumber) {
                                    detectionData.setEndSerialNumber(endIndex + "");
                                    detectionData.setStartSerialNumber(startIndex + "");
                                } else {
                                    detectionData.setEndOrderNumber(endIndex + "");
                                    detectionData.setStartOrderNumber(startIndex + "");
                                }
                                dataList.add(detectionData);
                                baseDetectionData.setData(GsonUtils.toJson(dataList));
                                SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(), device, null, baseDetectionData);
                            }
                        } else if ((data[2] & 0xFF) >= 0x02) {
                            int resultCount = data[5] & 0xFF;
                            final List<DeviceDetectionData> dataList = new ArrayList<>();
                            int offset = 6;
                            for (int i = 0; i < resultCount; i++) {
                                byte[] resultContent = new byte[7];
                                // Within an entry, byte 1 is the sample type and byte 2 the
                                // quality, and bytes 3 to 4 and 5 to 6 are the start and end
                                // indexes.
                                System.arraycopy(data, offset, resultContent, 0, 7);
                                String content = ByteUtils.bytesToHexAscii(resultContent);
                                // Characters 6 to 10 and 10 to 14 of the 14-character entry hex
                                // map to entry bytes 3 to 4 and 5 to 6.
                                int startIndex = Integer.parseInt(content.substring(6, 10), 16);
                                int endIndex = Integer.parseInt(content.substring(10, 14), 16);
                                // While an order number is pending, each entry overwrites
                                // endSerialNumber and sends its own read request, so the last
                                // entry's end is the one that stays in effect for the chain.
                                if (!TextUtils.isEmpty(pendingOrderNumber)) {
                                    endSerialNumber = endIndex;
                                    sendReadRecord(pendingOrderNumber, startIndex);
                                } else {
                                    final DeviceDetectionData detectionData = new DeviceDetectionData();
                                    detectionData.setEndOrderNumber(endIndex + "");
                                    detectionData.setStartOrderNumber(startIndex + "");
                                    detectionData.setSampleType(getSampleTypeName(resultContent[1]) + getSampleQualityName((int) (resultContent[2] & 0xFF)));
                                    dataList.add(detectionData);
                                }
                                offset = offset + 7;
                            }
                            // The list is sent only when nothing is pending; in that case it holds
                            // every entry of the frame.
                            if (TextUtils.isEmpty(pendingOrderNumber)) {
                                final BaseDetectionData baseDetectionData = new BaseDetectionData();
                                baseDetectionData.setCode(DataStatus.ORDERNUMBER.getCode());
                                baseDetectionData.setMsg(DataStatus.ORDERNUMBER.getDescription());
                                baseDetectionData.setData(GsonUtils.toJson(dataList));
                                SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(), device, null, baseDetectionData);
                            }
                        }
                    }
                } else if (data[4] == (byte) 0x02) {
                    // Single stored record: the index is in bytes 5 and 6, one byte later than in
                    // the realtime frame, and the 21-byte body starts at byte 7.
                    try {
                        byte[] realtime_result = new byte[21];
                        byte[] result_index = new byte[2];
                        //当前序号获取体结果数据
                        System.arraycopy(data, 7, realtime_result, 0, 21);
                        System.arraycopy(data, 5, result_index, 0, 2);
                        int number = Integer.parseInt(ByteUtils.bytesToHexAscii(result_index), 16);
                        //处理结果数据
                        handleDetectionData(number, realtime_result, rawFrame, false);
                        // Read chain: with end 5 and a first read of 3, replies 3 and 4 each
                        // request the next index and reply 5 clears the pending number.
                        if (!TextUtils.isEmpty(pendingOrderNumber)) {//有待查序号，过滤及此处不需要及时响应的数据。
                            if (number < endSerialNumber) {
                                sendReadRecord(pendingOrderNumber, number + 1);
                            } else {
                                pendingOrderNumber = "";
                            }
                        }
                    } catch (Exception exception) {
                        // Any exception in this block, such as a frame too short for the copies,
                        // is reported as a history status with no data. The next read request is
                        // then not sent and the pending number is left as it was.
                        BaseDetectionData baseDetectionData = new BaseDetectionData();
                        baseDetectionData.setCode(DataStatus.HISTORYSTATUS.getCode());
                        baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.not_data));
                        baseDetectionData.setData(null);
                        SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(), device, null, baseDetectionData);
                    }
                }
                break;

            case (byte) 0x06:
                //校时结果
                try {
                    // Byte 11 is the time-set result: 0x01 reports success, 0x00 failure, and any
                    // other value sends no status.
                    if (data[11] == (byte) 0x01) {
                        //设置时间成功
                        SnDeviceReceiver.sendDetectionStatus(SdkEntry.getApplication(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_SUCCESS));
                    } else if (data[11] == (byte) 0x00) {
                        //设置时间失败
                        SnDeviceReceiver.sendDetectionStatus(SdkEntry.getApplication(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_FAI));
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    // A frame too short to hold byte 11 is treated as a failed time set.
                    SnDeviceReceiver.sendDetectionStatus(SdkEntry.getApplication(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_FAI));
                    LogUtils.debugTag(TAG8, e.getMessage());
                }
                // Sent after every time-set reply, whatever the result.
                sendCommand("534E0620000700002D");
                break;

            // Test-start notice; no payload bytes are read.
            case (byte) 0x0a:
                //测试开始
                SnDeviceReceiver.sendDetectionStatus(SdkEntry.getApplication(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_START_TEST));
                break;

            case (byte) 0x08:
                // Byte 8 is the clear-history result: 0x01 success, 0x00 failure, other values
                // send nothing.
                if (data[8] == (byte) 0x01) {
                    //清除测量记录成功
                    SnDeviceReceiver.sendDetectionStatus(SdkEntry.getApplication(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_SUCCESS));
                } else if (data[8] == (byte) 0x00) {
                    //清除测量记录失败
                    SnDeviceReceiver.sendDetectionStatus(SdkEntry.getApplication(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_FAIL));
                }
                break;

            // Error report: only the low four bits of byte 9 are used. Codes 0 to 9 map to a
            // message and an E-n code, and higher codes leave both fields unset but the report is
            // still sent.
            case (byte) 0x02:
                //异常数据返回
                BaseDetectionData baseDetectionData = new BaseDetectionData();
                DeviceDetectionData detectionData = new DeviceDetectionData();
                // The error has no timestamp in the frame, so the phone's current time is used.
                detectionData.setTestTime(DateUtil2.now());
                baseDetectionData.setCode(DataStatus.ERRORSTAYUS.getCode());
                baseDetectionData.setMsg(DataStatus.ERRORSTAYUS.getDescription());
                switch (data[9] & 0x0F) {
                    case 0x00:
                        //仪器异常
                        detectionData.setErrorMsg("仪器异常");
                        detectionData.setErrorCode("E-0");
                        break;
                    case 0x01:
                        //电力不足
                        detectionData.setErrorMsg("电力不足");
                        detectionData.setErrorCode("E-1");
                        break;
                    case 0x02:
                        //测试环境温度过高或过低
                        detectionData.setErrorMsg("测试环境温度过高或过低");
                        detectionData.setErrorCode("E-2");
                        break;
                    case 0x03:
                        //错误操作，比如使用用过的试条
                        detectionData.setErrorMsg("错误操作，比如使用用过的试条");
                        detectionData.setErrorCode("E-3");
                        break;
                    case 0x04:
                        //试条或检测错误
                        detectionData.setErrorMsg("试条或检测错误");
                        detectionData.setErrorCode("E-4");
                        break;
                    case 0x05:
                        //仪器吸入样本到测试完成之间，拔条
                        detectionData.setErrorMsg("仪器吸入样本到测试完成之间，拔条");
                        detectionData.setErrorCode("E-5");
                        break;
                    case 0x06:
                        //仪器参数错误
                        detectionData.setErrorMsg("仪器参数错误");
                        detectionData.setErrorCode("E-6");
                        break;
                    case 0x07:
                        //吸样不足
                        detectionData.setErrorMsg("吸样不足");
                        detectionData.setErrorCode("E-7");
                        break;
                    case 0x08:
                        //测试过程数据异常
                        detectionData.setErrorMsg("测试过程数据异常");
                        detectionData.setErrorCode("E-8");
                        break;
                    case 0x09:
                        //红细胞压积异常
                        detectionData.setErrorMsg("红细胞压积异常");
                        detectionData.setErrorCode("E-9");
                        break;
                    default:
                        break;
                }
                baseDetectionData.setData(GsonUtils.toJson(detectionData));
                // Unlike the other data broadcasts here, error reports include the full raw frame
                // as hex.
                SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(), device, ByteUtils.bytesToHexAscii(rawFrame), baseDetectionData);
                break;

            // Test-state notice: only byte 7 equal to 0x01 (sample applied) raises a status; other
            // values are ignored.
            case (byte) 0x03:
                //测试状态返回
                if (data[7] == (byte) 0x01) {
                    //血已上样
                    SnDeviceReceiver.sendDetectionStatus(SdkEntry.getApplication(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_BLOOD_SPARKLING));
                }
                break;

            case 0x07:
                // Serial number: 12 bytes from offset 4 are turned into characters and trimmed,
                // then stored on the device before the status is sent. Any failure is swallowed,
                // so no status goes out.
                try {
                    byte[] temp = new byte[12];
                    System.arraycopy(data, 4, temp, 0, 12);
                    device.setSn(ByteUtils.toCharString(temp).trim());
                    SnDeviceReceiver.sendDetectionStatus(SdkEntry.getApplication(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICEINFO_SN));
                } catch (Exception ignored) {
                }
                break;

            // Shutdown notice; no payload bytes are read.
            case 0x0B:
                //关机返回
                SnDeviceReceiver.sendDetectionStatus(SdkEntry.getApplication(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_SHUTDOWN));
                break;

            // Device clock reply: bytes 4 to 9 are year offset from 2000, month, day, hour, minute
            // and second, so 0x18 gives 2024.
            case 0x0c:
                int year = (data[4] & 0xFF) + 2000;
                int month = data[5] & 0xFF;
                int day = data[6] & 0xFF;
                int hour = data[7] & 0xFF;
                int minute = data[8] & 0xFF;
                int seconds = data[9] & 0xFF;
                Log.i("Notify", year + "/" + month + "/" + day + " " + hour + ":" + minute + ":" + seconds);
                BaseDetectionData baseDetectionData1 = new BaseDetectionData();
                baseDetectionData1.setCode(DataStatus.GET_TIME.getCode());
                baseDetectionData1.setMsg(SdkEntry.getStringRes(R.string.get_time));
                // The device time is formatted by DateUtil2.format2 and sent as a GET_TIME result.
                baseDetectionData1.setData(DateUtil2.format2(year, month, day, hour, minute, seconds));
                SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(), device, null, baseDetectionData1);
                // Each time reply is followed at once by a time set using the phone's clock, which
                // continues the startup chain begun in onCommunicationReady.
                sendSetTime(System.currentTimeMillis());
                break;

            default:
                break;

        }

    }


    /**
     * Maps a sample-type byte to its label: 0xFF is the multi-item label and 0x00 to 0x0B each
     * have their own; any other value returns an empty string so it adds nothing when joined.
     */
    private String getSampleTypeName(byte sampleType) {
        switch (sampleType) {
            case (byte) 0xff:
                return "多类型指标";
            case 0x00:
                return "血糖";
            case 0x01:
                return "尿酸";
            case 0x02:
                return "血酮";
            case 0x03:
                return "血脂TC";
            case 0x04:
                return "血脂HDL";
            case 0x05:
                return "血脂TG";
            case 0x06:
                return "血脂LDL";
            case 0x07:
                return "血脂NONHDL";
            case 0x08:
                return "血脂TC/HDL";
            case 0x09:
                return "血脂LDL/HDL";
            case 0x0a:
                return "肌酐";
            case 0x0b:
                return "血红蛋白";
            default:
                return "";
        }
    }

    /**
     * Maps a quality code to its label. Codes 0x04 to 0x0D share one label, 0x0E and 0x0F have
     * their own, and 0x00 or anything above 0x0F returns an empty string.
     */
    private String getSampleQualityName(int quality) {
        switch (quality) {
            case 0x01:
                return "质控液";
            case 0x02:
                return "室间质评质控液";
            case 0x03:
                return "尿液";
            case 0x04:
            case 0x05:
            case 0x06:
            case 0x07:
            case 0x08:
            case 0x09:
            case 0x0a:
            case 0x0b:
            case 0x0c:
            case 0x0d:
                return "不限定类型";
            case 0x0f:
                return "注册标准条";
            case 0x0e:
                return "工装标准条";
            default:
                return "";
        }
    }


    /**
     * Common path for realtime and stored records. count becomes the current number as text, and
     * the status code and message are chosen by isRealTime. The record is then decoded and sent by
     * buildIndicatorData.
     */
    private void handleDetectionData(int count, byte[] data, byte[] rawFrame, boolean isRealTime) {
        BaseDetectionData baseDetectionData = new BaseDetectionData();
        DeviceDetectionData detectionData = new DeviceDetectionData();
        detectionData.setCurrentNumber(count + "");
        if (isRealTime) {
            baseDetectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
            baseDetectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());
        } else {
            baseDetectionData.setCode(DataStatus.HISTORYSTATUS.getCode());
            baseDetectionData.setMsg(DataStatus.HISTORYSTATUS.getDescription());
        }
        // The whole frame as hex goes along with the record; buildIndicatorData reads the machine
        // code from it and attaches it to the broadcast.
        String resultContent = ByteUtils.bytesToHexAscii(rawFrame);
        // The first 10 body bytes form the timestamp, so they must be in place before
        // buildIndicatorData reads later offsets.
        detectionData.setTestTime(parseTimestamp(data));
        buildIndicatorData(data, resultContent, detectionData, baseDetectionData);
    }

    /**
     * Requests one stored record by index. Each recognised order number selects its own
     * six-character prefix, and the index follows as four lowercase hex digits, for example start
     * 300 gives "012c". An order number not listed sends nothing.
     */
    private void sendReadRecord(String orderNumber, int start) {
        // Same default machine code as the other senders, so frames are never built with an empty
        // code.
        if (TextUtils.isEmpty(device.getMachineCode())) {
            device.setMachineCode("2000");
        }
        if (orderNumber.equals("0001")) {
            sendCommand(buildProtocolFrame(device.getMachineCode(), "0502", "000000" + String.format("%04x", start) + "0000"));
        } else if (orderNumber.equals("0002")) {
            sendCommand(buildProtocolFrame(device.getMachineCode(), "0502", "000001" + String.format("%04x", start) + "0000"));

        } else if (orderNumber.equals("0005")) {
            sendCommand(buildProtocolFrame(device.getMachineCode(), "0502", "000100" + String.format("%04x", start) + "0000"));

        } else if (orderNumber.equals("0006")) {
            sendCommand(buildProtocolFrame(device.getMachineCode(), "0502", "000101" + String.format("%04x", start) + "0000"));

        } else if (orderNumber.equals("0003")) {
            sendCommand(buildProtocolFrame(device.getMachineCode(), "0502", "000200" + String.format("%04x", start) + "0000"));

        } else if (orderNumber.equals("0004")) {
            sendCommand(buildProtocolFrame(device.getMachineCode(), "0502", "000201" + String.format("%04x", start) + "0000"));

        } else if (orderNumber.equals("0010")) {
            sendCommand(buildProtocolFrame(device.getMachineCode(), "0502", "000A00" + String.format("%04x", start) + "0000"));

        } else if (orderNumber.equals("0011")) {
            sendCommand(buildProtocolFrame(device.getMachineCode(), "0502", "000A01" + String.format("%04x", start) + "0000"));

        } else if (orderNumber.equals("0007")) {
            sendCommand(buildProtocolFrame(device.getMachineCode(), "0502", "000B00" + String.format("%04x", start) + "0000"));

        } else if (orderNumber.equals("0008")) {
            sendCommand(buildProtocolFrame(device.getMachineCode(), "0502", "000B01" + String.format("%04x", start) + "0000"));

        }
    }

    /**
     * Decodes the 21-byte record body into an indicator result and broadcasts it. The item type
     * (byte 12) chooses the result field and project type, and the high or low flag can replace
     * both the value and the message.
     */
    private void buildIndicatorData(byte[] result, String historyResultContent, DeviceDetectionData detectionData, BaseDetectionData baseDetectionData) {
        IndicatorResultsInfo resultsInfo = new IndicatorResultsInfo();
        byte sampleSource = result[10];
        // The value comes from bytes 13 and 14 plus the high nibble of byte 15 and is formatted by
        // SN_ReceiveLib.formatValue. The low nibble of byte 15 is the sample quality.
        int valueHigh = result[13] & 0xff;
        int valueLow = result[14] & 0xff;
        int valueNibble = (result[15] & 0xf0) >> 4;
        int sampleQuality = result[15] & 0x0f;
        String rawValue = SN_ReceiveLib.formatValue(valueHigh, valueLow, valueNibble);
        byte itemType = result[12];
        byte unitType = result[16];
        // Only values 1 and 2 of the high nibble of byte 19 are handled; any other value shows the
        // raw value.
        int resultType = (result[19] & 0xf0) >> 4; //1:低于范围，2:高于范围
        // The last four characters of the binary text of byte 19 feed the four flags below, the
        // last character going to the predictor flag.
        String status = ByteUtils.toBinaryString(result[19]).substring(4, 8);
        // 机器码的判断
        String machineCode = historyResultContent.substring(6, 10);
        // 红细胞比容
        detectionData.setHematocrit((result[18] & 0xff) + "");
        // 预测标志
        if (!TextUtils.isEmpty(status) && status.length() == 4 && !"2000".equals(machineCode)) {
            // Flags and calibration code are set only when characters 6 to 10 of the frame hex
            // (frame bytes 3 and 4) are not "2000"; otherwise these fields stay unset.
            detectionData.setPredictorFlag(status.substring(3, 4));
            // 校时标志
            detectionData.setTimeCalibrationFlags(status.substring(2, 3));
            // 掉电后首条数据标志
            detectionData.setFirstDataFlagAfterPowerFailure(status.substring(1, 2));
            // 历史校时标志
            detectionData.setHistoryTimeCalibrationFlags(status.substring(0, 1));
            // 定标码
            int i = result[20] & 0xff;
            // Calibration code is padded to two digits: 7 gives "C07", 12 gives "C12", and values
            // of 100 or more give three digits.
            if (i <= 9) {
                detectionData.setCalibrationCode("C0" + i);
            } else {
                detectionData.setCalibrationCode("C" + i);
            }
        }
        // 测量餐时
        int testTime = result[17] & 0x0f;
        // Low nibble of byte 17 gives the meal timing: 0 random, 1 before a meal, 2 after a meal,
        // anything else undefined.
        String nutritionalTime = testTime == 0x00 ? "随机" :
                testTime == 0x01 ? "餐前(空腹)" :
                        testTime == 0x02 ? "餐后(非空腹)" : "未定义";
        resultsInfo.setTestNutritionalTime(nutritionalTime);
        // 转义单位
        Unit unit;
        // Device unit byte 0 to 6 is mapped to a Unit code string; any other value gives a Unit
        // with an empty code.
        switch (unitType) {
            case 0x00:
                unit = new Unit("00");
                break;
            case 0x01:
                unit = new Unit("55");
                break;
            case 0x02:
                unit = new Unit("11");
                break;
            case 0x03:
                unit = new Unit("33");
                break;
            case 0x04:
                unit = new Unit("99");
                break;
            case 0x05:
                unit = new Unit("66");
                break;
            case 0x06:
                unit = new Unit("AA");
                break;
            default:
                unit = new Unit("");
                break;
        }

        // Every case follows one pattern: result type 1 puts the low label in the value and
        // replaces the message with the low message, type 2 does the same with the high labels,
        // and otherwise the raw value is shown. The raw value is always kept as the third
        // argument.
        switch (itemType) {
            case 0x00: //血糖
                if (resultType == 1) {
                    resultsInfo.setGLU(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_L),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                } else if (resultType == 2) {
                    resultsInfo.setGLU(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_H),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                } else {
                    resultsInfo.setGLU(buildResultWithOriginal(rawValue, unit.getDesc(), rawValue));
                }
                // Glucose, uric acid, ketone, creatinine and hemoglobin set the sample type here
                // from the quality nibble; the lipid items (0x03 to 0x09) only set the shared
                // lipid project type and leave the sample type unset.
                detectionData.setSampleType("血糖" + getSampleQualityName(sampleQuality));
                detectionData.setType(ProjectType.GUL.getCode());
                break;
            case 0x01: //尿酸
                if (resultType == 1) {
                    resultsInfo.setUA(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_L),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                } else if (resultType == 2) {
                    resultsInfo.setUA(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_H),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                } else {
                    resultsInfo.setUA(buildResultWithOriginal(rawValue, unit.getDesc(), rawValue));
                }
                detectionData.setSampleType("尿酸" + getSampleQualityName(sampleQuality));
                detectionData.setType(ProjectType.URICACID.getCode());
                break;
            case 0x02: //血酮
                if (resultType == 1) {
                    resultsInfo.setKET(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_L),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                } else if (resultType == 2) {
                    resultsInfo.setKET(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_H),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                } else {
                    resultsInfo.setKET(buildResultWithOriginal(rawValue, unit.getDesc(), rawValue));
                }
                detectionData.setSampleType("血酮" + getSampleQualityName(sampleQuality));
                detectionData.setType(ProjectType.KET.getCode());

                break;
            case 0x03: //总胆固醇
                if (resultType == 1) {
                    resultsInfo.setCHOL(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_L),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                } else if (resultType == 2) {
                    resultsInfo.setCHOL(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_H),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                } else {
                    resultsInfo.setCHOL(buildResultWithOriginal(rawValue, unit.getDesc(), rawValue));
                }
                detectionData.setType(ProjectType.LIP.getCode());
                break;
            case 0x04: //HDL胆固醇
                if (resultType == 1) {
                    resultsInfo.setHDLC(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_L),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                } else if (resultType == 2) {
                    resultsInfo.setHDLC(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_H),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                } else {
                    resultsInfo.setHDLC(buildResultWithOriginal(rawValue, unit.getDesc(), rawValue));
                }
                detectionData.setType(ProjectType.LIP.getCode());
                break;
            case 0x05: //甘油三酯
                if (resultType == 1) {
                    resultsInfo.setTG(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_L),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                } else if (resultType == 2) {
                    resultsInfo.setTG(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_H),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                } else {
                    resultsInfo.setTG(buildResultWithOriginal(rawValue, unit.getDesc(), rawValue));
                }
                detectionData.setType(ProjectType.LIP.getCode());
                break;
            case 0x06: //LDL胆固醇
                if (resultType == 1) {
                    resultsInfo.setLDLC(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_L),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                } else if (resultType == 2) {
                    resultsInfo.setLDLC(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_H),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                } else {
                    resultsInfo.setLDLC(buildResultWithOriginal(rawValue, unit.getDesc(), rawValue));
                }
                detectionData.setType(ProjectType.LIP.getCode());
                break;
            case 0x07: //NONHDLC
                if (resultType == 1) {
                    resultsInfo.setNONHDLC(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_L),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                } else if (resultType == 2) {
                    resultsInfo.setNONHDLC(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_H),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                } else {
                    resultsInfo.setNONHDLC(buildResultWithOriginal(rawValue, unit.getDesc(), rawValue));
                }
                detectionData.setType(ProjectType.LIP.getCode());
                break;
            case 0x08: // TC/HDL
                if (resultType == 1) {
                    resultsInfo.setTCHDLC(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_L),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                } else if (resultType == 2) {
                    resultsInfo.setTCHDLC(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_H),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                } else {
                    resultsInfo.setTCHDLC(buildResultWithOriginal(rawValue, unit.getDesc(), rawValue));
                }
                detectionData.setType(ProjectType.LIP.getCode());
                break;
            case 0x09: //LDL/HDL
                if (resultType == 1) {
                    resultsInfo.setLDLCHDLC(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_L),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                } else if (resultType == 2) {
                    resultsInfo.setLDLCHDLC(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_H),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                } else {
                    resultsInfo.setLDLCHDLC(buildResultWithOriginal(rawValue, unit.getDesc(), rawValue));
                }
                detectionData.setType(ProjectType.LIP.getCode());
                break;
            case 0x0a: //肌酐
                if (resultType == 1) {
                    resultsInfo.setCrea(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_L),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                } else if (resultType == 2) {
                    resultsInfo.setCrea(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_H),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                } else {
                    resultsInfo.setCrea(buildResultWithOriginal(rawValue, unit.getDesc(), rawValue));
                }
                detectionData.setSampleType("肌酐" + getSampleQualityName(sampleQuality));
                detectionData.setType(ProjectType.CREA.getCode());
                break;
            case 0x0b: //糖化血红蛋白
                if (resultType == 1) {
                    resultsInfo.setHbA1c(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_L),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                } else if (resultType == 2) {
                    resultsInfo.setHbA1c(buildResultWithOriginal(SdkEntry.getStringRes(R.string.blood_sugar_H),
                            unit.getDesc(), rawValue));
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                } else {
                    resultsInfo.setHbA1c(buildResultWithOriginal(rawValue, unit.getDesc(), rawValue));
                }
                detectionData.setSampleType("血红蛋白" + getSampleQualityName(sampleQuality));
                detectionData.setType(ProjectType.HBA1C.getCode());
                break;
            // An unknown item type still sends a record, with no result field or project type
            // filled.
            default:
                break;
        }

        // The result goes into the record before it is serialised, and the record's JSON becomes
        // the payload.
        detectionData.setResult(resultsInfo);
        baseDetectionData.setData(GsonUtils.toJson(detectionData));
        SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(), device, historyResultContent, baseDetectionData);
    }


    /**
     * 发送蓝牙指令
     *
     * @param command 命令数据
     */
    public void sendCommand(Object command) {
        // The command text is parsed as hex and written to the ffb2 characteristic, the same UUID
        // that getNotifyUuids subscribes to.
        writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.parseHex(command.toString()));
    }

    //查询设备时间
    public void sendStatusQuery() {
        // Sets the default machine code before the frame is built, as the other senders do.
        if (TextUtils.isEmpty(device.getMachineCode())) {
            device.setMachineCode("2000");
        }
        // Time query under command "0C" with a fixed "0000" payload; its reply is the 0x0C branch
        // of onDataReceived.
        String data = buildProtocolFrame(device.getMachineCode(), "0C", "0000");
        // A failed send is only printed, so the time-sync chain simply does not start.
        try {
            sendCommand(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public UUID[] getServiceUuids() {
        // Only this service is offered to the base handler.
        return new UUID[]{UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyUuids() {
        // Notifications come on the same characteristic that sendCommand writes to.
        return new UUID[]{UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getIndicateUuids() {
        // No indicate characteristics are used.
        return new UUID[0];
    }

    //校时
    public void sendSetTime(long time) {
        if (TextUtils.isEmpty(device.getMachineCode())) {
            device.setMachineCode("2000");
        }
        // The time is turned into BCD text by DateUtil2.toBcdString and sent under command "06";
        // the device answers with the 0x06 frame.
        String data = buildProtocolFrame(device.getMachineCode(), "06", DateUtil2.toBcdString(time));
        try {
            sendCommand(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public DeviceDetectionData parseData(UUID uuid, byte[] demanded) {
        // Fragmented notifications are handled by feeding the receiver byte by byte instead of
        // parsing here.
        for (byte b : demanded) {
            receiver.feed(b);
        }
        // Always null: results leave this class only through SnDeviceReceiver broadcasts, never
        // through this return value.
        return null;
    }

    // 前6字节为日期时间，后4字节为需要追加的秒数
    private String parseTimestamp(byte[] data) {
        // Bytes 0 to 5 are year offset from 2000, month, day, hour, minute and second, formatted
        // first and then parsed back to milliseconds.
        String src = DateUtil2.format2((data[0] & 0xFF) + 2000,
                data[1] & 0xFF,
                data[2] & 0xFF,
                data[3] & 0xFF,
                data[4] & 0xFF,
                data[5] & 0xFF);
        // Bytes 6 to 9 are a big-endian second count added to that base time.
        byte[] second = new byte[4];
        System.arraycopy(data, 6, second, 0, 4);
        String seconds = ByteUtils.bytesToHexAscii(second);
        // Example: base 2024/03/01 10:00:00 with second bytes 00 00 00 3C adds 60 × 1000 ms,
        // giving 10:01:00.
        return DateUtil2.formatMillis(DateUtil2.parseToMillis(src) + ((int) Long.parseLong(seconds, 16) * 1000L));
    }
}
