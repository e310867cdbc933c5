/*
 * Decodes binary notifications from a BLE scale on characteristic fff4 and writes commands to
 * fff1, with each packet first rendered as a hex string of two characters per byte. Exact two-byte
 * replies (F300, F100, F200, F201) become status events. Packets whose first byte is CA, CE or CF
 * are decoded by length: 11 bytes as a live measurement, 18 bytes as a stored history record.
 * onCommunicationReady opens the session with a time sync. weight_last and resistance_last carry
 * the last nonzero live readings across packets, and the first history record clears isHistory so
 * a later F200 no longer reports "no data".
 */
package com.dortano.multicriteriasdk.msg.l;

import com.dortano.R;
import com.dortano.multicriteriasdk.SdkEntry;
import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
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

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class BodyCompositionParser extends BleConnectionHandler {

    private SNDevice device;
    /**
     * True until the first history record is parsed; while true, an F200 reply is reported as an
     * empty history.
     */
    private boolean isHistory = true;

    /**
     * Last nonzero raw weight from a live packet, used when a packet reports zero; reset to 0
     * whenever a CA or CE packet arrives.
     */
    private double weight_last;
    /**
     * Last nonzero resistance from a live packet; parseData never resets it, so it can carry over
     * from an earlier weighing.
     */
    private int resistance_last;

    public BodyCompositionParser(BleReconnectManager manager, SNDevice bind) {
        super(manager);
        this.device = bind;
    }

    /**
     * Decodes an 18-byte stored record: unit at byte 8, weight at bytes 3-4, resistance at bytes
     * 5-7, byte 1 as P, and a timestamp at bytes 11-17, published with history status.
     */
    private void parseHistory(byte[] message, String ss) {
        isHistory = false;
        BaseDetectionData baseDetectionData = new BaseDetectionData();
        baseDetectionData.setCode(DataStatus.HISTORYSTATUS.getCode());
        baseDetectionData.setMsg(DataStatus.HISTORYSTATUS.getDescription());
        DeviceDetectionData detectionData = new DeviceDetectionData();
        detectionData.setType(ProjectType.HEIGHRAWEI.getCode());
        IndicatorResultsInfo info = new IndicatorResultsInfo();

        byte unit = message[8];
        String wright_low_ber = ss.substring(6, 8);//体重
        String wright_high_ber = ss.substring(8, 10);//体重
        // Little-endian 16-bit weight: bytes 3 = 0x10 and 4 = 0x27 give "27"+"10" = 0x2710 =
        // 10000.
        int weight = Integer.parseInt(wright_high_ber + wright_low_ber, 16);//体重
        setWeightUnits(info, weight, unit, message[0]);

        //电阻值
        String RII_ber = ss.substring(2, 4);
        String RI_ber = ss.substring(10, 12);
        String RS_ber = ss.substring(12, 14);
        String RH_ber = ss.substring(14, 16);
        // Little-endian 24-bit resistance with byte 7 highest: bytes 5..7 = 0x34, 0x12, 0x00 give
        // "001234" = 4660.
        int resistance = Integer.parseInt(RH_ber + RS_ber + RI_ber, 16);

        // Unlike a live packet, byte 1 is always reported as P here, whatever the top bits of byte
        // 2.
        int RII = Integer.parseInt(RII_ber, 16);
        info.setP(buildResult(RII + "", null));
        info.setResistance(buildResult(String.valueOf(resistance), null));
        String year_ber = ss.substring(22, 26);
        // Year is big-endian across bytes 11-12; month through second follow in bytes 13-17,
        // masked to unsigned values.
        int year = Integer.parseInt(year_ber, 16);
        detectionData.setTestTime(DateUtil2.format2(year, message[13] & 0xff, message[14] & 0xff, message[15] & 0xff, message[16] & 0xff, message[17] & 0xff));

        detectionData.setResult(info);
        baseDetectionData.setData(GsonUtils.toJson(detectionData));
        SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, ss, baseDetectionData);

    }

    /**
     * A CA header byte gives factor 1 and every other header 10; setWeightUnits uses it for
     * weightG, so raw 10000 becomes "10000.0" g under CA and "100000.0" g otherwise.
     */
    private double getWeightFactor(byte bd) {
        switch (bd) {
            default:
                return 10;
            case (byte) 0xCA:
                return 1;
        }
    }

    /**
     * 0：千克（kg）
     * 1：磅（lb）
     * 2：英石:磅（st:lb）
     * 3：斤
     * 4：克（g）
     * 5：磅:盎司（lb:oz）
     * 6：盎司（oz）
     * 7: ml（水）
     * 8：ml（牛奶）
     * 9：fl oz（水）
     * 10：fl oz（牛奶）
     * 11：英石（st）
     * 其他：克（g）
     */
    private void setWeightUnits(IndicatorResultsInfo info, double weight, byte unit, byte bd) {
        // This raw one-decimal text is used only by the default branch; every listed unit replaces
        // it.
        String baseWeight = String.format("%.1f", weight);
        switch (unit) {
            case 0:
                // The raw value is read as hundredths of a kilogram: 6543 gives 65.43 kg.
                baseWeight = new BigDecimal(String.valueOf(weight * 0.01)).setScale(2,
                        BigDecimal.ROUND_HALF_UP).toString();
                info.setWeight(buildResult(baseWeight, "kg"));
                break;
            case 1:
                // Rounds kg to one decimal before converting, then truncates: 6543 gives 65.4 kg,
                // times 2.20462262185 = 144.18..., so 144.1 lb.
                BigDecimal temp = new BigDecimal(String.valueOf(weight * 0.01)).setScale(1,
                        BigDecimal.ROUND_HALF_UP);
                baseWeight = new BigDecimal(String.valueOf(temp.doubleValue() * 2.20462262185)).setScale(
                        1, BigDecimal.ROUND_DOWN).toString();
                info.setWeight(buildResult(baseWeight, "lb"));
                break;
            case 2:
                temp = new BigDecimal(String.valueOf(weight * 0.01)).setScale(1,
                        BigDecimal.ROUND_HALF_UP);
                BigDecimal temp1 = new BigDecimal(String.valueOf(temp.doubleValue() * 2.20462262185)).setScale(
                        1, BigDecimal.ROUND_DOWN);
                final BigDecimal divide = new BigDecimal(14);
                // The truncated pound value is split by 14: 144.1 lb gives quotient 10 and
                // remainder 4.1, written "10:4.1".
                BigDecimal[] decimals = temp1.divideAndRemainder(divide);
                BigDecimal temp3 = new BigDecimal(decimals[1].doubleValue()).setScale(1, BigDecimal.ROUND_HALF_UP);
                baseWeight = (int) (temp1.doubleValue() / divide.doubleValue()) + ":" + temp3.doubleValue();
                info.setWeight(buildResult(baseWeight, "st:lb"));
                break;
            case 3:
                // Twice the kilogram value: 6543 gives 130.86.
                baseWeight = new BigDecimal(String.valueOf(weight * 0.01 * 2)).setScale(2,
                        BigDecimal.ROUND_HALF_UP).toString();
                info.setWeight(buildResult(baseWeight, "斤"));
                break;
            case 4:
                baseWeight = String.format("%.0f", weight);
                info.setWeight(buildResult(baseWeight, "g"));
                break;
            case 5:
                // Raw is divided by 28.34952 and rounded to 0.1 oz, scaled by 0.0625 to pounds,
                // and the fractional part times 16 becomes ounces: raw 454 gives 16.0 oz, 1.00000
                // lb, written "1:0.0".
                temp = new BigDecimal(String.valueOf(weight / 28.34952)).setScale(1, BigDecimal.ROUND_HALF_UP);
                BigDecimal baseWeight1 = temp.multiply(new BigDecimal(0.0625));
                final String[] split = String.valueOf(baseWeight1).split("\\.");
                baseWeight = split[0] + ":" + String.valueOf(Double.parseDouble("0." + split[1]) * 16);
                info.setWeight(buildResult(baseWeight, "lb:oz"));
                break;
            case 6:
                baseWeight = new BigDecimal(String.valueOf(weight * 0.03527)).setScale(1,
                        BigDecimal.ROUND_HALF_UP).toString();
                info.setWeight(buildResult(baseWeight, "oz"));
                break;
            case 7:
                baseWeight = String.format("%.0f", weight);
                info.setWeight(buildResult(baseWeight, "ml(water)"));
                break;
            case 8:
                // Raw divided by 1.03 and rounded to a whole number: 1030 gives 1000.
                baseWeight = new BigDecimal(String.valueOf(weight / 1.03)).setScale(0,
                        BigDecimal.ROUND_HALF_UP).toString();
                info.setWeight(buildResult(baseWeight, "ml(milk)"));
                break;
            case 9:
                // The multiply and divide by 10000 cancel, leaving raw times 0.035273962 at one
                // decimal.
                baseWeight = new BigDecimal((String.valueOf(weight * 10000 * 0.035273962 / 10000))).setScale(1,
                        BigDecimal.ROUND_HALF_UP).toString();
                info.setWeight(buildResult(baseWeight, "fl oz(water)"));
                break;
            case 10:
                // Raw 1000 gives 22446000 / 65536 / 10 = 34.25..., rounded half up to 34.3.
                temp = new BigDecimal(String.valueOf(22446 * weight / 65536.0 / 10)).setScale(1,
                        BigDecimal.ROUND_HALF_UP);
                info.setWeight(buildResult(temp.toString(), "fl oz(milk)"));
                break;
            case 11:
                temp = new BigDecimal(String.valueOf(weight * 0.01)).setScale(1,
                        BigDecimal.ROUND_HALF_UP);
                // Kg rounded to one decimal times 0.157473, truncated to two decimals: 6543 gives
                // 65.4, then 10.298..., so 10.29 st.
                baseWeight = new BigDecimal(temp.doubleValue() * 0.157473).setScale(2,
                        BigDecimal.ROUND_DOWN).toString();
                info.setWeight(buildResult(baseWeight, "st"));
                break;
            default:
                info.setWeight(buildResult(baseWeight, "g"));
                break;
        }
        // weightG is set for every unit, including the default branch.
        info.setWeightG(buildResult(String.format("%.1f", getWeightFactor(bd) * weight), "g"));
    }

    /**
     * Decodes an 11-byte live packet; byte 9 equal to zero marks realtime status, any other value
     * marks process data.
     */
    private void parseMeasurement(byte[] message, String ss) {
        BaseDetectionData baseDetectionData = new BaseDetectionData();
        DeviceDetectionData detectionData = new DeviceDetectionData();
        if (message[9] == 0x00) {
            baseDetectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
            baseDetectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());
        } else {
            baseDetectionData.setCode(DataStatus.PROCESSDATA.getCode());
            baseDetectionData.setMsg(DataStatus.PROCESSDATA.getDescription());
        }
        IndicatorResultsInfo info = new IndicatorResultsInfo();

        // Live packets carry no timestamp, so the receive time is used.
        detectionData.setTestTime(DateUtil2.now());
        String RII_ber = ss.substring(2, 4);
        // P stays 0 unless the top two bits of byte 2 are 11.
        int p = 0;
        // Tested against the leading bits of the byte written as eight binary digits, so a
        // value below 0x80 matches neither branch.
        String RI_ber = Integer.toBinaryString(0x100 | Integer.parseInt(ss.substring(4, 6), 16)).substring(1);
        // Top bits 10 send a heart-rate testing status and still publish the weight below, with P
        // left at 0.
        if (RI_ber.startsWith("10")) {
            SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.TESTING_HEART_RATE));
        } else if (RI_ber.startsWith("11")) {
            p = Integer.parseInt(RII_ber, 16);
        }

        byte unit = message[8];
        String wright_low_ber = ss.substring(6, 8);//体重
        String wright_high_ber = ss.substring(8, 10);//体重
        int weight = Integer.parseInt(wright_high_ber + wright_low_ber, 16);//体重
        // A zero weight falls back to the saved one; with none saved since the last reset, nothing
        // is published. A CA packet reporting zero therefore always returns here, because
        // parseData has just reset weight_last.
        if (weight != 0) {
            weight_last = weight;
        } else if (weight_last == 0) return;

        info.setP(buildResult(p + "", null));
        setWeightUnits(info, weight_last, unit, message[0]);

        //电阻值
        String RI_ber_last = ss.substring(10, 12);
        String RS_ber = ss.substring(12, 14);
        String RH_ber = ss.substring(14, 16);
        // Same 24-bit layout as in history records; a zero reading keeps the previous nonzero
        // resistance.
        int resistance = Integer.parseInt(RH_ber + RS_ber + RI_ber_last, 16);
        if (resistance != 0) {
            resistance_last = resistance;
        }
        info.setResistance(buildResult(String.valueOf(resistance_last), null));
        detectionData.setResult(info);
        detectionData.setType(ProjectType.HEIGHRAWEI.getCode());
        baseDetectionData.setData(GsonUtils.toJson(detectionData));
        SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, ss, baseDetectionData);

    }

    @Override
    protected void onCommunicationReady() {
        // The time sync is written as soon as the link is ready, and the scale answers with F100.
        syncTime(System.currentTimeMillis());
    }

    /*************************************发送指令开始********************************************/

    public void writeData(Object data) throws EasyBleException {
        // The object's text is parsed as hex digits and written to characteristic fff1 through the
        // inherited writeData overload.
        writeData(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"), ByteUtils.parseHex(data.toString()));
    }

    public void syncTime(long timestamp) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(new Date(timestamp));
            int i1 = cal.get(Calendar.YEAR);
            // Builds "F1" followed by a 4-digit hex year and 2-digit hex month, day, hour, minute
            // and second. Calendar months start at 0, hence the +1, and a time of 12:05:30 encodes
            // as 0C 05 1E.
            final String year = String.format("%04x", i1);
            int i = cal.get(Calendar.MONTH) + 1;
            final String month = String.format("%02x", i);
            i = cal.get(Calendar.DAY_OF_MONTH);
            final String day = String.format("%02x", i);
            i = cal.get(Calendar.HOUR_OF_DAY);
            final String hour = String.format("%02x", i);
            i = cal.get(Calendar.MINUTE);
            final String minute = String.format("%02x", i);
            i = cal.get(Calendar.SECOND);
            final String second = String.format("%02x", i);
            final String dateTime = ("F1" + year + month + day + hour + minute + second).toUpperCase();
            writeData(dateTime);

        } catch (Exception e) {
            // Failures are only printed, so a failed time sync never reaches the caller.
            e.printStackTrace();
        }
    }

    /*************************************发送指令结束********************************************/

    @Override
    public DeviceDetectionData parseData(UUID serviceUuid, byte[] data) {
        BaseDetectionData baseDetectionData;
        String ss = ByteUtils.bytesToHexAscii(data);
        // Exact two-byte replies are handled here and return before the header-byte dispatch.
        switch (ss) {
            case "F300":
                // 终止测量
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_SHUTDOWN));
                return null;
            case "F100":
                // 设置时间回应
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_TIME_SET_SUCCESS));
                return null;
            case "F200":
                // 没有历史记录，退出历史读取操作
                if (isHistory) {
                    baseDetectionData = new BaseDetectionData();
                    baseDetectionData.setCode(DataStatus.HISTORYSTATUS.getCode());
                    baseDetectionData.setMsg(SdkEntry.getStringRes(R.string.not_data));
                    //这里只是用于代表查询到本地无数据
                    baseDetectionData.setData(null);
                    SnDeviceReceiver.sendDeviceData(bridge.getContext(), device, null, baseDetectionData);
                }
                return null;
            case "F201":
                // 清除历史数据回应
                SnDeviceReceiver.sendDetectionStatus(bridge.getContext(), device, new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_CLEAN_HISTORY_DATA_SUCCESS));
                return null;
        }


        // Dispatch on the header byte; any header other than CA, CE or CF is ignored.
        switch (data[0]) {
            default:
                return null;
            case (byte) 0xCE:
            case (byte) 0xCA:
                // CA and CE clear the saved weight, then fall through into the CF handling; CF
                // keeps it.
                weight_last = 0;
            case (byte) 0xCF:
                //11位的实时数据
                if (data.length == 11) {
                    if (device.isOpenProcessData()) {
                        parseMeasurement(data, ss);
                    } else {
                        if (data[9] == 0x00) {
                            parseMeasurement(data, ss);
                        }
                    }
                } else if (data.length == 18) {
                    // 18-byte packets are history records; any other length is ignored.
                    parseHistory(data, ss);
                }
                break;
        }
        // Results reach callers only through SnDeviceReceiver; the return value is always null.
        return null;
    }


    @Override
    public UUID[] getServiceUuids() {
        // Service fff0 holds the write characteristic fff1 and the notify characteristic fff4.
        return new UUID[]{
                UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb")
        };
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{
                UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb")
        };
    }

    @Override
    public UUID[] getIndicateUuids() {
        // No indicate characteristics are used; this is reported as an empty array.
        return new UUID[0];
    }

}
