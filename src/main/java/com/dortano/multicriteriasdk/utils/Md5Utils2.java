/*
 * Computes the MD5 digest of a string's default-charset bytes and returns it as 32 lowercase hex
 * characters.
 */
package com.dortano.multicriteriasdk.utils;

import java.security.MessageDigest;

/**
 * MD5 摘要
 */

public class Md5Utils2 {
    public static String md5(String string) {
        final String result = "";
        byte[] hash;
        try {
            StringBuffer hexString = new StringBuffer();
            MessageDigest algorithm = null;
            algorithm = MessageDigest.getInstance("MD5");
            algorithm.update(string.getBytes());
             hash = algorithm.digest();

            for (int i = 0; i < hash.length; i++) {
                // Bytes below 0x10 get a leading 0 so each byte yields two characters, e.g. 0x0A
                // becomes "0a".
                if ((0xff & hash[i]) < 0x10) {
                    hexString.append("0" + Integer.toHexString((0xFF & hash[i])));
                } else {
                    hexString.append(Integer.toHexString(0xFF & hash[i]));
                }
            }
            return hexString.toString().toLowerCase();
        } catch (final Exception ignored) {



        }
       // Reached only after an exception was caught, including one from a null input, so the
       // result is then "".
       return result;
    }
}
