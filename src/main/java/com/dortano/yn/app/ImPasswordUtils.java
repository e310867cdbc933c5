package com.dortano.yn.app;

import android.util.Base64;

import com.dortano.yn.app.user.UserManager;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The IM log-in signature (UserSig) of an IM account: an HMAC-SHA256 over the account, the IM app
 * id (server setting "IM.ID1") and the signing time, keyed with the app's IM secret (setting
 * "IM.ID1.secret"), valid for EXPIRE seconds. Null while the settings are not loaded.
 * getUserSig, genUserSig and getImPassword are the same signature.
 */
public class ImPasswordUtils {

    private static final long EXPIRE = 7 * 24 * 3600;

    public static String getUserSig(String imAccount) {
        String appId = UserManager.getParamValue("IM.ID1");
        String secret = UserManager.getParamValue("IM.ID1.secret");
        if (appId == null || secret == null) {
            return null;
        }
        long time = System.currentTimeMillis() / 1000;
        String content = "identifier:" + imAccount + "\nsdkappid:" + appId + "\ntime:" + time + "\nexpire:" + EXPIRE + "\n";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            return Base64.encodeToString((content + "sig:" + sig).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String genUserSig(String imAccount) {
        return getUserSig(imAccount);
    }

    public static String getImPassword(String imAccount) {
        return getUserSig(imAccount);
    }
}
