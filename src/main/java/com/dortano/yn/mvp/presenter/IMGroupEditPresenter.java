/*
 * Updates an IM group's id, name and avatar for a SuccessView through the model's resetPassword
 * call. updateGroup runs the request on an IO thread, shows loading on subscribe and hides it when
 * the chain ends. On a "200" code it calls showSuccess. In onError the failure goes to
 * errorHandler first, and then its message is shown on the view.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ResetPasswordModel;
import com.dortano.yn.contract.SuccessView;
import com.dortano.yn.mvp.model.entity.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class IMGroupEditPresenter extends BasePresenter<ResetPasswordModel, SuccessView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public IMGroupEditPresenter(ResetPasswordModel model, SuccessView rootView) {
        super(model, rootView);
    }

    /**
     * The three strings reach resetPassword in the same order and unchanged.
     */
    public void updateGroup(String groupId, String groupName, String groupAvatar) {
        // subscribeOn(io) sets where the request runs; the later subscribeOn(mainThread) only
        // moves doOnSubscribe, so showLoading runs on the main thread.
        this.mModel.resetPassword(groupId, groupName, groupAvatar)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> IMGroupEditPresenter.this.showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> IMGroupEditPresenter.this.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(this.errorHandler){
                    @Override
                    public void onNext(BaseResponse response) {
                        // Other codes end without any view call; only thrown errors lead to a
                        // message, through onError.
                        if ("200".equals(response.getCode())){
                            if (mRootView != null){
                                mRootView.showSuccess();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Calling super.onError first lets errorHandler process the failure before
                        // the view shows its message.
                        super.onError(throwable);
                        // The qualified this reaches the presenter's view from inside the
                        // anonymous subscriber.
                        if (IMGroupEditPresenter.this.mRootView != null){
                            // getMessage can be null, and that null is passed to showMessage unchanged.
                            IMGroupEditPresenter.this.mRootView.showMessage(throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * These helpers call the view directly, with no null check, unlike the callbacks above.
     */
    private void showLoading(Disposable disposable) throws Exception {
        this.mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        this.mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are dropped.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
