/*
 * Loads one page of prescription orders filtered by status and passes a successful page to the
 * view. getOrderPage packs status, page number and page size into a request and runs it on the io
 * thread with the view's loading state shown around it. The result comes back on the main thread.
 * A response whose code is "200" is shown as the order list; any other code shows the server's
 * message instead. Transport errors go to the shared error handler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PrescriptionOrderModel2;
import com.dortano.yn.contract.PrescriptionOrderView;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionOrderPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 处方
 *
 */
public class PrescriptionOrderPresenter extends BasePresenter<PrescriptionOrderModel2, PrescriptionOrderView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PrescriptionOrderPresenter(PrescriptionOrderModel2 model, PrescriptionOrderView rootView) {
        super(model, rootView);
    }

    /**
     * 获取处方订单页面
     * @param status 订单状态
     * */
    public void getOrderPage( String status,int current, int size) {
       // current and size are passed through as given, with no range check here.
       MedicalPageRequest request = new MedicalPageRequest();
        request.setStatus(status);
        request.setCurrent(current);
        request.setSize(size);

        // Loading is shown on subscription on the main thread and hidden by doFinally after
        // success, error or disposal.
        mModel.fetchPrescriptionOrders(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PrescriptionOrderPageResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PrescriptionOrderPageResponse record) {
                        String code = record.getCode();

                        // Only the exact string "200" counts as success; a null code also falls
                        // into the message branch.
                        if ("200".equals(code))
                            mRootView.showPrescriptionOrders(record);
                        else
                            mRootView.showMessage(record.getMsg());
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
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

}
