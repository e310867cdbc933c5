/*
 * Runs a patient-case screen: it saves a PatientCaseInfo, loads an inquiry's detail by id and
 * pages through diagnoses by keyword. Each method builds the same Rx chain, with the model call on
 * IO, results on the main thread and the subscription bound to the view's lifecycle. Save and
 * detail show loading on subscribe and hide it in doFinally; the diagnosis page shows none. Every
 * onNext skips the view when mRootView is null.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientCaseModel3;
import com.dortano.yn.contract.PatientCaseView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DiagnosePageResponse;
import com.dortano.yn.mvp.model.entity.PatientCaseInfo;
import com.tencent.qcloud.tim.uikit.entity.InquiryDetailResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddPatientCasePresenter extends BasePresenter<PatientCaseModel3, PatientCaseView2> {
    /**
     * Passed to each ErrorHandleSubscriber, which routes stream errors here; onDestroy sets it and
     * the other three fields to null.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddPatientCasePresenter(PatientCaseModel3 model, PatientCaseView2 rootView) {
        super(model, rootView);
    }

    /**
     * These only toggle the view's loading state. The Disposable argument and throws Exception let
     * them be used from doOnSubscribe and doFinally lambdas.
     */
    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Only a response with code "200" counts as saved; otherwise the server message is shown.
     */
    public void savePatientCase(PatientCaseInfo info) {
        mModel.savePatientCase(info)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showSaveLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideSaveLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (mRootView != null) {
                            if ("200".equals(response.getCode())) {
                                // The view gets the info that was sent, not response data, because
                                // the save response carries only an Object payload.
                                mRootView.showPatientCaseSaved(info);
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    public void loadInquiryDetail(String inquiryId) {
        // Wraps the id in a CommonRequest, since fetchInquiryDetail takes a request object rather
        // than a plain string.
        CommonRequest commonRequest = new CommonRequest();
        commonRequest.setId(inquiryId);
        mModel.fetchInquiryDetail(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDetailLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideDetailLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<InquiryDetailResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<InquiryDetailResponse> response) {
                        if (mRootView != null) {
                            // Compares on the code itself, so the response must carry a non-null
                            // code here, unlike the literal-first check in savePatientCase.
                            if (response.getCode().equals("200")) {
                                mRootView.showInquiryDetail(response.getData());
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; then the presenter drops its four references.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadDiagnosePage(String keyword, int pageNum, int pageSize) {
        // keyword, pageNum and pageSize go to the model unchanged, and the page response is passed
        // to the view with no code check and no loading indicator.
        mModel.fetchDiagnosePage(keyword, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DiagnosePageResponse>(errorHandler) {
                    @Override
                    public void onNext(DiagnosePageResponse response) {
                        if (mRootView != null) {
                            mRootView.showDiagnosePage(response);
                        }
                    }
                });
    }
}
