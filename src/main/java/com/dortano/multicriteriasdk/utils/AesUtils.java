/*
 * Encrypts a string with AES in CBC mode and writes bytes as uppercase hexadecimal. encrypt takes
 * its key bytes from the key string and its IV from the first 16 characters of that string, then
 * hex-encodes the ciphertext through bytesToHexUpper. randomHexKey turns 16 random bytes into a
 * 32-character hex string.
 */
package com.dortano.multicriteriasdk.utils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {
    /**
     * Writes one byte as two hex digits, high nibble first; the & 0xF drops the sign-extended
     * bits, so (byte) 0xA3 gives "A3".
     */
    private static void appendHexByte(StringBuffer b, byte value) {
        b.append("0123456789ABCDEF".charAt((value >> 4) & 0xF));
        b.append("0123456789ABCDEF".charAt(value & 0xF));
    }
    public static String encrypt(String srcStr, String key) throws Exception {
        // The key's bytes must be 16, 24 or 32 long or cipher.init throws, and a key shorter than
        // 16 characters makes substring throw.
        byte[] raw = key.getBytes();
        byte[] iv = key.substring(0, 16).getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(srcStr.getBytes());
        return bytesToHexUpper(encrypted);

    }
    public static String randomHexKey() {
        try {
            SecureRandom r = SecureRandom.getInstance("SHA1PRNG");
            byte[] rs = new byte[16];
            r.nextBytes(rs);
            return bytesToHex(rs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    public static String bytesToHexUpper(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF makes the byte unsigned: -1 gives "ff", then "FF"; 5 gives "5",
            // padded to "05".
            String tmp = Integer.toHexString(bytes[i] & 0XFF);
            if (tmp.length() == 1) {
                tmp = '0' + tmp;
            }
            sb.append(tmp.toUpperCase());
        }
        return sb.toString();
    }
    public static String bytesToHex(byte[] buf) {
        if (buf == null) {
            return "";
        }
        StringBuffer result = new StringBuffer(2 * buf.length);
        for (int i = 0; i < buf.length; i++) {
            appendHexByte(result, buf[i]);
        }
        return result.toString();
    }
}
