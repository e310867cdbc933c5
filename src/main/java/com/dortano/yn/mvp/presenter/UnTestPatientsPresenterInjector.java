package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write collaborators straight into an UnTestPatientsPresenter's fields; the
 * presenter must not be null.
 */
public final class UnTestPatientsPresenterInjector {

    public static void setAppManager(UnTestPatientsPresenter presenterInject, AppManager instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(UnTestPatientsPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(UnTestPatientsPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(UnTestPatientsPresenter presenterInject, ImageLoader instance) {
        presenterInject.imageLoader = instance;
    }
}
