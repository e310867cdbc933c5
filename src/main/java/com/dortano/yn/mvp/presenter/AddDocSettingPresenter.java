/*
 * Runs a settings screen: saveSetting sends a SettingInfo through the model, and loadSetting
 * fetches the current setting status. Both build the same Rx chain: the model call subscribes on
 * the IO scheduler, the loading side effects and results run on the main thread, and the chain is
 * bound to the view's lifecycle. A response counts as successful only when its code equals the
 * string "200"; any other code sends the server message to showMessage. Stream errors go to
 * errorHandler through ErrorHandleSubscriber.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.SettingModel;
import com.dortano.yn.contract.SettingView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SettingInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class AddDocSettingPresenter extends BasePresenter<SettingModel, SettingView> {
    /**
     * Passed to each ErrorHandleSubscriber, which routes stream errors to it; onDestroy sets this
     * field and the three after it to null.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public AddDocSettingPresenter(SettingModel model, SettingView rootView) {
        super(model, rootView);
    }

    /**
     * Takes a Disposable and declares Exception only to fit the Consumer lambda of doOnSubscribe
     * (the hide helpers fit doFinally's Action); each helper here just toggles the view's loading
     * state.
     */
    private void showSaveLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSaveLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingSettings(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingSettings() throws Exception {
        mRootView.hideLoading();
    }

    public void saveSetting(SettingInfo settingInfo) {
        mModel.saveSetting(settingInfo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showSaveLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideSaveLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The literal comes first, so a null code takes the else branch instead of
                        // throwing.
                        if ("200".equals(response.getCode())) {
                            mRootView.hideLoading();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void loadSetting() {
        mModel.fetchSettingStatus()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showLoadingSettings(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingSettings();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.showSettingResult(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first; after that the presenter holds no reference to the handler,
        // manager, loader or application.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
