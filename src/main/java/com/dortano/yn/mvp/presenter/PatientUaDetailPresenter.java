/*
 * Presenter pairing a UaDetailApi model with an ActivityView3 view; it starts no requests of its
 * own and only holds framework helpers, which it releases when the view is destroyed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.UaDetailApi;
import com.dortano.yn.contract.ActivityView3;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Patient UA detail presenter.
 */
public class PatientUaDetailPresenter
    extends BasePresenter<UaDetailApi, ActivityView3> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;

    AppManager appManager;

    public PatientUaDetailPresenter(UaDetailApi model, ActivityView3 rootView) {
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
}
