package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.BpRecordsModel;
import com.dortano.yn.contract.RecordsView;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientWeightPresenter extends BasePresenter<BpRecordsModel, RecordsView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;

    AppManager appManager;

    /**
     * The injected-style fields stay null until assigned; errorHandler must be set before a load.
     */
    public PatientWeightPresenter(BpRecordsModel model, RecordsView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
    /**
     * Loads one page of BMI records for the patient between the two dates.
     */
    public void loadBmiPage(String patientId, String startDate, String endDate,
                          int pageIndex, int pageSize) {
        IndicatorPageRequest bpPageRequest = new IndicatorPageRequest();
        bpPageRequest.setPatientId(patientId);
        // "BMI" chooses the weight series on the shared records endpoint.
        bpPageRequest.setIndicatorCode("BMI");
        bpPageRequest.setStartDate(startDate);
        bpPageRequest.setEndDate(endDate);
        bpPageRequest.setCurrent(pageIndex);
        bpPageRequest.setSize(pageSize);
        // Network work runs on io; the loading call at subscribe and the result handling run on
        // the main thread.
        mModel.loadRecordsPage(bpPageRequest).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RecordsPageResponse>(errorHandler) {
                    @Override
                    public void onNext(RecordsPageResponse records) {
                        // A reply that arrives but carries a non-"200" code is treated as a
                        // business error; its message is shown instead of records.
                        if ("200".equals(records.getCode())) {
                            if (mRootView != null) {
                                mRootView.showRecords(records);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(records.getMsg());
                            }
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
