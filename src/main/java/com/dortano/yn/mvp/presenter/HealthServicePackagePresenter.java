/*
 * Pages through health packages and submits a package registration for a HealthPackageView.
 * loadHealthPackages passes the page number, page size and search text to the model and shows the
 * HealthPackageResponse on a "200" code. submitHealthPackage sends a SendHealthPackageReg and
 * clears the shown packages on success. Both chains fetch on an IO thread and deliver on the main
 * thread, but only the submit chain shows and hides loading. Non-"200" codes go to showMessage and
 * thrown errors to errorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.HealthPackageModel2;
import com.dortano.yn.contract.HealthPackageView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.HealthPackageResponse;
import com.dortano.yn.mvp.model.entity.SendHealthPackageReg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HealthServicePackagePresenter extends BasePresenter<HealthPackageModel2, HealthPackageView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HealthServicePackagePresenter(HealthPackageModel2 model, HealthPackageView rootView) {
        super(model, rootView);
    }

    /**
     * current, size and regExp reach the model unchanged; no range or empty checks are made here.
     */
    public void loadHealthPackages(int current, int size, String regExp) {
        // The subscribe and finally hooks are no-ops, so a page load shows no loading indicator,
        // while the fetch still runs on IO.
        mModel.loadHealthPackages(current, size, regExp).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HealthPackageResponse>(errorHandler) {
                    @Override
                    public void onNext(HealthPackageResponse response) {
                        if (mRootView != null) {
                            // The whole response goes to the view, which reads the page data out
                            // of it; a null code takes the message branch.
                            if ("200".equals(response.getCode())) {
                                mRootView.showHealthPackages(response);
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    public void submitHealthPackage(SendHealthPackageReg param) {
        // This chain does use the loading helpers, so the view shows loading from subscription
        // until success, error or disposal.
        this.mModel.sendHealthPackageRegistration(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRootView != null) {
                            if ("200".equals(response.getCode())) {
                                // A successful registration clears the listed packages rather than
                                // reloading them.
                                mRootView.clearHealthPackages();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Shared by the submit chain only; the view is not null-checked before these calls.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
