/*
 * Decides whether the SDK may run. It RSA-decrypts the token stored in AuthPrefs into an AuthInfo,
 * and accepts when that holds a non-empty access token. Otherwise it compares the app's signing
 * SHA-1 with two fixed values, then with a sign decoded from the manifest meta-data
 * DORTANO_APPKEY. Nothing is cached, so each call re-reads and re-decrypts the stored token.
 * Decode failures print a stack trace and yield null instead of propagating.
 */
package com.dortano.multicriteriasdk.auth;

import android.text.TextUtils;

import com.dortano.multicriteriasdk.AppConfig;
import com.dortano.multicriteriasdk.utils.AppInfoUtils;
import com.dortano.multicriteriasdk.utils.AuthPrefs;
import com.dortano.multicriteriasdk.utils.FormatUtil;
import com.dortano.multicriteriasdk.utils.GsonUtils;
import com.dortano.multicriteriasdk.utils.JsonInterface;
import com.dortano.multicriteriasdk.utils.LogUtils;
import com.dortano.multicriteriasdk.utils.RsaUtils;

public class AuthUtils {

    /**
     * Returns null when decryption throws, when it yields an empty string, or when Gson parsing
     * fails.
     */
    private static AuthInfo parseAuthInfo(final String encodeValue){
        AuthInfo authInfo = null;
        try {
            String decodeValue = RsaUtils.decrypt(encodeValue, AppConfig.encryptedKeyData);
            if(!TextUtils.isEmpty(decodeValue)){
                authInfo = GsonUtils.fromJson(decodeValue,AuthInfo.class);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return authInfo;
    }

    /**
     * Generic form of parseAuthInfo: RSA-decrypts with the same key and parses into the given
     * class, returning null on any failure.
     */
    private static <M> M decodeJson(final String encodeValue,Class<M> cls){
        M m = null;
        try {
            String decodeValue = RsaUtils.decrypt(encodeValue, AppConfig.encryptedKeyData);
            if(!TextUtils.isEmpty(decodeValue)){
                m = GsonUtils.fromJson(decodeValue,cls);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return m;
    }

    /**
     * Returns "" when nothing decodes; if the JSON parses but lacks sdkAccessToken, the result is
     * null.
     */
    public static String getAccessToken(){
        AuthInfo authInfo = loadAuthInfo();
        if(authInfo != null){
            return authInfo.getSdkAccessToken();
        }
        return "";
    }

    private static AuthInfo loadAuthInfo(){
        return parseAuthInfo(AuthPrefs.getInstance().getAuthToken());
    }

    public static boolean isAuthorized(){
        AuthInfo authInfo = loadAuthInfo();
        // && binds tighter than ||, so this reads (stored token present and non-empty) ||
        // isTrustedApp(). The signature checks run only when the token test fails.
        return authInfo != null && !FormatUtil.isEmpty(authInfo.getSdkAccessToken()) || isTrustedApp();
    }

    public static boolean checkAppSign(){
        // The meta-data value is expected to be RSA-encrypted JSON of the AppSignWrap shape, for
        // example {"sign":"..."} before encryption.
        String localAccessKey = AppInfoUtils.getMetaData("DORTANO_APPKEY");
        String appSign = AppInfoUtils.getSignatureSha1();
        AppSignWrap appSignWrap = decodeJson(localAccessKey,AppSignWrap.class);
        if(appSignWrap == null){
            LogUtils.info("decode localAccessKey fail");
            return false;
        }
        // The comparison ignores case, so upper- and lower-case hex forms of the same SHA-1 match.
        if(appSign.equalsIgnoreCase(appSignWrap.getSign())){
            return true;
        }else{
            LogUtils.debug("app sign is not match");
        }

        return false;
    }

    public static boolean isTrustedApp(){
        String appSign = AppInfoUtils.getSignatureSha1();
        // Either fixed signature value returns true before the meta-data check is tried.
        if("A5EBAB0AFEE126ADA670435250BA58D60D038036".equals(appSign)
                || "A374C703D4D86CEDD6A78EEA466A1E1D3D837E55".equals(appSign)){
            return true;
        }
        return checkAppSign();
    }

    /**
     * Gson target for the decrypted stored token, shaped like {"sdkAccessToken":"..."}.
     */
    public static class AuthInfo implements JsonInterface {
        private String sdkAccessToken;

        public String getSdkAccessToken() {
            return sdkAccessToken;
        }

        public void setSdkAccessToken(String sdkAccessToken) {
            this.sdkAccessToken = sdkAccessToken;
        }

        @Override
        public String toString() {
            return "AuthInfo{" +
                    "sdkAccessToken='" + sdkAccessToken + '\'' +
                    '}';
        }
    }

    /**
     * Gson target for the decrypted DORTANO_APPKEY meta-data; only the sign field is compared.
     */
    public static class AppSignWrap implements JsonInterface{
        private String sign;

        public AppSignWrap(String sign) {
            this.sign = sign;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
