/*
 * View for the login flow, with separate result callbacks for token and password logins, a
 * doctor-info callback, and two error paths, one for general login errors and one for expired or
 * invalid tokens.
 */
package com.dortano.yn.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.LoginResponse;

/**
 * description 登录View
 */
public interface LoginView extends IView {

    /**
     * 显示根据Token登录返回结果
     * @param loginResponse
     */
    void showLoginResult(LoginResponse loginResponse);

    /**
     * 显示密码登录返回结果
     * @param loginResponse
     */
    void showPasswordLoginResult(LoginResponse loginResponse);

    void showDocBaseInfo(DocBaseInfoResponse docBaseInfoResponse);



    /**
     * Exposes the host Activity to the caller.
     */
    Activity getHostActivity();



    void showLoginError(String message);


    /**
     * Token过期/无效
     * @param message
     */
    void showTokenError(String message);
}
