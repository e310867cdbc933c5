/*
 * Loads the detail of one prescription and passes it to the view. requestPrescriptionDetail wraps
 * an id and a data source in a PrescriptionInfo and subscribes to the model call on the io
 * scheduler, with the result handled on the main thread. A loading state is shown on subscribe and
 * hidden when the stream ends or the view's lifecycle disposes it. Stream errors go to
 * errorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PrescriptionDetailModel;
import com.dortano.yn.contract.PrescriptionDetailView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionDetail;
import com.dortano.yn.mvp.model.entity.PrescriptionInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class PatientPrescriptionDetailPresenter extends BasePresenter<PrescriptionDetailModel, PrescriptionDetailView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientPrescriptionDetailPresenter(PrescriptionDetailModel model, PrescriptionDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Invoked by doOnSubscribe on the main thread; the disposable parameter is unused by the body.
     */
    private void showLoadingBeforeRequest(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Invoked by doFinally, so loading is hidden on completion, error or disposal.
     */
    private void hideLoadingAfterRequest() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * id and dataSource are set on the PrescriptionInfo exactly as given.
     */
    public void requestPrescriptionDetail(String id, String dataSource) {
        PrescriptionInfo prescriptionInfo = new PrescriptionInfo();
        prescriptionInfo.setId(id);
        prescriptionInfo.setDataSource(dataSource);
        mModel.loadPrescriptionDetail(prescriptionInfo)
                .subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> {
                    showLoadingBeforeRequest(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterRequest())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrescriptionDetail>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrescriptionDetail> response) {

                        // No code check happens here: the whole response goes to
                        // showPrescriptionDetail while the view is attached, so non-"200"
                        // responses reach the view too.
                        if (mRootView != null) {
                            mRootView.showPrescriptionDetail(response);
                        }
                    }
                });
    }

    /**
     * Runs the base onDestroy first, then nulls the four held references.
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
