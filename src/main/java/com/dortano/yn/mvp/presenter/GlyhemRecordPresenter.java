/*
 * Loads one page of HbA1c indicator records for a patient within a date range from the
 * IndicatorRecordsModel and shows the page in an IndicatorRecordsView. The request runs on an IO
 * thread, and the view's loading indicator shows from subscription until the stream ends. The
 * reply is handled on the main thread, and failures go to errorHandler instead of onNext.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.IndicatorRecordsModel;
import com.dortano.yn.contract.IndicatorRecordsView;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.IndicatorRecordsPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GlyhemRecordPresenter extends BasePresenter<IndicatorRecordsModel, IndicatorRecordsView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public GlyhemRecordPresenter(IndicatorRecordsModel model, IndicatorRecordsView v) {
        super(model, v);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


    /**
     * The indicator code is fixed to "HbA1c", so this method only ever asks for that indicator.
     * Dates are passed as strings in whatever format the server accepts, and paging is forwarded
     * unchanged.
     */
    public void loadHbA1cRecords(String patientId, String startDate, String endDate, int current, int size) {
        IndicatorPageRequest indicatorPageRequest = new IndicatorPageRequest();
        indicatorPageRequest.setPatientId(patientId);
        indicatorPageRequest.setIndicatorCode("HbA1c");
        indicatorPageRequest.setStartDate(startDate);
        indicatorPageRequest.setEndDate(endDate);
        indicatorPageRequest.setCurrent(current);
        indicatorPageRequest.setSize(size);

        mModel.loadIndicatorRecordsPage(indicatorPageRequest).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRecordsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRecordsLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IndicatorRecordsPageResponse>(errorHandler) {
                    @Override
                    public void onNext(IndicatorRecordsPageResponse data) {
                        // The whole page response goes to the view without its code being checked,
                        // so a non-"200" reply is shown the same way as data.
                        if (mRootView != null) {
                            mRootView.showIndicatorRecords(data);
                        }
                    }
                });
    }

    /**
     * Called from doOnSubscribe and doFinally. The Disposable parameter and throws clause fit
     * RxJava's callback types.
     */
    private void hideRecordsLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showRecordsLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

}
