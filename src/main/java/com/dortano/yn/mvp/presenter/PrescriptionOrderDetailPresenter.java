/*
 * Drives a prescription order screen: loading one order's details, fetching the express company
 * list from the dictionary service, and submitting an order. Each call runs its request on the io
 * thread and delivers to the view on the main thread, bound to the view lifecycle so results stop
 * once the view is gone. Detail loading and saving show and hide the view's loading state around
 * the request; the dictionary lookup shows none. Transport errors go to the shared error handler;
 * a save with a non-"200" code shows the server message instead.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PrescriptionModel2;
import com.dortano.yn.contract.PrescriptionView3;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DicRequest;
import com.dortano.yn.mvp.model.entity.DicResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderDetail;
import com.dortano.yn.mvp.model.entity.SaveOrderRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 处方
 *
 */
public class PrescriptionOrderDetailPresenter extends BasePresenter<PrescriptionModel2, PrescriptionView3> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PrescriptionOrderDetailPresenter(PrescriptionModel2 model, PrescriptionView3 rootView) {
        super(model, rootView);
    }

    /**
     * 获取处方订单详情
     *
     * @param id 订单id
     */
    public void getOrderDetail(String id) {
        // showDetailLoading runs on the main thread because of the second subscribeOn; doFinally
        // hides loading whether the request succeeds, fails or is disposed.
        mModel.fetchPrescriptionOrder(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDetailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDetailLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrescriptionOrderDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrescriptionOrderDetail> prescription) {
                        // Skips delivery if the view has been released before the response
                        // arrives.
                        if (mRootView != null) {
                            mRootView.showPrescriptionOrder(prescription);
                        }
                    }
                });
    }

    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Base teardown runs first, then the held references are cleared.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取物流公司
     */
    public void loadExpressCategories() {
        // Asks the dictionary service only for the "express_category" code list.
        DicRequest request = new DicRequest();
        request.getCodeList().add("express_category");
        // The empty doOnSubscribe and doFinally callbacks mean no loading indicator appears for
        // this lookup.
        mModel.fetchDictionary(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DicResponse>(mErrorHandler) {
                    @Override
                    public void onNext(DicResponse dicResponse) {
                        if (mRootView != null) {
                            mRootView.showOrderDictionary(dicResponse);
                        }
                    }
                });
    }

    /**
     * 保存处方订单
     *
     * @param request 处方订单实体
     */
    public void saveOrder(SaveOrderRequest request) {
        // Loading stays visible for the whole submit and is hidden by doFinally even on error.
        mModel.submitOrder(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSaveLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSaveLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Any code other than the exact string "200" counts as failure: the server
                        // message is shown and the method returns before the dialog is dismissed.
                        // For example, code "500" shows its msg, while "200" dismisses the dialog.
                        if (!"200".equals(response.getCode())) {
                            mRootView.showMessage(response.getMsg());
                            return;
                        }
                        if (mRootView != null) {
                            mRootView.dismissOrderDialog();
                        }
                    }
                });
    }

    /**
     * Each request has its own show/hide pair, and every pair maps to the same view loading
     * methods.
     */
    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

}
