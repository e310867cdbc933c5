/*
 * Gives a ModelContract and a ViewContract to the base presenter and sends no requests. onDestroy
 * runs the base teardown and then clears the four fields, none of which is read here.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ModelContract;
import com.dortano.yn.contract.ViewContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HealthServiceThreePresenter extends BasePresenter<ModelContract, ViewContract> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public HealthServiceThreePresenter(ModelContract model, ViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown comes first, so its work runs while these references are still set.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }
}
