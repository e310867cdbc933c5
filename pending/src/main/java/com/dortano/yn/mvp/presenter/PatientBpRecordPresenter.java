package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.BpRecordsModel2;
import com.dortano.yn.contract.BpRecordsView;
import com.dortano.yn.mvp.model.entity.IndicatorPageRequest;
import com.dortano.yn.mvp.model.entity.RecordsPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for a patient's paged blood pressure records.
 */
public class PatientBpRecordPresenter extends BasePresenter<BpRecordsModel2, BpRecordsView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;


    public PatientBpRecordPresenter(BpRecordsModel2 model, BpRecordsView rootView) {
        super(model, rootView);
    }

    public void loadBpRecords(String patientId, String startDate, String endDate, int current, int size) {
        IndicatorPageRequest request = new IndicatorPageRequest();
        request.setPatientId(patientId);
        // The indicator code is always "BP", so this presenter only ever asks for blood pressure
        // data.
        request.setIndicatorCode("BP");
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        // current and size select the page. For example, current=3 with size=10 asks for records
        // 21 to 30, if pages are numbered from 1.
        request.setCurrent(current);
        request.setSize(size);
        // The request runs on io. The loading indicator shows at subscribe time and hides in
        // doFinally on every outcome. The request is disposed with the view.
        mModel.getBpRecordsPage(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showBpLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideBpLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RecordsPageResponse>(mErrorHandler) {
                    @Override
                    public void onNext(RecordsPageResponse response) {
                        if (mRootView != null) mRootView.showBpRecords(response);
                    }
                });
    }

    /**
     * The view must be attached here because mRootView is used without a null check.
     */
    private void showBpLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideBpLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
