package com.dortano.yn.app.user;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortano.yn.app.bean.UserInfo;
import com.dortano.yn.app.utils.SpUtils;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.LoginResponse;
import com.dortano.yn.mvp.model.entity.ParamKeyResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The session: the logged-in user (token and account), the doctor record and the server settings
 * (param keys), kept in memory and in the preferences (SpUtils) so they survive a restart.
 * Getters never return null: without a login the user has no token and the doctor record is empty.
 * getUser, getCurrentUser, getInstance, getAccountInfo and getLoginInfo are other names for
 * getUserInfo; getDoctorInfo for getDocInfo.
 */
public class UserManager {

    /**
     * Preference keys. Changing one orphans whatever earlier logins stored under it.
     */
    private static final String KEY_USER = "userInfo";
    private static final String KEY_DOC = "docInfo";
    private static final String KEY_PARAMS = "paramKeys";

    private static final Gson gson = new Gson();
    private static UserInfo userInfo;
    private static DocInfo docInfo;
    private static Map<String, String> params;

    /**
     * Reloads the user, the doctor record and the settings from the preferences.
     */
    public static void refreshUser() {
        // Overwrites the cache even when nothing parses. The getters then fall back to a new empty
        // object.
        userInfo = gson.fromJson((String) SpUtils.get(KEY_USER, ""), UserInfo.class);
        docInfo = gson.fromJson((String) SpUtils.get(KEY_DOC, ""), DocInfo.class);
        params = gson.fromJson((String) SpUtils.get(KEY_PARAMS, ""), new TypeToken<Map<String, String>>() {
        }.getType());
    }

    public static UserInfo getUserInfo() {
        // Read from the preferences on first use only. Later calls return the same cached, mutable
        // instance.
        if (userInfo == null) {
            userInfo = gson.fromJson((String) SpUtils.get(KEY_USER, ""), UserInfo.class);
        }
        if (userInfo == null) {
            // This empty user is not stored until saveUserInfo runs.
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    public static UserInfo getUser() {
        return getUserInfo();
    }

    public static UserInfo getCurrentUser() {
        return getUserInfo();
    }

    public static UserInfo getInstance() {
        return getUserInfo();
    }

    public static UserInfo getAccountInfo() {
        return getUserInfo();
    }

    public static UserInfo getLoginInfo() {
        return getUserInfo();
    }

    public static void saveUserInfo(UserInfo info) {
        userInfo = info;
        SpUtils.put(KEY_USER, gson.toJson(info));
    }

    public static void setUserInfo(UserInfo info) {
        saveUserInfo(info);
    }

    /**
     * Keeps the login token and its account fields as the current user.
     */
    public static void saveTokenInfo(LoginResponse.TokenInfoBean tokenInfo) {
        // Updates the existing user, so the doctor fields set by setDocInfo survive a new login.
        UserInfo info = getUserInfo();
        info.setToken(tokenInfo.getToken());
        info.setId(tokenInfo.getId());
        info.setAccount(tokenInfo.getAccount());
        info.setAccount_id(tokenInfo.getAccount_id());
        info.setIm_account(tokenInfo.getIm_account());
        info.setMch_id(tokenInfo.getMch_id());
        info.setMch_code(tokenInfo.getMch_code());
        info.setManager(tokenInfo.isManager());
        saveUserInfo(info);
    }

    public static LoginResponse.TokenInfoBean getTokenInfo() {
        // Only the token is filled in; the other fields stay unset.
        LoginResponse.TokenInfoBean tokenInfo = new LoginResponse.TokenInfoBean();
        tokenInfo.setToken(getUserInfo().getToken());
        return tokenInfo;
    }

    public static DocInfo getDocInfo() {
        if (docInfo == null) {
            docInfo = gson.fromJson((String) SpUtils.get(KEY_DOC, ""), DocInfo.class);
        }
        if (docInfo == null) {
            docInfo = new DocInfo();
        }
        return docInfo;
    }

    public static DocInfo getDoctorInfo() {
        return getDocInfo();
    }

    /**
     * Keeps the doctor record; the user takes the doctor's name, authType and silent-sign flag.
     */
    public static void setDocInfo(DocInfo info) {
        docInfo = info;
        // Stored even when null, so a null record replaces the saved one.
        SpUtils.put(KEY_DOC, gson.toJson(info));
        // On null, the user's doctor name, authType and silent-sign flag keep their earlier
        // values.
        if (info == null) {
            // a manager may have no doctor record
            return;
        }
        UserInfo user = getUserInfo();
        user.setDoctorName(info.getDoctorName());
        user.setAuthType(info.getAuthType());
        user.setIsSilentSign(info.getIsSilentSign());
        saveUserInfo(user);
    }

    public static void saveDocInfo(DocInfo info) {
        setDocInfo(info);
    }

    public static boolean isManager() {
        return getUserInfo().isManager();
    }

    public static boolean isManagerUser() {
        return isManager();
    }

    /**
     * Prescription review rights: the manager's.
     */
    public static boolean hasPrescriptionAuth() {
        return isManager();
    }

    /**
     * Signs without asking the password again (silent sign set to 1).
     */
    public static boolean isSignExempt() {
        return getUserInfo().getIsSilentSign() == 1;
    }

    public static boolean isSignPasswordSaved() {
        return isSignExempt();
    }

    /**
     * Keeps the server settings by keyword.
     */
    public static void saveParamKeys(List<ParamKeyResponse> list) {
        Map<String, String> map = new HashMap<>();
        // A null list stores an empty map, which clears every setting.
        if (list != null) {
            for (ParamKeyResponse item : list) {
                // A repeated keyword keeps the last value.
                map.put(item.getKeyword(), item.getValue());
            }
        }
        params = map;
        SpUtils.put(KEY_PARAMS, gson.toJson(map));
    }

    /**
     * The server setting for the keyword, or null.
     */
    public static String getParamValue(String key) {
        if (params == null) {
            // Loaded lazily. saveParamKeys later replaces it both in memory and in the
            // preferences.
            params = gson.fromJson((String) SpUtils.get(KEY_PARAMS, ""), new TypeToken<Map<String, String>>() {
            }.getType());
        }
        // Also returns null when nothing was ever saved.
        return params == null ? null : params.get(key);
    }

    public static String getConfig(String key) {
        return getParamValue(key);
    }

    public static String getString(String key) {
        return getParamValue(key);
    }
}
