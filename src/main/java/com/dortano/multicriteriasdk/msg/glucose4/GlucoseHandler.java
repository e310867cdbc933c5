/*
 * Drives a glucose meter over BLE: parseData feeds every notified byte into receiveLib, which is
 * built with this handler, and onDataReceived takes each frame. It rejects the frame unless
 * characters 2–5 of its hex text match the device's machine code, then dispatches on byte 3 to
 * status broadcasts or result records sent through SnDeviceReceiver. Outgoing commands are hex
 * strings written to the ffe2 characteristic, starting with a clock sync once communication is
 * ready. Two fields carry state between calls: receivedCount numbers history records across
 * packets, and awaitingSn lets a serial-number request from sendCommand change how the next
 * command-7 reply is read.
 */
package com.dortano.multicriteriasdk.msg.glucose4;

import android.os.Bundle;
import android.text.TextUtils;

import com.dortano.R;
import com.dortano.multicriteriasdk.DeviceCmdS;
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
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class GlucoseHandler extends BleConnectionHandler {


    private static final String tag = GlucoseHandler.class.getSimpleName();
    private SNDevice device;
    /**
     * Running count of history records reported, kept across packets so each record gets a
     * position; reportGlucoseRecord resets it to 0 once it equals the total.
     */
    private int receivedCount;
    /**
     * Characteristic that every outgoing command is written to; incoming data arrives on the ffe1
     * characteristic listed in getNotifyUuids.
     */
    private static final UUID writeUuid = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");

    /**
     * Byte-stream receiver built with this handler; parseData passes each incoming byte to it.
     */
    SN_ReceiveLib receiveLib;

    public GlucoseHandler(BleReconnectManager manager, SNDevice device) {

        super(manager);
        this.device = device;
        receiveLib=new SN_ReceiveLib(this);
    }

    /**
     * Sets the meter's clock from the phone's current time as the first command once the link is
     * ready; the reply is handled under case 6.
     */
    @Override
    protected void onCommunicationReady() {
        long nowTimeMillis = System.currentTimeMillis();//同步时间
        syncTime(nowTimeMillis);
    }

    @Override
    public void onDataReceived(byte[] data, byte[] originalData) {
        // Hex characters 2–5 of the frame are compared with the machine code stored on the device;
        // substring throws StringIndexOutOfBoundsException if the hex text is shorter than 6
        // characters.
        String machineCode = ByteUtils.bytesToHexAscii(data).substring(2, 6);
        // An empty stored code rejects every frame, so the device's machine code must be set
        // before data arrives; a mismatch reports a device-type error and drops the frame.
        if (TextUtils.isEmpty(device.getMachineCode())||!device.getMachineCode().equals(machineCode)) {
            LogUtils.debug("（" + ByteUtils.bytesToHexAscii(data) + "==" + device.getName() + "----" + device.getBleNamePrefix() + "：" + device.getMac() + "）设备类型选择错误，请重新选择");
            SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICE_TEPY_ERROR));
            return;
        }
        // Byte 3 is read as a signed byte, so values above 0x7F become negative and match no case;
        // command words not listed below are ignored.
        int source=data[3];
        switch (source){
            case 3: //毛细血管闪烁通知
                // Bytes 4 and 5 form an unsigned big-endian correction code, e.g. 0x01, 0x2C gives
                // 256 + 44 = 300, passed to listeners under device_correction_code.
                int corrCode1 = ((data[4]& 0xFF) << 8) + (data[5] & 0xFF);
                DeviceDetectionState state=new DeviceDetectionState();
                Bundle ext1 = state.getExtraData();
                ext1.putInt("device_correction_code", corrCode1);
                state.setStatus(DeviceDetectionState.DetectionStateEnum.STATE_BLOOD_SPARKLING);
                // Cases 3 and 10 send through the application context from SdkEntry; the other
                // cases use the bridge context.
                SnDeviceReceiver.sendDetectionStatus(SdkEntry.getApplication(), device, state);
                break;
            case 10:
                // Same correction-code decoding as case 3, reported with the start-of-test state
                // instead.
                int corrCode = ((data[4] & 0xFF) << 8) + (data[5] & 0xFF);
                DeviceDetectionState state1=new DeviceDetectionState();
                Bundle ext = state1.getExtraData();
                ext.putInt("device_correction_code", corrCode);
                state1.setStatus(DeviceDetectionState.DetectionStateEnum.STATE_START_TEST);
                SnDeviceReceiver.sendDetectionStatus(SdkEntry.getApplication(), device, state1);
                break;
            case 1:
                // 设备蓝牙连接成功
                DeviceDetectionState connSuc = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CONNECTION_SUCCESS);
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), this.device, connSuc);
                break;
            case 2: 
                // Byte 4 picks the kind of report: 1 for a high or low reading flagged by byte 5,
                // 0 for a device error; any other value still sends a record holding only the test
                // time, with no code set here.
                BaseDetectionData baseResult=new BaseDetectionData();
                DeviceDetectionData deviceResult=new DeviceDetectionData();
                // The test time is the phone's clock at receipt, not a time read from the frame.
                deviceResult.setTestTime(DateUtil2.now());
                if (data[4] == 1) {

                    baseResult.setCode(DataStatus.REALTIMESTATUS.getCode());
                    IndicatorResultsInfo indicatorResultsInfo=new IndicatorResultsInfo();
                    // Byte 5 is 1 for high and 2 for low; any other value leaves GLU unset but the
                    // record is still sent. No unit is attached because no number is reported.
                    if (data[5] == 1) {
                        baseResult.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                        indicatorResultsInfo.setGLU(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_H),""));
                    } else if (data[5] == 2) {
                        baseResult.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                        indicatorResultsInfo.setGLU(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_L),""));

                    }
                    deviceResult.setType(ProjectType.GUL.getCode());
                    deviceResult.setResult(indicatorResultsInfo);

                } else if (data[4] == 0) { //异常结果上报
                    baseResult.setCode(DataStatus.ERRORSTAYUS.getCode());
                    baseResult.setMsg(DataStatus.ERRORSTAYUS.getDescription());
                    // Byte 5 is passed to applyErrorCode together with the record being built.
                    applyErrorCode(deviceResult,data[5]);
                }
                baseResult.setData(GsonUtils.toJson(deviceResult));
                // The raw frame, as hex text, goes out alongside the parsed result.
                SnDeviceReceiver.sendDeviceData(bridge.getContext(),device, ByteUtils.bytesToHexAscii(originalData), baseResult);
                break;
            case 4:
                // A live record is the 7 bytes from offset 4, laid out as reportGlucoseRecord
                // expects; a frame shorter than 11 bytes makes arraycopy throw.
                byte[] realData = new byte[7];
                System.arraycopy(data, 4, realData, 0, 7);
                // isHistory is false, so the total of 0 only matters for the receivedCount reset
                // check.
                reportGlucoseRecord(realData, false, 0,originalData);

                break;
            case 5: //离线数据处理
                int byte5 = (int) data[5] & 0xFF;
                int byte4 = (int) data[4] & 0xFF;
                // Both count bytes zero means the meter has no stored records; one HISTORYSTATUS
                // message with the no-data text and no raw bytes is sent instead.
                if (byte5 == 0 && byte4 == 0) {
                    BaseDetectionData baseResult1=new BaseDetectionData();
                    baseResult1.setCode(DataStatus.HISTORYSTATUS.getCode());
                    baseResult1.setMsg(SdkEntry.getStringRes(R.string.not_data));
                    baseResult1.setData(null);
                    SnDeviceReceiver.sendDeviceData(bridge.getContext(),device,null,baseResult1);
                } else {
                    handleHistoryPacket(data);
                }
                break;

            case 6: //校准血糖仪时钟应答
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), this.device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_SUCCESS));
                break;
            case 7: //读血糖仪信息应答
                // Without a pending serial request, a command-7 reply is reported as time set
                // success, the same as case 6.
                if (awaitingSn){
                    // The flag is cleared first so only the reply to one serial request is read as
                    // a serial number.
                    awaitingSn=false;
                    byte[] realData1 = new byte[12];
                    System.arraycopy(data, 4, realData1, 0, 12);
                    // Bytes 4–15 are turned into characters and trimmed to give the serial number,
                    // stored on the device before listeners are told it is ready; frames shorter
                    // than 16 bytes make arraycopy throw.
                    String  sn = ByteUtils.toCharString(realData1);
                    sn=sn.trim();
                    device.setSn(sn);
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), this.device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICEINFO_SN));

                }else   SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), this.device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_SUCCESS));
                break;
            case 8: //删除历史记录应答
                // Any value of byte 5 other than 1 or 0 sends nothing.
                if (data[5]==1){//清除成功1，失败0
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), this.device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_SUCCESS));
                }else if (data[5]==0){
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), this.device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_FAIL));
                }
                break;
        }
    }

    /**
     * Splits one history packet into records and reports each: byte 6 is the record count in this
     * packet, records are 8 bytes each starting at byte 7, and the loop stops early if the packet
     * holds fewer bytes than byte 6 promises.
     */
    private void handleHistoryPacket(byte[] data) {
        int byte6  = (int) data[6] & 0xFF;
        int byte4  = (int) data[4] & 0xFF;
        int byte5  = (int) data[5] & 0xFF;
        int totalNum = 0;
        // The total is known only when bytes 4 and 5 are equal and is then 5 × (byte 4 − 1) + byte
        // 6, e.g. bytes 3, 3, 2 give 5 × 2 + 2 = 12; otherwise totalNum stays 0.
        if (byte4 == byte5) {
            totalNum = 5 * (byte4 - 1) + byte6;
        }
        List<byte[]> result = new ArrayList<>();

        byte[] remainingData = Arrays.copyOfRange(data, 7, data.length);
        int offset = 0;
        for (int i = 0; i < byte6 && offset + 8 <= remainingData.length; i++) {

            byte[] unit = new byte[8];
            System.arraycopy(remainingData, offset, unit, 0, 8);
            result.add(unit);
            offset += 8;
        }


        // receivedCount is raised before each report so records are numbered from 1. With 12
        // records in packets of 5, 5 and 2 where bytes 4 and 5 match only on the last, the first
        // ten go out as 1–10 with total 0, the last two as 11 and 12 with total 12, and the count
        // then resets.
        for (byte[] bytes : result) {
            receivedCount++;
            reportGlucoseRecord(bytes, true, totalNum,null);
        }

    }



    /**
     * Builds and sends one glucose record: bytes 0–4 are year offset from 2000, month, day, hour
     * and minute, and bytes 5–6 the reading; only the first 7 bytes are read. History records
     * carry their position and total, live ones do not.
     */
    private void reportGlucoseRecord(byte[] bytes, boolean isHistory, int totalNum,byte[] originalData) {

        BaseDetectionData baseResult=new BaseDetectionData();
        DeviceDetectionData deviceResult=new DeviceDetectionData();
        IndicatorResultsInfo indicatorResultsInfo=new IndicatorResultsInfo();
        SampleType sampleType=new SampleType("0001");
        deviceResult.setSampleType(sampleType.getDesc());
        if (isHistory){
            baseResult.setCode(DataStatus.HISTORYSTATUS.getCode());
            baseResult.setMsg(DataStatus.HISTORYSTATUS.getDescription());
            deviceResult.setCurrentNumber(String.valueOf(receivedCount));
            deviceResult.setTotalNumber(String.valueOf(totalNum));
        }else {
            baseResult.setCode(DataStatus.REALTIMESTATUS.getCode());
            baseResult.setMsg(DataStatus.REALTIMESTATUS.getDescription());
          }
        // The reset also runs for live records: with totalNum 0 it fires only when receivedCount
        // is already 0, so a live reading during a history transfer leaves the count alone.
        if (receivedCount ==totalNum) receivedCount =0;

        int year = (bytes[0] & 0xFF) + 2000;
        int month =(bytes[1] & 0xFF);
        int day = (bytes[2] & 0xFF) ;
        int hour = (bytes[3] & 0xFF) ;
        int minute = (bytes[4] & 0xFF) ;
        float Glucose = SN_ReceiveLib.toFloatTenths(bytes[5] & 0xFF, bytes[6] & 0xFF);
        // The record has no seconds, so 0 is used.
        deviceResult.setTestTime(DateUtil2.format2(year, month, day, hour, minute, 0));
        //当前血糖值低于1.1mmol/L。
        //当前血糖值高于33.3mmol/L。

        if (Glucose < 1.1) {
            // Readings under 1.1 show the low text instead of a number and readings over 33.3 the
            // high text; exactly 1.1 or 33.3 fall through to the numeric branch.
            indicatorResultsInfo.setGLU(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_L),"mmol/L"));
            baseResult.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
        } else if (Glucose > 33.3) {
            indicatorResultsInfo.setGLU(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_H),"mmol/L"));
            baseResult.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
        } else {
            indicatorResultsInfo.setGLU(buildResult(String.valueOf(Glucose),"mmol/L"));

        }
        deviceResult.setType(ProjectType.GUL.getCode());
        deviceResult.setResult(indicatorResultsInfo);
        baseResult.setData(GsonUtils.toJson(deviceResult));
        SnDeviceReceiver.sendDeviceData(bridge.getContext(),device,ByteUtils.bytesToHexAscii(originalData), baseResult);

    }

    /**
     * Accepts either a Number, where only 1 writes a fixed frame and any other number writes
     * nothing, or another object whose toString is hex text written as bytes; every call is
     * logged.
     */
    public void sendCommand(Object command) {
        if (command instanceof Number) {
            if (Integer.parseInt(command.toString())==1){
                String s = "534e0800040153494e4f46";
                writeData(writeUuid, ByteUtils.parseHex(s));
            }
        } else {
            // Command word 07 asks for the serial number, so its reply is read as one.
            if (command.toString().regionMatches(true, 10, DeviceCmdS.SN_COMMAND_WORD, 0, 2)) {
                // Characters 10–11 of the hex text are compared case-insensitively; regionMatches
                // returns false for text shorter than 12 characters, so such commands never set
                // the flag.
                awaitingSn = true;
            }
            writeData(writeUuid, ByteUtils.parseHex(command.toString()));
        }
        LogUtils.debugTag(tag, "发送指令 " + command);
    }

    @Override
    public DeviceDetectionData parseData(UUID characteristicUUID, byte[] data) {
        for (byte b : data) {
            receiveLib.feed((byte) b);
        }
        return null;
    }

    /**
     * True between sending a serial-number request and the next command-7 reply, which it makes
     * onDataReceived read as a serial number.
     */
    private boolean awaitingSn = false;
    /**
     * Sends the time in the phone's default time zone as command 06 with five hex fields: year
     * minus 2000, month, day, hour and minute. Calendar months count from 0, hence the +1
     * (January, 0, becomes 1).
     */
    public void syncTime(long currentTimeMillis) {
        final Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(currentTimeMillis);
        int y = cal.get(Calendar.YEAR) - 2000;
        int m = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);
        int hh = cal.get(Calendar.HOUR_OF_DAY);
        int mm = cal.get(Calendar.MINUTE);

        String content = ByteUtils.intToHex(y) + ByteUtils.intToHex(m) + ByteUtils.intToHex(d) + ByteUtils.intToHex(hh) + ByteUtils.intToHex(mm);
        // The frame carries the same machine code that onDataReceived checks incoming frames
        // against.
        sendCommand(buildProtocolFrame(device.getMachineCode(), "06", content));
    }

    @Override
    public UUID[] getServiceUuids() {
        UUID serviceUUIDS[] = new UUID[]{UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")

        };
        return serviceUUIDS;
    }

    @Override
    public UUID[] getNotifyUuids() {
        UUID[] notifyUIDS = new UUID[]{
                UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
        };
        return notifyUIDS;
    }

    @Override
    public UUID[] getIndicateUuids() {
        // Returns null because only notifications on ffe1 are used.
        return null;
    }


}
