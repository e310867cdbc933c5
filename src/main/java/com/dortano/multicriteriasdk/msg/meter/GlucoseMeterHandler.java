/*
 * Turns BLE notifications from a glucose and uric acid meter into status events and JSON
 * measurement records. parseData feeds each notified byte into an SN_ReceiveLib bound to this
 * handler and returns nothing. onDataReceived takes a whole frame plus its source bytes, rejects
 * frames whose machine code differs from the device's, then dispatches on byte 3: status replies
 * go out through SnDeviceReceiver.sendDetectionStatus, and real-time, history and error results go
 * out as BaseDetectionData through sendDeviceData. The exchange starts in onCommunicationReady
 * with a time sync, whose 0x06 reply triggers the SN request answered by 0x07; the count field
 * numbers history records across packets.
 */
package com.dortano.multicriteriasdk.msg.meter;

import android.text.TextUtils;

import com.dortano.R;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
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
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GlucoseMeterHandler extends BleConnectionHandler {
    /**
     * Its machine code gates every frame, its SN is set from the 0x07 reply, and it goes with
     * every broadcast.
     */
    private SNDevice device;
    private static final String TAG11 = GlucoseMeterHandler.class.getSimpleName();
    /**
     * Running record number across history packets: raised once per record in handleHistoryPacket,
     * reported as currentNumber, and set back to 0 only when it equals a non-zero totalHistory, so
     * otherwise the numbering keeps growing across packets.
     */
    private int count;
    SN_ReceiveLib receiver;

    public GlucoseMeterHandler(BleReconnectManager bridge, SNDevice device) {
        super(bridge);
        this.device = device;

        // The receiver holds this handler, so bytes fed in parseData come back to this object.
        receiver = new SN_ReceiveLib(GlucoseMeterHandler.this);
    }

    @Override
    public UUID[] getIndicateUuids() {
        // No indicate characteristics are supplied; data is subscribed through the notify UUID
        // below.
        return null;
    }

    @Override
    protected boolean shouldLogIndicate() {
        return true;
    }

    @Override
    public UUID[] getServiceUuids() {
        // The notify characteristic below and the write target in sendCommand use the same
        // characteristic UUID string.
        return new UUID[]{UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")};
    }
    /**
     * The object's toString must be hex text, as built by buildProtocolFrame; it is parsed to
     * bytes and written to the same characteristic that notifies.
     */
    public void sendCommand(Object object) {
        writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.parseHex(object.toString()));
    }

    @Override
    public DeviceDetectionData parseData(UUID serviceUUID, byte[] value) {
        // Bytes are handed on one at a time, and null is returned, so no result leaves through
        // this return value.
        for (int i = 0; i < value.length; i++) {
            receiver.feed(value[i]);
        }
        return null;
    }

    @Override
    public void onDataReceived(byte[] byteProtocol, byte[] byte1) {
        // machineCode is characters 2 to 5 of the frame's hex text and must equal the device's
        // stored machine code exactly.
        String target = ByteUtils.bytesToHexAscii(byteProtocol);
        String machineCode = target.substring(2, 6);
        // A mismatch broadcasts a type-error state and the frame is dropped.
        if (TextUtils.isEmpty(device.getMachineCode()) || !device.getMachineCode().equals(machineCode)) {
            LogUtils.info("（" + target + "==" + device.getName() + "----" + device.getBleNamePrefix() + "：" + device.getMac() + "）设备类型选择错误，请重新选择");
            DeviceDetectionState deviceDetectionState = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICE_TEPY_ERROR);
            SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, deviceDetectionState);
            return;
        }
        // Byte 3 is the command; a command not listed below is ignored without any broadcast.
        switch (byteProtocol[3]) {
            case 0x0A: // 开始检测
                DeviceDetectionState deviceDetectionState3 = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_START_TEST);
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, deviceDetectionState3);
                break;
            case 0x04: // 实时结果
                BaseDetectionData baseDetectionData = new BaseDetectionData();
                DeviceDetectionData resultBlood = new DeviceDetectionData();
                IndicatorResultsInfo indicatorData = new IndicatorResultsInfo();
                baseDetectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
                baseDetectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());
                // Bytes 4 to 9 are read unsigned as year offset from 2000, month, day, hour,
                // minute and second.
                String date = DateUtil2.format2(2000 + (byteProtocol[4] & 0xFF), byteProtocol[5] & 0xFF, byteProtocol[6] & 0xFF, byteProtocol[7] & 0xFF, byteProtocol[8] & 0xFF, byteProtocol[9] & 0xFF);
                // type 0 selects glucose and 1 uric acid; any other value leaves the project type,
                // sample type and result unset, yet the record is still sent.
                int type = (byteProtocol[11] << 8) + byteProtocol[12] ;
                int result=byteProtocol[13]&0xFF ;
                int result1 = byteProtocol[14] & 0xFF;
                int danwei = byteProtocol[16] ;
                // Sample code is the last four characters of byte 15's binary string, read in base
                // 2; for example "00010001" gives "0001", which is 1.
                int yangben= Integer.parseInt(ByteUtils.toBinaryString(byteProtocol[15]).substring(4, 8), 2);
                // v comes from the two unsigned result bytes; the uric acid branches hand
                // fillUaResult ten times this value.
                float v = SN_ReceiveLib.toFloatTenths(result, result1);

                resultBlood.setTestTime(date);
                // Sample code 0 or 1 picks the sample description, other codes leave it unset;
                // unit codes other than 0 or 1 skip fillGluResult, so GLU stays empty.
                if (type==0){
                    resultBlood.setType(ProjectType.GUL.getCode());
                    if (yangben==0){
                        SampleType build = new SampleType("0001");
                        resultBlood.setSampleType(build.getDesc());
                    }else if (yangben==1){
                        SampleType build = new SampleType("0002");
                        resultBlood.setSampleType(build.getDesc());
                    }
                    if (danwei==0){
                        fillGluResult(indicatorData, "mmol/L", v, baseDetectionData);
                    }
                    else if (danwei==1){
                        fillGluResult(indicatorData, "mg/dL", v, baseDetectionData);
                    }
                }else if (type==1){
                    resultBlood.setType(ProjectType.URICACID.getCode());
                    if (yangben==0){
                        SampleType build = new SampleType("0005");
                        resultBlood.setSampleType(build.getDesc());
                    }else if (yangben==1){
                        SampleType build = new SampleType("0006");
                        resultBlood.setSampleType(build.getDesc());
                    }
                    // Uric acid accepts unit codes 2 and 1; for example v of 35.0 reaches
                    // fillUaResult as 350.0.
                    if (danwei==2){
                        fillUaResult(indicatorData, "μmol/L", v * 10, baseDetectionData);
                    }
                    else if (danwei==1){
                        fillUaResult(indicatorData, "mg/dL", v * 10, baseDetectionData);
                    }
                }

                // The result is attached even when no branch filled it, then the record is
                // serialized to JSON with the hex of the source bytes as raw data.
                resultBlood.setResult(indicatorData);
                baseDetectionData.setData(GsonUtils.toJson(resultBlood));
                SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(), device, ByteUtils.bytesToHexAscii(byte1), baseDetectionData);
                break;
            case 0x0B: // 关机
                DeviceDetectionState deviceDetectionState2 = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_SHUTDOWN);
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, deviceDetectionState2);
                break;
            case 0x03: // 血液已经滴在试纸上
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_BLOOD_SPARKLING));
                break;
            case 0x05: // 历史数据记录
                // A start and end index of both zero means the meter holds no records: one
                // HISTORYSTATUS message with the not_data text, null data and null raw data is
                // sent, and nothing is parsed.
                int startIndex = byteProtocol[6] & 0xFF;
                int endIndex = byteProtocol[7] & 0xFF;
                if (startIndex == 0 && endIndex == 0) {
                    BaseDetectionData baseDetectionData1 = new BaseDetectionData();
                    baseDetectionData1.setCode(DataStatus.HISTORYSTATUS.getCode());
                    baseDetectionData1.setMsg(SdkEntry.getStringRes(R.string.not_data));
                    baseDetectionData1.setData(null);
                    SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, null, baseDetectionData1);
                    return;
                }
                handleHistoryPacket(byteProtocol, byte1);
                break;
            case 0x06: // 设置时间, 设备应答
                try {
                    // Byte 11 of 1 reports success and 0 failure; any other value sends no status,
                    // and a frame too short to have byte 11 is caught and reported as failure.
                    if (byteProtocol[11] == 0x01) {
                        DeviceDetectionState deviceDetectionState1 = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_SUCCESS);
                        SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, deviceDetectionState1);
                    } else if (byteProtocol[11] == 0x00) {
                        DeviceDetectionState deviceDetectionState1 = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_FAI);
                        SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, deviceDetectionState1);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    DeviceDetectionState deviceDetectionState1 = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_FAI);
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, deviceDetectionState1);
                    LogUtils.errorTag(TAG11, e.getMessage());
                }
                // 获取SN
                sendCommand(buildProtocolFrame(device.getMachineCode(), "07", "0000"));
                break;
            case 0x02: // 错误码
                BaseDetectionData baseDetectionData1 = new BaseDetectionData();
                DeviceDetectionData detectionData1 = new DeviceDetectionData();
                // The test time is the phone's current time from DateUtil2.now(), not a time read
                // from the frame.
                detectionData1.setTestTime(DateUtil2.now());
                // Byte 4 of 1 is an out-of-range result, with byte 5 of 1 for high and 2 for low;
                // other byte 5 values send a record with only the test time. Byte 4 of 0 maps byte
                // 5 through applyErrorCode, and any other byte 4 sends nothing.
                if (byteProtocol[4] == 1) {
                    baseDetectionData1.setCode(DataStatus.ERRORSTAYUS.getCode());
                    baseDetectionData1.setMsg(DataStatus.ERRORSTAYUS.getDescription());
                    if (byteProtocol[5] == 0x01) {
                        detectionData1.setErrorMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                        detectionData1.setErrorCode(SdkEntry.getStringRes(R.string.blood_sugar_H));
                    } else if (byteProtocol[5] == 0x02) {
                        detectionData1.setErrorMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                        detectionData1.setErrorCode(SdkEntry.getStringRes(R.string.blood_sugar_L));
                    }

                    baseDetectionData1.setData((GsonUtils.toJson(detectionData1)));
                    SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, ByteUtils.bytesToHexAscii(byte1), baseDetectionData1);
                } else if (byteProtocol[4] == 0) {
                    baseDetectionData1.setCode(DataStatus.ERRORSTAYUS.getCode());
                    baseDetectionData1.setMsg(DataStatus.ERRORSTAYUS.getDescription());
                    applyErrorCode(detectionData1, byteProtocol[5]);
                    baseDetectionData1.setData((GsonUtils.toJson(detectionData1)));
                    SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, ByteUtils.bytesToHexAscii(byte1), baseDetectionData1);
                }
                break;
            case 0x07: //读取SN号码
                byte[] bytes = new byte[12];
                // The SN is 12 bytes from offset 4, so the frame needs at least 16 bytes or
                // arraycopy throws IndexOutOfBoundsException.
                System.arraycopy(byteProtocol, 4, bytes, 0, 12);
                String sn = ByteUtils.toCharString(bytes).trim();
                // The SN is stored on the device before DEVICEINFO_SN is broadcast, so listeners
                // can read it from the device.
                device.setSn(sn);
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICEINFO_SN));
                break;
            case 0x08: // 清除历史数据应答
                // Byte 7 of 1 reports a cleared history and 0 a failure; any other value sends
                // nothing.
                if (byteProtocol[7] == 1) {
                    DeviceDetectionState deviceDetectionState4 = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_SUCCESS);
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, deviceDetectionState4);
                } else if (byteProtocol[7] == 0) {
                    DeviceDetectionState deviceDetectionState5 = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_FAIL);
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, deviceDetectionState5);
                }
                break;
        }
    }

    /**
     * Packet layout: byte 5 is the record type, bytes 6 and 7 the start and end index, byte 8 the
     * record count in this packet, and 11-byte records start at offset 9. totalHistory is set only
     * when start equals end, as (start - 1) * 5 + count; for example start = end = 3 with count 2
     * gives 12, while any other pair leaves 0.
     */
    private void handleHistoryPacket(byte[] bytes ,byte[] sourceBytes) {
        byte type = bytes[5];
        int startIndex = bytes[6] & 0xFF;
        int endIndex = bytes[7] & 0xFF;
        int countHistory = bytes[8] & 0xFF;
        int totalHistory = 0;
        if (startIndex == endIndex) {
            totalHistory = ((startIndex - 1) * 5) + countHistory;
        }

        List<byte[]> list = new ArrayList<>();
        int start = 9;
        // Stops at the stated count or when fewer than 11 bytes remain, so a short packet yields
        // fewer records instead of an exception.
        for (int j = 0; j < countHistory && start + 11 <= bytes.length; j++) {
            byte[] data = new byte[11];
            System.arraycopy(bytes, start, data, 0, data.length);
            start += 11;
            list.add(data);
        }

        for (byte[] byteInfo : list) {
            // count is raised before handleRecord, so the first record of a run reports
            // currentNumber 1.
            count++;
            handleRecord(byteInfo, type, totalHistory,sourceBytes);
        }
    }

    /**
     * Record layout: bytes 0 to 5 are the date with the year offset from 2000, bytes 6 and 7 the
     * value, and byte 10 the unit flag; each record is sent as its own message.
     */
    private void handleRecord(byte[] mbyteInfo, byte type,int totalHistory,byte[] sourceBytes) {
        BaseDetectionData baseDetectionData = new BaseDetectionData();
        baseDetectionData.setCode(DataStatus.HISTORYSTATUS.getCode());
        baseDetectionData.setMsg(DataStatus.HISTORYSTATUS.getDescription());
        DeviceDetectionData detectionData = new DeviceDetectionData();
        IndicatorResultsInfo indicatorData = new IndicatorResultsInfo();
        detectionData.setTotalNumber(String.valueOf(totalHistory));
        detectionData.setCurrentNumber(String.valueOf(count));
        // For example with totalHistory 12, the twelfth record reports 12 and count returns to 0,
        // so the next run starts again at 1.
        if (count == totalHistory) {
            count = 0;
        }
        int year = (mbyteInfo[0] & 0xff) + 2000;
        int month = mbyteInfo[1] & 0xff;
        int day = mbyteInfo[2] & 0xff;
        int hour = mbyteInfo[3] & 0xff;
        int minute = mbyteInfo[4] & 0xff;
        int second = mbyteInfo[5] & 0xff;
        byte[] resultHb = new byte[2]; // 血糖,尿酸值
        System.arraycopy(mbyteInfo, 6, resultHb, 0, 2);
        float result = 0f;
        String resultHbString = "";
        //检测结果

        byte b1 = 0x00;
        byte b2 = 0x00;

        // Value bytes FF FF mark a high reading and 00 00 a low one; both put marker text in place
        // of a number and set the matching message, and any other pair is converted to a number.
        if ((resultHb[0] & 0xFF) == 255 && (resultHb[1] & 0xFF) == 255) {
            resultHbString = resultHbString + SdkEntry.getStringRes(R.string.blood_sugar_H);
            baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
        } else if (resultHb[0] == b1 && resultHb[1] == b2) {
            resultHbString = resultHbString + SdkEntry.getStringRes(R.string.blood_sugar_L);
            baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
        } else {
            result = SN_ReceiveLib.toFloatTenths(resultHb[0] & 0xFF, resultHb[1] & 0xFF);
            resultHbString = String.valueOf(result);
        }

        detectionData.setTestTime(DateUtil2.format2(year, month, day, hour, minute, second));
        // Types 0 and 1 are glucose with sample codes 0001 and 0002, and types 2 and 3 are uric
        // acid with 0005 and 0006; a unit flag of 1 switches to unit code 55. Any other type sets
        // no project or result but the record is still sent.
        if (type == 0) {
            detectionData.setType(ProjectType.GUL.getCode());
            SampleType build = new SampleType("0001");
            detectionData.setSampleType(build.getDesc());
            String danwei= new Unit("00").getDesc();
            if (mbyteInfo[10]==0x01) {
                danwei= new Unit("55").getDesc();
            }

            // High and low marker strings go straight to buildResult without the range check in
            // fillGluResult.
            if (resultHbString.equals(SdkEntry.getStringRes(R.string.blood_sugar_L))) {
                indicatorData.setGLU(buildResult(resultHbString, danwei));
            } else if (resultHbString.equals(SdkEntry.getStringRes(R.string.blood_sugar_H))) {
                indicatorData.setGLU(buildResult(resultHbString, danwei));
            } else {
                fillGluResult(indicatorData, danwei, result, baseDetectionData);
            }
        } else if (type == 1) {
            detectionData.setType(ProjectType.GUL.getCode());
            SampleType build = new SampleType("0002");
            detectionData.setSampleType(build.getDesc());
            String danwei= new Unit("00").getDesc();
            if (mbyteInfo[10]==0x01) {
                danwei= new Unit("55").getDesc();
            }
            if (resultHbString.equals(SdkEntry.getStringRes(R.string.blood_sugar_L))) {
                indicatorData.setGLU(buildResult(resultHbString, danwei));
            } else if (resultHbString.equals(SdkEntry.getStringRes(R.string.blood_sugar_H))) {
                indicatorData.setGLU(buildResult(resultHbString, danwei));
            } else {
                fillGluResult(indicatorData, danwei, result, baseDetectionData);
            }
        } else if (type == 2) {
            detectionData.setType(ProjectType.URICACID.getCode());
            SampleType build = new SampleType("0005");
            detectionData.setSampleType(build.getDesc());
            String danwei= new Unit("11").getDesc();
            if (mbyteInfo[10]==0x01) {
                danwei= new Unit("55").getDesc();
            }
            if (resultHbString.equals(SdkEntry.getStringRes(R.string.blood_sugar_L))) {
                indicatorData.setUA(buildResult(resultHbString, danwei));
            } else if (resultHbString.equals(SdkEntry.getStringRes(R.string.blood_sugar_H))) {
                indicatorData.setUA(buildResult(resultHbString, danwei));
            } else {
                // Uric acid values are passed at ten times the converted result, as in the
                // real-time path.
                fillUaResult(indicatorData, danwei, result * 10, baseDetectionData);
            }
        } else if (type == 3) {
            detectionData.setType(ProjectType.URICACID.getCode());
            SampleType build = new SampleType("0006");
            detectionData.setSampleType(build.getDesc());
            String danwei= new Unit("11").getDesc();
            if (mbyteInfo[10]==0x01) {
                danwei= new Unit("55").getDesc();
            }
            if (resultHbString.equals(SdkEntry.getStringRes(R.string.blood_sugar_L))) {
                indicatorData.setUA(buildResult(resultHbString, danwei));
            } else if (resultHbString.equals(SdkEntry.getStringRes(R.string.blood_sugar_H))) {
                indicatorData.setUA(buildResult(resultHbString, danwei));
            } else {
                fillUaResult(indicatorData, danwei, result * 10, baseDetectionData);
            }
        }
        detectionData.setResult(indicatorData);
        baseDetectionData.setData((GsonUtils.toJson(detectionData)));
        // Every record from one packet carries the same raw string, the hex of the whole source
        // packet.
        SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, ByteUtils.bytesToHexAscii(sourceBytes), baseDetectionData);
    }

    /**
     * Uric acid value against unit code 11: below 181 is low, above 1188 high, and 181 to 1188
     * inclusive stays a number; against unit code 55: below 3 low, above 20 high. For example 1200
     * with code 11 gives the high marker and sets the message to blood_test_H. A unit matching
     * neither leaves the value empty, but UA is still set.
     */
    private void fillUaResult(IndicatorResultsInfo indicatorData, String danwei, float result, BaseDetectionData baseDetectionData) {
        String normalValue = "";
        Unit percentUnit = new Unit("11");
        if (danwei.equals(percentUnit.getDesc())) {
            if (result < 181) {
                normalValue = normalValue + SdkEntry.getStringRes(R.string.blood_sugar_L);
                baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
            } else if (result > 1188) {
                normalValue = normalValue + SdkEntry.getStringRes(R.string.blood_sugar_H);
                baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
            } else {
                normalValue = normalValue + result;
            }
        } else if (danwei.equals(new Unit("55").getDesc())) {
            if (result < 3) {
                normalValue = normalValue + SdkEntry.getStringRes(R.string.blood_sugar_L);
                baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
            } else if (result > 20) {
                normalValue = normalValue + SdkEntry.getStringRes(R.string.blood_sugar_H);
                baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
            } else {
                normalValue = normalValue + result;
            }
        }
        indicatorData.setUA(buildResult(normalValue, danwei));
    }

    /**
     * Glucose value against unit code 00: below 1.1 is low, above 33.3 high; against unit code 55:
     * below 20 low, above 600 high. The float widens to double for the test, so 1.1f (about
     * 1.1000000238) and 33.3f (about 33.2999992) both stay numbers. An unknown unit leaves the
     * value empty, yet GLU is still set.
     */
    private void fillGluResult(IndicatorResultsInfo indicatorData, String danwei, float result, BaseDetectionData baseDetectionData) {
        // 血糖值
        String normalValue = "";
        Unit mmolUnit = new Unit("00");
        if (danwei.equals(mmolUnit.getDesc())) {
            if (result < 1.1) {
                normalValue = normalValue + SdkEntry.getStringRes(R.string.blood_sugar_L);
                baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
            } else if (result > 33.3) {
                normalValue = normalValue + SdkEntry.getStringRes(R.string.blood_sugar_H);
                baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
            } else {
                normalValue = normalValue + result;
            }
        } else if (danwei.equals(new Unit("55").getDesc())) {
            if (result < 20) {
                normalValue = normalValue + SdkEntry.getStringRes(R.string.blood_sugar_L);
                baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
            } else if (result > 600) {
                normalValue = normalValue + SdkEntry.getStringRes(R.string.blood_sugar_H);
                baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
            } else {
                normalValue = normalValue + result;
            }
        }

        indicatorData.setGLU(buildResult(normalValue, danwei));
    }

    @Override
    protected void onCommunicationReady() {
        // First step of the exchange: the time sync is sent first, and its 0x06 reply then starts
        // the SN request.
        sendTimeSync(System.currentTimeMillis());
    }


    /**
     * Takes epoch milliseconds, turns them into a BCD string through DateUtil2, and frames it as
     * command 06 with the device's machine code.
     */
    public void sendTimeSync(long bBluetoothServer) {
        String dateTime = DateUtil2.toBcdString(bBluetoothServer);
        String jsoneCommond = buildProtocolFrame(device.getMachineCode(), "06", dateTime);
        sendCommand(jsoneCommond);
    }
}
