/*
 * Loads one page of a patient's blood-fat records and shows it on the indicator records view. The
 * request is fixed to indicator code "CHOL" with the given date range and page. It runs on an IO
 * thread, with loading shown on subscribe and hidden when the stream ends. The page is delivered
 * on the main thread if the view is still attached.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.IndicatorRecordsModel2;
import com.dortano.yn.contract.IndicatorRecordsView2;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.IndicatorRecordsPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class BloodFatRecordPresenter extends BasePresenter<IndicatorRecordsModel2, IndicatorRecordsView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BloodFatRecordPresenter(IndicatorRecordsModel2 model, IndicatorRecordsView2 rootView) {
        super(model, rootView);
    }

    /**
     * Both helpers throw Exception so they fit doOnSubscribe and doFinally.
     */
    private void showRecordLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideRecordLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Dates and paging values go into the request unchanged and are not validated here.
     */
    public void loadBloodFatRecords(String patientId, String startDate, String endDate, int current, int size) {
        IndicatorPageRequest indicatorPageRequest = new IndicatorPageRequest();
        indicatorPageRequest.setPatientId(patientId);
        indicatorPageRequest.setIndicatorCode("CHOL");
        indicatorPageRequest.setStartDate(startDate);
        indicatorPageRequest.setEndDate(endDate);
        indicatorPageRequest.setCurrent(current);
        indicatorPageRequest.setSize(size);
        // The later subscribeOn(mainThread) makes the loading step run on the main thread, while
        // the request itself stays on IO.
        mModel.fetchIndicatorRecordsPage(indicatorPageRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRecordLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRecordLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IndicatorRecordsPageResponse>(errorHandler) {
                    @Override
                    public void onNext(IndicatorRecordsPageResponse homePageResponse) {

                        // The whole page response is passed on without checking its code.
                        if (BloodFatRecordPresenter.this.mRootView != null) {
                            BloodFatRecordPresenter.this.mRootView.showIndicatorRecordsPage(homePageResponse);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the framework references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
