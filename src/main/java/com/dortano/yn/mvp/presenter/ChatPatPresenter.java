/*
 * Serves HealthServiceView through HealthServiceModel2, handling the message read state and a
 * health-service list. Each request runs on the io scheduler, subscribes and delivers on the main
 * thread, and is bound to the view's lifecycle. Both read-marking calls end in onServiceEmpty on
 * code "200": one runs without a loading indicator and one shows it. The list load shows loading
 * and passes the full response to the view. The injected helpers are released in onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.HealthServiceModel2;
import com.dortano.yn.contract.HealthServiceView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.MessageReadRequest;
import com.tencent.qcloud.tim.uikit.entity.HealthServiceResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChatPatPresenter extends BasePresenter<HealthServiceModel2, HealthServiceView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public ChatPatPresenter(HealthServiceModel2 model, HealthServiceView rootView) {
        super(model, rootView);
    }

    /**
     * Loading pair used by markAllRead. The Disposable parameter lets it serve as doOnSubscribe's
     * Consumer.
     */
    private void showLoadingMarkAllRead(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingMarkAllRead() throws Exception {
        this.mRootView.hideLoading();
    }

    /**
     * The null check skips the indicator when mRootView is null. The same holds for the matching
     * hide method.
     */
    private void showLoadingHealthService(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingHealthService() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }


    /**
     * Calls the model's markMessageRead with no loading indicator. On "200" the view's
     * onServiceEmpty runs; otherwise the server message is shown.
     */
    public void markMessageRead(MessageReadRequest messageReadRequest) {
        this.mModel.markMessageRead(messageReadRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.getCode().equals("200")) {
                            mRootView.onServiceEmpty();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Handles the result the same way as markMessageRead, but goes through markAllMessagesRead and
     * wraps the call in the loading pair.
     */
    public void markAllRead(MessageReadRequest messageReadRequest) {
        this.mModel.markAllMessagesRead(messageReadRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingMarkAllRead(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingMarkAllRead())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse result) {
                        if (result.getCode().equals("200")) {
                            mRootView.onServiceEmpty();
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Passes current, size and status unchanged, as strings, to getHealthService.
     */
    public void loadHealthService(String current, String size, String status) {
        this.mModel.getHealthService(current, size, status)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingHealthService(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()) //指定主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingHealthService())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<HealthServiceResponse>(errorHandler) {
                    @Override
                    public void onNext(HealthServiceResponse result) {
                        // Only a "200" reply reaches the view. Any other code is dropped without a
                        // message, and request errors go to the RxErrorHandler.
                        if (result.getCode().equals("200")) {
                            if (mRootView != null) {
                                mRootView.showHealthService(result);
                            }
                        }
                    }
                });
    }

    /**
     * Releases the four injected references after super.onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
