/*
 * Sends a health-package registration through the model and reports the result to a RefreshView.
 * submitHealthPackage builds one Rx chain: the request runs on an IO thread, and the view shows
 * loading when the chain is subscribed and hides it when the chain ends. Results arrive on the
 * main thread, where a "200" code refreshes the view and any other code shows the server's
 * message. Errors thrown by the request go to errorHandler, and onDestroy clears the shared fields
 * after the base teardown.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.HealthPackageModel;
import com.dortano.yn.contract.RefreshView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SendHealthPackageReg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HealthPackageDetailPresenter extends BasePresenter<HealthPackageModel, RefreshView> {
    /**
     * errorHandler is handed to the subscriber, so it must be set before submitHealthPackage runs;
     * the other three fields are only cleared in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HealthPackageDetailPresenter(HealthPackageModel model, RefreshView rootView) {
        super(model, rootView);
    }

    public void submitHealthPackage(SendHealthPackageReg param) {
        // The first subscribeOn puts the request on the IO thread; the later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading touches the view on the
        // main thread.
        mModel.sendHealthPackage(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A response can arrive while the view reference is null, and the check
                        // drops it then.
                        if (mRootView != null) {
                            // With the constant first, a null code takes the else branch and shows
                            // the message instead of throwing.
                            if ("200".equals(response.getCode())) {
                                mRootView.refreshView();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * The Disposable is not used; the parameter only matches the doOnSubscribe consumer.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
