/*
 * View contract for the login screen. It receives login results, notices, version info, SMS code
 * results, parameter values and doctor info. It also shows messages and errors as strings and
 * exposes its Activity to the caller.
 */
package com.dortano.yn.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.LoginResponse;
import com.dortano.yn.mvp.model.entity.ParamKeyResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;

import java.util.List;

public interface LoginView2 extends IView {

    void showLogin(LoginResponse response);

    void showLoginInfo(LoginResponse response);

    void showNotice(String msg);

    void showVersion(VersionResponse response);

    void showToast(String msg);

    void showSmsCode(SmsCode smsCode);

    void showParamKeys(List<ParamKeyResponse> paramKeyResponse);

    void showDocInfo(DocBaseInfoResponse docBaseInfoResponse);

    void showErrorMessage(String errorMessage);

    /**
     * Gives the caller the hosting Activity for work that needs one.
     */
    Activity getActivity();

}
