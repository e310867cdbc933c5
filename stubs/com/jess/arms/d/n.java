// Stand-in for the unserved MVPArms API: the log utility the callers know only by its shrunk name d.n (a, b), written from this project's callers.
package com.jess.arms.d;

import android.util.Log;

public final class n {
    private static final String DEFAULT_TAG = "MVPArms";

    private n() {
    }

    /** Debug log under the default tag. */
    public static void a(String message) {
        b(DEFAULT_TAG, message);
    }

    /** Debug log under the given tag. */
    public static void b(String tag, String message) {
        Log.d(tag, message == null ? "null" : message);
    }
}
