package com.dortano.yn.app.thirdpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dortano.yn.mvp.ui.activity.AllInquiryActivity;
import com.google.gson.Gson;
import com.tencent.qcloud.tim.uikit.modules.chat.base.OfflineMessageBean;

/**
 * Offline IM messages delivered by a vendor push: the notification that started the app carries
 * the message as JSON in the extra "ext"; opening it leads to the consultations it belongs to.
 */
public class OfflineMessageHandler {
    public static final String EXTRA = "ext";

    /**
     * The message the launch intent carries, or null when the app was not started from one.
     */
    public static OfflineMessageBean parseIntent(Intent intent, Context context) {
        // A missing or empty extra means the app was not started from an offline push.
        if (intent == null || TextUtils.isEmpty(intent.getStringExtra(EXTRA))) {
            return null;
        }
        try {
            return new Gson().fromJson(intent.getStringExtra(EXTRA), OfflineMessageBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    public static void handle(Activity activity, OfflineMessageBean bean) {
        // Opens the consultation list on top of the given activity.
        activity.startActivity(new Intent(activity, AllInquiryActivity.class));
    }
}
