// Stand-in for TUIKit's date helper (TUIKit is a source module no registry serves), written from the app's calls.
package com.tencent.qcloud.tim.uikit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * The day of an epoch time in milliseconds, as yyyy-MM-dd.
     */
    public static String getDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
