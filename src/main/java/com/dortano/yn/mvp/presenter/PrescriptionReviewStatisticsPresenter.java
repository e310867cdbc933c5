/*
 * Loads prescription statistics for a date range and hands the full response to the view.
 * getStatistics puts the min and max dates into a base page request and runs it on the io thread
 * with loading shown around it. The result is delivered on the main thread while the view is still
 * alive. Errors go through the shared error handler, and teardown clears the held references.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PrescriptionStatisticsModel;
import com.dortano.yn.contract.PrescriptionStatisticsView;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.PrescriptionStatisticsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 处方
 *
 */
public class PrescriptionReviewStatisticsPresenter extends BasePresenter<PrescriptionStatisticsModel, PrescriptionStatisticsView> {

    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PrescriptionReviewStatisticsPresenter(PrescriptionStatisticsModel model, PrescriptionStatisticsView rootView) {
        super(model, rootView);
    }

    /**
     * 获取处方统计
     * @param minDate 最小日期
     * @param maxDate 最大日期
     * */
    public void getStatistics( String minDate, String maxDate) {
        // Only the two date bounds are set; the date strings are passed as given, without format
        // or order checks.
        BasePageRequest request = new BasePageRequest();
        request.setMaxDate(maxDate);
        request.setMinDate(minDate);
        // The second subscribeOn makes showLoading run on the main thread; doFinally hides loading
        // after success, error or disposal.
        mModel.loadPrescriptionStatistics(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PrescriptionStatisticsInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PrescriptionStatisticsInfo> response) {
                        // The response is passed on whole, code included, with no success check
                        // here.
                        if (mRootView != null) {
                            mRootView.showPrescriptionStatistics(response);
                        }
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
