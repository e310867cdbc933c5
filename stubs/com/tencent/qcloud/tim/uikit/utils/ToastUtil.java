// Stand-in for TUIKit's toast helper (TUIKit is a source module no registry serves), written from the app's calls.
package com.tencent.qcloud.tim.uikit.utils;

import android.widget.Toast;

import com.tencent.qcloud.tim.uikit.TUIKit;

public class ToastUtil {

    /**
     * This stub shows the toast on the calling thread; TUIKit posts it to the main thread.
     */
    public static void toastLongMessage(String message) {
        Toast.makeText(TUIKit.getAppContext(), message, Toast.LENGTH_LONG).show();
    }
}
