package com.dortano.yn.app.thirdpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

/**
 * A tapped vendor-push notification: the launch intent carries the IM message as JSON in the extra
 * "ext"; handling it opens the consultation list.
 */
public class OfflineMessageHandler {

    /**
     * The message in the launch intent, or null when the app was not opened from a notification.
     */
    public static OfflineMessageBean parseIntent(Intent intent, Context context) {
        Bundle extras = intent == null ? null : intent.getExtras();
        String ext = extras == null ? null : extras.getString("ext");
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        return new Gson().fromJson(ext, OfflineMessageBean.class);
    }

    public static void handle(Activity activity, OfflineMessageBean bean) {
        // By name, so the launcher does not depend on the consultation screen's classes.
        Intent intent = new Intent();
        intent.setClassName(activity, activity.getPackageName() + ".mvp.ui.activity.AllInquiryActivity");
        activity.startActivity(intent);
    }
}
