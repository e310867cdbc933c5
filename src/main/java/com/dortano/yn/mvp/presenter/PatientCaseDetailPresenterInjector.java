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

    public static void setAppManager(PatientCaseDetailPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void setApplication(PatientCaseDetailPresenter instance, Application application) {
        instance.application = application;
    }

    public static void setRxErrorHandler(PatientCaseDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    public static void setImageLoader(PatientCaseDetailPresenter instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
