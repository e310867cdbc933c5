package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.BloodPressureModel;
import com.dortano.yn.contract.BloodPressureView;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientWeightTrendPresenter extends BasePresenter<BloodPressureModel, BloodPressureView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;

    AppManager appManager;

    public PatientWeightTrendPresenter(BloodPressureModel model, BloodPressureView rootView) {
        super(model, rootView);
    }
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
    /**
     * Loads BMI points between the dates for the trend chart, with no page index or size.
     */
    public void loadBmiTrend(String patientId, String startDate, String endDate) {
        IndicatorPageRequest bpPageRequest = new IndicatorPageRequest();
        bpPageRequest.setPatientId(patientId);
        bpPageRequest.setStartDate(startDate);
        bpPageRequest.setEndDate(endDate);
        // "BMI" chooses the series; the same request type is used with "UA" elsewhere.
        bpPageRequest.setIndicatorCode("BMI");
        // io for the call, main thread for the subscribe-time loader and results; doFinally always
        // hides it.
        mModel.getBloodPressureList(bpPageRequest).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BPInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BPInfo>> records) {
                        if (mRootView != null) {
                            // Only the data list is passed on; the response code is not checked
                            // here.
                            mRootView.showBloodPressureList(records.getData());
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
