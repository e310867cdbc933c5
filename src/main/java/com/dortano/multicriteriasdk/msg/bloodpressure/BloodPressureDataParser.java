/*
 * Drives a Bluetooth LE blood pressure meter: on connection it sends an acknowledge frame, a date
 * and time sync and a fixed init payload on a timed schedule, then turns the notification packets
 * it receives into detection results. A result, its date and its time arrive as three separate
 * packets, and parseData collects them in a shared hex buffer until all three are present. Error,
 * ambient-pressure and time-set packets are handled one packet at a time. Every result is pushed
 * out through SnDeviceReceiver, and parseData itself always returns null. Each outgoing frame ends
 * with a ByteUtils.sumBytes byte taken over the bytes before it.
 */
package com.dortano.multicriteriasdk.msg.bloodpressure;

import android.util.Log;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.blebooth.BleStep;
import com.dortano.multicriteriasdk.blebooth.EasyBleException;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.enumtype.DataStatus;
import com.dortano.multicriteriasdk.enumtype.ProjectType;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * 描述： 血压计
 */
public class BloodPressureDataParser extends BleConnectionHandler {

    private static final String logTag = BloodPressureDataParser.class.getSimpleName();
    /**
     * Lowercase hex text of the result, date and time packets collected so far. It is cleared
     * after a full record is sent, after a record that is too short, and by the error and
     * ambient-pressure branches.
     */
    private final StringBuffer buffer = new StringBuffer();
    private final String deviceKey = "04b0a155";
    /**
     * Chooses history or realtime status for a completed record; the error and ambient-pressure
     * branches set it to false.
     */
    private boolean historyFlag = false;
    private SNDevice device;

    public BloodPressureDataParser(BleReconnectManager m, SNDevice device) {
        super(m);
        this.device = device;
    }

