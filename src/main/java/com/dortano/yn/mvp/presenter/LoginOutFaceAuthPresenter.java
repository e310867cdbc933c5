/*
 * Handles three account-related requests for the bound view. requestFaceAuth sends the model's
 * updateDocInfo call, carrying only an id. cancelAccount sends a code check through verifySmsCode.
 * sendSmsCode asks for a code for a given usage. The first two show and hide the loading indicator
 * around the call; sendSmsCode has empty hooks and shows none. Each runs its model call on io,
 * delivers on the main thread and is disposed with the view's lifecycle.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.contract.SmsApi;
import com.dortano.yn.contract.SmsView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DocInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class LoginOutFaceAuthPresenter extends BasePresenter<SmsApi, SmsView2> {
    public LoginOutFaceAuthPresenter(SmsApi model, SmsView2 rootView) {
        super(model, rootView);
    }

    /**
     * Passed to every ErrorHandleSubscriber here; onDestroy nulls it with the next three fields.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public void requestFaceAuth(String id) {
        // Only the id is set on the DocInfo; every other field keeps its default.
        DocInfo docInfo = new DocInfo();
        docInfo.setId(id);
        mModel.updateDocInfo(docInfo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    beginLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    endLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (mRootView != null) {
                            // getData() goes to showSmsMessage without a code check, so a failed
                            // reply may deliver null data.
                            mRootView.showSmsMessage(response.getData());
                        }
                    }

                });
    }


    public void cancelAccount(String inputCode, String id) {
        SmsCode smsCode;
        // TextUtils.isEmpty is true for null or "". In that case the else branch builds an SmsCode
        // with neither id nor value, so inputCode is not sent.
        if (!TextUtils.isEmpty(id)) {
            smsCode = new SmsCode();
            smsCode.setId(id);
            smsCode.setValue(inputCode);
        } else {
            smsCode = new SmsCode();
        }

        mModel.verifySmsCode(smsCode)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    beginSubmitLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    endSubmitLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Success only hides the SMS loading state on the view; any other code,
                        // including null, shows the message through showLoginError.
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                mRootView.hideSmsLoading();
                            }
                        } else {
                            mRootView.showLoginError(response.getMsg());
                        }
                    }
                });
    }


    public void sendSmsCode(String usage) {
        // The empty doOnSubscribe and doFinally mean this request shows no indicator. The usage
        // string is passed through unchanged.
        mModel.getSmsCode(usage)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SmsCode>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SmsCode> response) {
                        if ("200".equals(response.getCode())) {
                            if (mRootView != null) {
                                // On "200" the SmsCode payload goes to the view; otherwise the
                                // server message goes to showLoginError.
                                mRootView.showSmsCode(response.getData());
                            }
                        } else {
                            mRootView.showLoginError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * 开始加载数据
     *
     * @throws Exception
     */
    private void beginLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 结束加载数据
     *
     * @throws Exception
     */
    private void endLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Same calls as beginLoading/endLoading; cancelAccount uses this pair and requestFaceAuth uses
     * the other, so both drive one shared indicator.
     */
    private void beginSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void endSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
