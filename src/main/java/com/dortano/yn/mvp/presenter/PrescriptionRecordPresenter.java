/*
 * Fetches one page of a patient's prescription records within a date range and hands the page to
 * the view. getPrescriptionRecords fills a case page request, always marking it type "2" and
 * turning the "-1" data type into no filter. It then runs the request on the io thread with
 * loading shown around it. Results return on the main thread and are dropped if the view is gone;
 * errors go to the shared error handler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientCasePageModel;
import com.dortano.yn.contract.PatientCasesView2;
import com.dortano.yn.mvp.model.entity.PatientCasePageRequest;
import com.dortano.yn.mvp.model.entity.PatientCasesPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 患者档案
 *
 */
public class PrescriptionRecordPresenter extends BasePresenter<PatientCasePageModel, PatientCasesView2> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PrescriptionRecordPresenter(PatientCasePageModel model, PatientCasesView2 rootView) {
        super(model, rootView);
    }

    /**
     * 获取患者处方记录分页
     *
     * @param patientId 患者ID
     * @param startDate 开始日期
     * @param endDate   结束日期
     * @param current   页码
     * @param size      每页大小
     * @param dataType  数据类型，"-1"表示不限
     */
    public void getPrescriptionRecords(String patientId, String startDate, String endDate, int current,
                              int size, String dataType) {
        // The same start and end values fill both the date fields and the time fields of the
        // request.
        PatientCasePageRequest request = new PatientCasePageRequest();
        request.setPatientId(patientId);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setStartTime(startDate);
        request.setEndTime(endDate);
        request.setCurrent(current);
        request.setSize(size);
        // The type is fixed at "2" for every call from this method.
        request.setType("2");
        // "-1" means no data type filter and is sent as null; any other value, such as "1", is
        // sent as given.
        if ("-1".equals(dataType)) {
            request.setDataType(null);
        } else {
            request.setDataType(dataType);
        }


        // The second subscribeOn makes showLoading run on the main thread; doFinally hides loading
        // on success, error or disposal.
        mModel.fetchCasePage(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientCasesPageResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PatientCasesPageResponse record) {
                        // Guards against a view that has already been released.
                        if (mRootView != null) {
                            mRootView.showPatientCases(record);
                        }
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Base teardown runs first, then the held references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

}
