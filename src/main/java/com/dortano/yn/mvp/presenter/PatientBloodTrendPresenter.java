/*
 * Loads what a blood trend view needs for one patient: the agency list, the time codes and the
 * trend points, each through its own model call and view method. The three load methods follow the
 * same path: build the arguments, show the loading indicator on subscribe, run the model call on
 * an IO thread, update the view on the main thread and hide the indicator when the stream ends.
 * The calls do not depend on each other, so the caller decides their order.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.github.mikephil.charting.model.BloodTrendInfo;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.BloodTrendModel;
import com.dortano.yn.contract.BloodTrendView;
import com.dortano.yn.mvp.model.entity.AgencyInfo;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodRequest;
import com.dortano.yn.mvp.model.entity.TimeCodeInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientBloodTrendPresenter extends BasePresenter<BloodTrendModel, BloodTrendView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PatientBloodTrendPresenter(BloodTrendModel model, BloodTrendView rootView) {
        super(model, rootView);
    }

    /**
     * Passes patientId and hosId to the model unchanged and hands the data list to showAgencies.
     */
    public void loadAgencyInfo(String patientId, String hosId) {
        mModel.getAgencies(patientId, hosId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showAgencyLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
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
     * Only patientId varies between calls; the request type is always "1".
     */
    public void loadTimeCodes(String patientId) {
        BloodRequest request = new BloodRequest();
        request.setPatientId(patientId);
        request.setType("1");
        mModel.getTimeCodes(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showTimeCodeLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideTimeCodeLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TimeCodeInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TimeCodeInfo>> response) {
                        if (mRootView != null) {
                            mRootView.showTimeCodes(response.getData());
                        }
                    }
                });
    }

    /**
     * Copies every filter into the request as given, then adds offTest for every gluDataType
     * except "3".
     */
    public void loadBloodTrend(String patientId, String testTimeBegin, String testTimeEnd, String foodStatusDict, String gluDataType, String hosId) {
        BloodRequest request = new BloodRequest();
        request.setPatientId(patientId);
        request.setTestTimeBegin(testTimeBegin);
        request.setTestTimeEnd(testTimeEnd);
        request.setFoodStatusDict(foodStatusDict);
        request.setGluDataType(gluDataType);
        request.setHosId(hosId);
        // The test is "3".equals(gluDataType), so a null gluDataType also gets offTest "0". For
        // example, gluDataType "1" sends offTest "0", while "3" leaves offTest unset.
        if (!"3".equals(gluDataType)){
            request.setOffTest("0");
        }
        mModel.getBloodTrend(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the subscribeOn below carries the
                    // subscription here on that thread, while the trend query above stays on IO.
                    showTrendLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the indicator is cleared in every
                    // outcome.
                    hideTrendLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BloodTrendInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BloodTrendInfo>> listBaseResponse) {
                        // The trend list uses the charting library's BloodTrendInfo type and is
                        // passed to the view unchanged.
                        if (mRootView != null) mRootView.showBloodTrend(listBaseResponse.getData());
                    }
                });
    }

    /**
     * These six helpers use mRootView directly, so the view must still be set when each stream
     * starts and ends; the disposable argument is not read.
     */
    private void showAgencyLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAgencyLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showTimeCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTimeCodeLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showTrendLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTrendLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling these after the base cleanup leaves the destroyed presenter holding none of
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
