/*
 * Talks to a blood pressure meter over BLE: once communication is ready it writes a checksummed
 * handshake to characteristic fff2 under service fff0, and listens for notifications on fff1. Each
 * notification is turned into hex and skipped if it repeats the previous one. When it is framed by
 * fdfdfc and 0d0a, its first three payload bytes become systolic, diastolic and pulse values,
 * which are sent on through SnDeviceReceiver as a real-time result. parseData itself always
 * returns null, so results reach callers only through that broadcast.
 */
package com.dortano.multicriteriasdk.msg.bloodpressure2;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.blebooth.BleStep;
import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.enumtype.DataStatus;
import com.dortano.multicriteriasdk.enumtype.ProjectType;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 血压仪
 */
public class BloodPressureHandler extends BleConnectionHandler {
    private SNDevice device;
    private static final String TAG12 = BloodPressureHandler.class.getSimpleName();

    /**
     * Hex of the last notification seen. It is updated before the frame check, so any differing
     * packet, framed or not, lets the same reading through again afterwards.
     */
    private String lastData = "";

    public BloodPressureHandler(BleReconnectManager bridge, SNDevice device) {
        super(bridge);
        this.device = device;
    }

    private void sendHandshake() {
        // Slot 6 stays zero until the checksum from ByteUtils.sumBytes over the whole array is
        // written into it.
        byte[] data = new byte[]{(byte) 0xFD, (byte) 0xFD, (byte) 0xFA, 0x05, 0x0D, 0x0A, 0x00};
        //校验
        data[6] = ByteUtils.sumBytes(data, 0, data.length);
        writeCharacteristic(UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb"), data, 20, new BleStep("ok"));
    }

    @Override
    protected void onCommunicationReady() {
        // The handshake goes out at once and a second time five seconds later, whether or not the
        // device answered; the repeat is delivered on RxJava's shared single-thread scheduler.
        sendHandshake();
        //5秒后重发握手指令
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(Schedulers.single()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                sendHandshake();
            }
        });
    }

    @Override
    public UUID[] getServiceUuids() {
        return new UUID[]{UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getIndicateUuids() {
        // No indicate characteristics are used; only the notify characteristic carries data.
        return null;
    }

    @Override
    public DeviceDetectionData parseData(UUID uuid, byte[] bytes) {
        String hex = ByteUtils.toHex(bytes);
        //上传数据重复 不另作处理
        if (hex.equals(lastData)) {
            return null;
        }
        lastData = hex;
        if (hex.startsWith("fdfdfc") && hex.endsWith("0d0a")) {
            BaseDetectionData baseDetectionData = new BaseDetectionData();
            baseDetectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
            baseDetectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());
            DeviceDetectionData detectionData = new DeviceDetectionData();
            IndicatorResultsInfo info = new IndicatorResultsInfo();
            // Example: a notification fd fd fc 78 50 48 0d 0a leaves the payload 78 50 48, read as
            // unsigned bytes 120 systolic, 80 diastolic and 72 pulse.
            byte[] parseHexUpper = ByteUtils.parseHexUpper(hex.replace("fdfdfc", "").replace("0d0a", ""));
            // Frames with fewer than three payload bytes carry no full reading and are dropped.
            if (parseHexUpper == null || parseHexUpper.length < 3) {
                return null;
            }
            //高压
            info.setBloodMeasureHigh(buildResult(String.valueOf(parseHexUpper[0] & 0xff), "mmHg"));
            //低压
            info.setBloodMeasureLow(buildResult(String.valueOf(parseHexUpper[1] & 0xff), "mmHg"));
            //脉率
            info.setP(buildResult((parseHexUpper[2] & 0xff) + "", null));
            detectionData.setTestTime(DateUtil2.now());
            detectionData.setResult(info);
            detectionData.setType(ProjectType.BLOODPRE.getCode());
            baseDetectionData.setData(GsonUtils.toJson(detectionData));
            // The raw bytes are passed along as hex text together with the JSON-serialised result.
            SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, ByteUtils.bytesToHexAscii(bytes), baseDetectionData);
        }
        return null;
    }
}
