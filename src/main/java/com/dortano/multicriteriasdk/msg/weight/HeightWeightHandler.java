/*
 * Reads height and weight from a scale that streams text over BLE. After communication is ready it
 * writes a request to characteristic 53480002, and again five seconds later. Notifications from
 * 53480003 are collected into a text buffer trimmed to start at the 'W:' marker. Once the buffer
 * holds both 'W:' and 'H:', the text is split into weight and height numbers and reported through
 * SnDeviceReceiver, after which the buffer is cleared. parseData always returns null.
 */
package com.dortano.multicriteriasdk.msg.weight;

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
 * 身高体重仪
 */
public class HeightWeightHandler extends BleConnectionHandler {
    BleReconnectManager bleConnection;
    private SNDevice device;
    /**
     * Text carried between notifications, since one reading can arrive split over several packets;
     * only parseData reads and changes it.
     */
    private final StringBuffer buffer = new StringBuffer();

    public HeightWeightHandler(BleReconnectManager bridge, SNDevice device) {
        super(bridge);
        bleConnection = bridge;
        this.device = device;
    }

    @Override
    public UUID[] getServiceUuids() {
        return new UUID[]{UUID.fromString("53480001-534d-4152-542d-455343414c45")};
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{UUID.fromString("53480003-534d-4152-542d-455343414c45")};
    }

    @Override
    public UUID[] getIndicateUuids() {
        // An empty array: no indicate characteristics are subscribed.
        return new UUID[]{};
    }

    private void sendRequest() {
        writeCharacteristic(UUID.fromString("53480002-534d-4152-542d-455343414c45"), ByteUtils.parseHexUpper("10$"), 20, new BleStep("ok"));
    }

    @Override
    protected void onCommunicationReady() {
        sendRequest();
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(Schedulers.single()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                sendRequest();
            }
        });
    }

    @Override
    public DeviceDetectionData parseData(UUID uuid, byte[] data) {
        String data_string = ByteUtils.toCharString(data);
        buffer.append(data_string);
        // Text before the first "W:" is dropped; without any "W:" only the last character is kept,
        // since it may begin the marker.
        int start = buffer.indexOf("W:");
        if (start > 0) {
            buffer.delete(0, start);
        } else if (start < 0 && buffer.length() > 1) {
            buffer.delete(0, buffer.length() - 1);
        }
        // Both markers must be present, though the height digits may not have arrived yet.
        if (buffer.toString().startsWith("W:") && buffer.toString().contains("H:")) {
            BaseDetectionData baseDetectionData = new BaseDetectionData();
            baseDetectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
            baseDetectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());
            DeviceDetectionData detectionData = new DeviceDetectionData();
            detectionData.setType(ProjectType.HEIGHRAWEI.getCode());
            IndicatorResultsInfo info = new IndicatorResultsInfo();
            detectionData.setTestTime(DateUtil2.now());
            // A reading whose height has not arrived yet waits for more data; a malformed one is dropped.
            try {
                // Example: 'W:65.50 H:170.0' splits into 'W:65.50' and 'H:170.0', giving weight
                // 65.5 and height 170.0. With only 'W:65.50 H:', the height part splits to ['H'],
                // indexing [1] throws, and the trailing 'H:' keeps the buffer for the next packet.
                String[] strings = buffer.toString().split(" ");
                String[] str_weight = strings[0].split(":");
                String[] str_height = strings[1].split(":");
                // Going through Float normalises the text, e.g. '065.50' becomes '65.5'.
                info.setWeight(buildResult(Float.parseFloat(str_weight[1]) + "", null));
                info.setHeight(buildResult(Float.parseFloat(str_height[1]) + "", null));
            } catch (Exception ex) {
                if (!buffer.toString().endsWith("H:")) {
                    buffer.setLength(0);
                }
                return null;
            }
            detectionData.setResult(info);
            baseDetectionData.setData(GsonUtils.toJson(detectionData));
            // Clearing here makes the next notification start a new reading.
            buffer.setLength(0);
            SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, buffer.toString(), baseDetectionData);
        }
        return null;
    }
}
