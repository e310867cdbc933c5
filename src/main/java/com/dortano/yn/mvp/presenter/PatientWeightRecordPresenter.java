/*
 * Presenter linking a WeightRecordModel to an ActivityHostView2; it starts no requests and keeps
 * only framework helpers, which are released on destroy.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.WeightRecordModel;
import com.dortano.yn.contract.ActivityHostView2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PatientWeightRecordPresenter extends BasePresenter<WeightRecordModel, ActivityHostView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;

    AppManager appManager;

    public PatientWeightRecordPresenter(WeightRecordModel model, ActivityHostView2 rootView) {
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
