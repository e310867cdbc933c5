/*
 * Drives a blood glucose meter over BLE. parseData pushes each notified byte into receiveLib, and
 * onDataReceived dispatches decoded frames by the command byte at index 3, turning them into state
 * events or glucose records broadcast through SnDeviceReceiver. Every frame is first checked
 * against the device's configured machine code. Commands go out through sendCommand to the ffb2
 * characteristic, either as fixed frames picked by number or as hex strings. When communication
 * becomes ready a time sync frame is sent, and a reply of type 6 reports success or failure, then
 * triggers a frame with code "07".
 */
package com.dortano.multicriteriasdk.msg.gul;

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

import java.util.UUID;

public class GulProtocolHandler extends BleConnectionHandler<DeviceDetectionData> {
    //类标签
    private static final String TAG4 = GulProtocolHandler.class.getSimpleName();
    private SNDevice device;
    /**
     * Created once per handler with this instance, and given every byte that parseData receives.
     */
    SN_ReceiveLib receiveLib;
    /**
     * Kept beside the instance passed to super; several state events use its context, while data
     * events and some states use bridge's context.
     */
    BleReconnectManager session;

    public GulProtocolHandler(BleReconnectManager session, SNDevice device) {
        super(session);
        this.device = device;
        this.session = session;
        receiveLib = new SN_ReceiveLib(this);
    }

    /**
     * 解析从 timeIndex 开始的血糖记录并发送 Parses the glucose record starting at timeIndex and sends it
     */

