/*
 * Decodes urine-analyzer notifications into test-strip grades. When the link is ready, a fixed
 * registration command is written to the notify characteristic. After that, each notification is
 * judged on its own. A fixed 8-byte packet signals that a test has started. A packet of at least
 * 19 bytes whose byte 5 is 0x04 carries the results, packed as 3-bit fields in three big-endian
 * 16-bit words. Each field is looked up in a grade table, and all grades are sent as one JSON
 * payload through SnDeviceReceiver; parseData itself returns null.
 */
package com.dortano.multicriteriasdk.msg.urinalysis;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.blebooth.BleReconnectManager;
import com.dortano.multicriteriasdk.entity.DeviceDetectionState;
import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.enumtype.DataStatus;
import com.dortano.multicriteriasdk.enumtype.ProjectType;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.SdkEntry;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.DateUtil2;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

class UrinalysisParser extends BleConnectionHandler {


    private static final String TAG5 = UrinalysisParser.class.getSimpleName();
    private SNDevice device;

    public UrinalysisParser(BleReconnectManager bridge, SNDevice device) {
        super(bridge);
        this.device = device;
    }

    @Override
    protected void onCommunicationReady() {
        final UUID notifyUuid = getNotifyUuids()[0];
        String registerData = "938e06000813000b2c";
        // The command goes to the same characteristic listed for notifications; no separate write
        // characteristic is declared.
        writeData(notifyUuid, ByteUtils.parseHex(registerData));
    }

    private final StringBuffer buffer = new StringBuffer();
    /**
     * Each table maps a decoded 3-bit field, used as an index, to the grade text reported for it.
     * A field at or past a table's length makes parseData drop the packet.
     */
    private final String[] wbcValues = {"-", "±", "+1", "+2", "+3"};
    private final String[] nitValues = {"-", "+"};
    private final String[] uroValues = {"-", "+1", "+2", "+3"};
    private final String[] proValues = {"-", "±", "+1", "+2", "+3", "+4"};
    /**
     * The pH and SG tables hold 7 entries, so a field value of 7 is out of range. The NIT table
     * holds 2, so only 0 and 1 are accepted there.
     */
    private final String[] phValues = {"5.0", "6.0", "6.5", "7", "7.5", "8", "8.5"};
    private final String[] bldValues = {"-", "±", "+1", "+2", "+3"};
    private final String[] sgValues = {"1.000", "1.005", "1.010", "1.015", "1.020", "1.025", "1.030"};
    private final String[] ukValues = {"-", "±", "+1", "+2", "+3", "+4"};
    private final String[] bilValues = {"-", "+1", "+2", "+3"};
    private final String[] uGluValues = {"-", "±", "+1", "+2", "+3", "+4"};
    private final String[] vcValues = {"-", "±", "+1", "+2", "+3"};

