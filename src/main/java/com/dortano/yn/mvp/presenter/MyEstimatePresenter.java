/*
 * Loads a page of estimates for a view without any loading indicator, because the subscribe and
 * finally hooks do nothing. The request goes out on an IO thread, the result arrives on the main
 * thread, and the subscription is bound to the view's lifecycle. onNext first checks that a view
 * is still attached. A "200" response is then rendered with showEstimate, and any other code shows
 * its message.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.EstimateModel;
import com.dortano.yn.contract.EstimateView;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.EstimateResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyEstimatePresenter extends BasePresenter<EstimateModel, EstimateView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyEstimatePresenter(EstimateModel model, EstimateView view) {
        super(model, view);
    }

    /**
     * pageNum and pageSize become the request's current and size, so (3, 15) sends current 3 and
     * size 15.
     */
    public void loadEstimates(int pageNum, int pageSize) {
        CommonPageRequest request = new CommonPageRequest();
        request.setCurrent(pageNum);
        request.setSize(pageSize);
        mModel.loadEstimate(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<EstimateResponse>(errorHandler) {
                    @Override
                    public void onNext(EstimateResponse response) {
                        // When no view is attached, the response is dropped without rendering
                        // anything or showing a message.
                        if (mRootView != null) {
                            if ("200".equals(response.getCode())) {
                                mRootView.showEstimate(response);
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }

                });
    }


    /**
     * Releases the framework references after the base presenter's own cleanup.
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
