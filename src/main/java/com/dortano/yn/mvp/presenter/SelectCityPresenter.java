/*
 * Finds the user's city two ways: by a one-shot device location fix after location permission is
 * granted, and by a server search on a city name. requestLocationPermission asks for coarse and
 * fine location. On a full grant it shows loading and builds and starts an AMapLocationClient on
 * an IO thread; the client's callback later reaches handleLocation through locationListener, which
 * shows the location or the locating state and hides loading. loadCities runs independently and
 * shows the returned city list, and onDestroy stops any location client this presenter created.
 */
package com.dortano.yn.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.d.n;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.permissionx.guolindev.callback.RequestCallback;
import com.dortano.yn.contract.CityModel;
import com.dortano.yn.contract.CitySelectView;
import com.dortano.yn.mvp.model.entity.CityResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SelectCityPresenter extends BasePresenter<CityModel, CitySelectView> {
    RxErrorHandler errorHandler;
    Application application;
    AppManager appManager;
    ImageLoader imageLoader;

    public SelectCityPresenter(CityModel model, CitySelectView rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Created anew inside locate on each granted permission request and null until then, which is
     * why onDestroy checks it before stopping.
     */
    private AMapLocationClient locationClient = null;

    /**
     * Public field handed to the client in locate; it forwards every location callback to
     * handleLocation.
     */
    public AMapLocationListener locationListener = location -> {
        handleLocation(location);
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
        }
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * A null location returns without any view call, so the loading shown in onResult stays up in
     * that case.
     */
    private void handleLocation(AMapLocation location) {
        if (null != location) {
            //errCode等于0代表定位成功，其他的为定位失败
            if (location.getErrorCode() == 0) {
                n.b("-----location----", location.toStr());
                if (mRootView != null) {
                    mRootView.showLocation(location);
                }

            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());
                if (mRootView != null) {
                    mRootView.showLocating();
                }
            }
            // Runs on both the success and the failure branch, ending the state begun by showLoading in
            // onResult.
            mRootView.hideLoading();
        }
    }

    public void requestLocationPermission() {
        // Both coarse and fine location are requested, and onResult treats anything short of both
        // granted as a denial; mRootView.getActivity() must be a com.jess.arms.base.BaseActivity,
        // or the cast on the next call throws ClassCastException.
        List<String> list = new ArrayList<>();
        list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        list.add(Manifest.permission.ACCESS_FINE_LOCATION);
        ((com.jess.arms.base.BaseActivity) mRootView.getActivity()).C4("定位权限使用说明：为了更精准的获取所在城市信息等场景", list, new RequestCallback() {

            // Runs on the IO thread from Observable.create; any exception thrown here, including
            // from the client constructor, reaches the observer's onError, which hides loading.
            private void locate(ObservableEmitter emitter) throws Exception {
                locationClient = new AMapLocationClient(mRootView.getContext().getApplicationContext());
                /*
                 设置定位监听
                 */
                locationClient.setLocationListener(locationListener);
                AMapLocationClientOption mLocationOption = null;
                /**
                 * 初始化定位参数
                 */
                mLocationOption = new AMapLocationClientOption();
                /**
                 * 场景模式
                 */
                mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
                // Asks for a single fix rather than continuous updates.
                mLocationOption.setOnceLocation(true);

                if (null != locationClient) {
                    locationClient.setLocationOption(mLocationOption);
                    // Stopping before starting resets any request this client already has running.
                    locationClient.stopLocation();
                    locationClient.startLocation();
                }
                // The observer ignores this value; the location result arrives separately through
                // locationListener.
                emitter.onNext(true);
            }

            @Override
            public void onResult(boolean grantedAll, List<String> grantedList, List<String> deniedList) {
                if (grantedAll) {
                    // Loading starts before the location work is scheduled and is ended either by
                    // handleLocation or by onError.
                    mRootView.showLoading();
                    Observable.<Boolean>create(emitter -> locate(emitter))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                }

                                @Override
                                public void onNext(Boolean locateSuc) {
                                }

                                @Override
                                public void onError(Throwable e) {
                                    mRootView.hideLoading();
                                }

                                @Override
                                public void onComplete() {
                                }
                            });


                } else {
                    // On denial loading was never shown, so only the locating state and a fixed
                    // prompt are shown.
                    if (mRootView != null) {
                        mRootView.showLocating();
                        mRootView.showMessage("请开启GPS相关权限");
                    }
                }
            }
        });

    }


    /**
     * doOnSubscribe starts loading and doFinally ends it, whether the call succeeds or fails.
     */
    public void loadCities(String cityName) {
        // cityName goes to the model unchanged; this hide in doFinally is guarded against a
        // detached view, and only the response's data list reaches showCities.
        mModel.getCities(cityName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CityResponse>(errorHandler) {
                    @Override
                    public void onNext(CityResponse mallMotherEntityBaseResponese) {
                        if (mRootView != null) {
                            mRootView.showCities(mallMotherEntityBaseResponese.getData());
                        }
                    }
                });
    }

}
