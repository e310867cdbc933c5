/*
 * Drives a prescription confirmation screen: loadConfirmPage fetches the page data for a
 * PatientPreConfirmRequest, and confirmPrescription sends a PrescriptionConfirmReq. Each runs the
 * model call on an io thread, shows loading on the main thread at subscribe and hides it in
 * doFinally, and is bound to the view's lifecycle. A reply coded "200" reaches the view as the
 * page or as an onConfirmSuccess callback; any other code shows the server's msg, and transport
 * failures go to the RxErrorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.PrescriptionConfirmModel2;
import com.dortano.yn.contract.PrescriptionConfirmView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PatientPreConfirmRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionConfirmPageResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionConfirmReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PrescriptionConfirmPresenter extends BasePresenter<PrescriptionConfirmModel2, PrescriptionConfirmView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;

    AppManager appManager;

    public PrescriptionConfirmPresenter(PrescriptionConfirmModel2 model, PrescriptionConfirmView rootView) {
        super(model, rootView);
    }
    /**
     * showLoading/hideLoading serve confirmPrescription and the Confirm variants serve
     * loadConfirmPage, but all four call the same view methods without a null check, so
     * overlapping calls share one indicator.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showConfirmLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideConfirmLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 处方单确认
     */
    public void confirmPrescription(PrescriptionConfirmReq request) {
        // The request is passed on unchanged; its fields are not checked here.
        mModel.confirmPrescription(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The constant goes first, so a null code falls to the message branch
                        // instead of throwing.
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                // Success carries no data to the view, because the body is typed
                                // Object and never read.
                                mRootView.onConfirmSuccess();
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }

                    }
                });
    }


    /**
     * 拉取处方确认页面数据
     */
    public void loadConfirmPage(PatientPreConfirmRequest request) {
        // The page response itself holds a code and a msg, so it is checked directly rather than
        // through a BaseResponse wrapper.
        mModel.getPreConfirmPage(request).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showConfirmLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideConfirmLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PrescriptionConfirmPageResponse>(errorHandler) {
                    @Override
                    public void onNext(PrescriptionConfirmPageResponse response) {
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                // The whole response, not a data field, is handed to the view to
                                // build the page.
                                mRootView.showPrescriptionConfirmPage(response);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
