/*
 * Ties DeviceModel2 to HospitalView without making any request of its own; it only holds
 * collaborator fields and releases them when destroyed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.DeviceModel2;
import com.dortano.yn.contract.HospitalView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UnTestPatientsPresenter extends BasePresenter<DeviceModel2,HospitalView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public UnTestPatientsPresenter(DeviceModel2 model, HospitalView rootView) {
        super(model, rootView);
    }

    /**
     * The base teardown runs first, then each collaborator reference is dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
