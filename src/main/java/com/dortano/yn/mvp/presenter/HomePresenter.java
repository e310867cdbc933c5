/*
 * Loads three pieces of home data through the HomeInfoModel and passes each to the HomeNewsView.
 * Each request subscribes upstream on the io scheduler, delivers its result on the Android main
 * thread and is bound to the view's lifecycle, so it is disposed with the view. Failures go to an
 * ErrorHandleSubscriber built on mErrorHandler. Only the doctor-info request shows a loading
 * indicator or reports a non-200 reply to the user. onDestroy drops the four framework references.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.dortano.yn.contract.HomeInfoModel;
import com.dortano.yn.contract.HomeNewsView;
import com.dortano.yn.mvp.model.entity.BasePageRequest;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;
import com.dortano.yn.mvp.model.entity.HomeAnalysis;
import com.dortano.yn.mvp.model.entity.HomeNewsResponse;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter of the home tab: its news, its abnormal-reading counts and the doctor's record are three
 * independent requests, each handed to its own view callback on success.
 */
public class HomePresenter extends BasePresenter<HomeInfoModel, HomeNewsView> {
    /**
     * Package-visible fields that nothing in this class assigns; only mErrorHandler is read here,
     * by every subscriber.
     */
    RxErrorHandler mErrorHandler;
    ImageLoader mImageLoader;
    Application application;
    AppManager mAppManager;

    public HomePresenter(HomeInfoModel model, HomeNewsView rootView) {
        super(model, rootView);
    }

    public void loadHomeNews() {
        // Always asks for the first page with ten items; this method has no parameter for later
        // pages.
        BasePageRequest request = new BasePageRequest();
        request.setCurrent(1);
        request.setSize(10);
        mModel.loadHomeNews(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HomeNewsResponse>(mErrorHandler) {
                    @Override
                    public void onNext(HomeNewsResponse response) {
                        // Comparing from the literal stops a null code from throwing; any reply
                        // other than "200" is dropped without telling the view.
                        if (mRootView != null && "200".equals(response.getCode())) {
                            mRootView.showHomeNews(response);
                        }
                    }
                });
    }

    public void loadHomeAnalysis() {
        mModel.loadHomeAnalysis()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HomeAnalysis>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HomeAnalysis> response) {
                        // Also skips a 200 reply with no data, so showHomeAnalysis is not called
                        // with null.
                        if (mRootView != null && "200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showHomeAnalysis(response.getData());
                        }
                    }
                });
    }

    public void loadDocInfo() {
        // The inner subscribeOn(io) decides where the model call runs. The outer
        // subscribeOn(mainThread) makes the subscription, and so the doOnSubscribe showLoading
        // call, happen on the main thread. doFinally hides the indicator after success, error or
        // disposal.
        mModel.loadDocInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DocInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<DocInfo> response) {
                        // The view may be gone by the time a result arrives; returning early
                        // avoids calling into a null view.
                        if (mRootView == null) {
                            return;
                        }
                        // A 200 reply without data falls to the else branch, so the user sees the
                        // server message instead.
                        if ("200".equals(response.getCode()) && response.getData() != null) {
                            mRootView.showDocInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is cleaned up first, then the four references are cleared so the
        // presenter stops holding the application and the other framework objects.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mImageLoader = null;
        this.application = null;
        this.mAppManager = null;
    }
}
