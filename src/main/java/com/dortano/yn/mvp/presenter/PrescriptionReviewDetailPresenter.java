/*
 * Loads one page of prescription reviews by status and shows them on the view.
 * getPrescriptionReviews builds a page request from status, page number and size and runs it on
 * the io thread with the view's loading state around it, returning to the main thread. A "200"
 * code shows the reviews; any other code shows the server message. Transport errors go to the
 * shared error handler, and the lifecycle binding stops delivery once the view is destroyed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PrescriptionReviewModel2;
import com.dortano.yn.contract.PrescriptionReviewView;
import com.dortano.yn.mvp.model.entity.MedicalPageRequest;
import com.dortano.yn.mvp.model.entity.PrescriptionReviewPageResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 处方审核
 *
 */
public class PrescriptionReviewDetailPresenter extends BasePresenter<PrescriptionReviewModel2, PrescriptionReviewView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PrescriptionReviewDetailPresenter(PrescriptionReviewModel2 model, PrescriptionReviewView rootView) {
        super(model, rootView);
    }

    /**
     * 获取处方审核页面
     * @param status 订单状态
     * */
    public void getPrescriptionReviews( String status,int current, int size) {
      // Page number and size go into the request unchanged.
      MedicalPageRequest request = new MedicalPageRequest();
        request.setStatus(status);
        request.setCurrent(current);
        request.setSize(size);
        // The second subscribeOn puts showLoading on the main thread; doFinally hides loading
        // however the stream ends, including disposal.
        mModel.loadPrescriptionReviews(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<PrescriptionReviewPageResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PrescriptionReviewPageResponse record) {
                        String code = record.getCode();
                        // Success is the exact string "200"; a null or any other code takes the
                        // message branch.
                        if ("200".equals(code))
                            mRootView.showPrescriptionReviews(record);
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
