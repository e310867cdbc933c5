/*
 * Requests one page of a patient's case records within a date range and shows it on
 * PatientCaseListView. loadMedicalRecords builds a PatientCasePageRequest from the patient id,
 * dates, paging values and a data type, then sends it through PatientCaseListModel on an io
 * thread. Loading is shown on subscribe and hidden in doFinally on the main thread. The page
 * response is delivered on the main thread and bound to the view lifecycle, and transport errors
 * go to the injected RxErrorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientCaseListModel;
import com.dortano.yn.contract.PatientCaseListView;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MedicalRecordPresenter extends BasePresenter<PatientCaseListModel, PatientCaseListView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MedicalRecordPresenter(PatientCaseListModel model, PatientCaseListView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The type argument only decides dataType. The request's own type field is always set to "1",
     * whatever is passed.
     */
    public void loadMedicalRecords(String patientId, String startDate, String endDate, int current, int pageSize,String type) {
        PatientCasePageRequest patientCasePageRequest = new PatientCasePageRequest();
        patientCasePageRequest.setPatientId(patientId);
        patientCasePageRequest.setStartDate(startDate);
        patientCasePageRequest.setEndDate(endDate);
        // startTime and endTime receive the same strings as startDate and endDate, so each pair
        // always carries identical values.
        patientCasePageRequest.setStartTime(startDate);
        patientCasePageRequest.setEndTime(endDate);
        patientCasePageRequest.setCurrent(current);
        patientCasePageRequest.setSize(pageSize);
        patientCasePageRequest.setType("1");
        // Example: type "-1" sends a null dataType, and type "3" sends "3" unchanged.
        if("-1".equals(type)) {//"全部"的type参数要传空
            patientCasePageRequest.setDataType(null);
        } else {
            patientCasePageRequest.setDataType(type);
        }

        mModel.listPatientCases(patientCasePageRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientCasesPageResponse>(errorHandler) {
                    @Override
                    public void onNext(PatientCasesPageResponse patientCasesPageResponse) {
                        // The whole page response is handed to the view without a code check, so
                        // the view itself must deal with non-success codes.
                        if (null != mRootView) {
                            mRootView.showPatientCasesPage(patientCasesPageResponse);
                        }
                    }
                });
    }

    /**
     * Runs the base teardown, then clears the injected helpers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
