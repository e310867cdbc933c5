/*
 * Drives three user-token requests for a view: fetching a token and showing it, saving one, and
 * sending one to the model's clearUserToken call. Each request subscribes on the io scheduler,
 * delivers on the main thread, is bound to the view's lifecycle and routes stream errors to the
 * injected RxErrorHandler. In each one, onNext branches on the response code "200". The four
 * fields are filled after construction and cleared in onDestroy, so the request methods need to
 * run in between.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.UserTokenModel;
import com.dortano.yn.contract.UserTokenView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.UserTokenInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 描述:提现
 */
public class WithDrawPresenter extends BasePresenter<UserTokenModel, UserTokenView> {
    /**
     * These fields are package-visible so they can be assigned after construction; errorHandler is
     * handed to every subscriber created below.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WithDrawPresenter(UserTokenModel model, UserTokenView rootView) {
        super(model, rootView);
    }

public void fetchUserToken() {
    // The second subscribeOn makes the doOnSubscribe loading call run on the main thread, while
    // the first one keeps the source subscription on io. doFinally hides loading on completion,
    // error or disposal.
    mModel.fetchUserToken()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showWithdrawLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideWithdrawLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<UserTokenInfo>>(errorHandler) {

                @Override
                public void onNext(BaseResponse<UserTokenInfo> testResult) {
                    // Comparing from the literal means a null code goes to the else branch instead
                    // of throwing. For example, a response with code "500" shows its message.
                    if ("200".equals(testResult.getCode())) {
                        if (WithDrawPresenter.this.mRootView != null) {
                            WithDrawPresenter.this.mRootView.showUserToken(testResult.getData());
                        }
                    } else {
                        // This branch calls the view without a null check, unlike the success
                        // branch, and hides the loading itself before doFinally hides it
                        // again.
                        WithDrawPresenter.this.mRootView.hideLoading();
                        WithDrawPresenter.this.mRootView.showMessage(testResult.getMsg());

                    }
                }
            });
}

public void saveUserToken(UserTokenInfo data) {
    // The subscribe and finally callbacks are empty, so this request shows and hides no loading
    // indicator.
    mModel.saveUserToken(data)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> {

            }).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> {
            })
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {

                @Override
                public void onNext(BaseResponse<Object> testResult) {
                    if ("200".equals(testResult.getCode())) {
                        if (WithDrawPresenter.this.mRootView != null) {
                            WithDrawPresenter.this.mRootView.onTokenSaved();
                        }
                    } else {
                        WithDrawPresenter.this.mRootView.showMessage(testResult.getMsg());
                    }
                }
            });
}

public void submitWithdraw(UserTokenInfo data) {
    // Loading is shown by showBindLoading and hidden by hideWithdrawLoading; on code "200" the
    // view's clearUserTokenView is called.
    mModel.clearUserToken(data)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe(disposable -> showBindLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(() -> hideWithdrawLoading())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {

                @Override
                public void onNext(BaseResponse<Object> testResult) {
                    if ("200".equals(testResult.getCode())) {
                        if (WithDrawPresenter.this.mRootView != null) {
                            WithDrawPresenter.this.mRootView.clearUserTokenView();
                        }
                    } else {
                        WithDrawPresenter.this.mRootView.showMessage(testResult.getMsg());
                    }
                }
            });
}

    /**
     * These helpers are declared to throw Exception so they fit as RxJava callback lambdas; they
     * call the view without a null check.
     */
    private void showBindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideWithdrawLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showWithdrawLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base cleanup, so the presenter then keeps no reference to these four
        // values. Because every request passes errorHandler to its subscriber, the request methods
        // rely on being called before this runs.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
