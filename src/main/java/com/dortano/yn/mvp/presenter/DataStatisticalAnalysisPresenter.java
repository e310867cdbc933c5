/*
 * Loads doctor statistics for the id returned by UserManager.getDoctorInfo() and hands them to the
 * view. getDoctorStatisticalInfo runs the fetch on an IO thread, shows a loading indicator while
 * it is pending and hides it when the stream ends, then passes either the data or the server's
 * message to the view. onDestroy clears the helper references after the base teardown.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.DoctorStatisticsModel;
import com.dortano.yn.contract.DoctorStatisticsView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DoctorStatisticalInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DataStatisticalAnalysisPresenter extends BasePresenter<DoctorStatisticsModel, DoctorStatisticsView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DataStatisticalAnalysisPresenter(DoctorStatisticsModel model, DoctorStatisticsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Called from doOnSubscribe; the disposable is not used, only the view's indicator is shown.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    // 获取统计数据
    public void getDoctorStatisticalInfo() {
        // The doctor id is read when this method is called, before subscription. The second
        // subscribeOn makes doOnSubscribe run on the main thread so the indicator is touched
        // there, while the first keeps the fetch on IO; doFinally hides it on success, error or
        // disposal, and errors go to errorHandler instead of onNext.
        mModel.fetchDoctorStatistics(UserManager.getDoctorInfo().getId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DoctorStatisticalInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DoctorStatisticalInfo> response) {
                        if (mRootView != null) {
                            // The code is compared as a string with "200" on the constant side, so
                            // a null code falls to the message branch.
                            if ("200".equals(response.getCode())) {
                                mRootView.showDoctorStatistics(response);
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }
}
