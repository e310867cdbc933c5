/*
 * Reads a BLE weight and height scale: parseData checks each notification's head byte and length,
 * then handles a 0x12 frame, a 0x10 measurement frame or a 0x14 settings reply. A 0x12 frame fixes
 * weightDivisor from one flag bit and is answered with a query carrying the same sequence number.
 * Measurement frames are scaled by that divisor and sent to listeners through SnDeviceReceiver,
 * and a valid reading is acknowledged. Outgoing frames share a layout of head, total length,
 * sequence, type and a trailing checksum, and are written to the abf2 characteristic.
 */
package com.dortano.multicriteriasdk.msg.weight;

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
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.UUID;

public class WeightScaleHandler extends BleConnectionHandler {

    private static final String tag = WeightScaleHandler.class.getSimpleName();

    private SNDevice device;
    /**
     * Set from bit 0 of byte 10 of a 0x12 frame to 10 or 100; it is 0 before such a frame has been
     * handled.
     */
    private int weightDivisor;
    BleReconnectManager connection;
    public WeightScaleHandler(BleReconnectManager manager, SNDevice device) {
        super(manager);
        this.device = device;
        this.connection =manager;
    }

    /**
     * Answers a 0x12 frame with a 9-byte type-0x08 query echoing its sequence number; the length
     * byte is the whole frame length, matching how incoming frames are length-checked, and the
     * last byte is a sumBytes checksum over the bytes before it.
     */
    private void sendQuery(byte seq) {
        final byte[] cmd = new byte[9];
        cmd[0] = (byte) 0x13;      // head
        cmd[1] = 0x09;             // length
        cmd[2] = seq;              // sequence
        cmd[3] = 0x08;             // type: query
        cmd[4] = 0x00;
        cmd[5] = 0x00;
        cmd[6] = 0x00;
        cmd[7] = 0x00;
        cmd[8] = ByteUtils.sumBytes(cmd, 0, cmd.length - 1);
        writeCommand(cmd);
    }

    /**
     * Acknowledges a flag-0x04 measurement with a 5-byte 0x1F frame echoing its sequence number,
     * built the same way as sendQuery.
     */
    private void  sendAck(byte seq) {
        final byte[] cmd = new byte[5];
        cmd[0] = ( byte) 0x1F;      // head
        cmd[1] = 0x05;             // length
        cmd[2] = seq;              // sequence
        cmd[3] = 0x10;
        cmd[4] = ByteUtils.sumBytes(cmd, 0, cmd.length - 1);
        writeCommand(cmd);
    }

    /**
     * The command must be a byte[]; the cast throws ClassCastException for anything else.
     */
    public void writeCommand(Object command) {
        UUID uuid = UUID.fromString("0000abf2-0000-1000-8000-00805f9b34fb");
        writeData(uuid, (byte[]) command);
    }

    /**
     * Nothing is sent on connect; the exchange starts when the scale sends a 0x12 frame, which
     * sendQuery answers.
     */
    @Override
    protected void onCommunicationReady() {

    }

    @Override
    public UUID[] getServiceUuids() {
        UUID serviceUUIDS[] = new UUID[]{UUID.fromString("0000abf0-0000-1000-8000-00805f9b34fb")

        };
        return serviceUUIDS;
    }

    @Override
    public UUID[] getNotifyUuids() {
        UUID[] notifyUIDS = new UUID[]{
                UUID.fromString("0000abf1-0000-1000-8000-00805f9b34fb"),
        };
        return notifyUIDS;
    }

    @Override
    public UUID[] getIndicateUuids() {
        return null;
    }

