/*
 * Reassembles comma-separated ASCII frames from a BLE lung-capacity meter and answers each one
 * over ffe1, the same characteristic it listens on. Notification fragments are appended to a
 * shared buffer until it holds one of two frames. A 7-field handshake frame has its header fields
 * stored in sensorData and echoed back in a confirm command. A report frame of at least 23 fields
 * is mapped into an IndicatorResultsInfo, acknowledged, and broadcast as realtime data through
 * SnDeviceReceiver. The buffer is emptied after each handled frame and whenever its text starts
 * with no known prefix, and parseData itself always returns null.
 */
package com.dortano.multicriteriasdk.msg.k;

import android.text.TextUtils;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.bean.SnDataHxJ;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.blebooth.BleStep;
import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.enumtype.DataStatus;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

import java.util.UUID;

public class LungCapacityParser extends BleConnectionHandler {
    private static final String TAG9 = LungCapacityParser.class.getSimpleName();
    /**
     * Holds text across parseData calls, since one frame can arrive split over several
     * notifications; it is emptied after each handled frame and when its content starts with
     * neither known prefix.
     */
    private final StringBuffer buffer = new StringBuffer();
    private SNDevice device;
    /**
     * Assigned by parseData for each handled frame and dereferenced by both command builders, so a
     * builder may only run after parseData has set it.
     */
    private SnDataHxJ sensorData;
    private final String separator = ",";

    public LungCapacityParser(BleReconnectManager descriptor, SNDevice bind) {
        super(descriptor);
        this.device = bind;
    }

    /*************************************发送指令开始********************************************/

    /**
     * 发送指令
     */
    private void sendCommand(String cmd) {
        // Null or empty commands are dropped without any write.
        if (TextUtils.isEmpty(cmd)) return;
        // Sends the command's bytes, encoded with the platform default charset, to characteristic
        // ffe1, which is also the notify characteristic listed below.
        writeCharacteristic(UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
                cmd.getBytes(),
                20, new BleStep("ok"));
    }

    /**
     * 肺活量发送确认指令
     */
    private String buildConfirmCmd() {
        LogUtils.debugTag(TAG9, "confirmCmd: ");
        // Echoes header fields 1 to 5 of the handshake, then fixed flags, the measurement and
        // profile values held in sensorData and the current time from DateUtil2.now(), joined by
        // commas and closed with "da"; for a handshake "#db_sk_b1_ip,T,I,V,C,L,x" the reply begins
        // "#db_sk_b1_ip,T,I,V,C,L,1,".
        return "#db_sk_b1_ip" + separator +
                sensorData.getType() + separator +
                sensorData.getImei() + separator +
                sensorData.getProtocolVersion() + separator +
                sensorData.getChanneling() + separator +
                sensorData.getLength() + separator +
                "1" + separator +
                sensorData.getPefValue() + separator +
                sensorData.getFev1Value() + separator +
                sensorData.getFvcValue() + separator +
                "0" + separator +
                "0" + separator +
                "0" + separator +
                sensorData.getGender() + separator +
                sensorData.getAge() + separator +
                sensorData.getHeight() + separator +
                sensorData.getWeight() + separator +
                "0" + separator +
                DateUtil2.now() + separator +
                "0" + separator +
                "da";
    }

    /**
     * 回调处理数据结束指令
     */
    private String buildDealDataCmd() {
        LogUtils.debugTag(TAG9, "dealDataCmd: ");
        // The report acknowledgement echoes only fields 1 to 4 of the report frame, followed by
        // the fixed values 11 and 1, four zeros and the closing "da".
        return "#db_sk_report_info_b1" + separator +
                sensorData.getType() + separator +
                sensorData.getImei() + separator +
                sensorData.getProtocolVersion() + separator +
                sensorData.getChanneling() + separator +
                "11" + separator +
                "1" + separator +
                "0" + separator +
                "0" + separator +
                "0" + separator +
                "0" + separator +
                "da";
    }

    /*************************************发送指令结束********************************************/

