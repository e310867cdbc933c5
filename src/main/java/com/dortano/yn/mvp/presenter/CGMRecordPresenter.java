/*
 * Fetches CGM records for a request and hands them to the view. loadRecords subscribes to the
 * model call on an io thread and shows the view's loading state on the main thread at
 * subscription. It hides that state in doFinally, whether the stream completes, fails or is
 * disposed. Results arrive on the main thread, and the subscription is bound to the view's
 * lifecycle. A "200" code sends the whole response to showCgmRecords, any other code shows the
 * server message, and stream errors go to the RxErrorHandler-backed subscriber.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.CgmRecordsApi;
import com.dortano.yn.contract.CgmRecordsView;
import com.dortano.yn.mvp.model.entity.CGMRecordReq;
import com.dortano.yn.mvp.model.entity.CGMRecordsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CGMRecordPresenter extends BasePresenter<CgmRecordsApi, CgmRecordsView> {
    /**
     * Passed to the ErrorHandleSubscriber in loadRecords, so it must be set before that call;
     * onDestroy clears it.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public CGMRecordPresenter(CgmRecordsApi model, CgmRecordsView rootView) {
        super(model, rootView);
    }


    /**
     * doOnSubscribe sits between the two subscribeOn calls, so showLoading runs on the main thread
     * while the request itself is still subscribed on io.
     */
    public void loadRecords(CGMRecordReq req) {
        ((CgmRecordsApi) mModel)
                .getCgmRecords(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<CGMRecordsResponse>(errorHandler) {

            @Override
            public void onNext(CGMRecordsResponse response) {
                // Success is the exact string "200"; any other code takes the message branch.
                if (response.getCode().equals("200")){
                    if (mRootView != null) {
                        ((CgmRecordsView) mRootView).showCgmRecords(response);
                    }
                }else{
                    if (mRootView != null) {
                        ((CgmRecordsView) mRootView).showMessage(response.getMsg());
                    }
                }

            }
        });
    }

    private void showLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            ((CgmRecordsView) mRootView).showLoading();
        }
    }

    private void hideLoading() throws Exception {
        if (mRootView != null) {
            ((CgmRecordsView) mRootView).hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, and then the held references are dropped so they don't outlive
        // the presenter.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;

    }
}
