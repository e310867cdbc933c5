package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used by PatientCaseDetailPresenterFactory after construction; each setter writes one field
 * without checks, so the presenter must not be null.
 */
public final class PatientCaseDetailPresenterInjector {

    public static void setAppManager(PatientCaseDetailPresenter presenterInject, AppManager instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(PatientCaseDetailPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(PatientCaseDetailPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(PatientCaseDetailPresenter presenterInject, ImageLoader instance) {
        presenterInject.imageLoader = instance;
    }
}
