// Stand-in for TUIKit's constants (TUIKit is a source module no registry serves), written from the app's calls.
package com.tencent.qcloud.tim.uikit.utils;

import android.os.Environment;
import android.text.TextUtils;

public class TUIKitConstants {

    /** Where downloaded voice messages are kept; ends with a separator so a file name can follow. */
    public static final String RECORD_DOWNLOAD_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath() + "/tuikit/record/download/";

    /**
     * Escapes the text so Html.fromHtml shows it as written.
     */
    public static String covert2HTMLString(String original) {
        return TextUtils.htmlEncode(original);
    }
}
