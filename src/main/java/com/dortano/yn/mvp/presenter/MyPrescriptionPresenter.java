/*
 * Loads pages of prescriptions filtered by status for a view. loadPrescriptions fills a
 * MedicalPageRequest with the status and paging values and runs the request on an IO thread. It
 * shows the loading indicator on subscribe, hides it when the stream ends, and binds the
 * subscription to the view's lifecycle. A "200" code passes the whole page response to
 * showPrescriptionPage; other codes show the server message.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PrescriptionModel;
import com.dortano.yn.contract.PrescriptionView2;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyPrescriptionPresenter extends BasePresenter<PrescriptionModel, PrescriptionView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyPrescriptionPresenter(PrescriptionModel model, PrescriptionView2 view) {
        super(model, view);
    }

    /**
     * Runs on the main thread through doOnSubscribe; the disposable argument is not used.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Status, current and size are the only request fields set here, unlike the drug searches that
     * set a keyword.
     */
    public void loadPrescriptions(String status, int pageNum, int pageSize) {
        MedicalPageRequest request = new MedicalPageRequest();
        request.setStatus(status);
        request.setCurrent(pageNum);
        request.setSize(pageSize);
        mModel.getPrescriptionPage(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PrescriptionPageResponse>(errorHandler) {
                    @Override
                    public void onNext(PrescriptionPageResponse response) {
                        // Any code other than "200" shows getMsg() instead of a page; this
                        // presenter calls the view without a null check.
                        if ("200".equals(response.getCode())){
                            mRootView.showPrescriptionPage(response);
                        }else{
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Drops the framework references once the base presenter has cleaned up.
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
