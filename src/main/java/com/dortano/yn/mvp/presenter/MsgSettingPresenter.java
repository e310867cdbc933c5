/*
 * Reads and saves the doctor's message settings through MsgSettingApi. loadMsgSettings requests
 * the settings stored under a fixed config key for the logged-in doctor's id and shows them with
 * showMsgInfo. saveMsgSettings sends a MsgSettingReq built by the caller, then calls
 * clearMsgSetting on success or showMsgError otherwise. Each request shows loading on subscribe
 * and hides it in doFinally, receives results on the main thread, and is bound to the view
 * lifecycle. Transport errors go to the injected RxErrorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.app.user.UserManager;
import com.dortano.yn.contract.MsgSettingApi;
import com.dortano.yn.contract.MsgSettingView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.MsgInfoResponse;
import com.dortano.yn.mvp.model.entity.MsgSettingReq;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MsgSettingPresenter extends BasePresenter<MsgSettingApi, MsgSettingView2> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public MsgSettingPresenter(MsgSettingApi model, MsgSettingView2 rootView) {
        super(model, rootView);
    }

    /**
     * Load and save each use their own helper pair, although both pairs show and hide the same
     * view indicator.
     */
    private void showLoadingForLoad(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForLoad() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingForSave(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSave() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The config key is a fixed literal, and the doctor id is read from UserManager.getUserInfo()
     * at the moment of the call, so the value reflects whoever is logged in then.
     */
    public void loadMsgSettings() {
        MsgSettingReq req = new MsgSettingReq();
        req.setConfigKey("APP_SETTING_KEY");
        req.setDoctorId(UserManager.getUserInfo().getId());
        mModel.getMsgSetting(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForLoad(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForLoad())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<MsgInfoResponse>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<MsgInfoResponse> response) {
                        // A code other than "200" shows the server message in place of the
                        // settings.
                        if ("200".equals(response.getCode())) {
                            mRootView.showMsgInfo(response.getData());
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs the base teardown, then clears the injected helpers.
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
     * The request is sent exactly as given, so the caller must set the key, doctor id and values.
     * On a "200" code, clearMsgSetting is the only success signal and carries no data. Any other
     * code goes to showMsgError with the server message.
     */
    public void saveMsgSettings(MsgSettingReq req) {
        mModel.saveMsgSetting(req)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSave(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSave())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.clearMsgSetting();
                        } else {
                            mRootView.showMsgError(response.getMsg());
                        }
                    }
                });
    }
}
