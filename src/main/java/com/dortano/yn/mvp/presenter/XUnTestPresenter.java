/*
 * Sends a test request to the model through three calls, submit, query and save, and shows the
 * result or message on the view. The three share one pipeline: subscription on io, a loading
 * indicator shown on subscribe and hidden in doFinally, delivery on the main thread, lifecycle
 * binding to the view, and stream errors routed to the injected RxErrorHandler. The four fields
 * are injected after construction and cleared in onDestroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.XUnTestModel2;
import com.dortano.yn.contract.XUnTestView;
import com.dortano.yn.mvp.model.entity.XUnTestRequest;
import com.dortano.yn.mvp.model.entity.XUnTestResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class XUnTestPresenter extends BasePresenter<XUnTestModel2, XUnTestView> {
    /**
     * Set from outside after construction; errorHandler must be in place before any request method
     * runs, as each passes it to a new subscriber.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public XUnTestPresenter(XUnTestModel2 model, XUnTestView rootView) {
        super(model, rootView);
    }

    /**
     * Each show/hide pair calls the same showLoading and hideLoading, so loading state is shared across the three
     * calls; a finishing call hides loading even if another is still running.
     */
    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Used as a doFinally action, so it runs once per stream whether the stream completes, fails
     * or is disposed.
     */
    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showQueryLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideQueryLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void submitXUnTest(XUnTestRequest request) {
        // doOnSubscribe runs on the main thread because of the subscribeOn that follows it; the
        // first subscribeOn still puts the model call's subscription on io.
        mModel.submitXUnTest(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSubmitLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<XUnTestResponse>(errorHandler) {

                    @Override
                    public void onNext(XUnTestResponse testResult) {
                        // The null check wraps both branches, so a missing view drops the result
                        // and the message alike.
                        if (XUnTestPresenter.this.mRootView != null) {
                            // A literal-first comparison sends a null code to showMessage rather
                            // than throwing; a code of "404" would show the response's message.
                            if ("200".equals(testResult.getCode())) {
                                XUnTestPresenter.this.mRootView.showXUnTest(testResult);
                            } else {
                                XUnTestPresenter.this.mRootView.showMessage(testResult.getMsg());
                            }
                        }
                    }
                });
    }

    public void queryXUnTest(XUnTestRequest request) {
        // Same pipeline and result handling as submitXUnTest; only the model call and the loading
        // helpers differ.
        mModel.queryXUnTest(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showQueryLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideQueryLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<XUnTestResponse>(errorHandler) {

                    @Override
                    public void onNext(XUnTestResponse testResult) {
                        if (XUnTestPresenter.this.mRootView != null) {
                            if ("200".equals(testResult.getCode())) {
                                XUnTestPresenter.this.mRootView.showXUnTest(testResult);
                            } else {
                                XUnTestPresenter.this.mRootView.showMessage(testResult.getMsg());
                            }
                        }
                    }
                });
    }

    public void saveXUnTest(XUnTestRequest request) {
        // The request goes to the model's fetchXUnTest; success and failure are handled exactly as
        // in the other two calls.
        mModel.fetchXUnTest(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSaveLoading(disposable)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSaveLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<XUnTestResponse>(errorHandler) {

                    @Override
                    public void onNext(XUnTestResponse testResult) {
                        if (XUnTestPresenter.this.mRootView != null) {
                            if ("200".equals(testResult.getCode())) {
                                XUnTestPresenter.this.mRootView.showXUnTest(testResult);
                            } else {
                                XUnTestPresenter.this.mRootView.showMessage(testResult.getMsg());
                            }
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the four fields are nulled to release them. The request
        // methods should not be called after this, since their subscribers take errorHandler.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
