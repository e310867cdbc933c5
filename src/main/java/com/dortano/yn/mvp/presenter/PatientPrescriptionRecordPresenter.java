/*
 * Loads one page of a patient's prescription records for a date range and passes the response to
 * the view. getPrescriptionRecords fills a page request and subscribes to the model's observable.
 * The network call runs on the io scheduler. A loading indicator is shown when the subscription
 * starts and hidden in doFinally, and the result is delivered on the main thread. The four
 * framework references are dropped in onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientCaseModel;
import com.dortano.yn.contract.PatientPrescriptionView;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientPrescriptionRecordPresenter extends BasePresenter<PatientCaseModel, PatientPrescriptionView> {
    /**
     * Passed to the ErrorHandleSubscriber so stream errors go to this handler instead of onNext;
     * set to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientPrescriptionRecordPresenter(PatientCaseModel model, PatientPrescriptionView rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable parameter is unused; it only lets the method fit the doOnSubscribe consumer.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * current and size pass through unchanged as page number and page size, while type is fixed to
     * "2" on every request.
     */
    public void getPrescriptionRecords(String patientId, String startTime, String endTime, int current, int size) {
        PatientCasePageRequest request = new PatientCasePageRequest();
        request.setPatientId(patientId);
        request.setStartTime(startTime);
        request.setEndTime(endTime);
        request.setCurrent(current);
        request.setSize(size);
        request.setType("2");
        // The first subscribeOn runs the model call on io, and the later subscribeOn(mainThread)
        // makes doOnSubscribe, and so showLoading, run on the main thread. observeOn brings onNext
        // back to the main thread. doFinally hides the indicator after success, error or disposal,
        // and bindToLifecycle disposes the stream when the view's lifecycle ends.
        mModel.loadPatientPrescriptions(request).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoading).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<PatientPrescriptionPageResponse>(errorHandler) {
            @Override
            public void onNext(PatientPrescriptionPageResponse data) {
                // The response is passed on with no code check, and only while the view reference
                // is still set.
                if (mRootView != null) {
                    mRootView.showPatientPrescriptions(data);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the extra references are cleared.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
