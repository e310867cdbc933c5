/*
 * Reassembles framed packets from a byte stream fed one byte at a time and hands each complete
 * frame to whichever target was supplied at construction. A frame is 'S', 'N', a length byte that
 * also becomes the first body byte, the rest of the body, then a checksum byte. Any mismatch drops
 * back to searching for 'S'. Static helpers turn a high/low byte pair into integers, scaled floats
 * or formatted strings.
 */
package com.dortano.multicriteriasdk.msg;

import com.dortano.multicriteriasdk.blebooth.BleConnectionHandler;
import com.dortano.multicriteriasdk.handler.AbstractMessageHandler;
import com.dortano.multicriteriasdk.utils.ByteUtils;

import java.text.DecimalFormat;

public class SN_ReceiveLib {
    private final String tag = SN_ReceiveLib.class.getSimpleName();
    /**
     * The frame being assembled: body[0] holds the length byte, and the array's length equals that
     * value.
     */
    private byte[] body;
    private final byte[] header = new byte[2];
    private ParseState state = ParseState.SYN_FE;

    private BleConnectionHandler listener;

    private int bodyIndex = 0;

    private enum ParseState {
        SYN_FE, SYN_VR, LEN, PBODY, CHKSUM
    }

    public SN_ReceiveLib(BleConnectionHandler bleConnectionHandler) {
        this.listener = bleConnectionHandler;
    }

    /**
     * Combines a big-endian pair and scales it, e.g. 0x01, 0x2C gives 300, then 3.0. Each argument
     * must be in 0..255 for the sum to be the unsigned 16-bit value.
     */
    public static float toFloatHundredths(int axisBit8, int axisBit2) {
        int v = (axisBit8 << 8) + axisBit2;
        return ((float) Math.round(v)) / 100.0f;
    }

    public static float toFloatTenths(int axisBit8, int axisBit2) {
        int v = (axisBit8 << 8) + axisBit2;
        return ((float) Math.round(v)) / 10.0f;
    }

    /**
     * Shows 1234 (0x04, 0xD2) as "1234", "123.4", "12.34" and "1.234" for levels 0 to 3; any other
     * level acts like level 1. DecimalFormat takes its symbols from the default locale, so the
     * separator may be a comma.
     */
    public static String formatValue(int axisBit8, int axisBit2, int scaleLevel) {
        String formatValue;

        switch (scaleLevel) {
            case 0:
                formatValue = String.valueOf(Math.round((axisBit8 << 8) + axisBit2));
                return formatValue;
            case 1:
                DecimalFormat df1 = new DecimalFormat("0.0");
                formatValue = df1.format(((double) Math.round((axisBit8 << 8) + axisBit2)) / 10.0D);
                break;
            case 2:
                DecimalFormat df2 = new DecimalFormat("0.00");
                formatValue = df2.format(((double) Math.round((axisBit8 << 8) + axisBit2)) / 100.0D);
                break;
            case 3:
                DecimalFormat df3 = new DecimalFormat("0.000");
                formatValue = df3.format(((double) Math.round((axisBit8 << 8) + axisBit2)) / 1000.0D);
                break;
            default:
                DecimalFormat df = new DecimalFormat("0.0");
                formatValue = df.format(((double) Math.round((axisBit8 << 8) + axisBit2)) / 10.0D);
        }

        return formatValue;
    }

    public static int toUnsignedInt(int axisBit8, int axisBit2) {
        return Math.round((axisBit8 << 8) + axisBit2);
    }

    /**
     * Delivers only when the number of loaded bytes equals the length byte. The first
     * constructor's listener takes precedence over the callback.
     */
    private void handlePostParse(final byte[] body, final int bodyIndex, byte[] wholePackage) {
        if (((byte) bodyIndex) != body[0]) {
            return;
        }

        this.body = null;
        if (listener != null) {
            listener.onDataReceived(body, wholePackage);
        } else if (callback != null) {
            callback.onFrameReceived(body, wholePackage);
        }
    }

    public void parseByte(byte in, boolean check) {
        switch (state) {
            // Default sits before SYN_FE, so any unexpected state restarts the sync search.
            default:
            case SYN_FE:
                if (in == 'S') {
                    header[0] = in;
                    state = ParseState.SYN_VR;
                }
                break;
            case SYN_VR:
                if (in == 'N') {
                    header[1] = in;
                    state = ParseState.LEN;
                } else {
                    state = ParseState.SYN_FE;
                }
                break;
            case LEN:
                // The cast keeps the byte signed, so 0x80..0xFF count as negative and are rejected
                // along with 0..3. Accepted lengths are 4 to 127.
                if ((int) in < 4) {
                    state = ParseState.SYN_FE;
                } else {
                    body = new byte[0x000000FF & in];
                    state = ParseState.PBODY;
                    bodyIndex = 0;
                    // The length byte becomes body[0] and leaves bodyIndex at 1, so a length of 5
                    // takes four more body bytes before the checksum.
                    loadByte(in);
                }
                break;
            case PBODY:
                loadByte(in);
                if (bodyIndex >= body[0]) {
                    state = ParseState.CHKSUM;
                }
                break;
            case CHKSUM:
                // The reset comes first, so the next byte starts a new search whether or not the
                // checksum matches.
                state = ParseState.SYN_FE;
                // With check false, the checksum byte is accepted unexamined. Otherwise it must
                // equal ByteUtils.sumBytes over all bodyIndex bytes, including the length byte.
                if (!check || in == ByteUtils.sumBytes(body, 0, bodyIndex)) {
                    byte[] packageSum = new byte[1];
                    packageSum[0] = in;
                    byte[] wholePackage = ByteUtils.concat(ByteUtils.concat(header, body), packageSum);
                    handlePostParse(body, bodyIndex, wholePackage);
                }
                break;

        }
    }

    private void loadByte(byte in) {
        body[bodyIndex++] = in;
    }

    /**
     * 外部数据输入
     *
     * @param in 输入数据
     */
    public void feed(byte in) {
        parseByte(in, true);
    }

    public void feedChecked(byte in, boolean check) {
        parseByte(in, check);
    }

    /**
     * Set only by the second constructor; each constructor leaves the other target null.
     */
    private AbstractMessageHandler callback;

    public SN_ReceiveLib(AbstractMessageHandler httpCallback) {
        this.callback = httpCallback;
    }
}
