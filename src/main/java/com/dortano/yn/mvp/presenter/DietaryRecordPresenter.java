/*
 * Requests one page of dietary records for a patient within a food-time range and passes the page
 * to the view. getDietaryRecords copies its five arguments into a DietaryRequest, then runs
 * loadDietaryPage on an IO thread with a loading indicator around it and delivers the result on
 * the main thread until the view's lifecycle ends.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DietaryModel;
import com.dortano.yn.contract.DietaryView;
import com.dortano.yn.mvp.model.entity.DietaryPageResponse;
import com.dortano.yn.mvp.model.entity.DietaryRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DietaryRecordPresenter extends BasePresenter<DietaryModel, DietaryView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DietaryRecordPresenter(DietaryModel model, DietaryView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    // 获取饮食记录分页数据
    public void getDietaryRecords(String patientId, String minFoodTime, String maxFoodTime,
                                   int current, int size) {
        // Each argument is copied unchanged into the request; no range or format checks are made
        // here, so the time strings and paging numbers reach the model exactly as the caller gave
        // them.
        DietaryRequest request = new DietaryRequest();
        request.setPatientId(patientId);
        request.setMinFoodTime(minFoodTime);
        request.setMaxFoodTime(maxFoodTime);
        request.setCurrent(current);
        request.setSize(size);

        mModel.loadDietaryPage(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DietaryPageResponse>(errorHandler) {
                    // Unlike the BaseResponse handlers in the other presenters, no response code
                    // is checked here: every page that arrives goes to showDietaryPage, and only
                    // thrown errors take the errorHandler path.
                    @Override
                    public void onNext(DietaryPageResponse response) {
                        if (mRootView != null) {
                            mRootView.showDietaryPage(response);
                        }
                    }
                });
    }
}
