/*
 * Connects a model and a view for a monitoring screen but makes no calls of its own. It only hands
 * both to the base presenter and, on destroy, runs the base cleanup and then nulls its four held
 * references.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.EmptyModel;
import com.dortano.yn.contract.EmptyView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PatientMonitorPresenter extends BasePresenter<EmptyModel, EmptyView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public PatientMonitorPresenter(EmptyModel model, EmptyView rootView) {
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
