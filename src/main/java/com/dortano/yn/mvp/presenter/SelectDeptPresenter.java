/*
 * Searches hospitals by keyword and shows the result list on the view. searchDepartments puts the
 * key in a CityRequest, calls the model's getHospitals on an IO thread, and passes only the data
 * field of the response to showHospitalList on the main thread. No loading state is shown and no
 * response code is checked, and failures go to the RxErrorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.HospitalListView;
import com.dortano.yn.contract.HospitalModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CityRequest;
import com.dortano.yn.mvp.model.entity.HospitalEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SelectDeptPresenter extends BasePresenter<HospitalModel, HospitalListView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public SelectDeptPresenter(HospitalModel model, HospitalListView rootView) {
        super(model, rootView);
    }

    public void searchDepartments(String key) {
        CityRequest request = new CityRequest();
        request.setKeyword(key);
        // The doOnSubscribe and doFinally callbacks are empty, so unlike the other presenters this
        // request shows no loading indicator.
        mModel.getHospitals(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<HospitalEntity>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<HospitalEntity>> mallMotherEntityBaseResponese) {
                        if (mRootView != null) {
                            // getData() is passed as is, so a null list from the server reaches
                            // the view unchanged.
                            mRootView.showHospitalList(mallMotherEntityBaseResponese.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then references are released.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
