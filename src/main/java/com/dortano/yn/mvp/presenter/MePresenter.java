/*
 * Loads two pieces of data for the doctor's own screen through DocModel2 and hands them to
 * DocView2. loadCommonInfo fetches the doctor status check, and loadDocInfo fetches a DocInfo.
 * Both use the same Rx chain. The request runs on an io thread, while loading is shown on
 * subscribe and hidden in doFinally, both on the main thread. Results are delivered on the main
 * thread and the subscription is bound to the view's lifecycle. Transport errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber instead of reaching onNext.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DocModel2;
import com.dortano.yn.contract.DocView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MePresenter extends BasePresenter<DocModel2, DocView2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MePresenter(DocModel2 model, DocView2 rootView) {
        super(model, rootView);
    }

    /**
     * Runs from doOnSubscribe, which the later subscribeOn(mainThread) places on the main thread.
     * The null check skips the view call once the view has been released.
     */
    private void showLoadingCommon(Disposable disposable) throws Exception {
        if (mRootView != null) {
            mRootView.showLoading();
        }
    }

    private void hideLoadingCommon() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    private void showLoadingDoc(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingDoc() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Shows loading and requests the status check. The response reaches showCommonResult only when
     * its code equals "200" and the view is still attached. Any other code produces no view call
     * and no message, although doFinally still hides loading.
     */
    public void loadCommonInfo() {
        mModel.checkDoctorStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingCommon(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingCommon())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CommonResponse>(errorHandler) {
                    @Override
                    public void onNext(CommonResponse response) {
                        if (response.getCode().equals("200") && null != mRootView) {
                            mRootView.showCommonResult(response);
                        }
                    }
                });
    }

    /**
     * Runs the base teardown first, then clears the four injected fields so the presenter no
     * longer references them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Same chain shape as loadCommonInfo, but it uses the Doc loading helpers. Success is judged
     * by a non-null data payload rather than by the response code.
     */
    public void loadDocInfo() {
        mModel.getDocInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDoc(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingDoc())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DocInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DocInfo> response) {
                        // The data is passed on only when present, so a failed call that
                        // carries no DocInfo is dropped instead of reaching the view.
                        if (null != mRootView && null != response.getData()) {
                            mRootView.showDocInfo(response.getData());
                        }
                    }
                });
    }
}
