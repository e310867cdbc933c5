/*
 * Loads a doctor's paged list of fall-off patients and unlocks a single patient, each through one
 * request on the injected PatientApplyApi model whose reply is handed to PatientFalloffView. Both
 * requests use the same chain. The source runs on the IO scheduler, the reply arrives on the main
 * thread, the subscription is bound to the view's lifecycle, and request errors go to the injected
 * RxErrorHandler instead of onNext. A reply counts as success only when its code is the string
 * "200"; any other code shows the reply's message. Only the unlock request drives the loading
 * indicator.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.PatientApplyApi;
import com.dortano.yn.contract.PatientFalloffView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientApplyRequest;
import com.dortano.yn.mvp.model.entity.PatientFalloffResponse;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientFalloffPresenter extends BasePresenter<PatientApplyApi, PatientFalloffView> {
    /**
     * These four are field-injected after the constructor runs and cleared in onDestroy. Each
     * request hands errorHandler to its subscriber, so a request started after onDestroy would get
     * a null handler.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PatientFalloffPresenter(PatientApplyApi model, PatientFalloffView rootView) {
        super(model, rootView);
    }


    /**
     * Asks for page pageNum with pageSize rows, using the id that UserManager holds at call time
     * as the doctor id. For example, (2, 20) asks for the second page of twenty. This request
     * shows no loading indicator.
     */
    public void getFalloffPatients(long pageNum, long pageSize) {
        PatientApplyRequest request = new PatientApplyRequest();
        request.setCurrent(pageNum);
        request.setSize(pageSize);
        request.setDoctorId(UserManager.getInstance().getId());
        // The later subscribeOn(mainThread) decides where the doOnSubscribe hook runs. The earlier
        // subscribeOn(io) moves the model call itself off the main thread.
        mModel.getFalloffInfo(request).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {

        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PatientFalloffResponse>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull PatientFalloffResponse
                            falloffResponse) {
                        // Skips the view update when the view reference has already been cleared.
                        if(mRootView != null) {
                            // Comparing from the literal sends a null code to the failure branch
                            // instead of throwing.
                            if("200".equals(falloffResponse.getCode())){
                                mRootView.showPatientFalloff(falloffResponse);
                            }else{
                                mRootView.showMessage(falloffResponse.getMsg());
                            }
                        }
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are dropped after the base teardown, so the presenter keeps no injected references
        // once the view is gone.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Sends only the patient id, and a "200" reply reaches the view through onUnlockSuccess. The
     * indicator shown at subscribe time is hidden in doFinally, whether the request completes,
     * fails or is disposed.
     */
    public void unlockPatient(String patientId) {
        PatientApplyRequest request = new PatientApplyRequest();
        request.setId(patientId);
        mModel.submitApply(request).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull BaseResponse<Object> response) {
                        if(mRootView != null) {
                            if("200".equals(response.getCode())){
                                mRootView.onUnlockSuccess();
                            }else{
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }
}
