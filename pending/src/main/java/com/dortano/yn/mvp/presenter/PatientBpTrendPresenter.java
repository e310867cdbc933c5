package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.github.mikephil.charting.model.BPInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.BpIndicatorModel;
import com.dortano.yn.contract.BpIndicatorView;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the blood pressure trend screen; each load runs its request off the main thread
 * and hands the result to the view.
 */
public class PatientBpTrendPresenter extends BasePresenter<BpIndicatorModel, BpIndicatorView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public PatientBpTrendPresenter(BpIndicatorModel model, BpIndicatorView rootView) {
        super(model, rootView);
    }

    private void showLoadingForIndicators(Disposable d) throws Exception {
        // Unlike the presenters that check the view first, this calls it unguarded, so it relies
        // on the view still being attached when the subscription starts.
        this.mRootView.showLoading();
    }

    private void hideLoadingForIndicators() throws Exception {
        this.mRootView.hideLoading();
    }

    private void showLoadingForBpTrend(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingForBpTrend() throws Exception {
        this.mRootView.hideLoading();
    }

    public void loadIndicators() {
        // The request runs on the io scheduler, while the later subscribeOn(mainThread) makes the
        // doOnSubscribe loading call run on the main thread.
        mModel.getIndicatorList().subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForIndicators(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            // doFinally runs on completion, error or disposal alike, so the loading state is
            // cleared on every path.
            this.hideLoadingForIndicators();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<IndicatorInfo>>>(this.errorHandler) {
            @Override
            public void onNext(BaseResponse<List<IndicatorInfo>> response) {
                // The view is checked again because onDestroy may already have detached it by the
                // time the response arrives.
                if (mRootView != null) {
                    ((BpIndicatorView) mRootView).showIndicatorList(response.getData());
                }

            }
        });
    }

    public void loadBpTrend(String patientId, String startDate, String endDate) {
        IndicatorPageRequest request = new IndicatorPageRequest();
        request.setPatientId(patientId);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        // The indicator code is fixed, so this presenter only ever asks for blood pressure
        // records, whatever dates are passed.
        request.setIndicatorCode("BP");
        mModel.getBpInfoPage(request).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForBpTrend(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForBpTrend();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<List<BPInfo>>>(this.errorHandler) {
            @Override
            public void onNext(BaseResponse<List<BPInfo>> response) {
                if (mRootView != null) {
                    ((BpIndicatorView) mRootView).showBpInfoList(response.getData());
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected helpers are released after the base teardown so the presenter keeps no
        // reference to them once destroyed.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
