/*
 * Drives the device binding screen. queryDeviceInfo looks up a device by serial number and either
 * hands the result to the view or tells the view the device is unbound. bindDevice links that
 * device's serial to an account and a patient. Both calls run the model request on an IO thread,
 * deliver the result on the main thread, and are tied to the view's lifecycle. Only binding shows
 * a loading indicator.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DeviceModel;
import com.dortano.yn.contract.DeviceView;
import com.dortano.yn.mvp.model.entity.BaseResponse;
import com.dortano.yn.mvp.model.entity.CommonRequest;
import com.dortano.yn.mvp.model.entity.DeviceInfoBySnResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class QRCodePresenter extends BasePresenter<DeviceModel, DeviceView> {
    /**
     * Given to each ErrorHandleSubscriber, so failed requests go to this handler instead of
     * onNext. onDestroy clears it together with the three fields below.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public QRCodePresenter(DeviceModel model, DeviceView rootView) {
        super(model, rootView);
    }
    /**
     * 绑定设备
     */
    public void bindDevice(DeviceInfoBySnResponse.DeviceInfoBySnBean data, String accountId, String patientId){
        // The request carries only the serial from data plus the two ids; data must not be null
        // because getSn is called on it directly.
        CommonRequest request = new CommonRequest();
        request.setDeviceSn(data.getSn());
        request.setAccountId(accountId);
        request.setPatientId(patientId);
        // Keep this order. The first subscribeOn(io) decides where the request runs, and the later
        // subscribeOn(mainThread) only moves doOnSubscribe, so showLoading touches the view on the
        // main thread. doFinally hides the indicator after success, error or disposal.
        mModel.submitCommonRequest(request)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRootView!=null) {
                            // The submit button is made clickable again for every response,
                            // success or not, so the user can try again after seeing a server
                            // message.
                            mRootView.getSubmitButton().setClickable(true);
                        // Any code other than the string "200" counts as failure, and the server's
                        // message is shown as is.
                        if(response.getCode().equals("200")) {
                            mRootView.onDeviceBound();
                        } else {
                            mRootView.showMessage(response.getMsg());
                            }
                        }
                    }
                });
    }
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // References are dropped only after the base class has finished its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryDeviceInfo(String sn) {
        // The empty doOnSubscribe and doFinally mean this lookup runs without a loading indicator.
        mModel.getDeviceInfoBySn(sn)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<DeviceInfoBySnResponse>(mErrorHandler) {
                    @Override
                    public void onNext(DeviceInfoBySnResponse response) {
                        if (mRootView!=null) {
                            // Success needs both code "200" and non-null data. For example, code
                            // "200" with null data is handled like an unknown device: the button
                            // is re-enabled and onDeviceUnbound is called.
                            if(response.getCode().equals("200") && response.getData() != null) {
                                mRootView.showDeviceInfo(response);
                            }
                            else {
                                mRootView.getSubmitButton().setClickable(true);
                                mRootView.onDeviceUnbound();
                            }
                        }
                    }
                });
    }
}
