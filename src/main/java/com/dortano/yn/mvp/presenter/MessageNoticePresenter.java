/*
 * Drives the doctor notice screen with two requests through DoctorNoticeModel. getDoctorNotice
 * fetches notice data with no-op subscribe and finally hooks, so no loading indicator appears, and
 * shows the data on a "200" code. readAllMessages calls fetchNotices with loading shown and
 * hidden, then either reports success to the view or shows the server message. Both deliver on the
 * main thread, are bound to the view lifecycle, and send transport errors to the injected
 * RxErrorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DoctorNoticeModel;
import com.dortano.yn.contract.DoctorNoticeView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorNoticeResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 消息通知界面逻辑层对象
 */
public class MessageNoticePresenter extends BasePresenter<DoctorNoticeModel, DoctorNoticeView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MessageNoticePresenter(DoctorNoticeModel model, DoctorNoticeView rootView) {
        super(model, rootView);
    }

    /**
     * These empty hooks keep the same chain shape as the other requests while leaving the view's
     * loading state untouched.
     */
    private void onSubscribeNoop(Disposable disposable) throws Exception {
    }

    private void onFinallyNoop() throws Exception {
    }

    /**
     * The null checks skip the view call if the view has already been released.
     */
    private void showLoadingNotice(Disposable disposable) throws Exception {
        if (null != mRootView) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingNotice() throws Exception {
        if (null != mRootView) {
            mRootView.hideLoading();
        }
    }

    public void getDoctorNotice() {
        mModel.fetchDoctorNotice()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> onSubscribeNoop(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onFinallyNoop())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DoctorNoticeResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DoctorNoticeResponse> response) {
                        // Only the data payload is passed on. A code other than "200" gives no
                        // view call and no message.
                        if (response.getCode().equals("200") && null != mRootView) {
                            mRootView.showDoctorNotice(response.getData());
                        }
                    }
                });
    }


    /**
     * No payload reaches the view here. A "200" code triggers onFetchNoticesSuccess, any other
     * code shows getMsg(), and loading is shown and hidden around the call.
     */
    public void readAllMessages() {
        mModel.fetchNotices()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingNotice(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingNotice())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getCode().equals("200")) {
                            if (null != mRootView) {
                                mRootView.onFetchNoticesSuccess();
                            }
                        } else {
                            if (null != mRootView) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Runs the base teardown, then clears the injected helpers.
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
