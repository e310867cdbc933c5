/*
 * Links a ReportModel and a ReportView through the framework's base presenter without adding any
 * requests; its only own work is holding four framework helpers and releasing them at teardown.
 */
package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dortano.yn.contract.ReportModel;
import com.dortano.yn.contract.ReportView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ComplicationSelectInfoPresenter extends BasePresenter<ReportModel, ReportView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ComplicationSelectInfoPresenter(ReportModel model, ReportView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the helper references are nulled, so nothing here outlives the
        // presenter.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
