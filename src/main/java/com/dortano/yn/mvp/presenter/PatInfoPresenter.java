/*
 * Fetches one patient's details by id and passes them to the view. getPatientInfo shows the
 * loading indicator on subscribe and runs the model call on an IO thread. It then switches back to
 * the main thread and hides the indicator when the stream ends. Errors go to the error handler
 * rather than the view.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientInfoApi;
import com.dortano.yn.contract.PatientInfoView;
import com.dortano.yn.mvp.model.entity.PatientInfoResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatInfoPresenter extends BasePresenter<PatientInfoApi, PatientInfoView> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PatInfoPresenter(PatientInfoApi model, PatientInfoView rootView) {
        super(model, rootView);
    }

    /**
     * patientId is passed straight to the model with no check here.
     */
    public void getPatientInfo(String patientId) {
        mModel.getPatientInfo(patientId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Executes on the main thread because the subscribeOn just below carries the
                    // subscription here on that thread, while the model call above stays on IO.
                    showPatInfoLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the indicator is cleared in every
                    // case.
                    hidePatInfoLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientInfoResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PatientInfoResponse patientInfoResponse) {
                        // Skips the update when the view reference is no longer set, such as when
                        // a response arrives late.
                        if (mRootView != null) {
                            mRootView.showPatientInfo(patientInfoResponse);
                        }
                    }
                });
    }

    /**
     * Both helpers call mRootView directly, so the view must still be set when the stream starts
     * and ends.
     */
    private void showPatInfoLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePatInfoLoading() throws Exception {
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
