/*
 * Lists the devices from the model and unbinds one by id, passing the outcome to the view. Both
 * requests share the same chain: the call runs on an IO thread, a loading indicator is shown when
 * the subscription starts and hidden in doFinally, results arrive on the main thread, and the
 * subscription ends with the view's lifecycle. Each flow has its own pair of show and hide
 * helpers, and both pairs call the same view methods.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DeviceApi;
import com.dortano.yn.contract.DeviceView2;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DeviceManagerPresenter extends BasePresenter<DeviceApi, DeviceView2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DeviceManagerPresenter(DeviceApi model, DeviceView2 rootView) {
        super(model, rootView);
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
     * Used by loadDeviceList through doOnSubscribe; the disposable is not used.
     */
    private void showLoadingDevices(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingDevices() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Used by unbindDevice; it makes the same view calls as the list helpers.
     */
    private void showLoadingUnbind(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingUnbind() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * On code "200" the whole response, not just its list, goes to showDeviceList; any other code,
     * including a null one, shows the server message, and network or parse errors go to
     * errorHandler so neither view method is called.
     */
    public void loadDeviceList() {
        mModel.getDeviceList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingDevices(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingDevices())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<DeviceInfo>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<DeviceInfo>> listBaseResponse) {
                        if ("200".equals(listBaseResponse.getCode())) {
                            mRootView.showDeviceList(listBaseResponse);
                        } else {
                            mRootView.showMessage(listBaseResponse.getMsg());
                        }
                    }
                });
    }


    /**
     * A "200" reply makes the view clear its devices; the list is not fetched again here, so a
     * caller wanting fresh data must call loadDeviceList. Other codes show the server message.
     */
    public void unbindDevice(String id) {
        mModel.unbindDevice(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingUnbind(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingUnbind())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.clearDevices();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
