/*
 * Presenter shell that joins an EducateModel and a PatientEducateView through BasePresenter and
 * issues no requests of its own. Apart from construction, its only behaviour is onDestroy, which
 * calls the base teardown first and then nulls the four framework references it holds.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.EducateModel;
import com.dortano.yn.contract.PatientEducateView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PatientEducatePresenter extends BasePresenter<EducateModel, PatientEducateView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public PatientEducatePresenter(EducateModel model, PatientEducateView rootView) {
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
