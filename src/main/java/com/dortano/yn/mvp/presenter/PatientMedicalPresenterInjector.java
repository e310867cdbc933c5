package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used by PatientMedicalPresenterFactory after construction; each setter writes one field without
 * checks, so the presenter must not be null.
 */
public final class PatientMedicalPresenterInjector {

    public static void setAppManager(PatientMedicalPresenter presenterInject, AppManager instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(PatientMedicalPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(PatientMedicalPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(PatientMedicalPresenter presenterInject, ImageLoader instance) {
        presenterInject.imageLoader = instance;
    }
}
