package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.d.r;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientNodesModel;
import com.dortano.yn.contract.PatientNodesView2;
import com.dortano.yn.mvp.model.HealthServicePackageModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.GroupRequest;
import com.dortano.yn.mvp.model.entity.PatientNodes;
import com.dortano.yn.mvp.model.entity.SendHealthPackageReg;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HealthSelectPatientPresenter extends BasePresenter<PatientNodesModel, PatientNodesView2> {
    HealthServicePackageModel healthServicePackageModel;
    RxErrorHandler errorHandler;
    Application application;
    c_2 cache;
    f_2 appManager;

    public HealthSelectPatientPresenter(PatientNodesModel model, PatientNodesView2 rootView) {
        super(model, rootView);
    }

    /**
     * The type is sent as a string, e.g. 3 becomes "3"; the keyword is passed unchanged.
     */
    public void searchPatients(int type, String regxp) {
        GroupRequest param = new GroupRequest();
        param.setKeyWord(regxp);
        param.setType(String.valueOf(type));
        // Fetched on the io pool, delivered on the main thread, bound to the view's lifecycle by
        // r.b.
        this.mModel.fetchPatientNodes(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSearch(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSearch())
                .compose(r.b(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PatientNodes>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PatientNodes> nodes) {
                        if (mRootView != null) {
                            // The data is passed on without checking the response code, so a
                            // failed response may deliver null.
                            mRootView.showPatientNodes(nodes.getData());
                        }
                    }
                });
    }

    private void showLoadingForSearch(Disposable disposable) throws Exception {
        this.mRootView.T1();
    }

    private void hideLoadingForSearch() throws Exception {
        this.mRootView.q1();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        cache = null;
        application = null;
    }

    /**
     * Uses the separately held package model, not mModel, for the submit call.
     */
    public void submitHealthPackage(SendHealthPackageReg param) {
        // The model field must be set before this runs, or the call throws.
        healthServicePackageModel.sendHealthPackageRegistration(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSubmit(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSubmit())
                .compose(r.b(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRootView != null) {
                            if ("200".equals(response.getCode())) {
                                // On success the selected patient nodes are cleared.
                                mRootView.clearPatientNodes();
                            } else {
                                mRootView.P1(response.getMsg());
                            }
                        }
                    }
                });
    }

    private void showLoadingForSubmit(Disposable disposable) throws Exception {
        this.mRootView.T1();
    }

    private void hideLoadingForSubmit() throws Exception {
        this.mRootView.q1();
    }
}
