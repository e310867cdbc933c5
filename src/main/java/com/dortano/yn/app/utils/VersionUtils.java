package com.dortano.yn.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Compares app versions such as "V1.2.10" part by part, and remembers which offered version the
 * user has already been asked about.
 */
public class VersionUtils {
    private static final String PREFS = "version_prompt";

    /**
     * True when remote is later than current; a missing part counts as 0, a leading "V" and
     * anything that is not a digit are ignored.
     */
    public static boolean isNewerVersion(String current, String remote) {
        int[] a = parts(current);
        int[] b = parts(remote);
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? a[i] : 0;
            int y = i < b.length ? b[i] : 0;
            // The first differing part decides. "V1.2.10" against "1.2.9" compares [1,2,10] with
            // [1,2,9]; since 10 > 9, the result is false. "1.2" equals "1.2.0".
            if (x != y) {
                return y > x;
            }
        }
        return false;
    }

    /**
     * True the first time a version is offered; later offers of the same version are not shown.
     */
    public static boolean shouldPrompt(String version, Context context) {
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Only the last prompted version is kept, so offering A, then B, then A again prompts for
        // A again.
        if (String.valueOf(version).equals(sp.getString("prompted", null))) {
            return false;
        }
        sp.edit().putString("prompted", String.valueOf(version)).apply();
        return true;
    }

    private static int[] parts(String version) {
        if (version == null) {
            return new int[0];
        }
        String[] split = version.replaceAll("[^0-9.]", "").split("\\.");
        int[] out = new int[split.length];
        for (int i = 0; i < split.length; i++) {
            // Empty parts, as in "1..2", count as 0. A part beyond the int range throws
            // NumberFormatException.
            out[i] = split[i].isEmpty() ? 0 : Integer.parseInt(split[i]);
        }
        return out;
    }
}
