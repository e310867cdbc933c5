/*
 * Reads and saves a patient's blood-control settings. updateIndicatorControl sends an
 * IndicateControlReq and shows the returned PatientBloodControlResponse. saveBloodControl posts a
 * prepared request and either finishes the save or shows the server's message. Both chains run the
 * request on an io thread, show loading on subscribe, deliver on the main thread, hide loading in
 * doFinally, and are bound to the view's lifecycle. The loading helpers and callbacks all skip the
 * view when mRootView is null.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.BloodControlModel;
import com.dortano.yn.contract.BloodControlView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicateControlReq;
import com.dortano.yn.mvp.model.entity.PatientBloodControlReq;
import com.dortano.yn.mvp.model.entity.PatientBloodControlResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientControlPresenter extends BasePresenter<BloodControlModel, BloodControlView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public PatientControlPresenter(BloodControlModel model, BloodControlView rootView) {
        super(model, rootView);
    }

    /**
     * The null check means a loading callback that fires after the view has been released does
     * nothing instead of throwing.
     */
    private void showLoadingForUpdate(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForUpdate() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    private void showLoadingForSave(Disposable d) throws Exception {
        if (this.mRootView != null) {
            this.mRootView.showLoading();
        }
    }

    private void hideLoadingForSave() throws Exception {
        if (this.mRootView != null) {
            this.mRootView.hideLoading();
        }
    }

    /**
     * isDefault and indicatorType are sent as plain ints without range checks.
     */
    public void updateIndicatorControl(String patientId, int isDefault, int indicatorType) {
        IndicateControlReq req = new IndicateControlReq();
        req.setIsDefault(isDefault);
        req.setPatientId(patientId);
        req.setIndicatorType(indicatorType);
        // The io scheduler carries the request. The later subscribeOn(mainThread) keeps
        // showLoading on the main thread.
        mModel.fetchIndicateControl(req).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForUpdate(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            this.hideLoadingForUpdate();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<PatientBloodControlResponse>(this.errorHandler) {
            @Override
            public void onNext(PatientBloodControlResponse response) {
                // Only code "200" reaches showBloodControl. Any other code is dropped without a
                // message, and doFinally still hides the loading state.
                if (response.getCode().equals("200") && mRootView != null) {
                    ((BloodControlView) mRootView).showBloodControl(response);
                }

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown; nothing in this class reads these fields again afterwards.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * The caller builds req; this method forwards it to the model unchanged.
     */
    public void saveBloodControl(PatientBloodControlReq req) {
        mModel.savePatientBloodControl(req).subscribeOn(Schedulers.io()).doOnSubscribe((disposable) -> {
            this.showLoadingForSave(disposable);
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            // doFinally hides loading on success, error or disposal. An error skips onNext, so
            // neither finishSave nor showMessage is called.
            this.hideLoadingForSave();
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(this.errorHandler) {
            @Override
            public void onNext(BaseResponse<Object> response) {
                // On success the view finishes the save; any other code passes the server message
                // to the view through showMessage.
                if (response.getCode().equals("200")) {
                    if (mRootView != null) {
                        ((BloodControlView) mRootView).finishSave();
                    }
                } else if (mRootView != null) {
                    ((BloodControlView) mRootView).showMessage(response.getMsg());
                }

            }
        });
    }
}
