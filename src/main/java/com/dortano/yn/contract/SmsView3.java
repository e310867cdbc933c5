/*
 * View contract for the SMS screen. It receives the code result, starts a countdown, shows an SMS
 * error, toggles progress and is told when the phone change succeeds.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.app.bean.SmsCode;

public interface SmsView3 extends IView {
    void showSmsCodeResult(SmsCode smsCode);

    void showCountdown();

    void showSmsError();

    void showProgress();

    void hideProgress();

    /** The new phone number was saved. */
    void changePhoneSuccess();
}