    private void buildGluResult(byte[] data, int timeIndex, String agreement, BaseDetectionData detectionData) {
        //构建指标数据
        IndicatorResultsInfo indicatorResultsInfo = new IndicatorResultsInfo();
        // Decodes one 14-byte record starting at timeIndex and broadcasts it with the caller's
        // status code. Realtime frames pass 4 and history frames pass 6, so the record spans
        // data[4..17] or data[6..19]. A shorter frame makes arraycopy throw, and the catch in
        // onDataReceived logs it.
        DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
        deviceDetectionData.setType(ProjectType.GUL.getCode());
        // Only history frames carry counters: data[4] is the total and data[5] plus one the
        // current position, so data[5] = 0 reports currentNumber "1".
        if (timeIndex == 6) {
            int totalNumber = data[4] & 0xff;
            int currentNumber = (data[5] & 0xff) + 1;
            deviceDetectionData.setTotalNumber(totalNumber + "");
            deviceDetectionData.setCurrentNumber(currentNumber + "");
        }
        byte[] tp = new byte[14];
        System.arraycopy(data, timeIndex, tp, 0, 14);
        // Bytes 0-5 are the year offset from 2000, month, day, hour, minute and second, each read
        // unsigned.
        int year = (tp[0] & 0xff) + 2000;
        int month = tp[1] & 0xff;
        int day = tp[2] & 0xff;
        int hour = tp[3] & 0xff;
        int minute = tp[4] & 0xff;
        int second = tp[5] & 0xff;
        // Bytes 6-7 hold the glucose value and are passed to SN_ReceiveLib.toFloatTenths as
        // unsigned ints.
        float glu = SN_ReceiveLib.toFloatTenths(tp[6] & 0xff, tp[7] & 0xff);
        //获取标本类型 get sample type
        if (tp[8] == 1) {
            // Byte 8 equal to 1 selects sample type code "0002"; every other value falls back to
            // "0001".
            deviceDetectionData.setSampleType(new SampleType("0002").getDesc());
        } else {
            deviceDetectionData.setSampleType(new SampleType("0001").getDesc());
        }

        String gluResult;
        String unit = "mmol/L";
        // Byte 13 equal to 1 marks a mg/dL reading with a valid range of 20 to 600; otherwise the
        // value counts as mmol/L with a range of 1.1 to 33.3. Outside its range the result becomes
        // the low or high text and the caller's msg is replaced with the matching warning, e.g. a
        // mmol/L value of 0.9 yields blood_sugar_L and blood_test_L.
        if (tp[13] == 1) {
            if (glu < 20.0f) {
                gluResult = SdkEntry.getStringRes(R.string.blood_sugar_L);
                detectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
            } else if (glu > 600.0f) {
                gluResult = SdkEntry.getStringRes(R.string.blood_sugar_H);
                detectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
            } else {
                gluResult = String.valueOf(glu);
            }
            unit = "mg/dL";
        } else {
            if (glu < 1.1f) {
                gluResult = SdkEntry.getStringRes(R.string.blood_sugar_L);
                detectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
            } else if (glu > 33.3f) {
                gluResult = SdkEntry.getStringRes(R.string.blood_sugar_H);
                detectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
            } else {
                gluResult = String.valueOf(glu);
            }
        }

        indicatorResultsInfo.setGLU(buildResult(gluResult, unit));
        // Bytes 9-10 form a big-endian value divided by ten: 0x01, 0x0F gives 271 / 10 = 27.1.
        float temperature = (float) ((((tp[9] & 0xff) << 8) + (tp[10] & 0xff)) / 10.0);

        deviceDetectionData.setTestTime(DateUtil2.format2(year, month, day, hour, minute, second));
        deviceDetectionData.setTemperature(temperature + "");
        deviceDetectionData.setResult(indicatorResultsInfo);

        detectionData.setData(GsonUtils.toJson(deviceDetectionData));
        // The raw payload attached is agreement, which both callers pass as the hex of the second
        // frame rather than of data.
        SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, agreement, detectionData);
    }

    /**
     * Sending the clock is the first action taken here once communication is ready; the reply is
     * handled as command 6 in onDataReceived.
     */
    @Override
    protected void onCommunicationReady() {
        syncTime(System.currentTimeMillis());
    }

    /**
     * Handles one decoded frame: data1 drives every decision, while data2 is only hex-encoded as
     * the raw payload for glucose broadcasts. Any exception, such as a frame too short for an
     * index read below, is logged at the end instead of propagating.
     */
    @Override
    public void onDataReceived(byte[] data1, byte[] data2) {
        String agreement = ByteUtils.bytesToHexAscii(data1);
        String agreement2 = ByteUtils.bytesToHexAscii(data2);
        //构建最终输出数据 Build the final output data
        try {
            // Hex characters 2-5 are the machine code, which is compared with the device's
            // configured code. On a mismatch a type-error status is sent and the frame is dropped.
            String smc = agreement.substring(2, 6);
            // An empty configured code always counts as a mismatch, so a device without one never
            // gets past this check.
            if (TextUtils.isEmpty(device.getMachineCode()) || !device.getMachineCode().equals(smc)) {
                LogUtils.debug("（" + agreement + "==" + device.getName() + "----" + device.getBleNamePrefix() + "：" + device.getMac() + "）设备类型选择错误，请重新选择");
                DeviceDetectionState deviceToastDetection = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICE_TEPY_ERROR);
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, deviceToastDetection);
                return;
            }
            // Byte 3 is the command type; types not listed, including 9, are ignored.
            switch (data1[3]) {
                case 1: {
                    //连接握手 代表设备连接成功
                    //Connection handshake means the device is connected
                    DeviceDetectionState deviceConnect = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CONNECTION_SUCCESS);
                    SnDeviceReceiver.sendDetectionStatus(session.getContext(),
                            device, deviceConnect);
                    break;
                }
                // Test outcome without a stored record: data1[4] = 1 means a high or low reading
                // flagged by data1[5] (1 high, 2 low, other values leave the result info empty),
                // and data1[4] = 0 means a device error whose code is data1[5]. Any other data1[4]
                // still sends a payload with no status code set.
                case 2: {
                    //构建逇对上传对象
                    BaseDetectionData detectionData = new BaseDetectionData();
                    DeviceDetectionData deviceDetectionData = new DeviceDetectionData();
                    deviceDetectionData.setTestTime(DateUtil2.now());
                    if (data1[4] == 1) {
                        //构建指标数据
                        detectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
                        IndicatorResultsInfo indicatorResultsInfo = new IndicatorResultsInfo();
                        //高低判定
                        if (data1[5] == 1) {
                            //血糖高
                            indicatorResultsInfo.setGLU(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_H), ""));
                            detectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_H));
                        } else if (data1[5] == 2) {
                            //血糖低
                            detectionData.setMsg(SdkEntry.getStringRes(R.string.blood_test_L));
                            indicatorResultsInfo.setGLU(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_L), ""));
                        }
                        deviceDetectionData.setType(ProjectType.GUL.getCode());
                        deviceDetectionData.setResult(indicatorResultsInfo);
                    } else if (data1[4] == 0) {
                        //设备错误
                        detectionData.setCode(DataStatus.ERRORSTAYUS.getCode());
                        detectionData.setMsg(DataStatus.ERRORSTAYUS.getDescription());
                        //设备相应错误码 device corresponding error code
                        applyErrorCode(deviceDetectionData, data1[5]);
                    }
                    detectionData.setData(GsonUtils.toJson(deviceDetectionData));
                    SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, ByteUtils.bytesToHexAscii(data2), detectionData);
                    break;
                }
                case 3: {
                    //检测血样滴入 Detection Blood Sample Injection
                    DeviceDetectionState deviceBloodSparkling = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_BLOOD_SPARKLING);
                    SnDeviceReceiver.sendDetectionStatus(session.getContext(), device, deviceBloodSparkling);
                    break;
                }
                case 4: {
                    //实时结果 Real time results
                    BaseDetectionData detectionData = new BaseDetectionData();
                    detectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
                    detectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());
                    // The realtime record starts right after the command byte, at index 4, and has
                    // no counters.
                    buildGluResult(data1, 4, agreement2, detectionData);
                    break;
                }
                case 5: {
                    //历史结果 historical result
                    int gluTotal = data1[4] & 0xff;
                    BaseDetectionData detectionData = new BaseDetectionData();
                    detectionData.setCode(DataStatus.HISTORYSTATUS.getCode());
                    if (gluTotal == 0) {
                        detectionData.setMsg(SdkEntry.getStringRes(R.string.not_data));
                        detectionData.setData(null);
                        SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, null, detectionData);
                    } else {
                        detectionData.setMsg(DataStatus.HISTORYSTATUS.getDescription());
                        buildGluResult(data1, 6, agreement2, detectionData);
                    }
                    break;
                }
                // Reading indexes 16-21 is what decides the outcome: a frame shorter than 22 bytes
                // throws before the success event, and the catch reports STATE_TIME_SET_FAI
                // instead.
                case 6: {
                    //时间同步回复 Time sync reply
                    try {
                        //读取设备返回的时间 Read the time returned by the device
                        byte year = data1[16];
                        byte month = data1[17];
                        byte day = data1[18];
                        byte hour = data1[19];
                        byte minute = data1[20];
                        byte second = data1[21];

                        DeviceDetectionState deviceTimeSetSuccess = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_SUCCESS);
                        SnDeviceReceiver.sendDetectionStatus(session.getContext(), device, deviceTimeSetSuccess);

                    } catch (ArrayIndexOutOfBoundsException e) {
                        LogUtils.debugTag(TAG4, e.getMessage());
                        DeviceDetectionState deviceTimeSetFAI = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_FAI);
                        SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, deviceTimeSetFAI);
                    }
                    // Sent after either outcome, so every type 6 reply is followed by a frame with
                    // code "07" and payload "0000" for the configured machine code.
                    sendCommand(buildProtocolFrame(device.getMachineCode(), "07", "0000"));
                    break;
                }
                case 7: {
                    //自定义操作回复 查询序列号 Custom Action Reply Query Serial No
                    byte[] sn = new byte[12];
                    // Bytes 4-15 hold the serial number as characters; if nothing is left after
                    // trimming, the serial already stored on the device is kept.
                    System.arraycopy(data1, 4, sn, 0, 12);
                    String deviceSn = ByteUtils.toCharString(sn).trim();
                    if (TextUtils.isEmpty(deviceSn)) {
                        device.setSn(device.getSn());
                    } else {
                        device.setSn(deviceSn);
                    }
                    DeviceDetectionState deviceInfoSn = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.DEVICEINFO_SN);
                    SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), this.device, deviceInfoSn);
                    break;
                }
                case 8: {
                    //自定义操作回复 清除历史数据 Custom Operation Reply Clears Historical Data
                    int s = 0;
                    // The status byte's position depends on data1[0]: 6 puts it at index 5, 7 at
                    // index 6, and any other value leaves s at 0, so data1[0] itself is tested.
                    // Status values other than 0 and 1 send nothing.
                    if (data1[0] == 6) {
                        s = 5;
                    } else if (data1[0] == 7) {
                        s = 6;
                    }
                    if (data1[s] == 1) {
                        //清除历史数据成功 Clear historical data successfully
                        DeviceDetectionState deviceClearTestData = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_SUCCESS);
                        SnDeviceReceiver.sendDetectionStatus(session.getContext(), device, deviceClearTestData);
                    } else if (data1[s] == 0) {
                        //清除历史数据失败 Failed to clear historical data
                        DeviceDetectionState deviceClearTestData = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_FAIL);
                        SnDeviceReceiver.sendDetectionStatus(session.getContext(), device, deviceClearTestData);
                    }
                    break;
                }
                case 10: {
                    //回复开始测试 Reply to start the test
                    DeviceDetectionState deviceStartTest = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_START_TEST);
                    SnDeviceReceiver.sendDetectionStatus(session.getContext(), device, deviceStartTest);
                    break;
                }
                case 11:
                    //关机 shut down
                    DeviceDetectionState deviceShutdown = new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_SHUTDOWN);
                    SnDeviceReceiver.sendDetectionStatus(session.getContext(), device, deviceShutdown);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.error("（" + agreement + "==" + device.getName() + "----" + device.getBleNamePrefix() + "：" + device.getMac() + "）" + e.getMessage());
        }

    }

    /**
     * Writes a command to the ffb2 characteristic. A Number picks a fixed frame (1, 2 and 4) or a
     * new time sync (3), and any other number writes nothing. Any other object is taken as a hex
     * string via toString and sent as it is; syncTime and the type 6 reply both use this string
     * form.
     */
    public void sendCommand(Object o) {
        if (o instanceof Number) {
            switch ((int) o) {
                case 1:
                    writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.parseHex("534e0800120153494e4f54"));
                    break;
                case 2:
                    writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.parseHex("534E0600120500001D"));
                    break;
                case 3:
                    //时间同步 time synchronized
                    syncTime(System.currentTimeMillis());
                    break;
                case 4:
                    writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.parseHex("534E06001208000020"));
                    break;
            }
        } else {
            writeData(UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb"), ByteUtils.parseHex(o.toString()));
        }
    }


    /**
     * Feeds every notified byte, in order, to receiveLib whatever characteristicUuid is, and
     * always returns null, so results only leave through SnDeviceReceiver broadcasts.
     */
    @Override
    public DeviceDetectionData parseData(UUID characteristicUuid, byte[] data) {
        for (int i = 0; i < data.length; i++) {
            receiveLib.feed(data[i]);
        }

        return null;
    }

    /**
     * Builds a command "06" frame for the configured machine code, with the string
     * DateUtil2.toBcdString makes from mills as payload. Failures while writing are printed and
     * swallowed, so callers such as onCommunicationReady never see them.
     */
    public void syncTime(long mills) {
        //进行时间同步
        String cmd = buildProtocolFrame(device.getMachineCode(), "06", DateUtil2.toBcdString(mills));
        try {
            sendCommand(cmd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public UUID[] getServiceUuids() {
        return new UUID[]{UUID.fromString("0000ffb0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyUuids() {
        // Notifications come on ffb2 under service ffb0, the same characteristic sendCommand
        // writes to; no indicate characteristics are used.
        return new UUID[]{UUID.fromString("0000ffb2-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getIndicateUuids() {
        return null;
    }

}
