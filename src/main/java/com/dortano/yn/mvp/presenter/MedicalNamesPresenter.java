/*
 * Runs a paged, keyword-filtered search for medical names and shows the result on
 * MedicalNamesView. loadMedicalNames packs its four arguments into a MedicalNamsRequest and sends
 * it through MedicalNamesModel2 on an io thread. Loading is shown on subscribe and hidden in
 * doFinally on the main thread. A response with code "200" goes to showMedicalNames, any other
 * code shows the response's message, and transport errors go to the injected RxErrorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.MedicalNamesModel2;
import com.dortano.yn.contract.MedicalNamesView;
import com.dortano.yn.mvp.model.entity.MedicalNamesResponse;
import com.dortano.yn.mvp.model.entity.MedicalNamsRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MedicalNamesPresenter extends BasePresenter<MedicalNamesModel2, MedicalNamesView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MedicalNamesPresenter(MedicalNamesModel2 model, MedicalNamesView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * All four arguments are copied into the request with no validation or defaulting, so a null
     * keyword or mode is sent as null. For example, current 1 and size 10 go out as current 1 and
     * size 10.
     */
    public void loadMedicalNames(int current, int size, String keyword, String mode) {
        MedicalNamsRequest medicalNamsRequest = new MedicalNamsRequest();
        medicalNamsRequest.setCurrent(current);
        medicalNamsRequest.setSize(size);
        medicalNamsRequest.setKeyword(keyword);
        medicalNamsRequest.setMode(mode);
        mModel.getMedicalNames(medicalNamsRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MedicalNamesResponse>(errorHandler) {
                    @Override
                    public void onNext(MedicalNamesResponse response) {
                        if (null != mRootView) {
                            // Comparing with the literal first means a null code does not throw;
                            // it falls through to the message branch.
                            if ("200".equals(response.getCode())) {
                                mRootView.showMedicalNames(response);
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Runs the base teardown, then clears the injected helpers.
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
