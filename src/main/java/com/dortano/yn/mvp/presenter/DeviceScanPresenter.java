/*
 * Sends a device's id and MAC to the model's bind request and reports the outcome to the view.
 * bindDevice wraps the two strings in a new DeviceInfo, runs the call on an IO thread with a
 * loading indicator shown on subscribe and hidden in doFinally, and handles the reply on the main
 * thread while the view's lifecycle lasts.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DeviceBindApi;
import com.dortano.yn.contract.ResetView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.DeviceInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class DeviceScanPresenter extends BasePresenter<DeviceBindApi, ResetView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DeviceScanPresenter(DeviceBindApi model, ResetView rootView) {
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
     * Runs through doOnSubscribe on the main thread; the disposable is ignored.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Only the id and MAC are set on the DeviceInfo, both passed as given with no check for null
     * or empty values. A "200" reply clears the view's form, any other code shows the server
     * message, and thrown errors go to errorHandler.
     */
    public void bindDevice(String deviceId,String deviceMac) {
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceId(deviceId);
        deviceInfo.setDeviceMac(deviceMac);
        mModel.bindDevice(deviceInfo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if ("200".equals(response.getCode())) {
                            mRootView.clearForm();
                        } else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }
}
