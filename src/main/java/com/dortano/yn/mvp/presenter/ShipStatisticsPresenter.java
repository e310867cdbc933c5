/*
 * Requests prescription statistics for a date range and hands the response to the view.
 * loadStatistics puts the two dates into a request and runs the model call on the io scheduler.
 * Loading is shown when the call is subscribed and hidden when the stream ends, and the result is
 * delivered on the main thread. The chain is bound to the view's lifecycle, and onDestroy clears
 * the collaborator fields after the base teardown.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PrescriptionApi;
import com.dortano.yn.contract.PrescriptionStatisticsView2;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionStatisticsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ShipStatisticsPresenter extends BasePresenter<PrescriptionApi,PrescriptionStatisticsView2> {
    /**
     * Collaborators used by this presenter; errorHandler is what the ErrorHandleSubscriber
     * receives, and onDestroy nulls all four.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ShipStatisticsPresenter(PrescriptionApi model, PrescriptionStatisticsView2 rootView) {
        super(model, rootView);
    }

    /**
     * Takes a Disposable only so it fits doOnSubscribe's consumer; the only work is the view's
     * showLoading call.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Both dates are passed to the request unchanged; the paging fields of BasePageRequest are
     * left at their defaults.
     */
    public void loadStatistics(String minDate, String maxDate) {
        BasePageRequest requestPageBean = new BasePageRequest();
        requestPageBean.setMaxDate(maxDate);
        requestPageBean.setMinDate(minDate);
        mModel.getPrescriptionStats(requestPageBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrescriptionStatisticsInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrescriptionStatisticsInfo> response) {
                        // The whole response is forwarded without checking its code, so the view
                        // decides what a non-success response means.
                        if (mRootView != null) {
                            mRootView.showPrescriptionStatistics(response);
                        }
                    }
                });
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
