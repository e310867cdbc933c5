/*
 * Fetches a patient's blood-fat indicator series over a date range and passes it to the indicator
 * view. The request sets no current or size, only patient, dates and indicator code "CHOL". The
 * model call runs on an IO thread, with loading shown on subscribe and hidden when the stream
 * ends. The data list reaches the view on the main thread.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.github.mikephil.charting.model.IndicatorInfos;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.IndicatorView2;
import com.dortano.yn.contract.IndicatorInfoModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BloodFatTrendPresenter extends BasePresenter<IndicatorInfoModel, IndicatorView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BloodFatTrendPresenter(IndicatorInfoModel model, IndicatorView2 rootView) {
        super(model, rootView);
    }

    /**
     * Both helpers throw Exception so they fit the RxJava consumer and action types.
     */
    private void showTrendLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTrendLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * startDate and endDate bound the series and are passed through unchanged.
     */
    public void loadBloodFatTrend(String patientId, String startDate, String endDate) {
        IndicatorPageRequest indicatorPageRequest = new IndicatorPageRequest();
        indicatorPageRequest.setPatientId(patientId);
        indicatorPageRequest.setStartDate(startDate);
        indicatorPageRequest.setEndDate(endDate);
        indicatorPageRequest.setIndicatorCode("CHOL");
        // doOnSubscribe runs on the main thread because of the second subscribeOn; doFinally hides
        // loading after success, error or disposal.
        mModel.fetchIndicatorInfos(indicatorPageRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showTrendLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTrendLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<IndicatorInfos>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<IndicatorInfos>> indicatorInfosRsp) {

                        // Only getData() is passed on, and the reply code is not checked.
                        if (BloodFatTrendPresenter.this.mRootView != null) {
                            BloodFatTrendPresenter.this.mRootView.showIndicators(indicatorInfosRsp.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
