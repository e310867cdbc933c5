/*
 * Loads a patient's blood records and the agencies that can filter them, and passes both to the
 * view. loadAgencyInfo fetches the agency list. loadBloodRecords and loadBloodRecordsByDate each
 * build a paged BloodPageRequest and call a different model endpoint, but both end in
 * showBloodRecords. Every call shows the loading indicator on subscribe, does the model work on an
 * IO thread, updates the view on the main thread and hides the indicator when the stream ends.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.BloodModel;
import com.dortano.yn.contract.BloodView;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodPageRequest;
import com.dortano.yn.mvp.model.entity.BloodRecordsResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientBloodRecordPresenter extends BasePresenter<BloodModel, BloodView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PatientBloodRecordPresenter(BloodModel model, BloodView rootView) {
        super(model, rootView);
    }

    /**
     * Passes patientId and agencyCode to the model unchanged and hands the response's data list to
     * showAgencies.
     */
    public void loadAgencyInfo(String patientId, String agencyCode) {
        mModel.loadAgencies(patientId, agencyCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread, because the subscribeOn below carries the
                    // subscription here on that thread, while the model call above stays on IO.
                    showAgencyLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Called after success, error or disposal, so the indicator is hidden in every
                    // outcome.
                    hideAgencyLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AgencyInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AgencyInfo>> baseResponse) {
                        if (mRootView != null) {
                            mRootView.showAgencies(baseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Filters by test-time range, gluDataType and hosId, with current and size selecting the page.
     * Every argument, including empty strings, is copied into the request as given.
     */
    public void loadBloodRecords(String patientId, String testTimeBegin, String testTimeEnd, int current, int size, String gluDataType, String hosId) {
        BloodPageRequest request = new BloodPageRequest();
        request.setPatientId(patientId);
        request.setTestTimeBegin(testTimeBegin);
        request.setTestTimeEnd(testTimeEnd);
        request.setCurrent(current);
        request.setSize(size);
        request.setGluDataType(gluDataType);
        request.setHosId(hosId);
        mModel.loadBloodRecords(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showPageLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hidePageLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BloodRecordsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BloodRecordsResponse response) {
                        if (mRootView != null) {
                            mRootView.showBloodRecords(response);
                        }
                    }
                });
    }

    /**
     * Unlike loadBloodRecords, this fills startDate and endDate instead of the test-time fields,
     * sets no gluDataType and calls loadBloodHistory instead of loadBloodRecords.
     */
    public void loadBloodRecordsByDate(String patientId, String startDate, String endDate, int current, int size, String hosId) {
        BloodPageRequest request = new BloodPageRequest();
        request.setPatientId(patientId);
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setCurrent(current);
        request.setSize(size);
        // An empty or null hosId is sent as null, so "" and null end up the same here, whereas
        // loadBloodRecords passes "" through unchanged.
        request.setHosId(TextUtils.isEmpty(hosId) ? null : hosId);
        mModel.loadBloodHistory(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDateLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideDateLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BloodRecordsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BloodRecordsResponse response) {
                        // Reuses showBloodRecords, so the view receives both record queries
                        // through one method and cannot tell them apart by the call alone.
                        if (mRootView != null)
                            mRootView.showBloodRecords(response);
                    }
                });
    }

    /**
     * These six helpers reach mRootView directly, so the view must still be set when each stream
     * starts and ends.
     */
    private void showAgencyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAgencyLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPageLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePageLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDateLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the collaborators after the base cleanup leaves the presenter holding none of
        // them once destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
