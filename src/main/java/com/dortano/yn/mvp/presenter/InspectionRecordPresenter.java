/*
 * Builds a paged request for one patient's records in a date range and shows the returned page on
 * the bound view. The fixed type field sets which kind of records is asked for. The model call
 * runs on io, and the indicator is shown at subscription and hidden in doFinally. The result is
 * observed on the main thread and tied to the view's lifecycle.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientCasesPageModel;
import com.dortano.yn.contract.PatientCasesPageView;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InspectionRecordPresenter extends BasePresenter<PatientCasesPageModel, PatientCasesPageView> {

    public InspectionRecordPresenter(PatientCasesPageModel model, PatientCasesPageView rootView) {
        super(model, rootView);
    }

    /**
     * Passed to the ErrorHandleSubscriber; onDestroy nulls it with the following three fields.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * 获取检验记录列表
     */
    public void loadPatientCases(String context, String startData, String endData, int page, int pageSize) {
        PatientCasePageRequest patientCases = new PatientCasePageRequest();
        // The first parameter is stored as the patient id.
        patientCases.setPatientId(context);
        patientCases.setStartDate(startData);
        patientCases.setEndDate(endData);
        // The same start and end strings fill both the date and the time fields, so the request
        // carries each boundary twice. For example, ("p1", "A", "B", 1, 20) sets startDate and
        // startTime to "A", and endDate and endTime to "B".
        patientCases.setStartTime(startData);
        patientCases.setEndTime(endData);
        patientCases.setCurrent(page);
        patientCases.setSize(pageSize);
        // The type is always "3" here, so callers cannot choose another record type through this
        // method.
        patientCases.setType("3");
        mModel.fetchPatientCasesPage(patientCases)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    beginLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    endLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientCasesPageResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PatientCasesPageResponse memberResponse) {
                        if (mRootView != null) {
                            // The page response goes to the view as received, without any code
                            // check.
                            mRootView.showPatientCasesPage(memberResponse);
                        }
                    }

                });
    }

    /**
     * 开始加载数据
     *
     * @throws Exception
     */
    private void beginLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 结束加载数据
     *
     * @throws Exception
     */
    private void endLoading() throws Exception {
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
