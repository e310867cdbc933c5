/*
 * Loads one page of a patient's case records. loadCaseRecords copies its arguments into a
 * PatientCasePageRequest and hands it to the model. The request runs on an io thread, with loading
 * shown on subscribe and hidden in doFinally, and the result is delivered on the main thread while
 * the view's lifecycle lasts. The full page response goes to the view, and errors go to the
 * RxErrorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientCasesPageModelAlt;
import com.dortano.yn.contract.PatientCasesPageViewAlt;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientCaseRecordsPresenter extends BasePresenter<PatientCasesPageModelAlt, PatientCasesPageViewAlt> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public PatientCaseRecordsPresenter(PatientCasesPageModelAlt model, PatientCasesPageViewAlt rootView) {
        super(model, rootView);
    }

    private void showLoadingForRecords(Disposable d) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingForRecords() throws Exception {
        this.mRootView.hideLoading();
    }

    /**
     * pageIndex becomes the request's current page and pageSize its size. For example,
     * loadCaseRecords(id, s, e, 2, 10) asks for page 2 with 10 entries.
     */
    public void loadCaseRecords(String patientId, String startDate, String endDate, int pageIndex, int pageSize) {
        PatientCasePageRequest request = new PatientCasePageRequest();
        request.setPatientId(patientId);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setCurrent(pageIndex);
        // The same two strings are sent both as the date fields and as the time fields, so both
        // pairs always match.
        request.setStartTime(startDate);
        request.setEndTime(endDate);
        request.setSize(pageSize);
        // The type is fixed to "1" for every call; callers cannot choose another value here.
        request.setType("1");
        mModel.fetchPatientCasesPage(request).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForRecords(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForRecords();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<PatientCasesPageResponse>(this.errorHandler) {
            @Override
            public void onNext(PatientCasesPageResponse response) {
                // The whole PatientCasesPageResponse is passed on without a response-code check,
                // so the view must handle a page that carries an error code.
                if (mRootView != null) {
                    ((PatientCasesPageViewAlt) mRootView).showPatientCasesPage(response);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These references are nulled only after super.onDestroy() has run.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
