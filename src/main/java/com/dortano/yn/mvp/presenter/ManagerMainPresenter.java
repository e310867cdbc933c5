/*
 * Loads home data for a HomeView and hands it to showPatientApply. The request runs on an io
 * thread, the result arrives on the main thread, the subscription ends with the view lifecycle,
 * and failures go to errorHandler. No loading indicator is shown.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.HomeModel2;
import com.dortano.yn.contract.HomeView;
import com.dortano.yn.mvp.model.entity.HomeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ManagerMainPresenter extends BasePresenter<HomeModel2, HomeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    public ManagerMainPresenter(HomeModel2 model, HomeView view) {
        super(model, view);
    }
    /**
     * 加载首页信息
     */
    public void loadHome() {
        // Unlike MainPresenter.loadHome this chain has no debounce, so the response is delivered
        // as soon as it arrives; there is also no status-code check.
        mModel
                .loadHome()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeResponse>(errorHandler) {
                    @Override
                    public void onNext(HomeResponse result) {

                        if (mRootView != null) {
                            mRootView.showPatientApply(result.getData());
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four framework references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