    @Override
    public DeviceDetectionData parseData(UUID uuid, byte[] bytes) {
        // The whole notification must match exactly, compared as hex text without regard to case;
        // it only raises the start-of-test status.
        if("938e0500080b0018".equalsIgnoreCase(ByteUtils.bytesToHexAscii(bytes))){
            SnDeviceReceiver.sendDetectionStatus(bridge.getContext(),device,new DeviceDetectionState(DeviceDetectionState.DetectionStateEnum.STATE_START_TEST));
            return null;
        }
        // Results need bytes 0 to 18; shorter packets and other type bytes fall through and are
        // ignored.
        if (bytes.length >= 19 && bytes[0 + 5] == 0x04) {
            // Bytes 6 to 18 (13 bytes) are viewed as big-endian chars, the ByteBuffer default,
            // giving 6 chars with the odd last byte left out. Chars 3, 4 and 5 come from bytes 12
            // and 13, 14 and 15, and 16 and 17.
            CharBuffer charBuffer = ByteBuffer.wrap(Arrays.copyOfRange(bytes, 6, 19)).asCharBuffer();
            BaseDetectionData baseDetectionData = new BaseDetectionData();
            DeviceDetectionData data = new DeviceDetectionData();
            // The packet carries no timestamp, so the phone's current time is used.
            data.setTestTime(DateUtil2.now());
            IndicatorResultsInfo urinalysisInfo = new IndicatorResultsInfo();
            // Chars 0 to 2 are skipped; only the last three words hold graded fields.
            for (int i = 3; i < charBuffer.limit(); i++) {
                char c = charBuffer.charAt(i);
                String binary = Integer.toBinaryString(c);
                // toBinaryString drops leading zeros. Reading the digits as a decimal long and
                // formatting with %016d pads them back to 16, so index 0 is always bit 15. Sixteen
                // binary digits still fit in a long.
                binary = String.format(Locale.ENGLISH, "%016d", Long.parseLong(binary));
                switch (i) {
                    case 3:
                        // Bits 13 to 11 hold the WBC index. For example, char 0x1800 is
                        // 0001100000000000; its digits 2 to 4 are 011 = 3, which gives +2.
                        int wbcIntValue = Integer.parseInt(binary.substring(2, 5), 2);
                        // Any out-of-range field returns null at once, so nothing from the packet
                        // is sent, including fields already decoded.
                        if (wbcIntValue >= wbcValues.length) {
                            return null;
                        }
                        String wbcValueString = wbcValues[wbcIntValue];
                        String wbc = wbcValueString;
                        urinalysisInfo.setWBC(buildResult(wbc,null));
                        break;
                    case 4:
                        // This word packs five 3-bit fields from bit 14 down: BLD, pH, PRO, URO
                        // and NIT; bit 15 is not read. An all-zero word gives -, 5.0, -, - and -.
                        int bldIntValue = Integer.parseInt(binary.substring(1, 4), 2);
                        if (bldIntValue >= bldValues.length) {
                            return null;
                        }
                        String bldValueString = bldValues[bldIntValue];
                        String bld = bldValueString;

                        int phIntValue = Integer.parseInt(binary.substring(4, 7), 2);
                        if (phIntValue >= phValues.length) {
                            return null;
                        }
                        String phValueString = phValues[phIntValue];
                        String ph = phValueString;

                        int proIntValue = Integer.parseInt(binary.substring(7, 10), 2);
                        if (proIntValue >= proValues.length) {
                            return null;
                        }
                        String proValueString = proValues[proIntValue];
                        String pro = proValueString;

                        int uroIntValue = Integer.parseInt(binary.substring(10, 13), 2);
                        if (uroIntValue >= uroValues.length) {
                            return null;
                        }
                        String uroValueString = uroValues[uroIntValue];
                        String uro = uroValueString;

                        int nitIntValue = Integer.parseInt(binary.substring(13, 16), 2);
                        if (nitIntValue >= nitValues.length) {
                            return null;
                        }
                        String nitValueString = nitValues[nitIntValue];
                        String nit = nitValueString;

                        // These setters run only after all five fields pass their range checks.
                        urinalysisInfo.setBLD(buildResult(bld,null));
                        urinalysisInfo.setpH(buildResult(ph,null));
                        urinalysisInfo.setPRO(buildResult(pro,null));
                        urinalysisInfo.setURO(buildResult(uro,null));
                        urinalysisInfo.setNIT(buildResult(nit,null));
                        break;
                    case 5:
                        // Same bit layout as the previous word, read as VC (through vcValues),
                        // UGLU, BIL, UKET (through ukValues) and SG.
                        int glubinaryIntValue = Integer.parseInt(binary.substring(1, 4), 2);
                        if (glubinaryIntValue >= vcValues.length) {
                            return null;
                        }
                        String glubinaryValue = vcValues[glubinaryIntValue];
                        int glubinaryGluIntValue = Integer.parseInt(binary.substring(4, 7), 2);
                        if (glubinaryGluIntValue >= uGluValues.length) {
                            return null;
                        }
                        String glubinaryGluString = uGluValues[glubinaryGluIntValue];
                        int biliIntValue = Integer.parseInt(binary.substring(7, 10), 2);
                        if (biliIntValue >= bilValues.length) {
                            return null;
                        }
                        String biliValueString = bilValues[biliIntValue];
                        String glubinaryBili = biliValueString;
                        int glubinaryUrotoIntValue = Integer.parseInt(binary.substring(10, 13), 2);
                        if (glubinaryUrotoIntValue >= ukValues.length) {
                            return null;
                        }
                        String glubinaryUrotoValueString = ukValues[glubinaryUrotoIntValue];
                        String glubinaryUroto = glubinaryUrotoValueString;
                        int glubinarySgIntValue = Integer.parseInt(binary.substring(13, 16), 2);
                        if (glubinarySgIntValue >= sgValues.length) {
                            return null;
                        }
                        String glubinarySgValueString = sgValues[glubinarySgIntValue];
                        String glubinarySg = glubinarySgValueString;
                        urinalysisInfo.setVC(buildResult(glubinaryValue,null));
                        urinalysisInfo.setUGLU(buildResult(glubinaryGluString,null));
                        urinalysisInfo.setBIL(buildResult(glubinaryBili,null));
                        urinalysisInfo.setUKET(buildResult(glubinaryUroto,null));
                        urinalysisInfo.setSG(buildResult(glubinarySg,null));
                        break;
                }
            }
            data.setResult(urinalysisInfo);
            data.setType((ProjectType.URINALYSIS.getCode()));
            DataStatus status = DataStatus.REALTIMESTATUS;
            baseDetectionData.setMsg(status.getDescription());
            baseDetectionData.setCode(status.getCode());
            baseDetectionData.setData(GsonUtils.toJson(data));
            // Broadcast with the application context from SdkEntry, and the whole packet as hex
            // text for the raw data.
            SnDeviceReceiver.sendDeviceData(SdkEntry.getApplication(),device,ByteUtils.bytesToHexAscii(bytes),baseDetectionData);
        }
        return null;
    }

    @Override
    public UUID[] getServiceUuids() {
        return new UUID[]{UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getNotifyUuids() {
        return new UUID[]{UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")};
    }

    @Override
    public UUID[] getIndicateUuids() {
        return null;
    }

}
