package com.dortano.yn.app.utils;

import android.content.Context;
import android.util.Log;

import com.dortano.yn.app.user.UserManager;

/**
 * After a successful IM log-in (from the main screen or a chat).
 */
public class ImLoginHelper {

    private static final String TAG = "IM";

    public static void onLoginSuccess(Context context) {
        Log.i(TAG, "IM logged in as " + UserManager.getUserInfo().getIm_account());
    }
}
