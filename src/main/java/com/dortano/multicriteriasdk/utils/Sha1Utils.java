/*
 * Computes SHA-1 digests and writes them as 40 uppercase hex characters through
 * ByteUtils.bytesToHexAscii.
 */
package com.dortano.multicriteriasdk.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Utils {
    /**
     * SHA1 摘要
     *
     * @param data The data.
     */
    public static byte[] sha1(byte[] data) {
        return digest(data, "SHA-1");
    }

    public static String sha1Hex(byte[] data) {
        byte[] bytes = sha1(data);
        return ByteUtils.bytesToHexAscii(bytes);
    }

    private static byte[] digest(byte[] data, String algorithm) {
        // null or empty data, or a missing algorithm, gives null; sha1Hex then returns "" because
        // bytesToHexAscii maps null to an empty string.
        if (data == null || data.length <= 0) {
            return null;
        }
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(algorithm);
            messageDigest.update(data);
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
           e.printStackTrace();
        }
        return null;
    }
}
