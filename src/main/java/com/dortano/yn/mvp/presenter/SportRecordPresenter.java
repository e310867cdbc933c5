/*
 * Loads a page of sport records for one patient between two days and shows it. loadSportRecords
 * turns the two day strings into whole-day bounds, adds paging values, and sends the request
 * through the model on the io scheduler. Loading shows on subscribe and hides when the stream
 * ends, results arrive on the main thread, and the chain is tied to the view's lifecycle. A "200"
 * code shows the page; any other code shows the server message.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.SportModel;
import com.dortano.yn.contract.SportView;
import com.dortano.yn.mvp.model.entity.DietaryRequest;
import com.dortano.yn.mvp.model.entity.SportPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SportRecordPresenter extends BasePresenter<SportModel, SportView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SportRecordPresenter(SportModel model, SportView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * startTime and endTime are day strings: a start of "D1" becomes "D1 00:00" and an end of "D2"
     * becomes "D2 23:59", so both end days are fully covered. current and size go to the request
     * unchanged.
     */
    public void loadSportRecords(String patientId, String startTime, String endTime, int current, int size) {
        DietaryRequest dietaryRequest = new DietaryRequest();
        dietaryRequest.setPatientId(patientId);
        // The bounds go into the food-time fields of DietaryRequest, the request type the model's
        // loadSportPage takes.
        dietaryRequest.setMinFoodTime(String.format("%s 00:00", startTime));
        dietaryRequest.setMaxFoodTime(String.format("%s 23:59", endTime));
        dietaryRequest.setCurrent(current);
        dietaryRequest.setSize(size);
        mModel.loadSportPage(dietaryRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SportPageResponse>(errorHandler) {
                    @Override
                    public void onNext(SportPageResponse listBaseResponse) {
                        // Comparing with the literal first means a null code falls through to the
                        // message branch.
                        if ("200".equals(listBaseResponse.getCode())) {
                            if (mRootView != null) {
                                mRootView.showSportPage(listBaseResponse);
                            }
                            return;
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(listBaseResponse.getMsg());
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
