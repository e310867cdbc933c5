package com.dortano.yn.app;

import android.util.Base64;

import com.dortano.yn.app.user.UserManager;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The IM log-in credential of an IM account: signed with the IM app's secret, which the server
 * hands out as the param keys "IM.ID1" (app id) and "IM.ID1.secret".
 */
public class ImPasswordUtils {
    /**
     * Seven days: 7 * 24 * 3600 = 604800 seconds. The same value goes into both the signed text
     * and the JSON.
     */
    private static final long EXPIRE_SECONDS = 7 * 24 * 3600;

    public static String genUserSig(String userId) {
        String appId = UserManager.getParamValue("IM.ID1");
        String secret = UserManager.getParamValue("IM.ID1.secret");
        // Seconds, not milliseconds, in both the signed text and the JSON.
        long time = System.currentTimeMillis() / 1000;
        // The signed text is four "key:value" lines in this order, each ending in a newline. The
        // JSON below must carry the same values.
        String content = "identifier:" + userId + "\nsdkappid:" + appId + "\ntime:" + time + "\nexpire:" + EXPIRE_SECONDS + "\n";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(String.valueOf(secret).getBytes("UTF-8"), "HmacSHA256"));
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes("UTF-8")), Base64.NO_WRAP);
            String json = "{\"identifier\":\"" + userId + "\",\"sdkappid\":\"" + appId + "\",\"time\":" + time
                    + ",\"expire\":" + EXPIRE_SECONDS + ",\"sig\":\"" + sig + "\"}";
            return Base64.encodeToString(json.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            // Any failure yields an empty credential instead of an exception.
            return "";
        }
    }
}
