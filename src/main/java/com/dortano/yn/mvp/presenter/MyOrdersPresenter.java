/*
 * Loads a page of the user's orders for a view without a loading indicator, since the subscribe
 * and finally hooks do nothing. The request runs on an IO thread, delivers on the main thread and
 * is bound to the view's lifecycle. A "200" response goes to showMyOrders and other codes show
 * their message. Both are skipped if no view is attached.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.MyOrdersModel2;
import com.dortano.yn.contract.MyOrdersView;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.CommonPageRequest;
import com.dortano.yn.mvp.model.entity.MyOrdersResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyOrdersPresenter extends BasePresenter<MyOrdersModel2, MyOrdersView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public MyOrdersPresenter(MyOrdersModel2 model, MyOrdersView view) {
        super(model, view);
    }

    public void getMyOrders(int pageNum, int pageSize) {
        // Typed as BasePageRequest but built as a CommonPageRequest, because only the paging
        // setters are needed. For example, (1, 20) sends current 1 and size 20.
        BasePageRequest request = new CommonPageRequest();
        request.setCurrent(pageNum);
        request.setSize(pageSize);
        mModel.getMyOrders(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<MyOrdersResponse>(errorHandler) {
                    @Override
                    public void onNext(MyOrdersResponse response) {
                        // Guards against a response that arrives after the view has gone; both the
                        // result and the message are then dropped.
                        if (mRootView != null) {
                            if ("200".equals(response.getCode())) {
                                mRootView.showMyOrders(response);
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }


    /**
     * Clears the framework references after the base cleanup.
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
