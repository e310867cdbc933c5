/*
 * Drives a screening history screen with two independent requests: a paged record list and an
 * aggregate statistic. Each request runs on an IO thread, shows the view's loading state when
 * subscribed, hides it when the stream ends, and delivers its result on the main thread. Both
 * onNext handlers check the response code and either show the data or pass the server's msg to
 * showMessage, while transport errors go to the RxErrorHandler. The two request paths share the
 * same loading indicator on the view.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ScreeningModel;
import com.dortano.yn.contract.ScreeningView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SceeningRecordsResponse;
import com.dortano.yn.mvp.model.entity.SceeningSatistic;
import com.dortano.yn.mvp.model.entity.ScreeningRecordReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ScreeningHistoryPresenter extends BasePresenter<ScreeningModel, ScreeningView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public ScreeningHistoryPresenter(ScreeningModel model, ScreeningView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Has the same effect as showLoading: both paths drive one indicator on the view, so when both
     * requests are in flight the first to finish hides it while the other is still pending.
     */
    private void showStatLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideStatLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Each call starts a new subscription without cancelling earlier ones, so repeated calls
     * deliver their pages in whatever order the responses complete.
     */
    public void loadScreeningRecords(int current, int size) {
        ScreeningRecordReq req = new ScreeningRecordReq();
        req.setCurrent(current);
        req.setSize(size);
        req.setSearchDatePatNum(true);

        // The first subscribeOn runs the request on IO; the second, after doOnSubscribe, makes
        // showLoading run on the main thread, and observeOn brings onNext and doFinally back to
        // the main thread.
        mModel.loadScreeningRecords(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SceeningRecordsResponse>(errorHandler) {
                    @Override
                    public void onNext(SceeningRecordsResponse mallMotherEntityBaseResponese) {
                        // A response that arrives still counts as failed unless its code is
                        // exactly "200"; any other code sends msg to showMessage instead of the list. A
                        // null code also takes the failure path.
                        if ("200".equals(mallMotherEntityBaseResponese.getCode())) {
                            if (mRootView != null) {
                                mRootView.showScreeningRecords(mallMotherEntityBaseResponese);
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(mallMotherEntityBaseResponese.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Takes no parameters and builds no request object; the statistic comes from the model alone,
     * and only the data field of the wrapped response reaches the view.
     */
    public void loadScreeningStatistics() {
        mModel.loadScreeningStatistic()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showStatLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideStatLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SceeningSatistic>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<SceeningSatistic> mallMotherEntityBaseResponese) {
                        // Same rule as the record list: only code "200" reaches
                        // showScreeningStatistic, and anything else, including a null code, shows
                        // msg.
                        if ("200".equals(mallMotherEntityBaseResponese.getCode())) {
                            if (mRootView != null) {
                                mRootView.showScreeningStatistic(mallMotherEntityBaseResponese.getData());
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.showMessage(mallMotherEntityBaseResponese.getMsg());
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the presenter drops its references.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
