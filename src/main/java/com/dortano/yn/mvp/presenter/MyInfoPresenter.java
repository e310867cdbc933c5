/*
 * Fetches the doctor's profile for a view in two forms: base info through a separate login model
 * and full detail through the presenter's own model. Both calls run on an IO thread, show and hide
 * the loading indicator around the request, deliver on the main thread and are bound to the view's
 * lifecycle. The base info path checks for a "200" code before rendering, while the detail path
 * renders whenever data is present. Each view call is guarded by a null check on the view.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DocModel;
import com.dortano.yn.contract.DocView;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocBaseInfoResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyInfoPresenter extends BasePresenter<DocModel, DocView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * Source of the base info request. The constructor does not set it, so it has to be assigned
     * before getDocBaseInfo is called.
     */
    LoginSmsModel loginModel;

    public MyInfoPresenter(DocModel model, DocView view) {
        super(model, view);
    }

    /**
     * The null check lets this hook run without effect if no view is attached when the
     * subscription starts.
     */
    private void showDocLoading(Disposable disposable) throws Exception {
        if (mRootView != null) mRootView.showLoading();
    }

    private void hideDocLoading() throws Exception {
        if (mRootView != null) mRootView.hideLoading();
    }

    /**
     * Clears the four framework references; loginModel is left as it is.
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
     * Goes through loginModel rather than mModel. A "200" code sends the response to
     * showDocBaseInfo, and any other code shows its message.
     */
    public void getDocBaseInfo() {
        loginModel.getDocBaseInfo().subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showDocLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDocLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DocBaseInfoResponse>(errorHandler) {
                    @Override
                    public void onNext(DocBaseInfoResponse response) {
                        if (mRootView != null) {
                            if (response.getCode().equals("200")) {
                                mRootView.showDocBaseInfo(response);
                            } else {
                                mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Guarded loading helpers of the same shape as the base info ones, used by the detail chain.
     */
    private void showLoading(Disposable disposable) throws Exception {
        if (mRootView != null) mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        if (mRootView != null) mRootView.hideLoading();
    }

    /**
     * Detail info is shown without checking the response code, so any response that carries data
     * is rendered.
     */
    public void getDocInfoDetail() {
        mModel.loadDocInfo().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<DocInfo>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<DocInfo> response) {
                        // A response with null data renders nothing and shows no message, whatever
                        // its code.
                        if (mRootView != null && response.getData() != null) {
                            mRootView.showDocInfoDetail(response.getData());
                        }
                    }
                });
    }
}
