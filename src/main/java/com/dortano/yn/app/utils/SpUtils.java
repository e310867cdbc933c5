/*
 * Each call fetches the preferences from the application again and picks the SharedPreferences
 * method from the runtime type of the value or default. put stores a null value as a removal, and
 * any type not listed as its toString text. It writes with apply, so later reads see the value at
 * once while the disk write happens in the background.
 */
package com.dortano.yn.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jess.arms.base.BaseApplication;

/**
 * The app's preferences (one SharedPreferences file). get returns the stored value in the type of
 * the default (String, Boolean, Integer, Long or Float), or the default when the key is absent.
 */
public class SpUtils {

    private static final String FILE_NAME = "yn_sp";

    private static SharedPreferences sp() {
        return BaseApplication.a().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A String default, a null default, or any other type reads the key as a string, so
        // UserManager's "" default yields "" for an absent key; reading a key stored as another
        // type this way throws ClassCastException.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