    @Override
    public DeviceDetectionData parseData(UUID serviceUuid, byte[] data) {
        // Bytes are decoded with the platform default charset before being appended.
        String sourceData = new String(data);
        LogUtils.debugTag(TAG9, "parseData:----data-----= " + sourceData);
        buffer.append(sourceData);
        String dealData = buffer.toString();
        LogUtils.debugTag(TAG9, "parseData:----dealData-----= " + dealData);
        //发送确认指令
        if (dealData.startsWith("#db_sk_b1_ip") && dealData.split(",").length == 7) {
            String[] split = dealData.split(",");
            // A fresh SnDataHxJ replaces any earlier one, so the confirm reflects only this
            // handshake's header.
            sensorData = new SnDataHxJ();
            sensorData.setType(split[1]);
            sensorData.setImei(split[2]);
            sensorData.setProtocolVersion(split[3]);
            sensorData.setChanneling(split[4]);
            sensorData.setLength(split[5]);
            // The confirm is built and written before the buffer is cleared, so the device gets
            // back the header fields of this very frame.
            sendCommand(buildConfirmCmd());
            buffer.setLength(0);
            return null;
        }

        // Fields 1 to 21 are read below, and the length check guarantees index 21 exists; anything
        // from index 22 on is ignored.
        if (dealData.startsWith("#db_sk_report_info_b1") && dealData.split(",").length >= 23) {
            sensorData = new SnDataHxJ();
            BaseDetectionData baseDetectionData = new BaseDetectionData();
            DeviceDetectionData detectionData = new DeviceDetectionData();
            IndicatorResultsInfo info = new IndicatorResultsInfo();
            String[] split = dealData.split(",");
            sensorData.setType(split[1]);
            sensorData.setImei(split[2]);
            sensorData.setProtocolVersion(split[3]);
            sensorData.setChanneling(split[4]);
            sensorData.setLength(split[5]);
            sensorData.setSum(split[6]);
            sensorData.setNum(split[7]);
            sensorData.setData(split[8]);
            //性别
            sensorData.setGender(split[9]);
            //年龄
            sensorData.setAge(split[10]);
            //身高
            sensorData.setHeight(split[11]);
            //体重
            sensorData.setWeight(split[12]);
            //峰值流速
            sensorData.setPefValue(split[13]);
            //第一秒流量
            sensorData.setFev1Value(split[14]);
            //用力肺活量
            sensorData.setFvcValue(split[15]);
            sensorData.setMef75Value(split[16]);
            sensorData.setMef50Value(split[17]);
            sensorData.setMef25Value(split[18]);
            //最大呼气中期流速 MMEF
            sensorData.setMmefValue(split[19]);
            sensorData.setReserve(split[20]);
            sensorData.setData(split[21]);
            info.setType(split[1]);
            info.setImei(split[2]);
            info.setProtocolVersion(split[3]);
            info.setChanneling(split[4]);
            info.setLength(split[5]);
            info.setSum(split[6]);
            info.setNum(split[7]);
            info.setSex(split[9]);

            info.setAge(split[10]);
            // Numeric readings are wrapped by the inherited buildResult with a null second
            // argument, while sex and age are stored as plain strings.
            info.setHeight(buildResult(split[11], null));
            info.setWeight(buildResult(split[12], null));
            info.setPEF(buildResult(split[13], null));
            info.setFEV1(buildResult(split[14], null));
            info.setFVC(buildResult(split[15], null));
            info.setMEF75(buildResult(split[16], null));
            info.setMEF50(buildResult(split[17], null));
            info.setMEF25(buildResult(split[18], null));
            info.setMMEF(buildResult(split[19], null));

            info.setReserve(buildResult(split[20], null));
            info.setDATA500(buildResult(split[21], null));
            // The acknowledgement goes to the device before the result is broadcast to listeners.
            sendCommand(buildDealDataCmd());
            detectionData.setResult(info);
            detectionData.setType("lungCapacity");
            baseDetectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
            baseDetectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());

            // The result travels as JSON inside baseDetectionData, passed along with the raw
            // buffered text.
            baseDetectionData.setData(GsonUtils.toJson(detectionData));
            SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, dealData, baseDetectionData);
            buffer.setLength(0);
            return null;
        }

        // The report test here uses a shorter prefix than the one above, so a partial report stays
        // buffered; text starting with neither prefix is discarded, including a first fragment
        // that cuts a prefix short, such as "#db_sk_b1".
        if (!dealData.startsWith("#db_sk_b1_ip") && !dealData.startsWith("#db_sk_report_info")) {
            buffer.setLength(0);
        }

        // Results reach callers only through SnDeviceReceiver; the return value is always null.
        return null;
    }


    @Override
    public UUID[] getServiceUuids() {
        // Service ffe0 holds the ffe1 characteristic used for both notify and write.
        return new UUID[]{
                UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb"),
        };
    }

    /**
     * 返回需要notify的uuid
     */
    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{
                UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb"),
        };
    }

    @Override
    public UUID[] getIndicateUuids() {
        // No indicate characteristics are used; this is reported as null rather than an empty
        // array.
        return null;
    }

}