    /**
     * Builds the 7-byte date frame as lowercase hex: a length byte, two command bytes, the year as
     * an offset from 2000, the month and the day, then the sumBytes value of the first six bytes.
     * Calendar.MONTH counts from 0, hence the +1, so a date 24 years past 2000, in the third
     * month, on day 5 gives the data bytes 0x18, 0x03, 0x05. The calendar uses the default time
     * zone.
     */
    private String buildDateCommand(long timeInMill) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(timeInMill);
        int year = calendar1.get(Calendar.YEAR);
        int month = calendar1.get(Calendar.MONTH) + 1;
        int day = calendar1.get(Calendar.DAY_OF_MONTH);
        byte[] cmd = new byte[7];
        cmd[0] = 0x07; // len
        cmd[1] = (byte) 0xb0; // cmd
        cmd[2] = (byte) 0xa8; // cmd
        cmd[3] = (byte) (year - 2000);
        cmd[4] = (byte) month;
        cmd[5] = (byte) day;
        cmd[6] = ByteUtils.sumBytes(cmd, 0, 6);
        String s = ByteUtils.toHexString(cmd).toLowerCase();
        return s;
    }

    /**
     * Same layout as buildDateCommand, with a different second command byte followed by hour
     * (0-23), minute and second; 14:30:05 gives 0x0e, 0x1e, 0x05.
     */
    private String buildTimeCommand(long timeInMill) {
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(timeInMill);
        int hour = calendar1.get(Calendar.HOUR_OF_DAY);
        int minute = calendar1.get(Calendar.MINUTE);
        int second = calendar1.get(Calendar.SECOND);
        byte[] cmd = new byte[7];
        cmd[0] = 0x07; // len
        cmd[1] = (byte) 0xb0; // cmd
        cmd[2] = (byte) 0xa9; // cmd
        cmd[3] = (byte) hour;
        cmd[4] = (byte) minute;
        cmd[5] = (byte) second;
        cmd[6] = ByteUtils.sumBytes(cmd, 0, 6);
        String s = ByteUtils.toHexString(cmd).toLowerCase();
        return s;
    }

    /**
     * Writes the 4-byte acknowledge frame to the fca0 characteristic, the same one sendCommand
     * uses: length 4, two command bytes, then sumBytes over the first three.
     */
    private void sendAckCommand() {
        UUID writeUUID = UUID.fromString("0000fca0-0000-1000-8000-00805f9b34fb");
        LogUtils.debugTag(logTag, "cmd_ok: ");
        byte[] cmd = new byte[4];
        cmd[0] = 0x04;
        cmd[1] = (byte) 0xb0; // cmd
        cmd[2] = (byte) 0xa0;
        cmd[3] = ByteUtils.sumBytes(cmd, 0, 3);
        writeCharacteristic(writeUUID, cmd, 20, new BleStep("ok"));

    }

    /**
     * Writes a fixed payload to a separate fca2 characteristic, through writeData rather than
     * writeCharacteristic.
     */
    private void sendInitCommand() {
        UUID writeUUID = UUID.fromString("0000fca2-0000-1000-8000-00805f9b34fb");
        byte[] hexCmd = ByteUtils.parseHex("f0d2a9c60f01010008000400000000");
        writeData(writeUUID, hexCmd);
    }

    @Override
    protected void onCommunicationReady() {
        // All steps are timed from this call: ack now, date and time sync at 200 ms, init at 2 s,
        // ack again at 4 s, init again at 6 s. The four timers run independently, and
        // observeOn(Schedulers.single()) runs their callbacks one at a time on one shared thread.
        sendAckCommand();
        // 同步时间戳
        Observable.timer(200L, TimeUnit.MILLISECONDS).observeOn(Schedulers.single()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                syncTime(System.currentTimeMillis());
            }
        });
        // 2s后
        Observable.timer(2, TimeUnit.SECONDS).observeOn(Schedulers.single()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                sendInitCommand();
            }
        });
        // 4s后
        Observable.timer(4, TimeUnit.SECONDS).observeOn(Schedulers.single()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // 回复握手信号ok
                sendAckCommand();
            }
        });
         // 6s后
        Observable.timer(6, TimeUnit.SECONDS).observeOn(Schedulers.single()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                sendInitCommand();
            }
        });
    }

    /**
     * Parses the command's toString() as hex and writes it to fca0; a null command is ignored.
     * syncTime passes in the hex strings built above.
     */
    public void sendCommand(Object command) throws EasyBleException {
        if (command != null) {
            UUID writeUUID = UUID.fromString("0000fca0-0000-1000-8000-00805f9b34fb");
            byte[] bytes = ByteUtils.parseHex(command.toString());
            writeCharacteristic(writeUUID, bytes, 20, new BleStep("ok"));
        }
    }

    @Override
    public DeviceDetectionData parseData(UUID characteristicUuid, byte[] data) {
        // Packets are recognised by the first three bytes of their hex text. Results are delivered
        // through SnDeviceReceiver, and every path returns null.
        String dataHex = ByteUtils.toHex(data);
        Log.d(logTag, "parseData1:----data-----= " + dataHex);
        // The three parts of one record may arrive in any order. Each part is appended, and
        // nothing is parsed until all three prefixes are in the buffer.
        if (dataHex.startsWith("080bb8")) {
            buffer.append(dataHex);
        } else if (dataHex.startsWith("070bbd")) {
            buffer.append(dataHex);
        } else if (dataHex.startsWith("060bbe")) {
            buffer.append(dataHex);
        }
        String sb = buffer.toString();
        if (sb.contains("080bb8") && sb.contains("070bbd") && sb.contains("060bbe")) {
            LogUtils.debugTag(logTag, "parseData1:----data-----= " + sb + "   " + sb.length());
            // indexOf finds the first copy of each prefix, so a part that arrives twice before the
            // record completes is read from its earlier copy.
            int i = sb.indexOf("080bb8");
            int dateIdx = sb.indexOf("070bbd");
            int timeIdx = sb.indexOf("060bbe");
            // These parsed bytes serve only the length test below.
            byte[] bytes = ByteUtils.parseHexUpper(sb);
            // At least 20 bytes are needed, and the date and time fields must lie inside the data.
            // Shorter data is dropped and the buffer is reset.
            if (sb.length() < i + 14 || sb.length() < dateIdx + 12 || sb.length() < timeIdx + 10 || bytes.length < 20) {
                buffer.setLength(0);
                return null;
            }
            BaseDetectionData baseDetectionData = new BaseDetectionData();
            if (historyFlag) {
                baseDetectionData.setCode(DataStatus.HISTORYSTATUS.getCode());
                baseDetectionData.setMsg(DataStatus.HISTORYSTATUS.getDescription());
            } else {
                baseDetectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
                baseDetectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());
            }
            DeviceDetectionData bloodPressureData = new DeviceDetectionData();
            IndicatorResultsInfo indicatorResults = new IndicatorResultsInfo();
            // Skips the 3-byte prefix and one more byte (8 hex chars), then takes 3 bytes: high
            // pressure, low pressure and pulse. For example, 78 50 48 at that spot gives 120 and
            // 80 mmHg and a pulse of 72.
            String substring = sb.substring(i + 8, i + 14);
            LogUtils.debugTag(logTag, "parseData: ---testResult=" + substring);
            byte[] b = ByteUtils.parseHexUpper(substring);
            // 高压
            indicatorResults.setBloodMeasureHigh(buildResult(String.valueOf(b[0] & 0xff), "mmHg"));
            // 低压
            indicatorResults.setBloodMeasureLow(buildResult(String.valueOf(b[1] & 0xff), "mmHg"));
            // 脉率
            indicatorResults.setP(buildResult("" + (b[2] & 0xff), null));
            // The 3 bytes after the date prefix are the year offset from 2000, the month and the
            // day. The time part supplies only hour and minute, so 0 is passed for seconds.
            byte[] dateBytes = ByteUtils.parseHexUpper(sb.substring(dateIdx + 6, dateIdx + 12));
            byte[] timeBytes = ByteUtils.parseHexUpper(sb.substring(timeIdx + 6, timeIdx + 10));
            // 年
            int year = 2000 + (dateBytes[0] & 0xFF);
            // 月
            int month = dateBytes[1] & 0xFF;
            // 日
            int day = dateBytes[2] & 0xFF;
            // 时
            int hour = timeBytes[0] & 0xFF;
            // 分
            int min = timeBytes[1] & 0xFF;
            bloodPressureData.setTestTime(DateUtil2.format2(year, month, day, hour, min, 0));
            bloodPressureData.setResult(indicatorResults);
            bloodPressureData.setType(ProjectType.BLOODPRE.getCode());
            baseDetectionData.setData(GsonUtils.toJson(bloodPressureData));
            // The raw field carries only the packet that completed the record, not the whole
            // buffer.
            SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, ByteUtils.bytesToHexAscii(data), baseDetectionData);
            buffer.setLength(0);
        } else if (dataHex.startsWith("050bb9") && dataHex.length() == 10) {
            historyFlag = false;
            byte[] bytes = ByteUtils.parseHex(dataHex);
            BaseDetectionData baseDetectionData = new BaseDetectionData();
            DeviceDetectionData bpd = new DeviceDetectionData();
            bpd.setTestTime(DateUtil2.now());
            baseDetectionData.setCode(DataStatus.ERRORSTAYUS.getCode());
            baseDetectionData.setMsg(DataStatus.ERRORSTAYUS.getDescription());
            LogUtils.debugTag(logTag, "parseData1:----data-----= " + Arrays.toString(bytes));
            switch (bytes[3]) {
                case 0:
                    bpd.setErrorMsg("测量不到有效脉搏");
                    bpd.setErrorCode("Er-0");
                    break;
                case 01:
                    bpd.setErrorMsg("气袋没绑好");
                    bpd.setErrorCode("Er-1");
                    break;
                case 0x02:
                    bpd.setErrorMsg("测量结果数值有误");
                    bpd.setErrorCode("Er-2");
                    break;
                case 0x03:
                    bpd.setErrorMsg("进入超压保护");
                    bpd.setErrorCode("Er-3");
                default:
                    break;
                case 0x04:
                    bpd.setErrorMsg("测量中干预过多");
                    bpd.setErrorCode("Er-4");
                    break;
            }
            baseDetectionData.setData(GsonUtils.toJson(bpd));
            SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, ByteUtils.bytesToHexAscii(data), baseDetectionData);
            buffer.setLength(0);
        } else if (dataHex.startsWith("060bb7")) {
            // 环境气压开始测量
            byte[] bytes = ByteUtils.parseHex(dataHex);
            historyFlag = false;
            if (device.isOpenProcessData() && bytes.length > 4) {
                BaseDetectionData baseDetectionData = new BaseDetectionData();
                baseDetectionData.setCode(DataStatus.PROCESSDATA.getCode());
                baseDetectionData.setMsg(DataStatus.PROCESSDATA.getDescription());
                DeviceDetectionData bloodPressureData = new DeviceDetectionData();
                IndicatorResultsInfo indicatorResults = new IndicatorResultsInfo();
                // 大气压
                indicatorResults.setBarometricPressure(buildResult("" + (bytes[4] & 0xff), null));
                bloodPressureData.setTestTime(DateUtil2.now());
                bloodPressureData.setResult(indicatorResults);
                bloodPressureData.setType(ProjectType.BLOODPRE.getCode());
                baseDetectionData.setData(GsonUtils.toJson(bloodPressureData));
                SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, null, baseDetectionData);
            }
            buffer.setLength(0);
        } else if (dataHex.startsWith("040bbccb")) {
            // Confirms that a time set from syncTime succeeded; unlike the other single-packet
            // branches, it leaves the buffer as it is.
            SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_SUCCESS));
        }
        return null;
    }


    /**
     * Sends the date frame for the given time, then 200 ms later a time frame built from the clock
     * at that moment, not from the time argument. The catch covers only the immediate date write;
     * the delayed write runs later inside the timer's subscriber.
     */
    public void syncTime(long time) {
        String cmd = buildDateCommand(time);
        try {
            Log.d(logTag, "setTime:----data-----= " + cmd);
            sendCommand(cmd);
            Observable.timer(200L, TimeUnit.MILLISECONDS).observeOn(Schedulers.single()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    String cmd1 = buildTimeCommand(System.currentTimeMillis());
                    sendCommand(cmd1);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public UUID[] getServiceUuids() {
        // Service UUID given to the connection layer; notifications come on fca1, while this class
        // writes to fca0 and fca2.
        return new UUID[]{UUID.fromString("0000fc00-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{UUID.fromString("0000fca1-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getIndicateUuids() {
        return null;
    }
}
