/*
 * Runs a keyword hospital search. searchHospitals wraps the text in a CityRequest and fetches
 * through the model on an io thread. It shows a loading indicator meanwhile and hands the
 * resulting list to the view. The four helper fields are filled in from outside after construction
 * and cleared in onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.HospitalModel2;
import com.dortano.yn.contract.LocationHospitalView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.HospitalEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Keyword search over the hospitals (sino-system/hospital/searchHosListForCity) for the hospital
 * picker.
 */
public class SelectHospitalPresenter extends BasePresenter<HospitalModel2, LocationHospitalView> {
    /**
     * Used to build the subscriber in searchHospitals, so it must be set before the first search.
     */
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public SelectHospitalPresenter(HospitalModel2 model, LocationHospitalView rootView) {
        super(model, rootView);
    }

    public void searchHospitals(String key) {
        CityRequest request = new CityRequest();
        // Only the keyword is set; the other CityRequest fields keep their defaults.
        request.setKeyword(key);
        // The first subscribeOn puts the request on io. The later subscribeOn(mainThread) makes
        // doOnSubscribe, and thus showLoading, run on the main thread. doFinally hides the loader
        // after success, error or disposal.
        mModel.getHospitals(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HospitalEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HospitalEntity>> response) {
                        // Skipped when the view is gone. The data list is passed on without
                        // checking the response code.
                        if (mRootView != null) {
                            mRootView.showHospitalList(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once these are cleared, a later search would build its subscriber with a null handler,
        // so the presenter is not reused after onDestroy.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
