package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.BpRecordsApi;
import com.dortano.yn.contract.BpRecordsView2;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Loads paged uric-acid records through the blood-pressure records contract, with the indicator
 * code choosing the series.
 */
public class PatientUaPresenter extends BasePresenter<BpRecordsApi, BpRecordsView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;

    AppManager appManager;

    public PatientUaPresenter(BpRecordsApi model, BpRecordsView2 rootView) {
        super(model, rootView);
    }
    /**
     * The disposable is unused; the signature matches doOnSubscribe so the loader appears when the
     * request is subscribed.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 尿酸列表
     * @param patientId 患者
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param pageIndex 页码
     * @param pageSize 每页长度
     */
    public void loadUaPage(String patientId, String startDate, String endDate,
                           int pageIndex, int pageSize) {
        IndicatorPageRequest bpPageRequest = new IndicatorPageRequest();
        bpPageRequest.setPatientId(patientId);
        // The same endpoint serves several indicators; "UA" selects uric acid, so changing it
        // returns another series.
        bpPageRequest.setIndicatorCode("UA");
        bpPageRequest.setStartDate(startDate);
        bpPageRequest.setEndDate(endDate);
        // Page index and size are passed through unchecked; their base and limits are decided by
        // the server.
        bpPageRequest.setCurrent(pageIndex);
        bpPageRequest.setSize(pageSize);
        // The network call runs on io, while the later subscribeOn(mainThread) makes the loading
        // callback in doOnSubscribe run on the main thread.
        mModel.getBpRecords(bpPageRequest).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RecordsPageResponse>(errorHandler) {
                    @Override
                    public void onNext(RecordsPageResponse records) {
                        // The page is shown without checking the response code.
                        if (mRootView != null) {
                            mRootView.showBpRecords(records);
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
