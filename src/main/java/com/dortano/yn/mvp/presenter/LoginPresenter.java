/*
 * Runs three network requests for a login view: password login, token login and a base-info fetch.
 * Each one takes an Observable from the model and subscribes to it through the same chain. The
 * request runs on an io thread, while the loading indicator and the results are handled on the
 * main thread. The subscription is disposed when the view's lifecycle ends. A response whose code
 * string is "200" hands its data to the view, any other code hands its message to an error method
 * for that request, and transport failures go to errorHandler through ErrorHandleSubscriber.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.LoginModel2;
import com.dortano.yn.contract.LoginView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.LoginResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Each request below shows loading through mRootView.showLoading() when it is subscribed and clears it through
 * mRootView.hideLoading() in doFinally.
 */
public class LoginPresenter extends BasePresenter<LoginModel2, LoginView> {
    /**
     * Each request hands this to its ErrorHandleSubscriber, which reports failed requests through
     * it; onDestroy sets it and the next three fields back to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * The base class keeps these as mModel and mRootView, the two references every request below
     * reads.
     */
    public LoginPresenter(LoginModel2 model, LoginView view) {
        super(model, view);
    }

    /**
     * The null check means a view that has already been detached gets no indicator call; the
     * Disposable from doOnSubscribe is received but the body only toggles the indicator.
     */
    private void showPasswordLoginLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hidePasswordLoginLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    private void showTokenLoginLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideTokenLoginLoading() throws Exception {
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

    /**
     * 密码登录
     * @param username
     * @param password
     */
    public void loginWithPassword(String username, String password) {
        // The subscribeOn(io) nearest the source decides where the request runs, while the later
        // subscribeOn(mainThread) starts the subscription, and with it the doOnSubscribe loading
        // call, on the main thread. doFinally sits after observeOn, so the hide step runs on the
        // main thread after completion, after an error, or when the lifecycle binding disposes the
        // chain.
        mModel.loginByPassword(username, password)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showPasswordLoginLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    hidePasswordLoginLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResponse>>(errorHandler) {
                            @Override
                            public void onNext(BaseResponse<LoginResponse> result) {
                                // The server status is compared as a string, and only an exact
                                // "200" counts as success; a code such as "500" sends
                                // result.getMsg() to showLoginError instead.
                                if (result.getCode().equals("200")) {
                                    if (mRootView != null) {
                                        mRootView.showLoginResult(result.getData());
                                    }
                                } else {
                                    if (mRootView != null) {
                                        mRootView.showLoginError(result.getMsg());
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
        // Uses the same chain as loginWithPassword; only the model call differs, and a non-"200"
        // code goes to showTokenError rather than showLoginError.
        mModel.loginByToken(token)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showTokenLoginLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                    hideTokenLoginLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginResponse> result) {
                        if (result.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showLoginResult(result.getData());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showTokenError(result.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base onError passes the throwable to errorHandler first. mRootView.hideLoading() is
                        // then called here with no null check, and doFinally calls it again.
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }
    public void loadDocBaseInfo() {
        // There is no status-code check here: the whole DocBaseInfoResponse goes to
        // showDocBaseInfo, and only a failed request, which is routed to errorHandler, keeps it
        // from the view.
        mModel.fetchDocBaseInfo()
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
                            mRootView.showDocBaseInfo(result);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four references are dropped, so the presenter holds
        // none of them after the view is destroyed.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