    @Override
    public DeviceDetectionData parseData(UUID characteristicUUID, byte[] data) {
        // data[0] is read without a length check, so an empty notification throws
        // ArrayIndexOutOfBoundsException; head bytes other than the three below are ignored.
        String hexString = ByteUtils.toHex(data);
        LogUtils.debugTag(tag, "parseData:----data-----= " + hexString);
        byte head = data[0];
        switch (head) {
            case 0x10:
                // Byte 1 is the frame's total length, read unsigned; frames whose real length
                // differs are ignored.
                int expectLen = ByteUtils.toUnsignedValue(data[1]);
                if (data.length == expectLen) {
                    BaseDetectionData baseResult=new BaseDetectionData();
                    DeviceDetectionData deviceResult=new DeviceDetectionData();
                    deviceResult.setType(ProjectType.HEIGHRAWEI.getCode());
                    IndicatorResultsInfo indicatorResultsInfo=new IndicatorResultsInfo();
                    deviceResult.setTestTime(DateUtil2.now());
                    byte validFlag = data[5];   // 数据有效性
                    // Flag 0 is reported as process data only when the device has that option on,
                    // and is never acknowledged; with the option off, flag 0 falls through to the
                    // failure log.
                    if (validFlag == 0 && device.isOpenProcessData()) {
                        DataStatus processdata = DataStatus.PROCESSDATA;
                        baseResult.setCode(processdata.getCode());
                        baseResult.setMsg(processdata.getDescription());
                        // Bytes 3–4 are the big-endian raw weight, e.g. 0x1B, 0x58 is 6912 + 88 =
                        // 7000, giving 70.0 with divisor 100 or 700.0 with divisor 10.
                        double weightKg = ((data[3] & 0xff) << 8) +(data[4] & 0xff);
                        LogUtils.debugTag(tag,"  体重："+ weightKg/weightDivisor);
                        indicatorResultsInfo.setWeight(buildResult(weightKg/weightDivisor+"",null));
                        deviceResult.setResult(indicatorResultsInfo);
                        baseResult.setData(GsonUtils.toJson(deviceResult));
                        SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, hexString, baseResult);
                    } else if (validFlag == 0x04) {
                        DataStatus realtimestatus = DataStatus.REALTIMESTATUS;
                        baseResult.setCode(realtimestatus.getCode());
                        baseResult.setMsg(realtimestatus.getDescription());
                        double weightKg = ((data[3] & 0xff) << 8) +(data[4] & 0xff);
                        LogUtils.debugTag(tag,"  体重："+ weightKg/weightDivisor);
                        indicatorResultsInfo.setWeight(buildResult(weightKg/weightDivisor+"",null));

                        // Height is bytes 11–12 in tenths, e.g. 1755 becomes 175.5; the frame must
                        // be at least 13 bytes long or this read throws.
                        int height = ((data[11] & 0xff) << 8) + (data[12] & 0xff);
                        double heightCm = height/10.00;
                        LogUtils.debugTag(tag,"身高："+heightCm);
                        indicatorResultsInfo.setHeight(buildResult(heightCm+"",null));
                        deviceResult.setResult(indicatorResultsInfo);
                        baseResult.setData(GsonUtils.toJson(deviceResult));
                        SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, hexString, baseResult);
                        // Only a flag-0x04 reading is acknowledged, echoing its sequence byte.
                        sendAck(data[2]);
                    } else {
                        LogUtils.debugTag(tag,"测量失败");
                    }
                }
                break;

            case 0x12:
                // Only a 15-byte frame whose length byte is 0x0F is accepted; a set bit gives
                // divisor 100 and a clear bit 10, and the query goes back with the frame's
                // sequence byte.
                if (data[1] == 0x0F && data.length == 15) {
                    byte seq = data[2];
                    byte mode = (byte) ((data[10] >> 0) & 0x01);   // bit 0 selects the weight divisor

                     weightDivisor = mode != 0 ? 100 : 10;

                    sendQuery(seq);
                }
                break;

            case 0x14:
                int segLen = ByteUtils.toUnsignedValue(data[1]);
                if (data.length == segLen) {
                    byte seq = data[2];
                    // Byte 5 equal to 1 means the settings were applied; either way the result is
                    // only logged.
                    boolean isValid = data[5] == 1;
                    if (isValid) {
                        LogUtils.debugTag(tag, "体重秤参数设置成功 " + hexString);
                    } else {
                        LogUtils.debugTag(tag, "体重秤参数设置失败 " + hexString);
                    }
                }
                break;
        }

        return null;
    }

}
