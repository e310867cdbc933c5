package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used by PatientSelectPresenterFactory after construction; each setter writes one field without
 * checks, so the presenter must not be null.
 */
public final class PatientSelectPresenterInjector {

    public static void setAppManager(PatientSelectPresenter presenterInject, AppManager instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(PatientSelectPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(PatientSelectPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(PatientSelectPresenter presenterInject, ImageLoader instance) {
        presenterInject.imageLoader = instance;
    }
}
