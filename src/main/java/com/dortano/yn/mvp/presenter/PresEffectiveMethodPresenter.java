/*
 * Fetches the list of prescription effective methods and submits the one chosen for a patient.
 * loadEffectiveMethods fetches without a loading state and passes the whole response to
 * showPreEffectiveList without checking its code. submitEffectiveMethod wraps the chosen
 * PreEffectiveInfo in a PrescriptionEffectReq and shows loading while the request runs on an io
 * thread. It then reports the response through showEffectSubmitted, or shows the msg and calls
 * showEffectEmpty. Both calls are bound to the view's lifecycle and send failures to the
 * RxErrorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dortano.yn.contract.PrescriptionEffectModel;
import com.dortano.yn.contract.PrescriptionEffectView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PreEffectiveInfo;
import com.dortano.yn.mvp.model.entity.PrescriptionEffectReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * -----------------------
 * 类名：PresEffectiveMethodPresenter
 * <br>
 * 功能描述: 记录患者处方有效方式
 * <br>
 */

public class PresEffectiveMethodPresenter extends BasePresenter<PrescriptionEffectModel, PrescriptionEffectView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;

    AppManager appManager;

    public PresEffectiveMethodPresenter(PrescriptionEffectModel model, PrescriptionEffectView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }


    public void loadEffectiveMethods() {
        // The empty doOnSubscribe and doFinally keep the usual chain shape but show no loading
        // indicator for this list fetch.
        mModel.getPreEffectiveList().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<PreEffectiveInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<PreEffectiveInfo>> preEffectiveListResponse) {
                        if (mRootView != null) {
                            // The view gets the whole wrapper rather than getData(), so reading
                            // the code and the data is left to it.
                            mRootView.showPreEffectiveList(preEffectiveListResponse);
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

    public void submitEffectiveMethod(PreEffectiveInfo effectInfo) {
        // Appends the single chosen entry to the list returned by getServiceList(), which must
        // already be non-null and accept additions.
        PrescriptionEffectReq prescriptionEffectReq = new PrescriptionEffectReq();
        prescriptionEffectReq.getServiceList().add(effectInfo);
        mModel.submitPrescriptionEffect(prescriptionEffectReq).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A code other than "200" shows the server's msg and then calls
                        // showEffectEmpty, so one rejected submission triggers two view calls.
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                // On success the whole response is handed back to the view.
                                mRootView.showEffectSubmitted(response);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(response.getMsg());
                                mRootView.showEffectEmpty();
                            }
                        }
                    }
                });
    }
}
