/*
 * View contract that receives an SmsCode, a hide-loading call, and separate login-error and
 * message strings.
 */
package com.dortano.yn.contract;

import com.jess.arms.mvp.IView;
import com.dortano.yn.app.bean.SmsCode;

public interface SmsView2 extends IView {
  void showSmsCode(SmsCode data);

  void hideSmsLoading();

  void showLoginError(String data);

  void showSmsMessage(String data);
}
