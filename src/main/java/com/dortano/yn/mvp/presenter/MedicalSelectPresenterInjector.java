package com.dortano.yn.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that assign collaborators directly to a MedicalSelectPresenter's fields; the
 * presenter must not be null.
 */
public final class MedicalSelectPresenterInjector {

    public static void setAppManager(MedicalSelectPresenter presenterInject, AppManager instance) {
        presenterInject.appManager = instance;
    }

    public static void setApplication(MedicalSelectPresenter presenterInject, Application instance) {
        presenterInject.application = instance;
    }

    public static void setRxErrorHandler(MedicalSelectPresenter presenterInject, RxErrorHandler instance) {
        presenterInject.errorHandler = instance;
    }

    public static void setImageLoader(MedicalSelectPresenter presenterInject, ImageLoader instance) {
        presenterInject.imageLoader = instance;
    }
}
