/*
 * Sends SDK log messages either to an installed LogListener or to Android's Log. A listener, once
 * set, receives every message whatever the value of enabled. Only when listener is null does
 * enabled decide whether Log is written, and it starts false, so nothing is printed by default.
 */
package com.dortano.multicriteriasdk.utils;

import android.util.Log;

import com.dortano.multicriteriasdk.entity.SNDevice;

import java.text.SimpleDateFormat;

public class LogUtils {
    public static LogListener listener;
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static boolean enabled = false;

    public interface LogListener extends NoProguard {
        void d(String tag, String msg);

        void v(String tag, String msg);

        void i(String tag, String msg);

        void e(String tag, String msg);

        void w(String tag, String msg);

        /**
         * Receives the device messages from logDevice, the only method that passes an SNDevice.
         */
        void a(String tag, SNDevice device, String msg);
    }
    public static void logDevice(String tag, SNDevice device, String msg) {
        // Device messages have no Log fallback; without a listener they are dropped.
        if (listener != null) {

            listener.a(tag, device, msg);
        }

    }
    public static void debug(String msg) {
        // The shorthand methods use the fixed tag "multicriteria".
        debugTag("multicriteria", msg);

    }

    public static void debugTag(String tag, String msg) {
        if (listener != null) {
            listener.d(tag, msg);
        } else {
            if(enabled)
            Log.d(tag, msg);
        }
    }

    public static void error(String msg) {
        errorTag("multicriteria", msg);
    }

    public static void errorTag(String tag, String msg) {
        if (listener != null) {
            listener.e(tag, msg);
        } else {
            if(enabled)
            Log.e(tag, msg);
        }
    }

    public static void info(String msg) {
        infoTag("multicriteria", msg);
    }

    public static void infoTag(String tag, String msg) {
        if (listener != null) {
            listener.i(tag, msg);
        } else {
            if(enabled)
            Log.i(tag, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (listener != null) {
            listener.v(tag, msg);
        } else {
            if(enabled)
            Log.v(tag, msg);
        }
    }
}
