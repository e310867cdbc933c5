/*
 * Loads a page of a patient's case records for a time range and a type, then shows it.
 * loadTreatRecords fills a PatientCasePageRequest, runs the model query on io, shows loading on
 * subscribe and hides it when the stream ends. Results arrive on the main thread, and the chain is
 * bound to the view's lifecycle. The whole page response goes to the view without a code check.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientCaseQueryModel;
import com.dortano.yn.contract.PatientCasesView;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class TreatRerocdPresenter extends BasePresenter<PatientCaseQueryModel, PatientCasesView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public TreatRerocdPresenter(PatientCaseQueryModel model, PatientCasesView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * current, size and type pass through unchanged; the two time strings are used twice, as shown
     * below.
     */
    public void loadTreatRecords(String patientId, String startTime, String endTime, int current, int size,String type) {
        PatientCasePageRequest patientCasePageRequest = new PatientCasePageRequest();
        patientCasePageRequest.setPatientId(patientId);
        patientCasePageRequest.setStartDate(startTime);
        patientCasePageRequest.setEndDate(endTime);
        patientCasePageRequest.setCurrent(current);
        // startTime and endTime are set again under the time fields, so the request carries the
        // same values under both the date names and the time names.
        patientCasePageRequest.setStartTime(startTime);
        patientCasePageRequest.setEndTime(endTime);
        patientCasePageRequest.setSize(size);
        patientCasePageRequest.setType(type);
        mModel.queryPatientCases(patientCasePageRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientCasesPageResponse>(errorHandler) {
                    @Override
                    public void onNext(PatientCasesPageResponse patientCasesPageResponse) {
                        if (mRootView != null) {
                            // The page response is forwarded as is; the view decides how to treat
                            // its code.
                            mRootView.showPatientCasesPage(patientCasesPageResponse);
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
