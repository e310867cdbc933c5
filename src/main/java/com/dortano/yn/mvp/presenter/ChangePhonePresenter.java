/*
 * Drives the phone-change screen: logout, requesting an SMS code, checking the current password
 * and submitting the new phone. Each public method builds one request and runs it on an io thread.
 * The view's loading indicator is shown on the main thread at subscription and hidden in
 * doFinally. Each call is bound to the view lifecycle, and stream errors are routed through
 * ErrorHandleSubscriber with errorHandler. Each onNext checks mRootView before touching the view.
 * Logout goes through the settingModel field instead of mModel, so that field has to be set before
 * loadSetting is called.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.app.bean.SmsCode;
import com.dortano.yn.contract.SmsModel2;
import com.dortano.yn.contract.SmsView3;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.settingModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChangePhonePresenter extends BasePresenter<SmsModel2, SmsView3> {
    /**
     * Handed to every ErrorHandleSubscriber below, so it must be set before any request method
     * runs; onDestroy clears it.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    /**
     * The field carries the same name as its type and is read only by loadSetting, for the logout
     * call.
     */
    settingModel settingModel;

    public ChangePhonePresenter(SmsModel2 model, SmsView3 rootView) {
        super(model, rootView);
    }

    /**
     * These show/hide pairs all call the same view methods showLoading and hideLoading; they stay separate only by
     * request name.
     */
    private void showSettingLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            ((SmsView3) mRootView).showLoading();
        }
    }

    private void hideSettingLoading() throws Exception {
        if (mRootView != null) {
            ((SmsView3) mRootView).hideLoading();
        }
    }

    private void showChangeLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            ((SmsView3) mRootView).showLoading();
        }
    }

    private void hideChangeLoading() throws Exception {
        if (mRootView != null) {
            ((SmsView3) mRootView).hideLoading();
        }
    }

    private void showPasswordLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            ((SmsView3) mRootView).showLoading();
        }
    }

    private void hidePasswordLoading() throws Exception {
        if (mRootView != null) {
            ((SmsView3) mRootView).hideLoading();
        }
    }

    private void showSmsLoading(Disposable disposable) throws Exception {
        if (mRootView != null) {
            ((SmsView3) mRootView).showLoading();
        }
    }

    private void hideSmsLoading() throws Exception {
        if (mRootView != null) {
            ((SmsView3) mRootView).hideLoading();
        }
    }

    /**
     * doOnSubscribe sits between the two subscribeOn calls, so the loading state is shown on the
     * main thread while logout itself is subscribed on io; doFinally hides it on completion, error
     * or disposal.
     */
    public void loadSetting() {
        settingModel.logout().subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showSettingLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSettingLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Any response reaches killMyself(), whatever its code; failures are told apart only
                // through the error handler path.
                if (mRootView != null) {
                    ((SmsView3) mRootView).killMyself();

                }
            }
        });
    }

    /**
     * Only the phone number is set on the request, and on success the SmsCode comes back in the
     * response data for showSmsCodeResult.
     */
    public void requestSmsCode(String phone) {
        CommonRequest commonRequest=new CommonRequest();
        commonRequest.setPhone(phone);
        ((SmsModel2) mModel).requestSmsCode(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSmsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSmsLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<SmsCode>>(errorHandler) {

            @Override
            public void onNext(BaseResponse<SmsCode> baseResponse) {
                if (mRootView != null) {
                    // On a non-200 reply the view first gets showCountdown and then the server
                    // message; on a "200" reply it gets only the SmsCode data.
                    if (baseResponse.getCode().equals("200")){
                        ((SmsView3) mRootView).showSmsCodeResult(baseResponse.getData());
                    }else{
                        ((SmsView3) mRootView).showCountdown();
                        ((SmsView3) mRootView).showMessage(baseResponse.getMsg());
                    }

                }
            }
        });
    }

    /**
     * Sends only the password field, through postCommonRequest. A "200" reply leads to
     * showSmsError() with no argument, and any other code shows the server message.
     */
    public void checkPassword(String pass) {
        CommonRequest commonRequest=new CommonRequest();
        commonRequest.setPassword(pass);
        ((SmsModel2) mModel).postCommonRequest(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPasswordLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePasswordLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (mRootView != null) {
                    if (baseResponse.getCode().equals("200")){
                        ((SmsView3) mRootView).showSmsError();
                    }else{
                        ((SmsView3) mRootView).showMessage(baseResponse.getMsg());

                    }

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs base cleanup first, then nulls the handler, manager, loader and application
        // references held by the presenter.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;

    }

    /**
     * The old phone, password and new phone go to requestCodeVerify as three separate arguments
     * rather than in a CommonRequest, and the view learns of success only through
     * changePhoneSuccess.
     */
    public void changePhone(String oldPhone, String pass, String newPhoneStr) {
        ((SmsModel2) mModel).requestCodeVerify(oldPhone, pass, newPhoneStr)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showChangeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideChangeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (mRootView != null) {
                    // Success is the string "200" only; every other code shows the server message
                    // through showMessage.
                    if (baseResponse.getCode().equals("200")){
                        ((SmsView3) mRootView).changePhoneSuccess();
                    }else{
                        ((SmsView3) mRootView).showMessage(baseResponse.getMsg());

                    }

                }
            }
        });
    }
}
