/*
 * Joins a BlankModel2 and a PlainView via the base presenter with no requests of its own, keeping
 * the four framework helpers until it is destroyed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.BlankModel2;
import com.dortano.yn.contract.PlainView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DeviceSelectPatientPresenter extends BasePresenter<BlankModel2, PlainView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public DeviceSelectPatientPresenter(BlankModel2 model, PlainView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup comes first; the helper references are then released so the presenter holds
        // none of them afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
