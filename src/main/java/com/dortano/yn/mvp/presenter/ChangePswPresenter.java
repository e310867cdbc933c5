/*
 * Drives the password-change flow: logout, loading an SMS code, submitting the code and checking
 * the password. Each public method runs one model call on an io thread and shows the view's
 * loading state at subscription, hiding it in doFinally. Results are delivered on the main thread,
 * and the subscription is tied to the view lifecycle. Errors go through ErrorHandleSubscriber with
 * errorHandler. Success means the response code is the string "200". The failure branch differs
 * per call: the server message, showSmsError with that message, or a fixed prompt.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.contract.SmsModel;
import com.dortano.yn.contract.SmsView;
import com.dortano.yn.mvp.model.LoginSmsModel;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.settingModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChangePswPresenter extends BasePresenter<SmsModel, SmsView> {
    /**
     * Handed to every ErrorHandleSubscriber below, so it must be set before any request method
     * runs; onDestroy clears it.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    settingModel settingModel;
    LoginSmsModel loginSmsModel;

    public ChangePswPresenter(SmsModel model, SmsView rootView) {
        super(model, rootView);
    }

    /**
     * Each show/hide pair makes the same showLoading or hideLoading call on the view. The
     * Disposable parameter exists only so the method fits doOnSubscribe, and it is never used.
     */
    private void showSettingLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            ((SmsView) mRootView).showLoading();
        }
    }

    private void hideSettingLoading() throws Exception {
        if (mRootView != null) {
            ((SmsView) mRootView).hideLoading();
        }
    }

    private void showChangeLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            ((SmsView) mRootView).showLoading();
        }
    }

    private void showCheckLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            ((SmsView) mRootView).showLoading();
        }
    }

    private void hideCheckLoading() throws Exception {
        if (mRootView != null) {
            ((SmsView) mRootView).hideLoading();
        }
    }

    private void hideChangeLoading() throws Exception {
        if (mRootView != null) {
            ((SmsView) mRootView).hideLoading();
        }
    }

    private void showSmsLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            ((SmsView) mRootView).showLoading();
        }
    }

    private void hideSmsLoading() throws Exception {
        if (mRootView != null) {
            ((SmsView) mRootView).hideLoading();
        }
    }

    /**
     * Goes through settingModel, which must be set before the call; killMyself() runs on any delivered
     * response.
     */
    public void loadSetting() {
        // doOnSubscribe is placed between the io and main-thread subscribeOn calls, so
        // showSettingLoading runs on the main thread while logout is subscribed on io.
        settingModel.logout().subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showSettingLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSettingLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (mRootView != null) {
                    ((SmsView) mRootView).killMyself();

                }
            }
        });
    }

    /**
     * Takes no phone number; what the request carries is decided entirely by loadSmsCode in the
     * model.
     */
    public void requestSmsCode() {
        ((SmsModel) mModel).loadSmsCode()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSmsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSmsLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<SmsCode>>(errorHandler) {

            @Override
            public void onNext(BaseResponse<SmsCode> baseResponse) {
                if (mRootView != null) {
                    // Non-200 responses go to showSmsError with the server message instead of showMessage.
                    if (baseResponse.getCode().equals("200")){
                        ((SmsView) mRootView).showSmsCode(baseResponse.getData());
                    }else{
                        ((SmsView) mRootView).showSmsError(baseResponse.getMsg());
                    }

                }
            }
        });
    }

    /**
     * oldPhone fills the request's smsId and newPhoneStr fills its smsValue. A "200" reply resets
     * the SMS countdown on the view.
     */
    public void changePassword(String oldPhone, String newPhoneStr ) {
        CommonRequest commonRequest=new CommonRequest();
        commonRequest.setSmsId(oldPhone);
        commonRequest.setSmsValue(newPhoneStr);
        ((SmsModel) mModel).submitCommon(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showChangeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideChangeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (mRootView != null) {
                    // Any non-200 code shows a fixed prompt asking for the correct verification
                    // code instead of the server message.
                    if (baseResponse.getCode().equals("200")){
                        ((SmsView) mRootView).resetSmsCountdown();
                    }else{
                        ((SmsView) mRootView).showMessage("请输入正确验证码");
                    }

                }
            }
        });
    }

    /**
     * Sends only the password, through submitCommonInfo. A "200" reply starts the SMS countdown on
     * the view, and other codes show the server message.
     */
    public void checkPassword(String pass) {
        CommonRequest commonRequest=new CommonRequest();
        commonRequest.setPassword(pass);
        ((SmsModel) mModel).submitCommonInfo(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showCheckLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCheckLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (mRootView != null) {
                    if (baseResponse.getCode().equals("200")){
                        ((SmsView) mRootView).showSmsCountdown();
                    }else{
                        ((SmsView) mRootView).showMessage(baseResponse.getMsg());

                    }

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the handler, manager, loader and application references
        // are nulled.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;

    }
}
