/*
 * Presenter shell that joins a ConsultModel2 and a ConsultView2 through BasePresenter and issues
 * no requests of its own. Apart from construction, its only behaviour is onDestroy, which runs the
 * base teardown first and then nulls the four framework references it holds.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ConsultModel2;
import com.dortano.yn.contract.ConsultView2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class PatientCaseDetailPresenter extends BasePresenter<ConsultModel2, ConsultView2> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    public PatientCaseDetailPresenter(ConsultModel2 model, ConsultView2 rootView) {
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
