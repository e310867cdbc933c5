/*
 * Rebuilds a urine analyser's printout from chunks of serial data and turns it into indicator
 * results. Chunks are appended to a shared buffer, which a chunk starting with 0x02 resets, and a
 * chunk ending with 0x03 triggers parsing of everything collected. The buffer's hex is split at
 * 0d0a into lines, and each fixed-position line gives one indicator from the characters at byte 6
 * onward. The line count selects which of two layouts is used for glucose, protein, pH and blood.
 * A missing or too short required line silently discards the reading; a complete one is sent
 * through SnDeviceReceiver.
 */
package com.dortano.multicriteriasdk.msg.urinalysis2;

import android.content.Context;

import com.dortano.multicriteriasdk.bean.BaseDetectionData;
import com.dortano.multicriteriasdk.bean.DeviceDetectionData;
import com.dortano.multicriteriasdk.entity.IndicatorResultsInfo;
import com.dortano.multicriteriasdk.entity.SNDevice;
import com.dortano.multicriteriasdk.enumtype.DataStatus;
import com.dortano.multicriteriasdk.enumtype.ProjectType;
import com.dortano.multicriteriasdk.handler.AbstractMessageHandler;
import com.dortano.multicriteriasdk.handler.BleSession;
import com.dortano.multicriteriasdk.msg.SnDeviceReceiver;
import com.dortano.multicriteriasdk.utils.ByteUtils;
import com.dortano.multicriteriasdk.utils.DateUtil2;
import com.dortano.multicriteriasdk.utils.GsonUtils;

/**
 * 尿分仪
 */
public class UrinalysisHandler extends AbstractMessageHandler {
    /**
     * Bytes gathered since the last 0x02 chunk. They are kept across calls and reset only by the
     * next such chunk, not after a parse.
     */
    byte[] buffer = new byte[0];

    public UrinalysisHandler(Context context, SNDevice device) {
        super(context, device);
    }


    /**
     * Session state changes need no action here; all work happens in onData.
     */
    @Override
    protected void onStateChanged(BleSession state) {

    }

    private boolean isEmptyFrame(byte[] parseHex) {
        return parseHex.length < 3 || parseHex[1] == 0x20 && parseHex[2] == 0x20;
    }

    /**
     * Returns the line's bytes only if there are at least minLength of them, null otherwise. Each
     * minLength covers the highest offset read, e.g. 8 for the two characters at 6 and 7, or 12
     * for the six at 6 to 11.
     */
    private static byte[] parseField(String frame, int minLength) {
        byte[] parseHex = ByteUtils.parseHex(frame);
        return parseHex == null || parseHex.length < minLength ? null : parseHex;
    }

