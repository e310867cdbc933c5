/*
 * Loads a page of abnormal indicators for the view and marks a single indicator detail as handled
 * by its id. Both calls go through the model on the IO scheduler with the view's loading indicator
 * shown until they finish, and both check for code 200 before acting. A listing reply reaches
 * showAbnormalIndicators, an update reply triggers showAbnormalEmpty, and any other code shows the
 * server message. The two private helpers only forward to the view's loading calls so they can be
 * used inside the streams.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.AbnormalIndicatorView2;
import com.dortano.yn.contract.IndicatorUpdateModel;
import com.dortano.yn.mvp.model.entity.AbnormalIndecatorResponse;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.IndicatorDetailUpdateReq;
import com.dortano.yn.mvp.model.entity.XUnTestRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 异常指标待随访：加载异常指标列表，忽略一条异常指标。
 */
public class AbnormalIndicatorPresenter extends BasePresenter<IndicatorUpdateModel, AbnormalIndicatorView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AbnormalIndicatorPresenter(IndicatorUpdateModel model, AbnormalIndicatorView2 rootView) {
        super(model, rootView);
    }

    /**
     * The throws clauses match RxJava's Consumer and Action, whose accept and run may throw, so
     * the lambdas that call these helpers compile.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载一页异常指标
     */
    public void loadUntestedIndicators(XUnTestRequest request) {
        // The caller's request goes out unchanged, so paging and filters are whatever the caller
        // set. subscribeOn IO runs the call, the second subscribeOn makes showLoading run on the
        // main thread, observeOn brings the reply there, doFinally hides the loading on any end,
        // and the lifecycle binding ends the stream with the view.
        mModel.queryAbnormalIndicators(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<AbnormalIndecatorResponse>(errorHandler) {
                    @Override
                    public void onNext(AbnormalIndecatorResponse response) {
                        // The null check covers a view that has already been released; a null code
                        // fails the literal comparison and shows the message.
                        if (mRootView != null) {
                            if ("200".equals(response.getCode())) {
                                mRootView.showAbnormalIndicators(response);
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 忽略一条异常指标，成功后列表重新加载
     */
    public void updateIndicatorDetail(String detailId) {
        // Only the detail id is set; the update request carries no other field from this
        // presenter.
        IndicatorDetailUpdateReq request = new IndicatorDetailUpdateReq();
        request.setIndicatorDetailId(detailId);
        // Uses the same scheduling, loading and lifecycle steps as the listing call, so the
        // loading indicator also covers the update.
        mModel.updateIndicatorDetail(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (mRootView != null) {
                            if ("200".equals(response.getCode())) {
                                // On code 200 only showAbnormalEmpty is called; no new page is
                                // requested here, so any reload depends on what the view does
                                // next.
                                mRootView.showAbnormalEmpty();
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * After the base teardown the injected helpers are set to null so a destroyed presenter keeps
     * no Application, manager, loader or error handler.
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
