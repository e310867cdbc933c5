/*
 * Reads and saves a settings value for a SystemSettingView through the model. loadSettings fetches
 * the current status as a BaseResponse<Integer> and passes the whole response to
 * showSettingResult. saveSettings posts a SettingInfo and calls onSaveSuccess. Both chains run the
 * request on an IO thread and deliver on the main thread, show loading on subscribe and hide it
 * when the chain ends, and send any code other than "200" to showMessage. Errors thrown by either
 * request go to errorHandler.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.SystemSettingModel;
import com.dortano.yn.contract.SystemSettingView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.SettingInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class HealthPackageSettingPresenter extends BasePresenter<SystemSettingModel, SystemSettingView> {
    /**
     * errorHandler is passed to both subscribers, so it must be non-null before either request
     * method runs.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HealthPackageSettingPresenter(SystemSettingModel model, SystemSettingView rootView) {
        super(model, rootView);
    }

    public void loadSettings() {
        // The first subscribeOn decides where the fetch runs; the second only affects
        // doOnSubscribe, so the loading call happens on the main thread.
        mModel.fetchSettingStatus().subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForQuery(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForQuery())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Integer>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Integer> response) {
                        // The full response, not just its data, is passed on, so the view reads
                        // the Integer out of it itself.
                        if ("200".equals(response.getCode())) {
                            mRootView.showSettingResult(response);
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    public void saveSettings(SettingInfo requestBody) {
        // doFinally runs on success, on error and on disposal, so the loading state started for
        // the save always ends.
        mModel.saveSetting(requestBody).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForSave(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForSave())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Only a "200" code counts as saved; any other code, a null one included,
                        // goes to showMessage.
                        if ("200".equals(response.getCode())) {
                            mRootView.onSaveSuccess();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Query and save share the same showLoading and hideLoading calls, so overlapping requests can hide each other's
     * loading state.
     */
    private void showLoadingForQuery(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForQuery() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * These make the same view calls as the query helpers and differ only in which chain uses
     * them.
     */
    private void showLoadingForSave(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingForSave() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the references are dropped.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
