package com.dortano.multicriteriasdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortano.multicriteriasdk.SdkEntry;

/**
 * 认证 SP 配置。
 */
public class AuthPrefs {
    /**
     * Lazily created singleton, so every caller shares one "sino_minute_sdk_sp" preferences file.
     */
    private static AuthPrefs instance;
    private SharedPreferences preferences;

    /**
     * Needs the application from SdkEntry, so getInstance() must not be called before SdkEntry can
     * supply it.
     */
    private AuthPrefs() {
        preferences = SdkEntry.getApplication().getSharedPreferences("sino_minute_sdk_sp",
                Context.MODE_PRIVATE);
    }

    public static AuthPrefs getInstance() {
        if (instance == null) {
            synchronized (AuthPrefs.class) {
                if (instance == null) {
                    instance = new AuthPrefs();
                }
            }
        }
        return instance;
    }

    /**
     * 获取保存的认证信息。
     *
     * @return token
     */
    public String getAuthToken() {
        // Returns "" rather than null when no token has been saved or after clearAuthToken().
        return getString("sino_auth");

    }

    /**
     * 获取 String 类型数据。
     *
     * @param key key
     * @return value
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * 清空保存的认证信息。
     */
    public void clearAuthToken() {
        remove("sino_auth");
    }

    /**
     * 根据 key 清空 String 类型数据。
     *
     * @param key key
     */
    public void remove(String key) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        // apply() writes to disk in the background, but getString sees the change at once.
        editor.apply();
    }

    /**
     * 存储认证信息。
     *
     * @param token token
     */
    public void saveAuthToken(String token) {
        putString("sino_auth", token);
    }

    /**
     * 存储 String 类型数据。
     *
     * @param key   key
     * @param value value
     */
    public void putString(String key, String value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
