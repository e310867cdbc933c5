// Stand-in for BigImageViewPro (not served): cc.shinichi.library.tool.ui.PhoneUtil.
package cc.shinichi.library.tool.ui;

import android.content.Context;

public class PhoneUtil {
    public static int getPhoneWid(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
