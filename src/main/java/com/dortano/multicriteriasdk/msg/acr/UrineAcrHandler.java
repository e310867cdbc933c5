/*
 * Reassembles frames from incoming byte chunks and turns each result frame into a real-time
 * detection record for one of three indicators, MALB, UCr or ACR, chosen by the frame's module
 * byte. onData hands every byte to an SN_ReceiveLib that holds this handler, and onFrameReceived
 * takes the decoded frames. It reads the value, swaps fixed codes for fixed text, and sends the
 * record as JSON through SnDeviceReceiver.
 */
package com.dortano.multicriteriasdk.msg.acr;

import android.content.Context;

import com.dortano.R;
import com.dortano.multicriteriasdk.SdkEntry;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.enumtype.DataStatus;
import com.dortano.multicriteriasdk.enumtype.ProjectType;
import com.dortano.multicriteriasdk.handler.AbstractMessageHandler;
import com.dortano.multicriteriasdk.handler.BleSession;
import com.dortano.multicriteriasdk.msg.SN_ReceiveLib;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

public class UrineAcrHandler extends AbstractMessageHandler {

    private static final String TAG = "a";

    /**
     * One parser serves every onData call of this handler, and bytes reach it one at a time in
     * arrival order.
     */
    SN_ReceiveLib receiveLib;

    public UrineAcrHandler(Context context, SNDevice device) {
        super(context, device);
        receiveLib = new SN_ReceiveLib(this);
    }


    /**
     * Session state changes need no action here; only received bytes matter.
     */
    @Override
    protected void onStateChanged(BleSession bleSession) {
    }


    @Override
    protected void onData(byte[] buffer) {
        // No framing is done here, so chunk boundaries need not match frame boundaries in this
        // loop.
        for (int i = 0; i < buffer.length; i++) {
            receiveLib.feed(buffer[i]);
        }
    }

    @Override
    public void onFrameReceived(byte[] data, byte[] complete) {
        // The hex text of the whole frame is passed on as the address argument of sendDeviceData.
        String macAddress = ByteUtils.bytesToHexAscii(complete);
        // Byte 3 is the command; only 0x08 builds a record, and every other command is dropped
        // with no output.
        int CmdType = data[3];
        switch (CmdType) {
            case (byte) 0x08://结果包
                BaseDetectionData baseData = new BaseDetectionData();
                DeviceDetectionData deviceData = new DeviceDetectionData();
                IndicatorResultsInfo resultsInfo = new IndicatorResultsInfo();
                // The test time is the moment of reception, not a time carried in the frame.
                deviceData.setTestTime(DateUtil2.now());
                baseData.setMsg(DataStatus.REALTIMESTATUS.getDescription());


                byte moduleId = data[5];//模块id

                // Bytes 17 and 18 carry the value; the same two bytes, as four hex characters in
                // baseCode, are checked for fixed codes before the number is used.
                String result = parseResultValue(data);

                byte[] valueData = new byte[2];
                System.arraycopy(data, 17, valueData, 0, 2);
                String baseCode = ByteUtils.bytesToHexAscii(valueData);

                // A module id other than 0x01, 0x03 or 0x05 sets no field, yet the empty result is
                // still sent below.
                switch (moduleId) {
                    case 0x01:
                        if (baseCode.equals("0000")) {
                            resultsInfo.setMALB(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_L), null));
                        } else {
                            resultsInfo.setMALB(buildResult(result, null));
                        }
                        break;
                    case 0x03:
                        if (baseCode.equals("0000")) {
                            resultsInfo.setUCr(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_L), null));
                        } else {
                            resultsInfo.setUCr(buildResult(result, null));
                        }
                        break;
                    case 0x05:
                        if (baseCode.equals("FFFF")) {
                            resultsInfo.setACR(buildResult("----", null));
                        } else if (baseCode.equals("8009")) {
                            resultsInfo.setACR(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_L), null));

                        } else if (baseCode.equals("E03B")) {
                            resultsInfo.setACR(buildResult(SdkEntry.getStringRes(R.string.blood_sugar_H), null));
                        } else {
                            resultsInfo.setACR(buildResult(result, null));
                        }
                        break;
                }


                deviceData.setResult(resultsInfo);
                deviceData.setType(ProjectType.ACR.getCode());
                baseData.setCode(DataStatus.REALTIMESTATUS.getCode());
                baseData.setData(GsonUtils.toJson(deviceData));
                SnDeviceReceiver.sendDeviceData(context, device, macAddress, baseData);
                break;
        }
    }

    private String parseResultValue(byte[] data) {
        // Both bytes are masked to 0..255 so toFloatTenths gets unsigned values; Float.toString
        // then renders, e.g., 12.5f as "12.5".
        int fen = data[17] & 0xff;
        int unitAndDotNumByte = data[18] & 0xff;
        String result = Float.toString(SN_ReceiveLib.toFloatTenths(fen, unitAndDotNumByte));
        LogUtils.debugTag(TAG, "result:" + result);
        return result;
    }
}
