/*
 * Loads blood data in table form for a patient and time range and hands it to the view.
 * loadBloodTable builds a BloodRequest with a fixed gluDataType and runs the model call on an IO
 * thread. It returns to the main thread for view updates, showing the loading indicator before the
 * request and hiding it afterwards.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.BloodTableModel2;
import com.dortano.yn.contract.BloodTableView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.BloodRequest;
import com.dortano.yn.mvp.model.entity.BloodTableInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientBloodTablePresenter extends BasePresenter<BloodTableModel2, BloodTableView2> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PatientBloodTablePresenter(BloodTableModel2 model, BloodTableView2 rootView) {
        super(model, rootView);
    }

    /**
     * The time bounds and patientId are copied as given, with no range check here.
     */
    public void loadBloodTable(String testTimeBegin, String testTimeEnd, String patientId) {
        BloodRequest request = new BloodRequest();
        request.setTestTimeBegin(testTimeBegin);
        request.setPatientId(patientId);
        request.setTestTimeEnd(testTimeEnd);
        // Every table request uses gluDataType "3", whereas the trend presenter takes this value
        // as a parameter.
        request.setGluDataType("3");
        mModel.getBloodTable(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the subscribeOn below carries the
                    // subscription here on that thread; the model call above stays on IO.
                    showTableLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Fires on success, error or disposal, so the indicator does not stay visible
                    // after the stream ends.
                    hideTableLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BloodTableInfo>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BloodTableInfo>> baseResponse) {
                        // Only the data list is passed to the view; on a stream error,
                        // mErrorHandler handles it and this is skipped.
                        if (mRootView != null) mRootView.showBloodTable(baseResponse.getData());
                    }
                });
    }

    /**
     * Both helpers use mRootView directly, so the view must be set when the stream starts and
     * ends.
     */
    private void showTableLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTableLoading() throws Exception {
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
