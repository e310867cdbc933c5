/*
 * View contract for an SMS flow: starting and resetting a countdown, showing the fetched code,
 * hiding the dialog and showing an error text.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.app.bean.SmsCode;

public interface SmsView extends IView{
    //显示信息
    void showSmsCountdown();
    void resetSmsCountdown();
    void showSmsCode(SmsCode response);
    void hideSmsDialog();
    void showSmsError(String error);
}
