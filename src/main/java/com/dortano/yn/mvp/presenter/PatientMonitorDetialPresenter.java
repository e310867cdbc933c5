/*
 * Fetches a page of abnormal indicator readings for one indicator kind and shows it in the view.
 * fetchAbnormalIndicators maps its arguments onto an AbnormalRequest and subscribes to the model
 * call on the io scheduler, with the result delivered on the main thread. A loading state covers
 * the request from subscribe until the stream ends or the view's lifecycle disposes it. A "200"
 * code shows the data together with the requested type; other codes show the server message.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.AbnormalIndicatorApi;
import com.dortano.yn.contract.AbnormalIndicatorView3;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.AbnormalRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientMonitorDetialPresenter extends BasePresenter<AbnormalIndicatorApi, AbnormalIndicatorView3> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientMonitorDetialPresenter(AbnormalIndicatorApi model, AbnormalIndicatorView3 rootView) {
        super(model, rootView);
    }


    /**
     * Called by doOnSubscribe on the main thread; the disposable is ignored.
     */
    private void showLoadingBeforeRequest(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called by doFinally on completion, error or lifecycle disposal.
     */
    private void hideLoadingAfterRequest() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * page and rows become current and size unchanged, and type, which may be null, is set on the
     * request as is.
     */
    public void fetchAbnormalIndicators(int page, int rows, String indicator, Integer type) {
        AbnormalRequest abnormalRequest = new AbnormalRequest();
        abnormalRequest.setCurrent(page);
        abnormalRequest.setSize(rows);
        // Only the exact string "1" gives "GLU"; "2", null or any other value gives "BP".
        abnormalRequest.setIndicatorCode("1".equals(indicator) ? "GLU" : "BP");
        abnormalRequest.setType(type);
        mModel.getAbnormalIndicator(abnormalRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingBeforeRequest(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterRequest())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AbnormalIndecatorResponse>(errorHandler) {
                    @Override
                    public void onNext(AbnormalIndecatorResponse response) {
                        // The attached-view check wraps both branches, so a detached view gets
                        // neither the data nor the message.
                        if (mRootView != null) {
                            if ("200".equals(response.getCode())) {
                                // The type argument is captured from the method call, so the view
                                // gets the same value that was sent in the request.
                                mRootView.showAbnormalIndicator(response, type);
                            }else {
                                // Non-"200" responses show the server message through showMessage.
                                mRootView.showMessage(response.getMsg());
                            }

                        }
                    }
                });
    }


    /**
     * Runs the base onDestroy first, then nulls the four fields.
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
