package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.jess.arms.d.r;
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

/**
 * Presenter for changing the bound phone number: password check, SMS code request, the change
 * itself, and a logout call.
 */
public class ChangePhonePresenter extends BasePresenter<SmsModel2, SmsView3> {
    RxErrorHandler errorHandler;
    f_2 appManager;
    c_2 imageLoader;
    Application application;
    settingModel settingModel;

    public ChangePhonePresenter(SmsModel2 model, SmsView3 rootView) {
        super(model, rootView);
    }

    /**
     * These show/hide pairs all call the same view methods T1 and q1; they stay separate only by
     * request name.
     */
    private void showSettingLoading(Disposable disposable) throws Exception {
        if (d != null) {
            ((SmsView3) d).T1();
        }
    }

    private void hideSettingLoading() throws Exception {
        if (d != null) {
            ((SmsView3) d).q1();
        }
    }

    private void showChangeLoading(Disposable disposable) throws Exception {
        if (d != null) {
            ((SmsView3) d).T1();
        }
    }

    private void hideChangeLoading() throws Exception {
        if (d != null) {
            ((SmsView3) d).q1();
        }
    }

    private void showPasswordLoading(Disposable disposable) throws Exception {
        if (d != null) {
            ((SmsView3) d).T1();
        }
    }

    private void hidePasswordLoading() throws Exception {
        if (d != null) {
            ((SmsView3) d).q1();
        }
    }

    private void showSmsLoading(Disposable disposable) throws Exception {
        if (d != null) {
            ((SmsView3) d).T1();
        }
    }

    private void hideSmsLoading() throws Exception {
        if (d != null) {
            ((SmsView3) d).q1();
        }
    }

    /**
     * Uses settingModel rather than model c, so that field must be set before this is called or it
     * throws a NullPointerException.
     */
    public void loadSetting() {
        settingModel.logout().subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> showSettingLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSettingLoading())
                .compose(r.b(d)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                // Any response reaches i(), whatever its code; failures are told apart only
                // through the error handler path.
                if (d != null) {
                    ((SmsView3) d).i();

                }
            }
        });
    }

    /**
     * Only the phone field of the request is set; the other fields are left at their defaults.
     */
    public void requestSmsCode(String phone) {
        CommonRequest commonRequest=new CommonRequest();
        commonRequest.setPhone(phone);
        ((SmsModel2) c).requestSmsCode(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSmsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSmsLoading())
                .compose(r.b(d)).subscribe(new ErrorHandleSubscriber<BaseResponse<SmsCode>>(errorHandler) {

            @Override
            public void onNext(BaseResponse<SmsCode> baseResponse) {
                if (d != null) {
                    // On a non-200 code the view is told to show its countdown before the message
                    // is shown, so both happen on failure.
                    if (baseResponse.getCode().equals("200")){
                        ((SmsView3) d).showSmsCodeResult(baseResponse.getData());
                    }else{
                        ((SmsView3) d).showCountdown();
                        ((SmsView3) d).P1(baseResponse.getMsg());
                    }

                }
            }
        });
    }

    /**
     * Checks the password through postCommonRequest; a "200" code calls showSmsError, so which
     * view method runs depends on this code mapping.
     */
    public void checkPassword(String pass) {
        CommonRequest commonRequest=new CommonRequest();
        commonRequest.setPassword(pass);
        ((SmsModel2) c).postCommonRequest(commonRequest)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPasswordLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePasswordLoading())
                .compose(r.b(d)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (d != null) {
                    if (baseResponse.getCode().equals("200")){
                        ((SmsView3) d).showSmsError();
                    }else{
                        ((SmsView3) d).P1(baseResponse.getMsg());

                    }

                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;

    }

    /**
     * The old phone, password and new phone are passed straight to requestCodeVerify without being
     * wrapped in a CommonRequest.
     */
    public void changePhone(String oldPhone, String pass, String newPhoneStr) {
        ((SmsModel2) c).requestCodeVerify(oldPhone, pass, newPhoneStr)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showChangeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideChangeLoading())
                .compose(r.b(d)).subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {

            @Override
            public void onNext(BaseResponse baseResponse) {
                if (d != null) {
                    // Success is the string "200" only; every other code shows the server message
                    // through P1.
                    if (baseResponse.getCode().equals("200")){
                        ((SmsView3) d).changePhoneSuccess();
                    }else{
                        ((SmsView3) d).P1(baseResponse.getMsg());

                    }

                }
            }
        });
    }
}
