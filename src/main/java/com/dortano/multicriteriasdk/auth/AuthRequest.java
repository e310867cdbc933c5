/*
 * Builds the signed request body for SDK authorization, all inside the constructor. It takes a
 * 32-character nonce from a UUID with its dashes removed and a millisecond timestamp. It makes a
 * random AES key, stores it RSA-encrypted with AppConfig.encryptedKeyData, and uses the raw key to
 * AES-encrypt a fresh salt. It then stores an MD5 sign over every field plus the plain salt. Any
 * exception in these steps is swallowed, so the fields from the failing step onward stay null.
 */
package com.dortano.multicriteriasdk.auth;

import com.dortano.multicriteriasdk.AppConfig;
import com.dortano.multicriteriasdk.utils.AesUtils;
import com.dortano.multicriteriasdk.utils.JsonInterface;
import com.dortano.multicriteriasdk.utils.Md5Utils2;
import com.dortano.multicriteriasdk.utils.QueryStringHelper;
import com.dortano.multicriteriasdk.utils.RsaUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AuthRequest implements JsonInterface {
    private static final String TAG = AuthRequest.class.getSimpleName();
    private String nonce;
    private String appKey;
    private String appIdentifier;
    private String appSignature;
    /**
     * Fixed value that goes into the signed map on every request.
     */
    private final String terminalType = "1";
    private String salt;
    private String sign;
    private String aesKey;
    private String timestamp;

    public AuthRequest(String appKey, String appIdentifier, String appSignature) {
        try{
            nonce = UUID.randomUUID().toString().replaceAll("-","");
            this.appKey = appKey;
            this.appIdentifier = appIdentifier;
            this.appSignature = appSignature;
            timestamp = System.currentTimeMillis() + "";
            // the random AES key is sent RSA-encrypted, the salt is sent AES-encrypted with it
            String pwd = AesUtils.randomHexKey();
            aesKey = RsaUtils.encrypt(pwd, AppConfig.encryptedKeyData);
            // The plain salt is kept only locally; the salt field holds its encrypted form, and
            // the sign is computed from both.
            String temp = getSalt();
            salt = AesUtils.encrypt(temp, pwd);
            // Must run after aesKey and salt are assigned, because getSign reads both fields into
            // the signed map.
            sign = getSign(temp);
        }catch(Exception e){

        }
    }

    private String getRandomNonce(){
        Random random = new Random();
        // nextInt(26) gives 0 to 25, so adding 'A' yields one uppercase letter; for example 3
        // gives 'D'.
        char c = (char) (random.nextInt(26) + 'A');
        return c + "";
    }

    private String getSalt(){
        // The salt is one random uppercase letter followed by the current millisecond clock value.
        return getRandomNonce() + System.currentTimeMillis();
    }

    private String getSign(String salt) throws Exception{
        Map<String,String> map = new HashMap<>();
        map.put("terminalType",terminalType);
        map.put("appKey",appKey);
        map.put("appIdentifier",appIdentifier);
        map.put("appSignature",appSignature);
        map.put("nonce",nonce);
        map.put("timestamp",timestamp);
        map.put("aesKey",aesKey);
        // this.salt is the AES-encrypted salt, not the parameter, because the parameter shadows
        // the field name.
        map.put("salt",this.salt);
        StringBuilder sb = new StringBuilder();
        sb.append(QueryStringHelper.toQueryString(map));
        // The plain salt is appended after the query string, so the hashed text carries salt
        // twice: encrypted inside the map and plain at the end.
        sb.append("&salt=" + salt);
        return Md5Utils2.md5(sb.toString());
    }
}
