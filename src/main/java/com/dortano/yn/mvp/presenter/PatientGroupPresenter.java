/*
 * Connects the injected MarkerModel and MarkerView without issuing any request. Its only behaviour
 * of its own is releasing the field-injected helpers when it is destroyed.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.MarkerModel;
import com.dortano.yn.contract.MarkerView;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PatientGroupPresenter extends BasePresenter<MarkerModel, MarkerView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public PatientGroupPresenter(MarkerModel model, MarkerView rootView) {
        super(model, rootView);
    }


    /**
     * Runs the base teardown first, then drops the four field-injected references so they are not
     * held after the view is gone.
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
