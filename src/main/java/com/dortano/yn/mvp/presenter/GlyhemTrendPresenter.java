/*
 * Fetches the "HbA1c" indicator history for one patient over a date range and hands the resulting
 * list to the view. loadHbA1cTrend builds an IndicatorPageRequest and runs the model call on the
 * io scheduler. It brackets the call with the view's loading indicator and delivers the response
 * data on the main thread. Errors go to the injected RxErrorHandler through ErrorHandleSubscriber.
 * onDestroy clears the injected collaborators.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.github.mikephil.charting.model.IndicatorInfos;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.IndicatorModel;
import com.dortano.yn.contract.IndicatorView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class GlyhemTrendPresenter extends BasePresenter<IndicatorModel, IndicatorView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public GlyhemTrendPresenter(IndicatorModel model, IndicatorView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void loadHbA1cTrend(String patientId, String startDate, String endDate) {
        IndicatorPageRequest req = new IndicatorPageRequest();
        req.setPatientId(patientId);
        req.setStartDate(startDate);
        req.setEndDate(endDate);
        // The indicator code is fixed here, so callers choose only the patient and the date range;
        // any other indicator needs its own request.
        req.setIndicatorCode("HbA1c");
        // The first subscribeOn puts the model call on the io scheduler, and the second moves only
        // the doOnSubscribe hook, and so showLoading, onto the main thread. doFinally hides the
        // indicator after success, error or disposal. bindToLifecycle disposes the chain with the
        // view's lifecycle.
        mModel.loadIndicatorInfos(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<IndicatorInfos>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<IndicatorInfos>> listBaseResponse) {
                        if (mRootView != null) {
                            mRootView.showIndicatorInfos(listBaseResponse.getData());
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
