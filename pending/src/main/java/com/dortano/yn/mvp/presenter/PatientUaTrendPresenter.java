package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.BloodPressureModel2;
import com.dortano.yn.contract.BloodPressureView2;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientUaTrendPresenter extends BasePresenter<BloodPressureModel2, BloodPressureView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;

    AppManager appManager;

    /**
     * Serves both the indicator description and the uric-acid trend chart through one
     * blood-pressure view contract.
     */
    public PatientUaTrendPresenter(BloodPressureModel2 model, BloodPressureView2 rootView) {
        super(model, rootView);
    }
    /**
     * Indicator and trend requests each have their own show and hide pair, although both drive the
     * same view loader.
     */
    private void showIndicatorLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideIndicatorLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showTrendLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTrendLoading() throws Exception {
        mRootView.hideLoading();
    }
    /**
     * Fetches the description of the indicator identified by code and hands only its data part to
     * the view.
     */
    public void loadIndicatorInfo(String code) {
        mModel.loadIndicatorInfo(code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showIndicatorLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideIndicatorLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(
                        new ErrorHandleSubscriber<BaseResponse<IndicatorInfo>>(errorHandler) {
                            @Override
                            public void onNext(BaseResponse<IndicatorInfo> s) {
                                if (mRootView != null) {
                                    // If the response carries no data, the view receives null.
                                    mRootView.showIndicatorInfo(s.getData());
                                }
                            }
                        });
    }

    /**
     * 尿酸指标趋势
     */
    public void loadUaTrend(String patientId, String startDate, String endDate) {
        IndicatorPageRequest bpPageRequest = new IndicatorPageRequest();
        bpPageRequest.setPatientId(patientId);
        bpPageRequest.setStartDate(startDate);
        bpPageRequest.setEndDate(endDate);
        // "UA" chooses the indicator on a shared endpoint; other presenters send "BMI" to the same
        // request type.
        bpPageRequest.setIndicatorCode("UA");
        // The request runs on io; loading shows on the main thread at subscribe and hides in
        // doFinally on any outcome.
        mModel.loadBloodPressureRecords(bpPageRequest).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showTrendLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTrendLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BPInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BPInfo>> records) {
                        if (mRootView != null) {
                            // The data list may be null or empty; the view has to handle either
                            // case.
                            mRootView.showBloodPressureRecords(records.getData());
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
