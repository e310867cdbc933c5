/*
 * Converts between bytes and text for binary data: hex in upper or lower case, bit strings,
 * strings with one char per byte, and numbers decoded from little-endian byte pairs. Each byte is
 * first made unsigned (0 to 255) by masking with 0xFF, so negative bytes print and combine
 * correctly. decodeFloat builds on toUnsignedByte and signExtend.
 */
package com.dortano.multicriteriasdk.utils;

import java.io.UnsupportedEncodingException;

public class ByteUtils {
    /**
     * ASCII codes of the uppercase hex digits, filled once by the static block and indexed by
     * nibble in bytesToHexAscii.
     */
    private static byte[] hexBytes;

    static {
        try {
            hexBytes = "0123456789ABCDEF".getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * byte数字转换为char数字
     */
    public static char byteToChar(byte b) {
        // Each byte maps to the char with its unsigned value, so (byte) 0xE9 becomes U+00E9 rather
        // than a negative code.
        return (char) toUnsignedValue(b);
    }
    public static String toHexString(byte[] arg) {
        String str = "";
        for (int i = 0; i < arg.length; i++) {
            String s = Integer.toHexString(toUnsignedInt(arg[i]));
            if (s.length() == 1) {
                str += "0" + s;
            } else {
                str += s;
            }
        }
        // Digits come out lower case from Integer.toHexString, single digits are padded with 0,
        // and the whole string is upper-cased at the end: {0x0A, 0xFF} gives "0AFF".
        return str.toUpperCase();
    }
    public static byte[] concat(byte[] first, byte[] last) {
        byte[] result = new byte[first.length + last.length];
        System.arraycopy(first, 0, result, 0, first.length);
        System.arraycopy(last, 0, result, first.length, last.length);
        return result;

    }
    public static String toBinaryString(byte by) {

        String str = "";
        // The shift binds tighter than the mask, so each line pulls out one bit, most significant
        // first: 0x05 gives "00000101".
        byte b0 = (byte) (by >> 7 & 0x1);
        byte b1 = (byte) (by >> 6 & 0x1);
        byte b2 = (byte) (by >> 5 & 0x1);
        byte b3 = (byte) (by >> 4 & 0x1);
        byte b4 = (byte) (by >> 3 & 0x1);
        byte b5 = (byte) (by >> 2 & 0x1);
        byte b6 = (byte) (by >> 1 & 0x1);
        byte b7 = (byte) (by >> 0 & 0x1);

        str += b0;
        str += b1;
        str += b2;
        str += b3;
        str += b4;
        str += b5;
        str += b6;
        str += b7;
        return str;
    }
    /**
     * byte数组转换成char数组再转换为字符串
     */

    public static String toCharString(byte[] name) {
        StringBuilder sb = new StringBuilder();
        for (byte aName : name) {
            char a = ByteUtils.byteToChar(aName);
            sb.append(a);
        }
        return sb.toString();
    }
    /**
     * 将byte数组转换成ascii输出
     */
    public static String bytesToHexAscii(byte[] data) {
        if (data == null) {
            return "";
        }
        byte[] chars = new byte[data.length * 2];
        for (int j = 0; j < data.length; j++) {
            int v = data[j] & 0xFF;
            // Writes the high nibble and then the low nibble of each byte. The method returns null
            // only if UTF-8 were unsupported.
            chars[j * 2] = hexBytes[v >> 4 & 0x0F];
            chars[j * 2 + 1] = hexBytes[v & 0x0F];
        }
        try {
            return new String(chars, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
    public static float decodeFloat(byte lo, byte hi) {
        // The low 12 bits (lo plus the low nibble of hi) form a signed mantissa and the top nibble
        // a signed base-10 exponent. For lo 0x72 and hi 0xF0 the mantissa is 114 and the exponent
        // is -1, which gives 11.4.
        int sign = signExtend(toUnsignedByte(lo) + ((toUnsignedByte(hi) & 0xf) << 8), 12);
        int exp = signExtend(toUnsignedByte(hi) >> 4, 4);
        return (float) (sign * Math.pow(10, exp));
    }

    /**
     * byte[]数组转换为String 函数中byte[] 转换为16进制字符串函数
     */
    public static String toHex(byte[] b) {
        String hs = "";
        String tmp = "";
        for (int n = 0; n < b.length; n++) {
            tmp = (Integer.toHexString(b[n] & 0XFF));
            if (tmp.length() == 1)
                hs = hs + "0" + tmp;
            else
                hs = hs + tmp;
        }
        return hs;
    }
    public static byte hexCharToByte(char c) {
        // Only uppercase digits are found; any other character gives -1.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    public static byte sumBytes(byte[] array, int off, int len) {
        byte sum = 0;
        for (int i = off; i < off + len; i++) {
            // The sum wraps within a byte, so 0x80 + 0x80 gives 0.
            sum += array[i];
        }
        return sum;
    }

    public static byte[] parseHex(String hex) {
        byte[] bytes;

        // An odd-length string loses its last character. hexDigitValue accepts either case.
        bytes = new byte[hex.length() / 2];
        for (int i = 0, j = 0; i < bytes.length; i++) {
            char c = hex.charAt(j++);
            byte b = (byte) (hexDigitValue(c) << 4);
            c = hex.charAt(j++);
            b |= (byte) hexDigitValue(c);
            bytes[i] = b;

        }

        return bytes;
    }
    public static byte[] parseHexUpper(String str) {
        // null or "" returns null. Upper-casing first lets hexCharToByte accept lowercase input.
        if (str == null || str.equals("")) {
            return null;
        } else {
            str = str.toUpperCase();
            int length = str.length() / 2;
            char[] hexChars = str.toCharArray();
            byte[] d = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                d[i] = (byte) (hexCharToByte(hexChars[pos]) << 4 | hexCharToByte(hexChars[pos + 1]));
            }
            return d;
        }
    }
    public static String hexToString(String hexStr){

        StringBuilder output = new StringBuilder();
        // The loop stops at length - 1, so a trailing odd digit is ignored. "4142" gives "AB", and
        // a pair that is not hex throws NumberFormatException.
        for (int i = 0; i < hexStr.length() - 1; i += 2 ) {
            String str = hexStr.substring(i, (i + 2));
            output.append((char) Integer.parseInt(str, 16));
        }
        return output.toString();
    }

    public static String intToHex(int number){

        String s = Integer.toHexString(number);
        // Only single digits are padded: 5 gives "05", 256 gives "100", and negative numbers give
        // eight digits.
        if (s.length() == 1) {
            s = "0" + s;
        }
        return s;
    }

    public static int bytesToShort(byte LB, byte HB) {
        // Reads an unsigned little-endian 16-bit value: LB 0x34 and HB 0x12 give 0x1234 = 4660.
        return toUnsignedByte(LB) + (toUnsignedByte(HB) << 8);
    }

    public static int toUnsignedValue(byte value) {
        return value & 0xFF;
    }
    public static int toUnsignedInt(byte value) {
        return value & 0xff;
    }

    public static int toUnsignedByte(byte value) {
        return ((int) value & 0xff);
    }

    public static int signExtend(int value, int width) {
        // By precedence this is 1 << (width - 1), and the mask below is signMask - 1.
        // signExtend(15, 4) has the sign bit set and returns -(8 - 7) = -1; signExtend(0x800, 12)
        // returns -2048.
        int signMask = 1 << width - 1;
        if ((value & signMask) != 0) {
            return (signMask - (value & signMask - 1)) * -1;
        }
        return value;

    }
    private static int hexDigitValue(char c) {
        return ((c >= 'a') ? (c - 'a' + 10) : ((c >= 'A') ? (c - 'A' + 10) : (c - '0'))) & 0x0f;
    }
}
