/*
 * Loads a patient's prescription list and shows it in the view. requestPrescriptions subscribes to
 * the model call for one patient id, running it on the io scheduler and handling the result on the
 * main thread. A loading state is shown on subscribe and hidden when the stream ends or the view's
 * lifecycle disposes it. Only "200" responses reach the view, and errors go to errorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientPrescriptionModel2;
import com.dortano.yn.contract.PatientPrescriptionView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientPrescriptionInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientPrescriptionPresenter extends BasePresenter<PatientPrescriptionModel2, PatientPrescriptionView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientPrescriptionPresenter(PatientPrescriptionModel2 model, PatientPrescriptionView2 rootView) {
        super(model, rootView);
    }



    /**
     * Both helpers skip the view call when mRootView is null, so a detached view gets no loading
     * calls.
     */
    private void showLoadingBeforeRequest(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    /**
     * Called by doFinally after completion, error or lifecycle disposal.
     */
    private void hideLoadingAfterRequest() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }
    /**
     * The patient id goes to the model unchanged; the constant-first code check below means a null
     * code never throws.
     */
    public void requestPrescriptions(String patientId) {
        mModel
                .loadPatientPrescriptions(patientId) .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingBeforeRequest(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterRequest())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber< BaseResponse <List<PatientPrescriptionInfo>>>(errorHandler) {
            @Override
            public void onNext(BaseResponse <List<PatientPrescriptionInfo>> listBaseResponse) {
                // A null code and other non-"200" codes are
                // dropped with no message.
                if ("200".equals(listBaseResponse.getCode())) {
                    // The full response, not just its list, is handed to showPatientPrescriptions.
                    if (mRootView != null) {
                        mRootView.showPatientPrescriptions(listBaseResponse);
                    }
                }
            }
        });
    }

    /**
     * Calls the base onDestroy, then nulls the four fields.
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
