/*
 * Runs the requests behind an SMS login view: sending a verification code, logging in with it,
 * token login, a base-info fetch, an app version check and a lookup of named parameter keys. Each
 * request takes an Observable from the LoginApi model and runs it on an io thread. It shows and
 * hides a loading indicator and delivers its result on the main thread, and it is disposed with
 * the view's lifecycle. A "200" code hands data to a view method for that request, while other
 * codes pass the server message to a notice, toast or message method. loginWithSms takes an
 * SmsCode, the same type that sendSmsCode hands to showSmsCode.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.contract.LoginApi;
import com.dortano.yn.contract.LoginView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.KeyReq;
import com.dortano.yn.mvp.model.entity.LoginResponse;
import com.dortano.yn.mvp.model.entity.ParamKeyResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 短信登录
 */
public class LoginSmsPresenter extends BasePresenter<LoginApi, LoginView2> {
    /**
     * Every ErrorHandleSubscriber in this class is built with this handler, so it receives every
     * failed request; onDestroy sets it to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LoginSmsPresenter(LoginApi model, LoginView2 rootView) {
        super(model, rootView);
    }

    /**
     * These helpers and the two param-key helpers below call mRootView directly, whereas the
     * helpers from showLoginLoading onward check it first.
     */
    private void showVersionCheckLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideVersionCheckLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showParamKeyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideParamKeyLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Paired with hideLoginLoading through doOnSubscribe and doFinally, so every indicator shown
     * for a login is hidden on completion, error or disposal.
     */
    private void showLoginLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideLoginLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    private void showUserInfoLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideUserInfoLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    private void showDocInfoLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideDocInfoLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    private void showSmsLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideSmsLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }


    /**
     * 短信登录
     * @param username
     * @param smsCode
     * @param code
     */
    public void loginWithSms(String username, String smsCode, SmsCode code) {
        // The username, the typed code and the SmsCode object go to the model together. A "200"
        // response passes the LoginResponse to showLogin, and any other code passes the server
        // message to showNotice.
        mModel.login(username, smsCode, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoginLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    hideLoginLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResponse>>(errorHandler) {

                    @Override
                    public void onNext(BaseResponse<LoginResponse> result) {
                        if (result.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showLogin(result.getData());
                            }
                        }else{
                            if (mRootView != null) {
                                mRootView.showNotice(result.getMsg());
                            }
                        }
                    }

                });
    }

    /**
     * token登录
     * @param token
     */
    public void loginWithToken(String token) {
        // Calls getLoginInfo with the token rather than a password or SMS login. Success goes to
        // showLoginInfo, a different view method from the showLogin used by loginWithSms, and
        // failure codes go to showErrorMessage.
        mModel.getLoginInfo(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showUserInfoLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            hideUserInfoLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginResponse> result) {


                        if (result.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showLoginInfo(result.getData());
                            }
                        }else{
                            if (mRootView != null) {
                                mRootView.showErrorMessage(result.getMsg());
                            }
                        }
                    }

                    // errorHandler sees the failure first through super.onError. The extra mRootView.hideLoading()
                    // is not null-guarded, and doFinally will call hideUserInfoLoading afterwards
                    // as well.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void loadDocBaseInfo() {
        // No code check is made: the DocBaseInfoResponse is passed whole to showDocInfo, and only
        // a failed request, sent to errorHandler, stops it.
        mModel.getDocBaseInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDocInfoLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            hideDocInfoLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DocBaseInfoResponse>(errorHandler) {
                    @Override
                    public void onNext(DocBaseInfoResponse result) {
                        if (mRootView != null) {
                            mRootView.showDocInfo(result);
                        }
                    }
                });
    }

    /**
     * 发送验证码
     * @param mobile
     */
    public void sendSmsCode(String mobile) {
        // Only the mobile number is sent. On "200" the returned SmsCode goes to showSmsCode for
        // later use, and on any other code the server message is shown through showToast.
        mModel.getLoginSms(mobile)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showSmsLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    hideSmsLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SmsCode>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SmsCode> result) {
                        if (result.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showSmsCode(result.getData());
                            }
                        }else{
                            if (mRootView != null) {
                                mRootView.showToast(result.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs before the four fields are cleared, the same order the other
        // presenters use.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * 检查版本升级
     */
    public void checkAppVersion() {
        // A fresh request is built on each call with the fixed client id "sino-app" and platform
        // 1.
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setClientId("sino-app");
        commonRequest.setPlatform(1);
        mModel.getVersion(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showVersionCheckLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    // Runs through doFinally on the main thread after completion, error or
                    // disposal, so it closes the indicator opened by showVersionCheckLoading.
                    hideVersionCheckLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VersionResponse>(errorHandler) {
                    @Override
                    public void onNext(VersionResponse result) {

                        // When mRootView is detached, both outcomes are dropped. On a failure code the
                        // message goes to mRootView.showMessage.
                        if (mRootView != null) {
                            if (result.getCode().equals("200")) {
                                mRootView.showVersion(result);
                            }else{
                                mRootView.showMessage(result.getMsg());
                            }
                        }
                    }
                });
    }

    public void loadParamKeys() {
        // All six keyword names are sent in one request, in the order they are added; to ask for
        // another key, add its name here, and the returned entries are passed as a list to
        // showParamKeys.
        KeyReq req=new KeyReq();
        List<String> list=new ArrayList<>();
        list.add("wxAppId");
        list.add("wxAppSecret");
        list.add("IM.ID1");
        list.add("IM.ID1.secret");
        list.add("Android.atAuthSDKSecret");
        list.add("base64PrivateKey");
        req.setKeywordList(list);
        mModel.getParamKeys(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showParamKeyLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            hideParamKeyLoading();
        })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ParamKeyResponse>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ParamKeyResponse>> result) {

                        // The view check wraps both branches, so once the view has been detached
                        // neither the keys nor the error message is delivered.
                        if (mRootView != null) {
                            if (result.getCode().equals("200")) {
                                mRootView.showParamKeys(result.getData());
                            }else{
                                mRootView.showMessage(result.getMsg());
                            }
                        }
                    }
                });
    }


}
