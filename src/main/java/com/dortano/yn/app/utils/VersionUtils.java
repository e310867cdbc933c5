package com.dortano.yn.app.utils;

import android.content.Context;

/**
 * Compares app versions ("V1.2.3" or "1.2.3", compared number by number) and decides whether an
 * optional upgrade is offered: once for each new version.
 */
public class VersionUtils {

    private static final String KEY_PROMPTED = "promptedVersion";

    /**
     * Whether latest is above current; an empty current counts as 0.
     */
    public static boolean isNewerVersion(String current, String latest) {
        int[] a = numbers(current);
        int[] b = numbers(latest);
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? a[i] : 0;
            int y = i < b.length ? b[i] : 0;
            if (x != y) {
                return y > x;
            }
        }
        return false;
    }

    /**
     * True the first time it is asked for this version.
     */
    public static boolean shouldPrompt(String version, Context context) {
        if (version == null || version.equals(SpUtils.get(KEY_PROMPTED, ""))) {
            return false;
        }
        SpUtils.put(KEY_PROMPTED, version);
        return true;
    }

    private static int[] numbers(String version) {
        if (version == null) {
            return new int[0];
        }
        String digits = version.replaceAll("[^0-9.]", "");
        if (digits.isEmpty()) {
            return new int[0];
        }
        String[] parts = digits.split("\\.");
        int[] out = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = parts[i].isEmpty() ? 0 : Integer.parseInt(parts[i]);
        }
        return out;
    }
}