    @Override
    protected void onData(byte[] data) {

        if (data == null || data.length == 0) {
            return;
        }
        // A start byte 0x02 begins a new printout, so leftovers from an earlier or aborted one are
        // dropped before appending.
        if (data[0] == 0x02) {
            buffer = new byte[0];
        }
        buffer = ByteUtils.concat(buffer, data);


        // Parsing waits for a chunk ending in 0x03. An early return below leaves the buffer as it
        // is until the next 0x02 chunk.
        if (data[data.length - 1] == 0x03) {
            BaseDetectionData baseDetectionData = new BaseDetectionData();
            baseDetectionData.setCode(DataStatus.REALTIMESTATUS.getCode());
            baseDetectionData.setMsg(DataStatus.REALTIMESTATUS.getDescription());
            DeviceDetectionData detectionData = new DeviceDetectionData();
            detectionData.setTestTime(DateUtil2.now());
            detectionData.setType(ProjectType.URINALYSIS.getCode());
            IndicatorResultsInfo info = new IndicatorResultsInfo();


            String hex = ByteUtils.toHex(buffer);
            // Splitting the hex at 0d0a yields one entry per CR LF terminated line; the field
            // positions below are indexes into this array.
            String[] split = hex.split("0d0a");
            if (split.length < 20) {
                return;
            }
            if (split[2].contains("20202020")) {
                return;
            }
            byte[] parseHex;
            String charString;
            // Selects the layout: 21 or 22 lines give sp 10 or 11, and 25 lines give 14. Any other
            // count leaves glucose, protein, pH and blood unset.
            int sp = split.length - 11;

            parseHex = parseField(split[5], 8);
            if (parseHex == null) {
                return;
            }
            // Two-character grades come from bytes 6 and 7. '+-' is shown as '±', and trimming
            // drops padding spaces, e.g. ' +' becomes '+'.
            charString = "" + ByteUtils.byteToChar(parseHex[6]) + ByteUtils.byteToChar(parseHex[7]);
            if (charString.equals("+-")) {
                charString = "±";
            }
            info.setWBC(buildResult(charString.trim(), null));

            parseHex = parseField(split[6], 8);
            if (parseHex == null) {
                return;
            }
            charString = "" + ByteUtils.byteToChar(parseHex[6]) + ByteUtils.byteToChar(parseHex[7]);
            if (charString.equals("+-")) {
                charString = "±";
            }
            info.setUKET(buildResult(charString.trim(), null));

            parseHex = parseField(split[7], 7);
            if (parseHex == null) {
                return;
            }
            info.setNIT(buildResult(("" + ByteUtils.byteToChar(parseHex[6])).trim(), null));

            parseHex = parseField(split[8], 12);
            if (parseHex == null) {
                return;
            }
            // This local scratch array shadows the buffer field for the rest of the block, so
            // later assignments to buffer here do not touch the accumulated data.
            byte[] buffer = new byte[6];
            System.arraycopy(parseHex, 6, buffer, 0, buffer.length);
            String prefix = ByteUtils.toCharString(buffer).trim();
            // The six characters from offset 6 are cleaned: '>=' is removed and NORMAL in any case
            // becomes '-', e.g. '>=2.0' turns into '2.0'.
            if (prefix.contains(">=")) {
                prefix = prefix.replace(">=", "");
            }
            if (prefix.equalsIgnoreCase("NORMAL")) {
                prefix = "-";
            }
            info.setURO(buildResult(prefix.trim(), null));

            parseHex = parseField(split[9], 8);
            if (parseHex == null) {
                return;
            }
            charString = "" + ByteUtils.byteToChar(parseHex[6]) + ByteUtils.byteToChar(parseHex[7]);
            if (charString.equals("+-")) {
                charString = "±";
            }
            info.setBIL(buildResult(charString.trim(), null));

            parseHex = parseField(split[12], 11);
            if (parseHex == null) {
                return;
            }
            // Specific gravity is the five characters at offsets 6 to 10.
            buffer = new byte[5];
            System.arraycopy(parseHex, 6, buffer, 0, buffer.length);
            info.setSG(buildResult(ByteUtils.toCharString(buffer).trim(), null));


            if (sp == 11 || sp == 10) {
                parseHex = parseField(split[11], 8);
                if (parseHex == null) {
                    return;
                }
                charString = "" + ByteUtils.byteToChar(parseHex[6]) + ByteUtils.byteToChar(parseHex[7]);
                if (charString.equals("+-")) {
                    charString = "±";
                }
                info.setUGLU(buildResult(charString.trim(), null));

                parseHex = parseField(split[10], 8);
                if (parseHex == null) {
                    return;
                }
                charString = "" + ByteUtils.byteToChar(parseHex[6]) + ByteUtils.byteToChar(parseHex[7]);
                if (charString.equals("+-")) {
                    charString = "±";
                }
                info.setPRO(buildResult(charString.trim(), null));

                parseHex = parseField(split[14], 9);
                if (parseHex == null) {
                    return;
                }
                buffer = new byte[3];
                System.arraycopy(parseHex, 6, buffer, 0, buffer.length);
                info.setpH(buildResult(ByteUtils.toCharString(buffer).trim(), null));

                parseHex = parseField(split[13], 8);
                if (parseHex == null) {
                    return;
                }
                charString = "" + ByteUtils.byteToChar(parseHex[6]) + ByteUtils.byteToChar(parseHex[7]);
                if (charString.equals("+-")) {
                    charString = "±";
                }
                info.setBLD(buildResult(charString.trim(), null));

            } else if (sp == 14) {
                parseHex = parseField(split[10], 8);
                if (parseHex == null) {
                    return;
                }
                charString = "" + ByteUtils.byteToChar(parseHex[6]) + ByteUtils.byteToChar(parseHex[7]);
                if (charString.equals("+-")) {
                    charString = "±";
                }
                info.setUGLU(buildResult(charString.trim(), null));

                parseHex = parseField(split[11], 8);
                if (parseHex == null) {
                    return;
                }
                charString = "" + ByteUtils.byteToChar(parseHex[6]) + ByteUtils.byteToChar(parseHex[7]);
                if (charString.equals("+-")) {
                    charString = "±";
                }
                info.setPRO(buildResult(charString.trim(), null));

                parseHex = parseField(split[13], 9);
                if (parseHex == null) {
                    return;
                }
                buffer = new byte[3];
                System.arraycopy(parseHex, 6, buffer, 0, buffer.length);
                info.setpH(buildResult(ByteUtils.toCharString(buffer).trim(), null));

                parseHex = parseField(split[14], 8);
                if (parseHex == null) {
                    return;
                }
                charString = "" + ByteUtils.byteToChar(parseHex[6]) + ByteUtils.byteToChar(parseHex[7]);
                if (charString.equals("+-")) {
                    charString = "±";
                }
                info.setBLD(buildResult(charString.trim(), null));
            }

            // A pH such as '6.' is completed to '6.0'. The null check covers layouts that set no
            // pH.
            if (info.getpH() != null && info.getpH().getValue().endsWith(".")) {
                info.setpH(buildResult(info.getpH().getValue() + "0", null));
            }

            parseHex = ByteUtils.parseHex(split[15]);
            if (!isEmptyFrame(parseHex) && parseHex.length >= 8) {
                //维生素c
                charString = "" + ByteUtils.byteToChar(parseHex[6]) + ByteUtils.byteToChar(parseHex[7]);
                if (charString.equals("+-")) {
                    charString = "±";
                }
                info.setVC(buildResult(charString.trim(), null));
            }


            parseHex = ByteUtils.parseHex(split[16]);
            if (!isEmptyFrame(parseHex) && parseHex.length >= 16) {
                buffer = new byte[5];
                // This value starts at offset 11, while the next two start at offset 9; each
                // length check equals the offset plus five.
                System.arraycopy(parseHex, 11, buffer, 0, buffer.length);
                info.setMA(buildResult(ByteUtils.toCharString(buffer).trim(), null));
            }
            parseHex = ByteUtils.parseHex(split[17]);
            if (!isEmptyFrame(parseHex) && parseHex.length >= 14) {
                buffer = new byte[5];
                System.arraycopy(parseHex, 9, buffer, 0, buffer.length);
                info.setCa(buildResult(ByteUtils.toCharString(buffer).trim(), null));
            }
            parseHex = ByteUtils.parseHex(split[18]);
            if (!isEmptyFrame(parseHex) && parseHex.length >= 14) {
                buffer = new byte[5];
                System.arraycopy(parseHex, 9, buffer, 0, buffer.length);
                info.setCR(buildResult(ByteUtils.toCharString(buffer).trim(), null));
            }
            detectionData.setResult(info);
            baseDetectionData.setData(GsonUtils.toJson(detectionData));
            // The raw hex passed along is that of the final chunk only, not of the whole buffer.
            SnDeviceReceiver.sendDeviceData(context, device, ByteUtils.bytesToHexAscii(data), baseDetectionData);
        }
    }
}
