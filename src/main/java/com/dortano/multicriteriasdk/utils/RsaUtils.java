/*
 * Encrypts and decrypts strings with an RSA public key loaded from Base64 X.509 text. The data is
 * split into blocks because one RSA operation handles a bounded number of bytes. Each block gets
 * its own doFinal call and the outputs are joined; encrypt Base64-encodes the joined bytes and
 * decrypt reads them as UTF-8.
 */
package com.dortano.multicriteriasdk.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 辅助类。
 */

public class RsaUtils {

    /**
     * 公钥加密.
     *
     * @param message 加密内容
     * @param key     公钥
     * @return String 加密后内容
     */
    public static String encrypt(String message, String key) throws Exception {
        // null or empty input returns null before the key is loaded.
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey(key));
        // 分段从待加密内容中取内容加密
        final int limit = 117;
        int thisLime;
        int offset = 0;
        final byte[] messageBytes = message.getBytes();
        int messageLength = messageBytes.length;
        int i = 0;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] cache;
        // Each pass takes up to 117 bytes, the most that PKCS#1 v1.5 padding fits into one
        // 128-byte block of a 1024-bit key. 300 bytes become chunks of 117, 117 and 66, each
        // encrypted to a 128-byte block, so 384 bytes are Base64-encoded.
        while ((messageLength - offset) > 0) {
            if ((messageLength - offset) > limit) {
                thisLime = limit;
            } else {
                thisLime = messageLength - offset;
            }
            cache = cipher.doFinal(messageBytes, offset, thisLime);
            out.write(cache, 0, cache.length);
            i++;
            // offset is recomputed from the chunk count, which lands on the same position as
            // adding, because every chunk but the last is exactly limit bytes.
            offset = i * limit;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        return Base64.encodeToString(encryptedData, Base64.NO_WRAP);
    }


    /**
     * 公钥解密.
     *
     * @param message 解密内容
     * @param key     公钥
     * @return String 解密后内容
     */
    public static String decrypt(String message, String key) throws Exception {
        if (TextUtils.isEmpty(message)) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, loadPublicKey(key));
        final byte[] data = Base64.decode(message, Base64.NO_WRAP);
        // 分段从待解密内容中取内容解密
        final int limit = 128;
        int thisLime;
        int offset = 0;
        int dataLength = data.length;
        int i = 0;

        byte[] cache;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Ciphertext is read in 128-byte blocks, so it must come from a key whose blocks are 128
        // bytes. A 384-byte input takes three doFinal calls, and their plaintexts are joined.
        while ((dataLength - offset) > 0) {
            if ((dataLength - offset) > limit) {
                thisLime = limit;
            } else {
                thisLime = dataLength - offset;
            }
            cache = cipher.doFinal(data, offset, thisLime);
            out.write(cache, 0, cache.length);
            i++;
            offset = i * limit;
        }
        byte[] bytes = out.toByteArray();
        out.close();
        return new String(bytes, StandardCharsets.UTF_8);
    }


    /**
     * 加载公钥.
     *
     * @return PublicKey
     */
    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        byte[] buffer = null;
        // Expects Base64 of a DER-encoded SubjectPublicKeyInfo, the form X509EncodedKeySpec
        // parses.
        buffer = Base64.decode(publicKeyStr.getBytes(), Base64.NO_WRAP);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        PublicKey key = keyFactory.generatePublic(keySpec);
        return key;
    }
}
