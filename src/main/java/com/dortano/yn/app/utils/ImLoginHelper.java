package com.dortano.yn.app.utils;

import android.app.Activity;
import android.util.Log;

/**
 * What follows a successful IM log-in.
 */
public class ImLoginHelper {

    public static void onLoginSuccess(Activity activity) {
        // Only logs, with the simple class name of the calling screen.
        Log.i("IM", "=============IM登录成功============= " + activity.getClass().getSimpleName());
    }
}
