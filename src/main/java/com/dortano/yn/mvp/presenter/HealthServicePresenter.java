/*
 * Fetches one health-service record and sends cancel and submit requests for a HealthServiceView2.
 * queryHealthService looks a record up by order, status and patient id. When silent is true it
 * skips the loading indicator and still passes the same flag on with the result. sendRequest goes
 * to cancelHealthService and sendCommonRequest to submitHealthService, and both call
 * onHealthServiceCancelled on a "200" code and showMessage otherwise. Every chain requests on an
 * IO thread, delivers on the main thread, is bound to the view lifecycle and routes errors to
 * errorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.HealthServiceModel3;
import com.dortano.yn.contract.HealthServiceView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HealthServicePresenter extends BasePresenter<HealthServiceModel3, HealthServiceView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HealthServicePresenter(HealthServiceModel3 model, HealthServiceView2 rootView) {
        super(model, rootView);
    }

    /**
     * With silent true neither showLoading nor hideLoading is called; with false both are. The
     * flag also reaches showHealthService, so the view can treat a background refresh differently
     * from a visible one.
     */
    public void queryHealthService(String orderId, String status, String patientId, boolean silent) {
        // The first subscribeOn puts the fetch on IO; the second only moves doOnSubscribe, so the
        // loading helper runs on the main thread.
        this.mModel.fetchHealthService(orderId, status, patientId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> this.showLoadingUnlessSilent(silent, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> this.hideLoadingUnlessSilent(silent))
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<HealthServiceResponse>(this.errorHandler) {
                    @Override
                    public void onNext(HealthServiceResponse response) {
                        // Only a "200" code reaches the view; any other code is dropped without a
                        // message.
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showHealthService(response, silent);
                            }
                        }
                    }
                });
    }

    public void sendRequest(CommonRequest request) {
        // This sends the request to cancelHealthService, and a "200" reply is reported through
        // onHealthServiceCancelled.
        this.mModel.cancelHealthService(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSend(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSend())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Both branches check the view before using it, so a reply that arrives
                        // after the view is gone does nothing.
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.onHealthServiceCancelled();
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    public void sendCommonRequest(CommonRequest request) {
        // This sends to submitHealthService but ends in the same onHealthServiceCancelled callback
        // as sendRequest, so the view handles both outcomes alike.
        mModel.submitHealthService(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForCommit(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForCommit())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // On "200" the view gets the shared completion callback; any other code
                        // goes to showMessage.
                        if (response.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.onHealthServiceCancelled();
                            }
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Both the show and the hide helper read the same silent flag, so they always pair: a silent
     * query never hides a loader that another request started.
     */
    private void showLoadingUnlessSilent(boolean silent, Disposable disposable) throws Exception {
        if (this.mRootView != null && !silent){
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingUnlessSilent(boolean silent) throws Exception {
        if (this.mRootView != null && !silent){
            this.mRootView.hideLoading();
        }
    }

    /**
     * Null-checked, like every loading helper in this class, so a chain that starts or ends
     * without a view skips the call.
     */
    private void showLoadingForSend(Disposable disposable) throws Exception {
        if (this.mRootView != null){
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForSend() throws Exception {
        if (this.mRootView != null){
            this.mRootView.hideLoading();
        }
    }

    /**
     * Same checks as the cancel helpers, used by the submit chain.
     */
    private void showLoadingForCommit(Disposable disposable) throws Exception {
        if (this.mRootView != null){
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForCommit() throws Exception {
        if (this.mRootView != null){
            this.mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are dropped.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
