/*
 * Pairs a PatientCaseModel2 with a PatientCaseView and issues no requests. Destroying it only
 * drops its framework references.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.PatientCaseModel2;
import com.dortano.yn.contract.PatientCaseView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FollowUpManagementPresenter extends BasePresenter<PatientCaseModel2, PatientCaseView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader imageLoader;

    public FollowUpManagementPresenter(PatientCaseModel2 model, PatientCaseView v) {
        super(model, v);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down before the four fields are set to null, so nothing keeps
        // them after destruction.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }


}
