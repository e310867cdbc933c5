/*
 * Decodes standard Base64, given as bytes or as a string, into raw bytes; empty input returns an
 * empty array without calling the decoder, and null input throws NullPointerException.
 */
package com.dortano.yn.app.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public abstract class Base64Utils {
    private static final Charset charset = StandardCharsets.UTF_8;

    /**
     * 解码
     */
    public static byte[] decodeBase64(byte[] base64Bytes) {
        if (base64Bytes.length == 0) {
            return base64Bytes;
        } else {
            // The basic decoder throws IllegalArgumentException on line breaks or any character
            // outside the Base64 alphabet.
            return Base64.getDecoder().decode(base64Bytes);
        }
    }

    public static byte[] decodeString(String sourceStr) {
        if (sourceStr.isEmpty()) {
            return new byte[]{};
        } else {
            // The string is first encoded as UTF-8 bytes; Base64 text is ASCII, so the result is
            // the same as for ASCII.
            return decodeBase64(sourceStr.getBytes(charset));
        }
    }
}
