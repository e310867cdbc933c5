/*
 * Searches patient nodes and submits a health-package registration for a PatientNodesView2.
 * searchPatients wraps the type and keyword in a GroupRequest and shows the PatientNodes that come
 * back. submitHealthPackage sends the registration through healthServicePackageModel, a second
 * model held beside mModel, and clears the shown nodes on a "200" code. Both chains fetch on an IO
 * thread and deliver on the main thread, wrapped in showLoading and hideLoading, and failures from
 * either go to errorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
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
    /**
     * Only submitHealthPackage reads this, and its chain starts from it directly, so it must be
     * set before that call.
     */
    HealthServicePackageModel healthServicePackageModel;
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HealthSelectPatientPresenter(PatientNodesModel model, PatientNodesView2 rootView) {
        super(model, rootView);
    }

    /**
     * type is sent as text, so 2 becomes "2"; regxp goes in as the keyword unchanged.
     */
    public void searchPatients(int type, String regxp) {
        GroupRequest param = new GroupRequest();
        param.setKeyWord(regxp);
        param.setType(String.valueOf(type));
        // subscribeOn(io) sets where the fetch runs; the later subscribeOn(mainThread) only moves
        // doOnSubscribe, so the loading call reaches the view on the main thread.
        this.mModel.fetchPatientNodes(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSearch(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSearch())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PatientNodes>>(this.errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PatientNodes> nodes) {
                        // The response code is not checked here, so the view receives getData for
                        // any code the server returns.
                        if (mRootView != null) {
                            mRootView.showPatientNodes(nodes.getData());
                        }
                    }
                });
    }

    private void showLoadingForSearch(Disposable disposable) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingForSearch() throws Exception {
        this.mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    /**
     * Unlike searchPatients, this chain starts from healthServicePackageModel rather than mModel.
     */
    public void submitHealthPackage(SendHealthPackageReg param) {
        healthServicePackageModel.sendHealthPackageRegistration(param).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSubmit(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSubmit())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRootView != null) {
                            // On success the view's patient nodes are cleared; a null or other
                            // code falls to the message branch.
                            if ("200".equals(response.getCode())) {
                                mRootView.clearPatientNodes();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * The same showLoading and hideLoading view calls as the search helpers, used by the submit
     * chain.
     */
    private void showLoadingForSubmit(Disposable disposable) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoadingForSubmit() throws Exception {
        this.mRootView.hideLoading();
    }
}
