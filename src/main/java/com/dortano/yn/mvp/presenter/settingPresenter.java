/*
 * Handles the settings screen's requests: fetching common info, checking the app version, logging
 * out and switching do-not-disturb, each by subscribing to a stream from the VersionApi model.
 * Each request is subscribed on the io scheduler, delivered on the Android main thread, bound to
 * the view's lifecycle, and handled by an ErrorHandleSubscriber built with rxErrorHandler. Results
 * reach the VersionView only while mRootView is non-null, and onDestroy drops the framework
 * references after the base class cleanup.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.VersionApi;
import com.dortano.yn.contract.VersionView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.VersionResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class settingPresenter extends BasePresenter<VersionApi, VersionView> {

    /**
     * Passed into each ErrorHandleSubscriber below, so stream errors go to it rather than to
     * onNext.
     */
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;


    /**
     * 显示加载效果
     */
    private void showLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    /**
     * Called from doFinally in logout, so it runs after completion, after an error or on disposal.
     */
    private void hideLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    public settingPresenter(VersionApi model, VersionView rootView) {
        super(model, rootView);
    }

    public void fetchCommonInfo() {
        // The first subscribeOn puts the request on the io scheduler, and observeOn brings onNext
        // back to the main thread, where the view can be touched.
        mModel.getCommonInfo().subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(CommonResponse response) {
                        if (mRootView != null) {
                            // Success means exactly the string "200"; for example, a code of "500"
                            // leads to showMessage with the response's msg instead.
                            if (response.getCode().equals("200")) {
                                mRootView.showCommonResult(response);
                            } else
                                mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the four framework references after super.onDestroy, so the presenter no longer
        // holds the application, app manager, image loader or error handler.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;

    }

    /**
     * Builds a request with a fixed client id and platform 1 before asking the model for version
     * data.
     */
    public void checkVersion() {
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setClientId("YOUR_CLIENT_ID");
        commonRequest.setPlatform(1);
        mModel.getVersion(commonRequest).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VersionResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(VersionResponse response) {
                        if (mRootView != null) {
                            // A "200" code passes the whole response to showVersion; any other
                            // code shows only its msg.
                            if (response.getCode().equals("200")) {
                                mRootView.showVersion(response);
                            } else
                                mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void logout() {
        // Here the main-thread subscribeOn sits below doOnSubscribe, so showLoading runs on the
        // main thread at subscription while the request itself stays on io.
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRootView != null) {
                            // Called for every response whatever its code, and no message is shown
                            // on a non-200 reply.
                            mRootView.hideVersionLoading();
                        }
                    }
                });
    }

    public void setNotDisturb(boolean notDisturb) {
        CommonRequest commonRequest = new CommonRequest();
        // Maps the switch to 1 for true and 0 for false; for example, setNotDisturb(true) sends
        // notDisturbSwitch 1.
        commonRequest.setNotDisturbSwitch(notDisturb?1:0);
        mModel.submitCommon(commonRequest).subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRootView != null) {
                            if (response.getCode().equals("200")) {
                                // On success the view gets back the boolean that was sent, not a
                                // value read from the response.
                                mRootView.showUpdateCheck(notDisturb);
                            } else
                                mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }



}
