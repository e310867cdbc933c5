/*
 * Drives a glucose meter over BLE. parseData hands notification bytes one at a time to an
 * SN_ReceiveLib built with this handler and returns null, while framed messages are handled in
 * onDataReceived, where frame byte 3 picks the message kind. Once the link is ready the handler
 * sends the phone clock as command 06. The meter's 06 reply is answered with an SN request (07),
 * and the 07 reply stores the serial on the device. Live results (04), test-end notices (02),
 * history batches (05) and plain state changes become status events or JSON payloads broadcast
 * through SnDeviceReceiver. History numbering keeps its state across batches in currentNumber.
 */
package com.dortano.multicriteriasdk.msg.glucose2;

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
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class GlucoseParser extends BleConnectionHandler {
    /**
     * Running history record counter, bumped once per record in the 05 case and read by
     * historyRecord. It survives across batches and is set back to 0 only when it reaches a
     * batch's nonzero totalCount.
     */
    private int currentNumber;
    private static final String TAG6 = GlucoseParser.class.getSimpleName();

    private SNDevice device;
    SN_ReceiveLib lib;

    public GlucoseParser(BleReconnectManager bridge, SNDevice device) {
        super(bridge);
        this.device = device;
        lib = new SN_ReceiveLib(this);

    }


    @Override
    protected void onCommunicationReady() {
        // Clock sync opens the exchange; the meter's 06 reply leads on to the SN request in
        // onDataReceived.
        sendTime(System.currentTimeMillis());
    }

    @Override
    public DeviceDetectionData parseData(UUID uuid, byte[] data) {
        // Bytes go in one at a time in arrival order; results leave by broadcast from
        // onDataReceived, not through this return value.
        for (int i = 0; i < data.length; i++) {
            lib.feed(data[i]);
        }
        return null;
    }

    @Override
    public void onDataReceived(byte[] frame, byte data[]) {
        String code = ByteUtils.bytesToHexAscii(frame);
        // Hex characters 2 to 5 of the frame are compared with the device's machine code; an empty
        // device code counts as a mismatch too.
        String machineCode = code.substring(2, 6);
        // A mismatch raises a type-error status and the frame is dropped.
        if (TextUtils.isEmpty(device.getMachineCode())|| !device.getMachineCode().equals(machineCode)) {
            LogUtils.debug("（"+code+"=="+device.getName()
                    +"----"+
                    device.getBleNamePrefix()+"："+
                    device.getMac()+"）设备类型选择错误，请重新选择");
            SnDeviceReceiver.sendDetectionStatus(bridge.getContext(),device,new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICE_TEPY_ERROR));
            return;
        }
        // Hex text of the data part, sent along as the raw payload with the result broadcasts; the
        // empty-history event sends null instead.
        String datas = ByteUtils.bytesToHexAscii(data);
        // Byte 3 of the frame is the command code; codes with no case below are ignored.
        switch (frame[3]) {
            case 0x03:
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_BLOOD_SPARKLING));
                break;
            case 0x0a:
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(),device,new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_START_TEST));
                break;
            case 0x08:// 清历史数据
                byte success = frame[6];
                //清除结果（01成功; 00 失败）
                if (success == 1) {
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(),device,new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_SUCCESS));
                }else if(success == 0){
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(),device,new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_FAIL));
                }
                // A status byte other than 0 or 1 sends no event.
                break;
            case 0x07://获取SN
                byte[] snString = new byte[12];
                // The serial is the 12 bytes at frame offsets 4 to 15, turned into characters and
                // trimmed, so the frame must hold at least 16 bytes or arraycopy throws.
                System.arraycopy(frame, 4, snString, 0, 12);
                String sn = ByteUtils.toCharString(snString).trim();
                device.setSn(sn);
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(),device,new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICEINFO_SN));
                break;
            case 0x06://接收仪器回调时间
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(),device,new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_SUCCESS));
                // Time accepted, so request the serial next with command 07 and a 0000 payload.
                sendCommand(buildProtocolFrame(device.getMachineCode(), "07", "0000"));
                break;
            case 0x05://获取历史数据
                // Byte 6 (also read below as bendCount) is zero when the meter holds no history;
                // that is reported as one HISTORYSTATUS event with the not_data message, null data
                // and null raw text.
                int size = frame[6] & 0xFF;
                if (size == 0) {
                    BaseDetectionData data2 = new BaseDetectionData();
                    data2.setCode(DataStatus.HISTORYSTATUS.getCode());
                    data2.setMsg(SdkEntry.getStringRes(R.string.not_data));
                    data2.setData(null);
                    SnDeviceReceiver.sendDeviceData(bridge.getContext(),device,null,data2);
                    return;
                }
                // Batch header: byte 5 sample type, byte 6 bendCount, byte 7 cur, byte 8 records
                // in this batch, with records starting at byte 9.
                byte sampleType = frame[5];
                int bendCount = frame[6] & 0xFF;
                int cur = frame[7] & 0xFF;
                int recordCount = frame[8] & 0xFF;
                int totalCount = 0;
                // The total is computed only when bendCount equals cur, taking earlier batches as
                // 5 records each: bendCount 3 with 2 records here gives (3 - 1) * 5 + 2 = 12. On
                // every other batch totalCount stays 0.
                if (bendCount == cur) {
                    totalCount = (bendCount - 1) * 5 + recordCount;
                }
                List<byte[]> recordList = new ArrayList<>();
                int wpos = 9;
                int i;
                // Records are 9 bytes (11 + 1 - 3) each, read back to back from offset 9. The loop
                // stops at recordCount or when the next record would run past the frame, so a
                // short frame yields fewer records and no exception.
                for (i = 0; i < recordCount && wpos + 11 + 1 - 3 <= frame.length; i++) {
                    byte[] oneData = new byte[11 + 1 - 3];
                    System.arraycopy(frame, wpos, oneData, 0, 11 + 1 - 3);
                    wpos += 11 + 1 - 3;
                    recordList.add(oneData);
                }
                for (byte[] b : recordList) {
                    // Incremented before historyRecord, so numbering starts at 1. In the 12-record
                    // example, batches 1 and 2 report numbers 1 to 10 with total 0, and the last
                    // batch reports 11 and 12 with total 12, after which the counter resets.
                    currentNumber++;
                    historyRecord(b, sampleType, totalCount, datas);
                }
                break;
            case 0x04://测试结果
                // Live result: 10 bytes from frame offset 4 hold year since 2000, month, day,
                // hour, minute, glucose high and low bytes, sample type, then two temperature
                // bytes. The frame must hold at least 14 bytes.
                BaseDetectionData baseDetectionData = new BaseDetectionData();
                DataStatus status = DataStatus.REALTIMESTATUS;
                baseDetectionData.setCode(status.getCode());
                baseDetectionData.setMsg(status.getDescription());
                DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
                deviceDetectionData.setType(ProjectType.GUL.getCode());
                IndicatorResultsInfo info = new IndicatorResultsInfo();
                byte[] oneData = new byte[11-1];
                System.arraycopy(frame, 4, oneData, 0, 11-1);
                int yearInt = oneData[0] & 0xFF;
                int year = 2000 + yearInt;
                int month = oneData[1] & 0xFF;
                int day = oneData[2] & 0xFF;
                int hour = oneData[3] & 0xFF;
                int minute = oneData[4] & 0xFF;
                int h = (int) (oneData[5]) & 0xFF;
                int l = (int) (oneData[6]) & 0xFF;
                int sampleTypes = oneData[7] & 0xFF;
                // The two glucose bytes are combined as high and low halves by
                // SN_ReceiveLib.toFloatTenths.
                float glu = SN_ReceiveLib.toFloatTenths(h, l);
                byte[] temperatureBytes = new byte[2];
                System.arraycopy(oneData, 8, temperatureBytes, 0, 2);
                // Temperature is an unsigned big-endian count of tenths: bytes 0x01 0x2C give 300,
                // reported as 30.0.
                int te = ((temperatureBytes[0] & 0xFF) << 8) + (temperatureBytes[1] & 0xFF);
                float temperature = (float) (te / 10.0);
                deviceDetectionData.setTestTime(DateUtil2.format2(year, month, day, hour, minute, 0));
                deviceDetectionData.setTemperature(temperature + "");
                double glucouse = (double)glu;
                String glu1;
                // Readings below 1.1 or above 33.3 mmol/L are replaced by the low or high label.
                // Unlike history records, the message here stays the REALTIMESTATUS description.
                if(glucouse < 1.1){
                    glu1 = SdkEntry.getStringRes(R.string.blood_sugar_L);
                }else if(glucouse > 33.3){
                    glu1 = SdkEntry.getStringRes(R.string.blood_sugar_H);
                }else{
                    glu1 = String.valueOf(glu);
                }
                // Sample type 1 maps to SampleType code 0002; every other value maps to 0001.
                if(sampleTypes ==1){
                    deviceDetectionData.setSampleType(new SampleType("0002").getDesc());
                }else{
                    deviceDetectionData.setSampleType(new SampleType("0001").getDesc());
                }
                info.setGLU(buildResult(glu1,"mmol/L"));
                deviceDetectionData.setResult(info);
                baseDetectionData.setData(GsonUtils.toJson(deviceDetectionData));
                SnDeviceReceiver.sendDeviceData(bridge.getContext(),device,datas,baseDetectionData);
                break;
            case 0x02://测试结束
                BaseDetectionData baseDetectionData2 = new BaseDetectionData();
                DeviceDetectionData deviceDetectionData2 = new DeviceDetectionData();
                // The end notice carries no timestamp, so the phone's current time is used.
                deviceDetectionData2.setTestTime(DateUtil2.now());
                // Byte 4 is the outcome flag. A value of 1 reports an out-of-range reading, with
                // byte 5 picking high (1) or low (2). A value of 0 reports a device error whose
                // code in byte 5 goes to applyErrorCode.
                if (frame[4] == (byte)0x01) {
                    baseDetectionData2.setCode(DataStatus.REALTIMESTATUS.getCode());
                    IndicatorResultsInfo info2 =new IndicatorResultsInfo();
                    // Any other byte 5 value leaves GLU and the message unset, though the code and
                    // type are still set.
                    if (frame[5] == 1) {
                        info2.setGLU(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_H),""));
                        baseDetectionData2.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                    }else if(frame[5] == 2){
                        info2.setGLU(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_L),""));
                        baseDetectionData2.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                    }
                    deviceDetectionData2.setType(ProjectType.GUL.getCode());
                    deviceDetectionData2.setResult(info2);
                }else if(frame[4]==0x00){
                    DataStatus s = DataStatus.ERRORSTAYUS;
                    baseDetectionData2.setMsg(s.getDescription());
                    baseDetectionData2.setCode(s.getCode());
                    applyErrorCode(deviceDetectionData2,frame[5]);
                }
                // With a flag other than 0 or 1, the payload carries only the test time, with no
                // code or message.
                baseDetectionData2.setData(GsonUtils.toJson(deviceDetectionData2));
                SnDeviceReceiver.sendDeviceData(bridge.getContext(),device,datas,baseDetectionData2);
                break;
            case 0x0b:
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(),device,new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_SHUTDOWN));
                break;
        }
    }

    /**
     * Builds and broadcasts one history result from a 9-byte record: year since 2000, month, day,
     * hour, minute, two glucose bytes, then two temperature bytes. The sample type comes from the
     * batch header because the record carries none.
     */
    private void historyRecord(byte[] oneData, byte sampleType, int totalCount, String datas) {
        BaseDetectionData baseDetectionData = new BaseDetectionData();
        DataStatus status = DataStatus.HISTORYSTATUS;
        baseDetectionData.setCode(status.getCode());
        baseDetectionData.setMsg(status.getDescription());
        DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
        deviceDetectionData.setType(ProjectType.GUL.getCode());
        IndicatorResultsInfo info = new IndicatorResultsInfo();
        // Both counts go out as text; totalCount is 0 on every batch except the one where
        // bendCount equals cur.
        deviceDetectionData.setTotalNumber(totalCount +"");
        deviceDetectionData.setCurrentNumber(currentNumber+"");
        if (currentNumber == totalCount){//最后一条数据，下次从头开始
            currentNumber=0;
        }
        int yearInt = oneData[0] & 0xFF;
        int year = 2000 + yearInt;
        int month = oneData[1] & 0xFF;
        int day = oneData[2] & 0xFF;
        int hour = oneData[3] & 0xFF;
        int minute = oneData[4] & 0xFF;
        byte[] bytes = new byte[2];
        System.arraycopy(oneData, 5, bytes, 0, 2);
        float glu = SN_ReceiveLib.toFloatTenths(bytes[0] & 0xFF, bytes[1] & 0xFF);
        double glucouse = (double)glu;
        String glus;
        // Out-of-range values also replace the message with the low or high test text, which live
        // results do not do.
        if(glucouse < 1.1){
            glus = SdkEntry.getStringRes(R.string.blood_sugar_L);
            baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
        }else if(glucouse > 33.3){
            glus = SdkEntry.getStringRes(R.string.blood_sugar_H);
            baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
        }else{
            glus = String.valueOf(glu);
        }
        if(sampleType ==1){
            deviceDetectionData.setSampleType(new SampleType("0002").getDesc());
        }else{
            deviceDetectionData.setSampleType(new SampleType("0001").getDesc());
        }
        byte[] temperatureBytes = new byte[2];
        System.arraycopy(oneData, 7, temperatureBytes, 0, 2);
        // Same big-endian tenths-of-a-degree encoding as the live result.
        int te = ((temperatureBytes[0] & 0xFF) << 8) + (temperatureBytes[1] & 0xFF);
        float temperature = (float) (te / 10.0);
        deviceDetectionData.setTestTime(DateUtil2.format2(year, month, day, hour, minute, 0));
        deviceDetectionData.setTemperature(temperature + "");
        info.setGLU(buildResult(glus,"mmol/L"));
        deviceDetectionData.setResult(info);
        baseDetectionData.setData(GsonUtils.toJson(deviceDetectionData));
        SnDeviceReceiver.sendDeviceData(bridge.getContext(),device,datas,baseDetectionData);
    }

    public void sendCommand(Object str) {
        // The hex text is parsed to bytes and written to the ffb2 characteristic, the same one
        // listed for notifications.
        writeData(getNotifyUuids()[0],ByteUtils.parseHex(str.toString()));

    }

    public void sendTime(long times) {
        Calendar cl = Calendar.getInstance();
        cl.setTimeInMillis(times);
        // Calendar.YEAR is sent as an offset from 2000. Calendar.MONTH counts from 0, so March (2)
        // goes out as 3. Each field passes through ByteUtils.intToHex and is concatenated into the
        // 06 payload; seconds are not sent.
        int year = cl.get(cl.YEAR) - 2000;
        int month = cl.get(cl.MONTH) + 1;
        int day = cl.get(cl.DATE);
        int hour = cl.get(cl.HOUR_OF_DAY);
        int minute = cl.get(cl.MINUTE);
        String times2 = ByteUtils.intToHex(year) + ByteUtils.intToHex(month) + ByteUtils.intToHex(day) + ByteUtils.intToHex(hour) + ByteUtils.intToHex(minute);
        sendCommand(buildProtocolFrame(device.getMachineCode(), "06", times2));
    }

    @Override
    public UUID[] getServiceUuids() {
        return new UUID[]{
                UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")
        };
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{
                UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")
        };
    }

    @Override
    public UUID[] getIndicateUuids() {
        return null;
    }
}
